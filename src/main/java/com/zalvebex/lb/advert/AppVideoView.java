/*
 * Extends VideoView for ad playback and carries the skip allowance read from the ad. It remembers
 * where playback was paused, so an onPause then onResume pair continues from the same spot.
 */
package com.zalvebex.lb.advert;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.zalvebex.lb.module.AppAd;
import com.zalvebex.lb.nativead.ATNativeAdOptions;
import com.zalvebex.lb.util.AppEncryption;
import com.zalvebex.lb.util.AppLog;

public class AppVideoView extends VideoView {

	protected MediaPlayer mediaPlayer;
    boolean prepared = true, paused = false;
    int lastPausedPosition = 0, skipAllowTime;
    static final int DEFAULT_TIMEOUT = 400;

    public AppVideoView(Context context, AppAd appAd) {
        super(context);
        // Read once at construction, so later changes on the ad object are not seen here.
        this.skipAllowTime = appAd.getAllowSkip();
    }

    public int getSkipAllowTime() {
        return skipAllowTime;
    }

    public void onResume() {
        AppLog.d("", ATNativeAdOptions.decryptString("") + lastPausedPosition);
        // Seeking before start makes playback resume at the saved spot, or from 0 if onPause never
        // ran.
        seekTo(lastPausedPosition);
        start();
    }

    public void onPause() {
        lastPausedPosition = getCurrentPosition();
        AppLog.d("", ATNativeAdOptions.decryptString("") + lastPausedPosition);
        pause();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Keeps the surface size in step with the laid-out bounds after every layout pass.
        getHolder().setSizeFromLayout();
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public int getLastPausedPosition() {
        return lastPausedPosition;
    }

    public void setLastPausedPosition(int lastPausedPosition) {
        this.lastPausedPosition = lastPausedPosition;
    }

    @Override
    public void start () {
        super.start();
        AppLog.d("", AppEncryption.decodeString(""));
        // Cleared on every start, including the one made by onResume.
        paused = false;
    }

}
