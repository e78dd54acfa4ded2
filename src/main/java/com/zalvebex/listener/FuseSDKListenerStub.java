/*
 * Every callback here has an empty void body and the class holds no fields, so any event a
 * subclass does not override is dropped with no effect, and overrides need not call super.
 */
package com.zalvebex.listener;

import android.support.annotation.NonNull;

import com.zalvebex.FuseError;
import com.zalvebex.FuseSDKListener;
import com.zalvebex.IAPOfferInfo;
import com.zalvebex.RewardedInfo;
import com.zalvebex.VGOfferInfo;
import com.zalvebex.player.Player;

import java.util.ArrayList;
import java.util.Date;

/**
 * Empty base implementation of the {@link FuseSDKListener} interface.<br>
 * <br>
 * Extend it and override only the callbacks that are needed instead
 * of implementing all methods of {@link FuseSDKListener}.
 */
public class FuseSDKListenerStub implements FuseSDKListener {

	@Override 
	public void sessionStartReceived() {
	}

	@Override 
	public void sessionLoginError(FuseError error) {
	}

	@Override 
	public void gameConfigurationReceived() {
		// called when configuration has been success

	}

	@Override 
	public void accountLoginComplete(int type, String accountId) {
	}

	@Override 
	public void accountLoginError(String accountId, FuseError error) {
	}

	@Override 
	public void notificationAction(String action) {
	}

	@Override 
	public void notificationWillClose() {
	}

	/**
	 * Each friend callback passes the affected id and an error object in the same call, so an
	 * override has to check the error itself to tell what happened.
	 */
	@Override 
	public void friendAdded(String fuseId, FuseError error) {
	}

	@Override 
	public void friendRemoved(String fuseId, FuseError error) {
	}

	@Override 
	public void friendAccepted(String fuseId, FuseError error) {
	}

	@Override 
	public void friendRejected(String fuseId, FuseError error) {
	}

	@Override 
	public void friendsMigrated(String fuseId, FuseError migrateFriendsError) {
	}

	@Override 
	public void friendsListUpdated(ArrayList<Player> friendList) {
	}

	@Override 
	public void friendsListError(FuseError error) {
	}

	/**
	 * The verified value arrives as an int rather than a boolean, so an override compares codes
	 * instead of testing a flag.
	 */
	@Override 
	public void purchaseVerification(int verified, String transaction_id, String originalTransactionID) {
	}

	/**
	 * Ad availability reports its error as a plain int together with the zone, unlike the other
	 * error callbacks, which receive a FuseError.
	 */
	@Override 
	public void adAvailabilityResponse (boolean available, String adZone, int error) {
	}


	@Override 
	public void adWillClose() {
	}

	@Override 
	public void adFailedToDisplay() {
	}

	@Override 
	public void adDidShow(int networkID, int mediaType) {
	}

	@Override 
	public void rewardedAdCompleteWithObject(RewardedInfo rewardInfo) {
	}

	@Override 
	public void IAPOfferAcceptedWithObject(IAPOfferInfo offer) {
	}

	@Override 
	public void virtualGoodsOfferAcceptedWithObject(VGOfferInfo offer) {
	}

	@Override 
	public void timeUpdated(Date time) {
	}

	@Override 
	public void didReceiveGCMRegistrationToken(String newRegistrationID) {
	}

	@Override 
	public void handleAdClickWithUrl(@NonNull String url) {
	}
}
