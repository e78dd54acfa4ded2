package com.zalvebex.lb.track;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zalvebex.lb.BuildConfig;
import com.zalvebex.lb.util.AppExceptionHandler;
import com.zalvebex.lb.util.AppLog;

/**
 * This class get called from AutoReceiver for sending tracking data to Server.
 */
public class AppAutoService extends Service 
{

	@Override
	public IBinder onBind(Intent arg0) 
	{
		Log.d("", BuildConfig.decodeString(""));
		return null;
	}


	@Override
	public void onStart(Intent intent, int startId) 
	{
		AppLog.enableLog(true);
		Log.d("", AppExceptionHandler.decodeString(""));
		syncFromIntent(intent);
	}



	/**
	 * Sets the API key from the intent extras and starts a sync.
	 * @param intent
	 */
	private void syncFromIntent(Intent intent)
	{
		
		AppTracker.setApiKey(intent.getExtras().getString(AppExceptionHandler.decodeString("")));
		AppTracker.sync(getApplicationContext());
	}

	 @Override
	 public int onStartCommand(Intent intent, int flags, int startId) 
	 {
		 AppLog.enableLog(true);
		 Log.d("", BuildConfig.decodeString(""));
		 syncFromIntent(intent); 
		 return START_REDELIVER_INTENT;
	 }
	
	



}
