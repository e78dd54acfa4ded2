/*
 * A broadcast receiver that rebuilds a local notification from the extras of the intent it
 * receives and schedules it again through NativeLocalNotification.
 */
package uk.seltedor.newstarcricket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

public class NotifyUser extends BroadcastReceiver
{
	private String Tag = "Monkey|NotifyUser";

	@Override
	public void onReceive(Context context,Intent intent)
	{
		Log.i(Tag, "NotifyUser onReceive");
		
        NativeLocalNotification localNote = new NativeLocalNotification();
        
        String title = intent.getStringExtra("_title");
        String text = intent.getStringExtra("_text");
        // Without an "_id" extra, the current time in milliseconds is cast to int and used as the
        // id.
        int id = intent.getIntExtra("_id", (int)System.currentTimeMillis());
        ArrayList<String> keys = intent.getStringArrayListExtra("_keys");
        ArrayList<String> values = intent.getStringArrayListExtra("_values");
        
        localNote.NativeSetAction(title);
        localNote.NativeSetBody(text);
        localNote.NativeSetID(id);
        
        // The "_keys" and "_values" lists are paired by index, so this needs "_keys" to be present
        // and "_values" to hold at least as many items; each pair is passed to NativeAddExtra with
        // the value first.
        for (int i = 0; i < keys.size(); i++)
        {
        	String key = keys.get(i);
        	String value = values.get(i);
        	localNote.NativeAddExtra(value, key);
        }       
        localNote.NativeSchedule(context);
	}
}
