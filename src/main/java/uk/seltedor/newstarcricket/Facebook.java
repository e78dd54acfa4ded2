/*
 * Singleton that opens Facebook web dialogs from the game's current activity. Setup stores the app
 * ID, name, caption title, logo URL and app URL, which PostMessage and Like later place into
 * dialog URLs. Each of those builds its URL and shows a Facebook_Dialog on the activity's UI
 * thread, so Setup must be called first for the URLs to carry values.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

class Facebook 
{
	static Facebook s_instance;

	private Facebook() {}

	public static Facebook GetInstance()
	{
		if( s_instance == null )s_instance = new Facebook();
		return s_instance;
	}

	// Members
	String mAppID = "";
	String mAppName = "";
	String mMsgTitle = "";
	String mAppURL = "";
	String mAppLogo = "";

	
	public void Setup(String appID, String appName, String msgTitle, String appLogoURL, String appURL)
	{
		mAppID = appID;
		mAppName = appName;
		mMsgTitle = msgTitle;
		mAppLogo = appLogoURL;
		mAppURL = appURL;
	}
	
	
	public void PostMessage(String message)
	{
		Log.v("Facebook", "Attempting to send message: " + message + "\n");

		if( mAppID == "" ){
			Log.e("Facebook","Not initialized. Have you called Setup()?");
		}

		final Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		if( activity == null ){
			Log.e("Facebook"," - Error! Invalid activity!\n");
		}
		
		final String facebookMsg = message;
		// Views must be created on the UI thread, hence runOnUiThread. The Runnable reads the
		// fields when it runs, not when it is posted.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				
				// Only the message passes through Uri.encode; the other values are inserted as
				// given, so they must already be URL-safe. mAppURL serves as both the shared link
				// and the redirect_uri.
				String url = "https://www.facebook.com/dialog/feed?"+"app_id=" + mAppID +"&link="+mAppURL +"&picture=" + mAppLogo +"&name="+mAppName +"&caption="+ mMsgTitle +"&description="+Uri.encode(facebookMsg) +"&redirect_uri="+mAppURL +"&display=popup";
				Facebook_Dialog dialog = new Facebook_Dialog(activity,url,false);
				dialog.show();
			}
		});
	}

	public void Like()
	{
		if( mAppID == "" ){
			Log.e("Facebook","Not initialized. Have you called Setup()?");
		}

		final Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		if( activity == null ){
			Log.e("Facebook"," - Error! Invalid activity!\n");
		}
		
		activity.runOnUiThread(new Runnable() {
			public void run() {
				
				// mAppURL is appended unencoded as the href of the page being liked.
				String url = "http://www.facebook.com/plugins/like.php?href=" + mAppURL;
				Facebook_Dialog dialog = new Facebook_Dialog(activity,url,true);
				dialog.show();
			}
		});
	}
}
