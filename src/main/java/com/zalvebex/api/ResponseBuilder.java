/*
 * Collects the pieces of a parsed server reply through chained setters and adders, each returning
 * the same builder, then turns them into one Response in createResponse. Lists such as messages,
 * ad zones, offers and rewards start empty, while maps, friends, errors and the boxed settings
 * stay null until first set, so Response receives null for anything never supplied. createResponse
 * first attaches each reward and offer to the ad zone whose id matches, changing those AdZone
 * objects in place. It then copies the lists into arrays and passes every field positionally to
 * the Response constructor. Zones, rewards and offers must therefore all be added before
 * createResponse is called.
 */
package com.zalvebex.api;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalvebex.FuseError;
import com.zalvebex.data.APIVersion;
import com.zalvebex.data.AdAdapterConfig;
import com.zalvebex.data.AdAdapterParameters;
import com.zalvebex.data.AdZone;
import com.zalvebex.data.Message;
import com.zalvebex.data.Offer;
import com.zalvebex.data.Reward;
import com.zalvebex.data.VerifiedPurchase;
import com.zalvebex.log.FuseLog;
import com.zalvebex.login.Account;
import com.zalvebex.login.FriendActionError;
import com.zalvebex.player.Player;

import java.util.ArrayList;
import java.util.HashMap;

public class ResponseBuilder {
     /**
      * Log tag for the unmatched-reward and unmatched-offer errors logged in createResponse.
      */
     private static final String TAG = "ResponseBuilder";

     /**
      * Created on the first addDNSEntry; adding the same name again replaces its earlier value.
      */
     @Nullable
     private HashMap<String, String> dnsEntries;

     /**
      * Keyed by action id, created on the first addAction; a repeated id keeps only the last
      * enabled flag.
      */
     @SuppressLint("UseSparseArrays")
     @Nullable
     private HashMap<Integer, Boolean> actions;
     /**
      * Holds one ActionType for each int passed to setRTAActions, in the same order; null if that
      * setter is never called.
      */
     @Nullable
     public ActionType[] rtaActions;
     @Nullable
     private HashMap<String, String> gameData;
     @Nullable
     private ArrayList<Player> friends;
     /**
      * Holds at most one error per action type, because addError puts into a map.
      */
     @Nullable
     private HashMap<ActionType, FuseError> errors;
     @Nullable
     ArrayList<FriendActionError> friendActionErrors;
     /**
      * These boxed settings stay null unless their setters run, so Response gets null instead of a
      * default number or flag.
      */
     @Nullable
     private Integer globalProviderTimeout;
     @Nullable
     private Integer autoFetchAdDelay;
     @Nullable
     private Boolean disableAutoLoad;
     @Nullable
     private Integer vastExpiryDays;

     private String sessionID = null;
     private String welcomeMessage = null;
     private APIVersion latestVersion = null;
     /**
      * Stays -1 when setServerTime is never called.
      */
     private long serverTime = -1;
     private Float serverResponseTime;
     /**
      * Starts empty rather than null, so createResponse always passes an array, possibly of length
      * zero.
      */
     private ArrayList<Message> messages = new ArrayList<>();
     @Nullable
     private HashMap<String, String> gameConfig = null;
     private Account userAccount = null;
     /**
      * createResponse attaches rewards and offers to these zones by matching zone id.
      */
     private ArrayList<AdZone> adZones = new ArrayList<>();
     private ArrayList<AdAdapterConfig> adAdapterConfigs = new ArrayList<>();
     private ArrayList<AdAdapterParameters> adAdapterParameters = new ArrayList<>();
     private ArrayList<Offer> offers = new ArrayList<>();
     private ArrayList<Reward> rewards = new ArrayList<>();
     @Nullable
     public VerifiedPurchase.VerificationResponse purchaseVerification;

     /************** SETTERS ************/

     @NonNull
     public ResponseBuilder setSessionID(@NonNull String sessionID) {
          this.sessionID = sessionID;
          return this;
     }

     public ResponseBuilder setWelcomeMessage(@NonNull String welcomeMessage) {
          this.welcomeMessage = welcomeMessage;
          return this;
     }

     public ResponseBuilder setLatestVersion(@NonNull String version) {
          // The version text is parsed into an APIVersion here, not in createResponse.
          this.latestVersion = new APIVersion(version);
          return this;
     }

     public ResponseBuilder setServerTime(long serverTime) {
          this.serverTime = serverTime;
          return this;
     }

     public ResponseBuilder setPurchaseVerification(VerifiedPurchase.VerificationResponse verification) {
          purchaseVerification = verification;
          return this;
     }

     public ResponseBuilder addMessage(@NonNull Message message) {
          this.messages.add(message);
          return this;
     }

     public ResponseBuilder setGameConfig(@NonNull HashMap<String, String> config) {
          this.gameConfig = config;
          return this;
     }

     public ResponseBuilder addAccount(@NonNull Account account) {
          this.userAccount = account;
          return this;
     }

     public ResponseBuilder addAdZones(@NonNull AdZone adZone) {
          this.adZones.add(adZone);
          return this;
     }

     public ResponseBuilder addOffer(@NonNull Offer offer) {
          this.offers.add(offer);
          return this;
     }

     public ResponseBuilder addReward(@NonNull Reward reward) {
          this.rewards.add(reward);
          return this;
     }

     public ResponseBuilder addAdAdapterConfigs(@NonNull AdAdapterConfig adAdapterConfig) {
          this.adAdapterConfigs.add(adAdapterConfig);
          return this;
     }

     public ResponseBuilder addAdAdapterParameters(@NonNull AdAdapterParameters adAdapterParameters) {
          this.adAdapterParameters.add(adAdapterParameters);
          return this;
     }

