/*
 * Wraps the ad, analytics and push SDK for the game as a lazily created singleton. StartSession
 * builds a listener and posts SDK init and push setup to the main thread. SDK callbacks set the
 * static s_sessionStarted flag and forward chosen events to the game's EventListener as named
 * MonkeyEvents. Most later methods return at once unless that flag is set. When it is set, they
 * use the application context's main looper to post the SDK call to the UI thread, so nothing
 * happens until the SDK reports a started session.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.zalvebex.FuseError;
import com.zalvebex.FuseSDK;
import com.zalvebex.FuseSDKListener;
import com.zalvebex.IAPOfferInfo;
import com.zalvebex.RewardedInfo;
import com.zalvebex.VGOfferInfo;
import com.zalvebex.data.VerifiedPurchase;
import com.zalvebex.player.Player;

import java.util.ArrayList;
import java.util.Date;

class Fuseboxx
{
	/**
	 * Builds the instance on the first call and returns that same object on every later call.
	 */
	public static Fuseboxx GetInstance()
	{
		if(s_instance == null)
		{
			s_instance = new Fuseboxx();
		}

		return s_instance;
	}

	/**
	 * Returns null after logging when either the activity or its application context is missing;
	 * callers use the result only to reach the main looper.
	 */
	public Context GetContext()
	{
		Activity theActivity = BBAndroidGame.AndroidGame().GetActivity();

		if(theActivity == null)
		{
			Log.e("Fuseboxx", "-Error! Invalid activity!");
			return null;
		}

		Context theContext = theActivity.getApplicationContext();

		if(theContext == null)
		{
			Log.e("Fuseboxx", "Error! Invalid context!");
			return null;
		}

		return theContext;
	}

	/**
	 * Nothing is marked started here: s_sessionStarted turns true only when the SDK calls
	 * sessionStartReceived, so session calls made before that callback are ignored.
	 */
	public void StartSession(final String apiKeyID, final String gcmsProjectNumber)
	{
		final Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		
		if (activity == null)
		{
			Log.e("Fuseboxx", " - Error! Invalid activity!\n");
			return;
		}

		final Context context = activity.getApplicationContext();
		
		if (context == null)
		{
			Log.e("Fuseboxx", " - Error! Invalid context!\n");
		}

		final FuseSDKListener fuseListener = new FuseSDKListener()
		{
			@Override
			public void sessionLoginError(FuseError error)
			{
				Log.v("Fuseboxx", "Login Error!: " + error + "\n");
			}

			@Override
			public void sessionStartReceived()
			{
				// Every other public method checks this flag before touching the SDK.
				s_sessionStarted = true; //Session created

				Log.v("Fuseboxx", "- Session started successfully\n");

				TriggerEvent("fuseboxx-session-start");
			}

			@Override
			public void adAvailabilityResponse(boolean available, String zoneId, int error)
			{
				// A positive error code wins over the available flag, e.g. available=true with
				// error=1 logs the error and triggers no event.
				if(error > 0)
				{
					Log.v("Fuseboxx", "- Error checking for ad");
				}
				else if(available)
				{
					Log.v("Fuseboxx", "- Ad available");
					TriggerEvent("ad-became-available");
				}
				else
				{
					Log.v("Fuseboxx", "- Ad not availble");
				}
			}

			public void IAPOfferAcceptedWithObject(IAPOfferInfo iapInfo)
			{
			}

			@Override
			public void virtualGoodsOfferAcceptedWithObject( VGOfferInfo vgInfo)
			{
			}

			public void rewardedAdCompleteWithObject(RewardedInfo rewardInfo)
			{
				//This event is sent when an advertisement is fully viewed by a user.
				//We trigger an event to reward the user
				TriggerEvent("fuseboxx-rewarded-ad-watched");
			}

			@Override
			public void adFailedToDisplay()
			{
			}

			public void notificationAction(String str)
			{
			}

			public void timeUpdated(Date date)
			{
			}

			public void accountLoginComplete(int loginType, String errorMessage)
			{
			}

			public void accountLoginError (String errorType, FuseError error)
			{
			}

			// Forwards the close as "fuseboxx-advert-closed"; adDidShow and adFailedToDisplay
			// forward nothing.
			public void adWillClose()
			{
				Log.v("Fuseboxx", "- Advert closed\n");

				TriggerEvent("fuseboxx-advert-closed");
			}

			public void notificationWillClose()
			{
			}

		  public void adDidShow(int level, int creditMoney)
		  {
		  }

			public void purchaseVerification(int resultCode, String jsonResponse, String receipt) 
			{
			}

			public void didReceiveGCMRegistrationToken(String token) 
			{
			}

			@Override
			public void friendAccepted(String fuseId, FuseError error)
			{
			}

			@Override
			public void friendAdded(String fuseId, FuseError error)
			{
			}

			@Override
			public void friendRejected(String fuseId, FuseError error)
			{
			}

			@Override
			public void friendRemoved(String fuseId, FuseError error)
			{
			}

			@Override
			public void friendsMigrated(String fuseId, FuseError error)
			{
			}

			public void friendsListUpdated(ArrayList<Player> friendList ) 
			{
			}

			public void friendsListError(FuseError error) 
			{		
			} 

			@Override
			public void gameConfigurationReceived()
			{
			}

			@Override
			public void handleAdClickWithUrl(String url)
			{
			}

		};

		// The SDK work needs the main looper, so init and push setup run only when a context
		// exists; the runnable captures the activity and listener built above.
		if(context != null)
		{
			Handler uiHandler = new Handler(context.getMainLooper());
			uiHandler.post(new Runnable() 
			{
				@Override
				public void run() 
				{
					// THIS MUST BE CALLED FROM THE MAIN UI THREAD
					FuseSDK.init(apiKeyID,				//API key
																					activity,       //The Activity to attach the session to
																					null,
				                                  fuseListener);//listener
	        	// Points push notifications at MonkeyGame, so tapping one opens the game activity.
	        	Intent intent = new Intent(context, MonkeyGame.class);     
        		FuseSDK.setupPushNotifications(gcmsProjectNumber,  		// GCMS project id
	                                     intent, //The intent to open when the 
                                           //user selects a push notification
         	                                  R.drawable.icon,   //Small notification icon
         	                                  R.drawable.icon);  //Large notification icon
         			            
			  }
      });
		}
	}

	/**
	 * Returns before the SDK call runs, because the call is only queued on the UI thread.
	 * s_sessionStarted is not cleared here, so later Pause or Resume calls still post.
	 */
	public void EndSession()
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

			if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.endSession();
					}
        });
			}
		}
	}

	/**
	 * Same gate-then-post pattern as EndSession; nothing is posted before the session has started
	 * or without a context.
	 */
	public void PauseSession()
	{	
		if(s_sessionStarted)
		{
			Context context = GetContext();

			if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.pauseSession();
					}
	  		});
			}
		}
	}

	public void ResumeSession()
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

			if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						//THIS MUST BE CALLED FROM THE MAIN UI THREAD
						Activity activity = BBAndroidGame.AndroidGame().GetActivity();
						FuseSDK.resumeSession(activity);
					}
	  		});
			}
		}
	}

	/**
	 * Parses the price string as a float. For example, "0.99" registers 0.99 in the given
	 * currency. "£0.99" throws NumberFormatException, and the purchase is then registered with no
	 * price or currency.
	 */
	public void RegisterPurchase(final String purchaseName, final String price, final String currency)
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

			if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// Only the product name is filled in; the other fields are empty strings
						// and zero.
						VerifiedPurchase purchase = new VerifiedPurchase("", "", purchaseName, "", 0, "");
			    	try
			    	{
				    	FuseSDK.registerInAppPurchase(purchase, Float.parseFloat(price), currency);
						}
						catch(NumberFormatException ex)
						{
							Log.v("Fuseboxx", "Invalid Price");
					    FuseSDK.registerInAppPurchase(purchase);
						}
					}
				});
			}
		}
	}



	public void RegisterEvent(final String event)
	{
	}

	public void RegisterEvent(final String event, final String category, final String parameter)
	{
	}

	public void RegisterEvent(final String event, final String category, final String parameter, final String variable, final int value)
	{
	}

	public void RegisterEvent(final String event, final String category, final String parameter, final String variable, final float value)
	{
	}


	/**
	 * Checks only that the two arrays match in length and logs a mismatch; nothing reaches the
	 * SDK.
	 */
	public void RegisterEvent(final String event, final String category, final String parameter, final String[] variables, final int[] values)
	{
		//Not used
		if(s_sessionStarted)
		{
			if(variables.length != values.length)
			{
				Log.e("Fuseboxx", "RegisterEvent Error! Variable array sizes mismatch"); 
			}

		}
	}

	public void RegisterEvent(final String event, final String category, final String parameter, final String[] variables, final float[] values)
	{
		//Not used
		if(s_sessionStarted)
		{
			// A null values array skips the length comparison entirely.
			if(values != null && variables.length != values.length)
			{
				Log.e("Fuseboxx", "RegisterEvent Error! Variable array sizes mismatch"); 
			}
		}
	}

	/**
	 * Runs the SDK query on the caller's thread and returns its answer directly, passing a null
	 * zone id; it gives false before the session starts.
	 */
	public boolean IsAdAvailable()
	{
		if(!s_sessionStarted)
		{
			return false;
		}
		else
		{
			return FuseSDK.isAdAvailableForZoneID(null);
		}
	}

	/**
	 * Same synchronous query as the no-argument form, but for the named zone.
	 */
	public boolean IsAdAvailable(final String adZone)
	{
		if(!s_sessionStarted)
		{
			return false;
		}
		else
		{
			return FuseSDK.isAdAvailableForZoneID(adZone);
		}
	}

	/**
	 * Queues a preload with a null zone id; the result later arrives through
	 * adAvailabilityResponse, which may trigger "ad-became-available".
	 */
	public void PreLoadAd()
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.preloadAdForZoneID(null);
					}
        		});
		 	}
		}
	}

	public void PreLoadAd(final String adZone)
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.preloadAdForZoneID(adZone);
					}
        		});
		 	}
		}
	}


	/**
	 * Shows an ad with null zone and null options; closing it fires "fuseboxx-advert-closed"
	 * through the listener.
	 */
	public void DisplayAd()
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.showAdForZoneID(null, null);
					}
        		});
		 	}
		}
	}

	public void DisplayAd(final String zoneID)
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// Written on the UI thread when the runnable runs, so it lags the call by
						// one queue turn.
						lastZoneID = zoneID;
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.showAdForZoneID(zoneID, null);
					}
        		});
		 	}
		}
	}

	public void DisplayMoreGamesAd()
	{
	}


	public void DisplayNotifications()
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.displayNotifications();					
					}
        });
			}
		}
	}

	/**
	 * Passes currency type and balance through unchanged.
	 */
	public void RegisterCurrency(final int currencyType, final int balance)
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.registerCurrency(currencyType, balance);
					}
        });
			}
		}
	}

	/**
	 * Passes the level number through unchanged.
	 */
	public void RegisterLevel(final int level)
	{
		if(s_sessionStarted)
		{
			Context context = GetContext();

		 	if(context != null)
			{
				Handler uiHandler = new Handler(context.getMainLooper());
				uiHandler.post(new Runnable() 
				{
					@Override
					public void run() 
					{
						// THIS MUST BE CALLED FROM THE MAIN UI THREAD
						FuseSDK.registerLevel(level);
					}
        });
			}
		}
	}

	public void RequestPushPermissions()
	{
	}

	/**
	 * Returns an empty string before the session starts or when the SDK gives null, so callers
	 * never get null.
	 */
	public String GetGameConfigurationValue(String key)
	{
		String value;

		if(!s_sessionStarted)
		{
			value = "";
		}
		else
		{
			value = FuseSDK.getGameConfigurationValue(key);

			if(value == null)
			{
				value = "";
			}

			if(value.length() == 0)
			{
				value = "";
			}
		}

		return value;
	}

	

	//Private methods
	private Fuseboxx()
	{
		// Resets the shared static flag; GetInstance only constructs while s_instance is null.
		s_sessionStarted = false;
	}

	/**
	 * Wraps the name in a MonkeyEvent and hands it to the shared EventListener. The names used are
	 * "fuseboxx-session-start", "ad-became-available", "fuseboxx-rewarded-ad-watched" and
	 * "fuseboxx-advert-closed".
	 */
	private void TriggerEvent(String eventName)
	{
		MonkeyEvent event = new MonkeyEvent(eventName);
		EventListener.GetInstance().TriggerEvent(event);
	}


	/**
	 * Static, so the instance and flag are shared by all callers in the process.
	 */
	static Fuseboxx s_instance;
	static boolean s_sessionStarted = false;

	private String lastZoneID = "";
}
