/*
 * Opens the Twitter web tweet intent in a dialog, prefilled with a message. A single lazily
 * created instance from GetInstance builds the intent URL and shows the dialog on the activity's
 * UI thread, or logs an error and does nothing when the game has no activity.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

/**
 * Twitter support classes for posting to Twitter directly from Monkey.
 */

//=========================================================================
class TwitterBB
{

	//-------------------------------------------

	private TwitterBB()
	{

	}

	//-------------------------------------------

	public static TwitterBB GetInstance()
	{
		if ( s_instance == null )
			s_instance = new TwitterBB();

		return s_instance;
	}

	//-------------------------------------------

	public void PostMessage( final String twitterMessage )
	{
		// Get the current activity.
		BBAndroidGame bbandroidGame = BBAndroidGame.AndroidGame();
		final Activity activity = bbandroidGame.GetActivity();
		if ( activity == null )
		{
			Log.e("Twitter", " - Error! Invalid activity!\n");
			return;
		}

		// Dialogs must be built and shown on the UI thread, so the work is posted there rather
		// than run on the caller's thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run()
			{

				// Uri.encode percent-escapes spaces, ampersands and other reserved characters so
				// the whole message stays inside the text parameter.
				String url = "https://twitter.com/intent/tweet?source=webclient&text=" + Uri.encode(twitterMessage);

				// Pop the tweet dialog.
				Twitter_Dialog twitter_Dialog = new Twitter_Dialog(activity, url);
				twitter_Dialog.show();
			}

		});
	}

	//-------------------------------------------
	static TwitterBB s_instance ;

}
//=========================================================================
