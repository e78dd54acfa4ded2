/*
 * Sits between the SDK and the app's callbacks, forwarding each FuseSDKListener event to a
 * replaceable delegate and each GameDataListener event to an optional second delegate. The main
 * delegate is never null: it starts as a stub, and setListener swaps a null argument for a fresh
 * stub, so the forwarding methods call it without checks. The game-data delegate has no such
 * default, so its three callbacks check for null and drop the event when it is unset. Every
 * forward runs on the calling thread except adAvailabilityResponse, which is posted to the main
 * looper.
 */
package com.zalvebex;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.listener.FuseSDKListenerStub;
import com.zalvebex.player.Player;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class FuseSDKListenerWrapper implements FuseSDKListener, GameDataListener {
    /**
     * Initialised to a stub so that events forwarded before setListener still have a target.
     */
    private FuseSDKListener listener = new FuseSDKListenerStub();
    private GameDataListener gameDataListener;
    /**
     * Bound to the main looper when the wrapper is created; only adAvailabilityResponse uses it.
     */
    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void sessionStartReceived() {
        // Direct call, so the delegate runs on whatever thread invoked this method.
        listener.sessionStartReceived();
    }

    @Override
    public void sessionLoginError(FuseError error) {
        listener.sessionLoginError(error);
    }

    @Override
    public void gameConfigurationReceived() {
        listener.gameConfigurationReceived();
    }

    @Override
    public void accountLoginComplete(int type, String accountId) {
        listener.accountLoginComplete(type, accountId);
    }

    @Override
    public void accountLoginError(String accountId, FuseError error) {
        listener.accountLoginError(accountId, error);
    }

    @Override
    public void notificationAction(String action) {
        listener.notificationAction(action);
    }

    @Override
    public void notificationWillClose() {
        listener.notificationWillClose();
    }

    @Override
    public void friendAdded(String fuse_id, FuseError error) {
        listener.friendAdded(fuse_id, error);
    }

    @Override
    public void friendRemoved(String fuse_id, FuseError error) {
        listener.friendRemoved(fuse_id, error);
    }

    @Override
    public void friendAccepted(String fuse_id, FuseError error) {
        listener.friendAccepted(fuse_id, error);
    }

    @Override
    public void friendRejected(String fuse_id, FuseError error) {
        listener.friendRejected(fuse_id, error);
    }

    @Override
    public void friendsMigrated(String fuse_id, FuseError error) {
        listener.friendsMigrated(fuse_id, error);
    }

    @Override
    public void friendsListUpdated(ArrayList<Player> friendsList) {
        listener.friendsListUpdated(friendsList);
    }

    @Override
    public void friendsListError(FuseError error) {
        listener.friendsListError(error);
    }

    @Override
    public void purchaseVerification(int verified, String transaction_id, String originalTransactionID) {
        listener.purchaseVerification(verified, transaction_id, originalTransactionID);
    }

    @Override
    public void adAvailabilityResponse(final boolean available, final String adZone, final int error) {
        // Posted instead of called directly, so the delegate receives the event on the main thread
        // after this method returns, and the listener field is read when the runnable runs, not
        // when it is posted.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.adAvailabilityResponse(available, adZone, error);
            }
        });
    }

    @Override
    public void adWillClose() {
        listener.adWillClose();
    }

    @Override
    public void adFailedToDisplay() {
        listener.adFailedToDisplay();
    }

    @Override
    public void adDidShow(int networkID, int mediaType) {
        listener.adDidShow(networkID, mediaType);
    }

    @Override
    public void rewardedAdCompleteWithObject(RewardedInfo rewardedInfo) {
        listener.rewardedAdCompleteWithObject(rewardedInfo);
    }

    @Override
    public void IAPOfferAcceptedWithObject(IAPOfferInfo offer) {
        listener.IAPOfferAcceptedWithObject(offer);
    }

    @Override
    public void virtualGoodsOfferAcceptedWithObject(VGOfferInfo offer) {
        listener.virtualGoodsOfferAcceptedWithObject(offer);
    }

    @Override
    public void timeUpdated(Date newTime) {
        listener.timeUpdated(newTime);
    }

    @Override
    public void didReceiveGCMRegistrationToken(String newRegistrationID) {
        listener.didReceiveGCMRegistrationToken(newRegistrationID);
    }

    @Override
    public void handleAdClickWithUrl(@NonNull String url) {
        listener.handleAdClickWithUrl(url);
    }

    public void setListener(@Nullable FuseSDKListener listener) {
        // A null argument is replaced by a new stub rather than stored, which keeps the forwarding
        // methods free of null checks.
        if (listener != null) {
            this.listener = listener;
        } else {
            this.listener = new FuseSDKListenerStub();
        }
    }

    @Override
    public void gameDataReceived(String fuse_id, HashMap<String, String> gamedata, int requestId) {
        // With no default delegate, game-data events that arrive before setGameDataListener are
        // silently dropped.
        if (gameDataListener != null) {
            gameDataListener.gameDataReceived(fuse_id, gamedata, requestId);
        }
    }

    @Override
    public void gameDataError(FuseError error, int requestId) {
        if (gameDataListener != null) {
            gameDataListener.gameDataError(error, requestId);
        }
    }

    @Override
    public void gameDataSetAcknowledged(int requestId) {
        if (gameDataListener != null) {
            gameDataListener.gameDataSetAcknowledged(requestId);
        }
    }

    /**
     * Accepts null, which turns the three game-data forwards into no-ops.
     */
    public void setGameDataListener(GameDataListener gameDataListener) {
        this.gameDataListener = gameDataListener;
    }
}
