package uk.seltedor.newstarcricket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Native side of the online check: asks the ConnectivityManager for the active network.
 */
class Skn3CheckOnline
{
	static boolean IsOnline()
	{
		ConnectivityManager manager = (ConnectivityManager)BBAndroidGame.AndroidGame().GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the result is false.
		return info != null && info.isConnected();
	}
}
