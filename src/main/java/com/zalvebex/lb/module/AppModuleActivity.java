/*
 * Full-screen activity that displays content from one of two controllers held in static fields.
 * Each static startActivity overload stores its controller, clears the other field, and launches
 * the activity with an orientation code as an extra. onCreate applies that orientation, then hands
 * the activity to the controller. Lifecycle callbacks forward pause, resume, configuration changes
 * and back presses to whichever controller is set. onDestroy clears both fields, so startActivity
 * must run before every launch.
 */
package com.zalvebex.lb.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zalvebex.lb.util.AppExceptionHandler;
import com.zalvebex.lb.util.AppLog;

public class AppModuleActivity extends Activity {

    /**
     * Static, so startActivity can pass a controller to the instance it launches; each
     * startActivity call sets one of these two fields and clears the other.
     */
    private static AppVideoModuleController videoController = null;//video
    private static AppModuleController moduleController = null;
    /**
     * Set when the window loses focus; while set, onResume does not resume video, leaving that to
     * onWindowFocusChanged once focus returns.
     */
    protected boolean focusLost = false;
    private int orientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With both controllers null, for example after onDestroy cleared them, there is nothing
        // to show, so the activity logs and finishes.
        if (intent != null && (videoController != null || moduleController != null))
        {
            // Window features must be requested before content is set, so this runs before
            // displayModules.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            orientation = getIntent().getIntExtra("", 0);
            // Orientation code: 1 locks landscape and 2 locks portrait; any other value follows
            // the sensor, including 0 when the extra is absent.
            if (orientation == 1)
            {
                // The sensor-based locks need API 9, so older devices get the fixed orientation
                // instead.
                if (Build.VERSION.SDK_INT < 9)
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                else
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
            else if (orientation == 2)
            {
                if (Build.VERSION.SDK_INT < 9)
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                else
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                }
            }
            else
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            displayModules();
        }
        else
        {
            AppLog.e("", AppExceptionHandler.decodeString(""));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static references so a later launch without startActivity finishes in onCreate
        // instead of reusing stale controllers.
        videoController = null;
        moduleController = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AppLog.d("", AppAd.decodeString("") + hasFocus);
        if (!hasFocus)
        {
            focusLost = true;
        }
        // Focus returning after a loss resumes the video, covering the resume that onResume
        // skipped.
        if (focusLost && hasFocus)
        {
            focusLost = false;
            if (videoController != null)
            {
                videoController.resume();
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Video overload: on any null argument it logs and returns false without launching.
     */
    public static boolean startActivity(Context context, AppVideoModuleController controller, AppAd AppAd) {
        if (context == null || AppAd == null || controller == null)
        {
            AppLog.e("",  AppExceptionHandler.decodeString(""));
            return false;
        }

        videoController = controller;
        moduleController = null;

        Intent intent = new Intent(context, AppModuleActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("", AppAd.getOrientation());
        context.startActivity(intent);

        return true;
    }

    @Override
    public void onBackPressed() {
        AppLog.d("", AppAd.decodeString(""));
        // While the ending interstitial shows after playback, back acts as its close button if
        // enabled; otherwise back closes a loaded module if enabled. super.onBackPressed is never
        // called, so back alone never finishes the activity.
        boolean isStartEndingInter = videoController != null && !videoController.isVideoPlaying() && videoController.isEndingInterstitialDisplayed();
        if (isStartEndingInter)
        {
            if (videoController.backButtonEnabled)
                videoController.onCloseClick(null);
        }
        else if (moduleController != null && moduleController.getAdLoaded())
        {
            if (moduleController.backButtonEnabled)
                moduleController.onCloseClick(null);
        }
    }

    /**
     * Both fields are checked, but after a startActivity call only one is set.
     */
    private void displayModules() {
        if (videoController != null)
        {
            videoController.displayModuleInCurrentActity(AppModuleActivity.this);
        }
        if (moduleController != null)
        {
            moduleController.displayModuleInCurrentActivity(AppModuleActivity.this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape and portrait are forwarded; undefined orientations are ignored.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            if (videoController != null)
            {
                videoController.updateLayout(newConfig.orientation);
            }
            if (moduleController != null)
            {
                moduleController.updateLayout(newConfig.orientation);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppLog.d("", AppAd.decodeString(""));
        // Only video is paused; the other controller gets no pause or resume calls.
        if (videoController != null)
        {
            videoController.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.d("", AppAd.decodeString(""));
        // After a focus loss, resuming is deferred to onWindowFocusChanged, which resumes once
        // focus is back, so the video is not resumed twice.
        if (focusLost && videoController != null)
        {
            return;
        }
        if (videoController != null)
        {
            videoController.resume();
        }
    }

    /**
     * Non-video overload; same checks and launch, but sets moduleController and clears
     * videoController.
     */
    public static boolean startActivity(Context context, AppModuleController controller, AppAd AppAd) {
        if (context == null || AppAd == null || controller == null)
        {
            AppLog.e("", AppExceptionHandler.decodeString(""));
            return false;
        }

        moduleController = controller;
        videoController = null;

        Intent intent = new Intent(context, AppModuleActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("", AppAd.getOrientation());
        context.startActivity(intent);

        return true;
    }
}