     public ResponseBuilder addDNSEntry(@NonNull String name, @NonNull String value) {
          // The map is created only when the first entry arrives.
          if (dnsEntries == null) dnsEntries = new HashMap<>();
          dnsEntries.put(name, value);
          return this;
     }

     public ResponseBuilder setGlobalProviderTimeout(int timeout) {
          globalProviderTimeout = timeout;
          return this;
     }

     @SuppressLint("UseSparseArrays")
     public ResponseBuilder addAction(int id, boolean enabled) {
          if (actions == null) actions = new HashMap<>();
          actions.put(id, enabled);
          return this;
     }

     public ResponseBuilder setRTAActions(@NonNull int[] actions) {
          // Converts each raw value with ActionType.fromValue; the result has the same length as
          // the input.
          ActionType[] types = new ActionType[actions.length];
          for (int i = 0; i < actions.length; ++i) {
               types[i] = ActionType.fromValue(actions[i]);
          }
          this.rtaActions = types;
          return this;
     }

     public ResponseBuilder setGameData(@NonNull HashMap<String, String> data) {
          this.gameData = data;
          return this;
     }

     public ResponseBuilder addFriend(@NonNull Player player) {
          if (friends == null) friends = new ArrayList<Player>();
          friends.add(player);
          return this;
     }

     /**
      * Leaves friends non-null but empty, so Response gets an empty list even if addFriend was
      * never called; it also drops players added earlier.
      */
     public ResponseBuilder setNoFriends() {
          if (friends == null) friends = new ArrayList<>();
          else friends.clear();
          return this;
     }

     public ResponseBuilder addError(@NonNull ActionType actionType, @NonNull FuseError error) {
          // Created on the first error; a second error for the same action type overwrites the
          // first.
          if (errors == null) errors = new HashMap();
          errors.put(actionType, error);
          return this;
     }

     public ResponseBuilder setDisableAutoLoad(Boolean disableAutoLoad) {
          this.disableAutoLoad = disableAutoLoad;
          return this;
     }

     public ResponseBuilder addFriendActionError(@NonNull String fuseId, @NonNull String action_id, @NonNull FuseError error) {
          // Each call wraps its three arguments in a new FriendActionError; duplicates are kept.
          if (friendActionErrors == null) friendActionErrors = new ArrayList<>();
          friendActionErrors.add(new FriendActionError(fuseId, action_id, error));
          return this;
     }

     /**
      * Example: zones with ids 3 and 7 and a reward with zoneId 7 give zone 7 that reward as its
      * rewardedObject. Only the first zone with a matching id is used, a later reward for the same
      * zone replaces an earlier one, and a reward with no matching zone is only logged. Running
      * this again re-applies the same assignments.
      */
     public Response createResponse() {
          for (Reward reward : rewards) {
               boolean found = false;
               for (AdZone zone : adZones) {
                    if (zone.id == reward.zoneId) {
                         found = true;
                         zone.rewardedObject = reward;
                         break;
                    }
               }
               if (!found) {
                    FuseLog.e(TAG, "Couldn't find zone to apply reward to: " + reward);
               }
          }

          for (Offer offer : offers) {
               boolean found = false;
               for (AdZone zone : adZones) {
                    if (zone.id == offer.adZoneID) {
                         found = true;
                         // An offer whose t is 51 fills the zone's IAPOfferObject slot; any other
                         // offer fills virtualGoodsOfferObject. A later offer for the same zone
                         // and slot replaces the earlier one.
                         if (offer.t == 51) zone.IAPOfferObject = offer;
                         else zone.virtualGoodsOfferObject = offer;
                         break;
                    }
               }
               if (!found) {
                    FuseLog.e(TAG, "Couldn't find zone to apply reward to");
               }
          }

          // Each array is sized exactly to its list, so toArray fills it without allocating
          // another.
          AdZone[] zoneArray = adZones.toArray(new AdZone[adZones.size()]);
          Message[] messagesArray = messages.toArray(new Message[messages.size()]);
          AdAdapterConfig[] adapterConfigArray = adAdapterConfigs.toArray(new AdAdapterConfig[adAdapterConfigs.size()]);
          AdAdapterParameters[] adapterParametersArray = adAdapterParameters.toArray(new AdAdapterParameters[adAdapterParameters.size()]);
          // Stays null when addFriendActionError was never called, matching the other lazily
          // created fields.
          FriendActionError[] friendActionErrorArray = friendActionErrors == null ? null : friendActionErrors.toArray(new FriendActionError[friendActionErrors.size()]);

          // Arguments are positional, so a new field must be added at the matching place in
          // Response's parameter list.
          Response response = new Response(sessionID, welcomeMessage, latestVersion, serverTime, messagesArray, gameConfig, userAccount, zoneArray, adapterConfigArray, adapterParametersArray, dnsEntries, actions, gameData, globalProviderTimeout, rtaActions, friends, errors, friendActionErrorArray, serverResponseTime, autoFetchAdDelay, disableAutoLoad, vastExpiryDays, purchaseVerification);

          return response;
     }

     /**
      * Stored boxed, so it is null in Response unless this is called.
      */
     public ResponseBuilder setServerResponseTime(float processingTime) {
          this.serverResponseTime = processingTime;
          return this;
     }

    /**
     * Accepts null, which leaves the delay unset for Response.
     */
    public ResponseBuilder setAutoFetchAdDelay(@Nullable Integer autoFetchAdDelay) {
        this.autoFetchAdDelay = autoFetchAdDelay;
        return this;
    }

     public ResponseBuilder setVastExpiryDays(int vastExpiryDays) {
          this.vastExpiryDays = Integer.valueOf(vastExpiryDays);
          return this;
     }
}
