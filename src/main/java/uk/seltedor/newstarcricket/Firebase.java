/*
 * Lazily created singleton that turns Firebase messaging auto-init and Analytics collection on or
 * off from a user consent flag. A true flag enables both and sets the allow_personalized_ads user
 * property to "true". A false flag also deletes the instance ID on a background thread, then
 * disables both and sets the property to "false". Each call fetches the activity from
 * BBAndroidGame.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

class Firebase {
  private static Firebase s_instance;
  private String Tag = "Monkey|Firebase";
  private Firebase() {
    
  }
  
  public static Firebase GetInstance() {
    if (s_instance == null) {
      s_instance = new Firebase();
    }
    
    return s_instance;
  }
  
  public void StartSession() {
  }
  
  public void SetConsent(boolean consented) {
    
    Log.i(Tag, "Firebase SetConsent");
    
    if (consented == true) {
      // turn on firebase
      FirebaseMessaging.getInstance().setAutoInitEnabled(true);
      
      FirebaseAnalytics.getInstance(GetActivity()).setUserProperty("allow_personalized_ads", "true");
      FirebaseAnalytics.getInstance(GetActivity()).setAnalyticsCollectionEnabled(true);
    } else {
      // turn off firebase
      new Thread(new Runnable() {
        @Override
        public void run() {
          // deleteInstanceId is a blocking network call, so it runs on its own thread rather than
          // the caller's; an IOException is only printed.
          try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }).start();
      
      FirebaseMessaging.getInstance().setAutoInitEnabled(false);
      
      FirebaseAnalytics.getInstance(GetActivity()).setUserProperty("allow_personalized_ads", "false");
      FirebaseAnalytics.getInstance(GetActivity()).setAnalyticsCollectionEnabled(false);
     }
  }
  
  private Activity GetActivity() {
    return BBAndroidGame.AndroidGame().GetActivity();
  }
}
