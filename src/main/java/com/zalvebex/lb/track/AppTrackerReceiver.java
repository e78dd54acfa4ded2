/*
 * Reads the referrer string from an incoming broadcast and saves it in app-private shared
 * preferences for later tracking. If the extra is absent, or reading it throws, a fallback string
 * from the decode helper is used instead, so the preference write still happens, and the chosen
 * value is logged first.
 */
package com.zalvebex.lb.track;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zalvebex.lb.BuildConfig;

/**
 * Receiver class that stores the referral data passed in the intent.
 */
public class AppTrackerReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String referrer;
		try 
		{
			referrer = intent.getStringExtra(BuildConfig.decodeString(""));
			
			if(referrer == null)
			{
				referrer = BuildConfig.decodeString("");
			}
		} 
		catch (Exception e) 
		{
			referrer = BuildConfig.decodeString("");
		}
		 
		Log.d("", new StringBuilder().insert(0, BuildConfig.decodeString("")).append(referrer).toString());
		// Store Referral tracking Data using for tracking
		SharedPreferences sharedPreferences = context.getSharedPreferences(BuildConfig.decodeString(""),  Context.MODE_PRIVATE);
		SharedPreferences.Editor referralDataEditor = sharedPreferences.edit();
		referralDataEditor.putString(BuildConfig.decodeString(""), referrer);
		// commit writes synchronously, so the value is stored before onReceive returns.
		referralDataEditor.commit();
		
		
		
	}
}
