package com.zalvebex.lb.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalvebex.lb.util.AppEncryption;
import com.zalvebex.lb.util.AppFileEncryption;

/**
 * Receiver class get called when application is called from one
 * application to another application to start a service
 * 
 */
public class AppAutoReceiver extends BroadcastReceiver 
{

	@Override
	public void onReceive(Context context, Intent intent) 
	{
		
		Log.d("", AppFileEncryption.decryptString("")); 
		String SdkId = intent.getExtras().getString(AppEncryption.decryptString("") );
		Intent myintent = new Intent(context, AppAutoService.class);
		myintent.putExtra(AppFileEncryption.decryptString(""), SdkId);
		context.startService(myintent);
	}

}
