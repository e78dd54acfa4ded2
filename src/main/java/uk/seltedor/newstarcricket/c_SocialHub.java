/*
 * Routes the game's social, advertising, in-app purchase, analytics and configuration requests to
 * a list of registered components, reached through a lazily created single instance. Components
 * are added in order, and each request checks a component's active flags before casting it to the
 * matching abstract type. Purchase and config queries take the first active component that casts,
 * while analytics, purchase and lifecycle calls go to every match. An ad manager built in the
 * constructor shares the component list and handles interstitial and rewarded ads. A Flurry
 * tracker records events along the way. A static callback pays out the reward chosen for a watched
 * rewarded ad.
 */
package uk.seltedor.newstarcricket;

class c_SocialHub extends Object{
    /**
     * Registered components in the order they were added; that order decides which component
     * answers the first-match queries and the order of notification rotation.
     */
    c_ArrayList7 m_components;
    c_AdAbstr m_currentOfferWallService;
    c_AdAbstr m_currentMoreGamesService;
    /**
     * Rotation cursor for p_DisplayNotifications: the service that last showed notifications, or
     * null when none has yet or the last attempt found no service that can show them.
     */
    c_AdAbstr m_currentNotificationService;
    /**
     * Created in the Java constructor rather than in m_SocialHub_new, so it already exists when
     * m_SocialHub_new calls p_Setup4 on it.
     */
    c_SocialAdManager m_adManager;
    /**
     * Set only in m_SocialHub_new; p_Add19, p_Update, p_PurchaseProduct and the rewarded-ad
     * callback all dereference it, so the hub must be built through m_SocialHub_new before those
     * run.
     */
    c_FlurryTracking m_Flurry;
    /**
     * Single hub used by m_Instance2 and by the static rewarded-ad callback.
     */
    static c_SocialHub m_instance;
    
    /**
     * Second construction stage run after the Java constructor: it builds the empty component
     * list, clears the service cursors, hands the list to the ad manager's setup and creates the
     * Flurry tracker; the ad manager call relies on the constructor having created m_adManager.
     */
    public final c_SocialHub m_SocialHub_new() {
        this.m_components = (new c_ArrayList7()).m_ArrayList_new();
        this.m_currentOfferWallService = null;
        this.m_currentMoreGamesService = null;
        this.m_currentNotificationService = null;
        this.m_adManager.p_Setup4(this.m_components);
        this.m_Flurry = (new c_FlurryTracking()).m_FlurryTracking_new();
        return this;
    }
    
    /**
     * Leaves the component list and Flurry tracker null and only builds the ad manager;
     * m_SocialHub_new must follow before the hub is used.
     */
    public c_SocialHub() {
        m_components = null;
        m_currentOfferWallService = null;
        m_currentMoreGamesService = null;
        m_currentNotificationService = null;
        m_adManager = (new c_SocialAdManager()).m_SocialAdManager_new();
        m_Flurry = null;
    }
    
    /**
     * Creates the hub on the first call through both construction stages and returns that same
     * object on every later call.
     */
    public static c_SocialHub m_Instance2() {
        if (m_instance == null) {
            m_instance = (new c_SocialHub()).m_SocialHub_new();
        }
        return m_instance;
    }
    
    /**
     * Appends the component, then reports its position through p_IndexOf; a component named
     * exactly "Flurry" is also linked to the tracker, and one with the ad flag (1) active at add
     * time is registered with the ad manager, so ad activity set later is not picked up here.
     */
    public final int p_Add19(c_SocialComponent t_component) {
        this.m_components.p_Add19(t_component);
        int t_index = this.m_components.p_IndexOf(t_component);
        // The cast result is passed on as is; if a component named "Flurry" is not a
        // c_FlurryComponent, the tracker receives whatever the cast yields for a non-match.
        if (t_component.p_GetName().compareTo("Flurry") == 0) {
            this.m_Flurry.p_SetComponent(bb_std_lang.as(c_FlurryComponent.class, t_component));
        }
        if (t_component.p_IsActive(1)) {
            this.m_adManager.p_Register(t_component);
        }
        return t_index;
    }
    
    /**
     * Only the first active IAP component that implements IAPAbstr answers; active ones that fail
     * the cast are logged and skipped, and false comes back when none is found, including on an
     * empty list.
     */
    public final boolean p_CanConsumeProduct(String t_product) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    return t_iapComp.p_CanConsumeProduct(t_product);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for CanConsumeProduct");
                }
            }
        }
        return false;
    }
    
    /**
     * Keeps only ASCII digits (48 to 57), commas (44) and full stops (46), in their original
     * order; for example "£4.99" becomes "4.99" and "1,299 kr" becomes "1,299". Empty input or
     * input with none of these characters gives "", and running it on an already stripped string
     * changes nothing.
     */
    public static String m_StripPriceString(String t_str) {
        String t_stripped = "";
        for (int t_c = 0; t_c <= t_str.length() - 1; t_c = t_c + 1) {
            if (t_str.charAt(t_c) >= 48 && t_str.charAt(t_c) <= 57 || t_str.charAt(t_c) == 44 || t_str.charAt(t_c) == 46) {
                t_stripped = t_stripped + String.valueOf((char)(t_str.charAt(t_c)));
            }
        }
        return t_stripped;
    }
    
    /**
     * Unlike the other IAP queries, this loops over every active IAP component and keeps the
     * result of the last one that casts, so with two IAP components the second's answer is
     * returned.
     */
    public final boolean p_ConsumeProduct(String t_product) {
        bb_various.g_Applog("Starting SocialHub.Instance().ConsumeProduct");
        boolean t_result = false;
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    t_result = t_iapComp.p_ConsumeProduct(t_product);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for ConsumeProduct");
                }
            }
        }
        // The purchase is reported to analytics whatever t_result holds, with the price taken from
        // p_GetPrice (already stripped, so stripping again has no effect) and the currency fixed
        // as "USD"; with no IAP component the price is "".
        bb_various.g_Applog("About to register product purchase...");
        String t_newPrice = m_StripPriceString(this.p_GetPrice(t_product));
        bb_various.g_Applog(" ... for " + t_product + " with price " + t_newPrice);
        this.p_RegisterPurchase(t_product, t_newPrice, "USD");
        return t_result;
    }
    
    /**
     * Delegates to the ad manager; the hub itself keeps no interstitial state.
     */
    public final void p_DisplayAd() {
        bb_std_lang.print("SocialHub DisplayAd ");
        this.m_adManager.p_DisplayAd();
    }
    
    /**
     * Shows notifications through one active ad component (all of them when t_componentName is
     * empty, else only the one with that exact name), moving on one capable service from the last
     * used one on each call.
     */
    public final void p_DisplayNotifications(String t_componentName) {
        c_ArrayList14 t_comps = this.p_GetValidAdComponents(t_componentName);
        // No candidate components clears the cursor, so the next call starts again from the first
        // capable service.
        if (t_comps.p_Size() == 0) {
            this.m_currentNotificationService = null;
            return;
        }
        // Example with candidates [A capable, B not, C capable] and cursor A: A matches and sets
        // the flag, index 1; B is skipped, index 2; C becomes the cursor and the loop breaks with
        // index 2 < 3. On the next call with cursor C, A and B count up to 2, C matches to 3, the
        // loop ends without a break and the wrap below picks A.
        if (this.m_currentNotificationService != null) {
            // Rotate to the next notification-capable service after the current one
            boolean t_nextComponentFound = false;
            int t_index = 0;
            c_IDepEnumerator12 t_enumerator = t_comps.p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_AdAbstr t_adComp = t_enumerator.p_NextObject();
                if (t_adComp == this.m_currentNotificationService) {
                    t_nextComponentFound = true;
                    t_index = t_index + 1;
                } else if (!t_nextComponentFound || !t_adComp.p_DoesDisplayNotifications()) {
                    t_index = t_index + 1;
                } else {
                    this.m_currentNotificationService = t_adComp;
                    break;
                }
            }
            // Reached the end of the list: wrap around to the first suitable service
            if (t_index >= t_comps.p_Size()) {
                c_IDepEnumerator12 t_wrapEnumerator = t_comps.p_ObjectEnumerator();
                while (t_wrapEnumerator.p_HasNext()) {
                    c_AdAbstr t_adComp2 = t_wrapEnumerator.p_NextObject();
                    if (t_adComp2.p_DoesDisplayNotifications()) {
                        this.m_currentNotificationService = t_adComp2;
                        break;
                    }
                }
            }
        } else {
            // With no cursor yet, the first capable candidate in list order is taken.
            c_IDepEnumerator12 t_enumerator = t_comps.p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_AdAbstr t_adComp3 = t_enumerator.p_NextObject();
                if (t_adComp3.p_DoesDisplayNotifications()) {
                    this.m_currentNotificationService = t_adComp3;
                    break;
                }
            }
        }
        // This check also catches a cursor left over from before that no longer shows
        // notifications, clearing it instead of displaying.
        if (this.m_currentNotificationService != null && this.m_currentNotificationService.p_DoesDisplayNotifications()) {
            bb_std_lang.print("Found a valid ad service to serve advert - " + this.m_currentNotificationService.p_GetName());
            this.m_currentNotificationService.p_DisplayNotifications2();
        } else {
            this.m_currentNotificationService = null;
        }
    }
    
    public final void p_DisplayRewardedAd() {
        bb_std_lang.print("SocialHub DisplayRewardedAd");
        this.m_adManager.p_DisplayRewardedAd();
    }
    
    /**
     * Calls the same ad manager method as p_DisplayAd; only the log text differs.
     */
    public final void p_ForceDisplayAd() {
        bb_std_lang.print("SocialHub: ForceDisplayAd");
        this.m_adManager.p_DisplayAd();
    }
    
    /**
     * Asks the ad manager to refresh interstitial ads; no ad is displayed.
     */
    public final void p_ForcePreloadAd() {
        bb_std_lang.print("SocialHub: ForcePreloadAd");
        this.m_adManager.p_RefreshInterstitialAds();
    }
    
    public final void p_ForcePreloadRewardedAd() {
        bb_std_lang.print("SocialHub: ForcePreloadRewardedAd");
        this.m_adManager.p_RefreshRewardedAds();
    }
    
    /**
     * Returns the smallest fill rate that is above 0 and below 1, or 1.0 when there is none; for
     * rates {0, 0.6, 0.8, 0} the result is 0.6, and rates of 0, below 0 or 1 and above are
     * ignored.
     */
    public final float p_GetAdQuotaIncrease() {
        float[] t_rates = new float[]{GameGlobals.g_fuseparam_ad_fill_rate_adrally, GameGlobals.g_fuseparam_ad_fill_rate_tapjoy, GameGlobals.g_fuseparam_ad_fill_rate_admob, GameGlobals.g_fuseparam_ad_fill_rate_ogury};
        float t_minVal = 1.0f;
        for (int t_i = 0; t_i < bb_std_lang.length(t_rates); t_i = t_i + 1) {
            if (t_rates[t_i] > 0.0f && t_rates[t_i] < t_minVal) {
                t_minVal = t_rates[t_i];
            }
        }
        return t_minVal;
    }
    
    /**
     * Cloud configuration takes priority; only when the cloud lacks the key is the first active
     * config component (flag 5) that implements ConfigAbstr asked, and "" is returned when neither
     * has an answer.
     */
    public final String p_GetGameConfigurationValue(String t_key) {
        if (c_Cloud.m_HasGameConfigurationValue(t_key)) {
            return c_Cloud.m_GetGameConfigurationString(t_key, "");
        }
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(5)) {
                c_ConfigAbstr t_configComp = bb_std_lang.as(c_ConfigAbstr.class, t_component);
                if (t_configComp != null) {
                    return t_configComp.p_GetGameConfigurationValue(t_key);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_CONFIG active but does not implement ConfigAbstr. Ignoring request for GetGameConfigurationValue");
                }
            }
        }
        return "";
    }
    
    /**
     * Asks the first active IAP component that casts and strips the price to digits, commas and
     * full stops, so callers get a number-like string with no currency symbol; "" when no IAP
     * component answers.
     */
    public final String p_GetPrice(String t_sku) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    return m_StripPriceString(t_iapComp.p_GetPrice(t_sku));
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for GetPrice");
                }
            }
        }
        return "";
    }
    
    /**
     * Returns the first castable IAP component's description unchanged, or "" when there is none.
     */
    public final String p_GetProductsDescription() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    return t_iapComp.p_GetProductsDescription();
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for GetProductsDescription");
                }
            }
        }
        return "";
    }
    
    /**
     * Same minimum rule as p_GetAdQuotaIncrease over the two rewarded-ad fill rates; with both at
     * 0 the result is 1.0.
     */
    public final float p_GetRewardedAdQuotaIncrease() {
        float[] t_rates = new float[]{GameGlobals.g_fuseparam_rewarded_ad_fill_rate_adrally, GameGlobals.g_fuseparam_rewarded_ad_fill_rate_admob};
        float t_minVal = 1.0f;
        for (int t_i = 0; t_i < bb_std_lang.length(t_rates); t_i = t_i + 1) {
            if (t_rates[t_i] > 0.0f && t_rates[t_i] < t_minVal) {
                t_minVal = t_rates[t_i];
            }
        }
        return t_minVal;
    }
    
    /**
     * Builds a new list on each call of the components whose ad flag (1) is active and that cast
     * to AdAbstr, filtered by exact name unless t_componentName is empty, kept in registration
     * order; p_DisplayNotifications rotates through this order.
     */
    public final c_ArrayList14 p_GetValidAdComponents(String t_componentName) {
        c_ArrayList14 t_validComps = new c_ArrayList14().m_ArrayList_new();
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(1)) {
                c_AdAbstr t_adComp = bb_std_lang.as(c_AdAbstr.class, t_component);
                if (t_adComp != null && (t_componentName.length() == 0 || t_componentName.compareTo(t_adComp.p_GetName()) == 0)) {
                    t_validComps.p_Add29(t_adComp);
                }
            }
        }
        return t_validComps;
    }
    
    /**
     * Answered by the first active IAP component that casts; false when none does.
     */
    public final boolean p_HasPurchasedProduct(String t_product) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    bb_various.g_Applog("adComp.HasPurchasedProduct(" + t_product + ")");
                    return t_iapComp.p_HasPurchasedProduct(t_product);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for HasPurchasedProduct");
                }
            }
        }
        return false;
    }
    
    /**
     * Always asks the ad manager with an empty name, so the answer does not depend on
     * t_componentName.
     */
    public final boolean p_IsAdAvailable(String t_componentName) {
        bb_std_lang.print("SocialHub IsAdAvailable");
        return this.m_adManager.p_IsAdAvailable("");
    }
    
    /**
     * Reports the first castable IAP component's state; false when there is none.
     */
    public final boolean p_IsPurchaseInProgress() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    return t_iapComp.p_IsPurchaseInProgress();
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for IsPurchaseInProgress");
                }
            }
        }
        return false;
    }
    
    /**
     * Like p_IsAdAvailable, the ad manager is asked with an empty name whatever t_componentName
     * holds.
     */
    public final boolean p_IsRewardedAdAvailable(String t_componentName) {
        bb_std_lang.print("SocialHub IsRewardedAdAvailable");
        return this.m_adManager.p_IsRewardedAdAvailable("");
    }
    
    /**
     * Sets the consent check trigger to 1 and then tells every component, active or not, that
     * consent was denied.
     */
    public final void p_OnConsentDenied() {
        bb_std_lang.print("SocialHub OnConsentDenied");
        bb_sigui.g_consentCheckTrigger = 1;
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnConsentDenied();
        }
    }
    
    /**
     * Same as p_OnConsentDenied: the trigger is set to 1 before every component is told, without
     * checking active flags.
     */
    public final void p_OnConsentGiven() {
        bb_std_lang.print("SocialHub OnConsentGiven");
        bb_sigui.g_consentCheckTrigger = 1;
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnConsentGiven();
        }
    }
    
    /**
     * Lifecycle calls go to every registered component in order, without checking active flags.
     */
    public final void p_OnEnd() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnEnd();
        }
    }
    
    public final void p_OnPause() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnPause();
        }
    }
    
    public final void p_OnResume() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnResume();
        }
    }
    
    /**
     * Rewarded ads are refreshed only after every component has had its start call, so the ad
     * manager acts on started components.
     */
    public final void p_OnStart() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_OnStart();
        }
        this.m_adManager.p_RefreshRewardedAds();
    }
    
    public final void p_PostFacebookMessage(String t_message, String t_url) {
    }
    
    public final void p_PostFacebookScreenshot(float t_x, float t_y, float t_width, float t_height, boolean t_screenPos, String t_fallbackMessage) {
    }
    
    /**
     * The message is extended with a hashtag, and a link when room allows, measured against a
     * 140-character limit, and then cut to at most 139 characters before it goes to every active
     * Twitter-post component (flag 2).
     */
    public final void p_PostTwitterMessage(String t_message) {
        // Append the hashtag and link when they fit in a tweet, else only the hashtag
        if ((t_message + " #newstarcricket  http://link.example/nc").length() <= 140) {
            t_message += " #newstarcricket link.example/g";
        } else if ((t_message + " #newstarcricket").length() <= 140) {
            t_message += " #newstarcricket";
        }
        // The attempt is logged to Flurry before any component is checked, so it is recorded even
        // when no Twitter component is active; this reads the active screen's name and needs an
        // active screen set.
        this.m_Flurry.p_SubmitEvents("Twitter Attempt Started", new String[]{"Current Screen", c_TScreen.m_activescreen.m_name}, false, 0, false);
        // The cut keeps characters 0 to 138; for example a 150-character message that had nothing
        // appended is reduced to its first 139.
        if (t_message.length() > 139) {
            t_message = bb_std_lang.slice(t_message, 0, 139);
        }
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(2)) {
                c_TwitterPostAbstr t_twitterComp = bb_std_lang.as(c_TwitterPostAbstr.class, t_component);
                if (t_twitterComp != null) {
                    t_twitterComp.p_PostTwitterMessage(t_message);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIAL_COMP_TWITTER_POST active but does not implement TwitterPostAbstr. Ignoring request for PostTwitterMessage");
                }
            }
        }
    }
    
    /**
     * Every active IAP component that casts starts the purchase, and a Flurry "Purchase Attempt
     * Started" event with the product and previous screen is sent once per such component, just
     * before its purchase call.
     */
    public final void p_PurchaseProduct(String t_product) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    this.m_Flurry.p_SubmitEvents("Purchase Attempt Started", new String[]{"Product ID", t_product, "Previous Screen", c_TScreen.m_previousScreenName}, false, 0, false);
                    t_iapComp.p_PurchaseProduct(t_product);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for PurchaseProduct");
                }
            }
        }
    }
    
    /**
     * Analytics events go to every active analytics component (flag 0) that casts, with one app
     * log line per receiving component.
     */
    public final void p_RegisterEvent(String t_name) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent(t_name);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Same fan-out as p_RegisterEvent, also passing one parameter name and value.
     */
    public final void p_RegisterEvent2(String t_name, String t_paramName, String t_paramValue) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent2(t_name, t_paramName, t_paramValue);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Same fan-out, adding one named float value.
     */
    public final void p_RegisterEvent3(String t_name, String t_paramName, String t_paramValue, String t_variableName, float t_variableValue) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent3(t_name, t_paramName, t_paramValue, t_variableName, t_variableValue);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Same fan-out, passing a c_Map27 of values; p_RegisterEvent6 does the same with a c_Map10.
     */
    public final void p_RegisterEvent4(String t_name, String t_paramName, String t_paramValue, c_Map27 t_variables) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent4(t_name, t_paramName, t_paramValue, t_variables);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Same fan-out, adding one named int value.
     */
    public final void p_RegisterEvent5(String t_name, String t_paramName, String t_paramValue, String t_variableName, int t_variableValue) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent5(t_name, t_paramName, t_paramValue, t_variableName, t_variableValue);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Same fan-out as p_RegisterEvent4, with a c_Map10 of values.
     */
    public final void p_RegisterEvent6(String t_name, String t_paramName, String t_paramValue, c_Map10 t_variables) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    bb_various.g_Applog("RegisterEvent:" + t_name);
                    t_analyticsComp.p_RegisterEvent6(t_name, t_paramName, t_paramValue, t_variables);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterEvent");
                }
            }
        }
    }
    
    /**
     * Sends the four player stats to every active analytics component that casts.
     */
    public final void p_RegisterPlayerStats(int t_level, int t_starbux, int t_age, int t_mostImportantRelationship) {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    t_analyticsComp.p_RegisterPlayerStats(t_level, t_starbux, t_age, t_mostImportantRelationship);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterPurchase");
                }
            }
        }
    }
    
    /**
     * Logs the purchase once and then passes name, price and currency unchanged to every active
     * analytics component; p_ConsumeProduct calls this with a stripped price and "USD".
     */
    public final void p_RegisterPurchase(String t_name, String t_price, String t_currency) {
        bb_various.g_Applog("Registering purchase: " + t_name + " at " + t_price + " " + t_currency);
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(0)) {
                c_AnalyticsAbstr t_analyticsComp = bb_std_lang.as(c_AnalyticsAbstr.class, t_component);
                if (t_analyticsComp != null) {
                    t_analyticsComp.p_RegisterPurchase(t_name, t_price, t_currency);
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_ANALYTICS active but does not implement AnalyticsAbstr. Ignoring request for RegisterPurchase");
                }
            }
        }
    }
    
    /**
     * Every active IAP component that casts is asked to restore purchases, not only the first.
     */
    public final void p_RestorePurchasedProducts() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            if (t_component.p_IsActive(4)) {
                c_IAPAbstr t_iapComp = bb_std_lang.as(c_IAPAbstr.class, t_component);
                if (t_iapComp != null) {
                    t_iapComp.p_RestorePurchasedProducts();
                } else {
                    bb_std_lang.print("Warning: Component " + t_component.p_GetName() + " is marked as having SOCIALCOMP_IAP active but does not implement IAPAbstr. Ignoring request for RestorePurchasedProducts");
                }
            }
        }
    }
    
    /**
     * Order of work: every component updates first, then the Flurry tracker checks its event
     * listener, then the ad manager updates.
     */
    public final void p_Update() {
        c_IDepEnumerator4 t_enumerator = this.m_components.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_SocialComponent t_component = t_enumerator.p_NextObject();
            t_component.p_Update();
        }
        this.m_Flurry.p_CheckEventListener();
        this.m_adManager.p_Update();
    }
    
    /**
     * Pays out the reward chosen in the player's rewarded-ad selection, records it through the
     * hub's Flurry tracker, and in all cases, an unknown value included, clears the selection to 0
     * and stores the current millisecond time as the last interstitial ad time.
     */
    public static void m_OnRewardedAdWatched() {
        bb_std_lang.print("Fuseboxx -> OnRewardedAdWatched");
        // Adds the configured reward straight into the first NRG slot instead of going through
        // p_UpdateEnergy, then restarts the store rewarded-ad timeout for the configured hours and
        // refreshes Bux and NRG product availability.
        if (GameGlobals.g_player.m_rewardedAdSelection == 4) {
            bb_std_lang.print("Awarding " + String.valueOf(GameGlobals.g_fuseparam_rewarded_ad_nrg_reward) + " NRG");
            c_TPlayer t_player = GameGlobals.g_player;
            t_player.m_nrg[0] = t_player.m_nrg[0] + GameGlobals.g_fuseparam_rewarded_ad_nrg_reward;
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(GameGlobals.g_fuseparam_rewarded_ad_nrg_reward, "RewardAd");
            // The timeout start is stamped before its duration is set, so the window counts from
            // this moment.
            c_TPlayer.m_rewardedAdStoreDelay = 0;
            c_TPlayer.m_storeRewardedAdTimeout.p_StampStartTime();
            c_TPlayer.m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0,GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
            c_Product_Bux.m_UpdateAvailability();
            c_Product_NRG.m_UpdateAvailability();
            c_SocialHub.m_Instance2().m_Flurry.p_ClaimedRewardedAd(0, GameGlobals.g_fuseparam_rewarded_ad_nrg_reward);
        } else if (GameGlobals.g_player.m_rewardedAdSelection == 6) {
            // The refill amount must be read before it is reset to the default on the next line,
            // or the default would be paid instead; the int casts used for tracking drop the
            // fraction, so 12.7 is logged as 12 while p_UpdateEnergy gets 12.7.
            float t_newVal = c_TweakValueFloat.m_Get("WatchAdNRG", "RefillAmount").p_Output();
            c_TweakValueFloat.m_Set("WatchAdNRG", "RefillAmount", c_TweakValueFloat.m_Get("WatchAdNRG", "DefaultRefillAmount").p_Output());
            bb_std_lang.print(" ---------- Awarding " + String.valueOf((int)t_newVal) + " NRG");
            c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = true;
            GameGlobals.g_player.p_UpdateEnergy(t_newVal);
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan((int)t_newVal, "UpsellRewardAd");
            c_SocialHub.m_Instance2().m_Flurry.p_ClaimedRewardedAd(0, (int)t_newVal);
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
            // The reactive ad cooldown is started with the stored AdShowedFor value before that
            // value is cleared to "".
            GameGlobals.g_player.p_StartReactiveAdCooldown(c_TweakValueString.m_Get("WatchAdNRG", "AdShowedFor").p_OutputString());
            c_TweakValueString.m_Set("WatchAdNRG", "AdShowedFor", "");
            GameGlobals.g_player.p_QuickSave();
        } else if (GameGlobals.g_player.m_rewardedAdSelection == 3) {
            // g_GetBuxRewardedAdValue is called separately for tracking, for the bank update and
            // for the claim event, so all three match only if it returns the same value each time.
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(bb_class_products.g_GetBuxRewardedAdValue(), "RewardAd", true);
            c_TPlayer.m_rewardedAdStoreDelay = 0;
            GameGlobals.g_player.p_UpdateBank(bb_class_products.g_GetBuxRewardedAdValue());
            c_TPlayer.m_storeRewardedAdTimeout.p_StampStartTime();
            c_TPlayer.m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0,GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
            GameGlobals.g_player.p_QuickSave();
            c_Product_Bux.m_UpdateAvailability();
            c_Product_NRG.m_UpdateAvailability();
            c_SocialHub.m_Instance2().m_Flurry.p_ClaimedRewardedAd(bb_class_products.g_GetBuxRewardedAdValue(), 0);
            // Shop rebuild comes last, after the bank, save and availability updates it depends
            // on.
            c_UpsellMessage.m_RebuildShop(true);
        } else if (GameGlobals.g_player.m_rewardedAdSelection == 5) {
            // Pays the configured NRG reward through p_UpdateEnergy, restarts the store timeout,
            // and refreshes the boot shop NRG table, NRG availability and the game menu selection.
            float t_watchAdBoost = GameGlobals.g_fuseparam_rewarded_ad_nrg_reward;
            c_SocialHub.m_Instance2().m_Flurry.m_eventTracked = true;
            GameGlobals.g_player.p_UpdateEnergy(t_watchAdBoost);
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan((int)t_watchAdBoost, "RewardAd");
            c_TPlayer.m_rewardedAdStoreDelay = 0;
            c_TPlayer.m_storeRewardedAdTimeout.p_StampStartTime();
            c_TPlayer.m_storeRewardedAdTimeout.p_SetDuration(0, 0, 0,GameGlobals.g_fuseparam_rewarded_ad_store_timeout_hours, 0, 0, 0);
            c_TScreen_BootShop.m_RefreshTableNRG(true);
            c_Product_NRG.m_UpdateAvailability();
            c_SocialHub.m_Instance2().m_Flurry.p_ClaimedRewardedAd(0, (int)t_watchAdBoost);
            c_TScreen_GameMenu.m_UpdateSelectionStatus();
        } else if (GameGlobals.g_player.m_rewardedAdSelection == 2) {
            // Computes the trainer boost from the configured level boost, adds it as energy,
            // saves, and then restarts the post-match timeout and clears the trainer match delay.
            int t_trainerBoost = GameGlobals.g_player.p_GetTrainerPostMatchBoost(GameGlobals.g_fuseparam_rewarded_ad_trainer_level_boost, false);
            GameGlobals.g_player.p_UpdateEnergy(t_trainerBoost);
            GameGlobals.g_player.p_QuickSave();
            c_TScreen_MatchReview.m_RewardedAdTrainerCompleted(t_trainerBoost);
            c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
            c_TPlayer.m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0,GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
            c_TPlayer.m_trainerRewardedAdMatchDelay = 0;
            bb_std_lang.print("Awarding Trainer boost: " + String.valueOf(t_trainerBoost));
            if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("rewardedAdStaffSelector") == 0) {
            }
        } else if (GameGlobals.g_player.m_rewardedAdSelection == 1) {
            bb_std_lang.print("DebugPostMatchRew: Starting TPlayer.REWARDED_AD_REWARD_AGENT");
            // The total is the sum of four agent boosts (wage, boundaries of the last match, last
            // match wickets, sponsor), each at the configured level boost; it is banked and saved
            // whatever screen is showing.
            int t_totalBoost = GameGlobals.g_player.p_GetAgentWageBoost(GameGlobals.g_fuseparam_rewarded_ad_agent_level_boost);
            t_totalBoost += GameGlobals.g_player.p_GetAgentBoundaryBoost(GameGlobals.g_player.p_LastMatchBoundaries(), GameGlobals.g_fuseparam_rewarded_ad_agent_level_boost);
            t_totalBoost += GameGlobals.g_player.p_GetAgentWicketBoost(GameGlobals.g_player.m_lastmatchwickets, GameGlobals.g_fuseparam_rewarded_ad_agent_level_boost);
            t_totalBoost += GameGlobals.g_player.p_GetAgentSponsorBoost(GameGlobals.g_fuseparam_rewarded_ad_agent_level_boost);
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_totalBoost, "WeeklyAdBoost", true);
            GameGlobals.g_player.m_matchReviewAgentAdWatched = true;
            GameGlobals.g_player.p_UpdateBank(t_totalBoost);
            GameGlobals.g_player.p_QuickSave();
            // The match review is only told of the reward when it is the active screen; otherwise
            // the reward is still paid and only logged.
            if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("matchreview") == 0) {
                bb_std_lang.print("DebugPostMatchRew: Got screen");
                c_TScreen_MatchReview.m_RewardedAdAgentCompleted(t_totalBoost);
            } else {
                bb_std_lang.print("DebugPostMatchRew: NO screen");
            }
            c_TPlayer.m_postMatchRewardedAdTimeout.p_StampStartTime();
            c_TPlayer.m_postMatchRewardedAdTimeout.p_SetDuration(0, 0, 0,GameGlobals.g_fuseparam_rewarded_ad_post_match_timeout_hours, 0, 0, 0);
            c_TPlayer.m_agentRewardedAdMatchDelay = 0;
            bb_std_lang.print("Awarding Agent boost: " + String.valueOf(t_totalBoost));
            if (c_TScreen.m_activescreen != null && c_TScreen.m_activescreen.m_name.compareTo("rewardedAdStaffSelector") == 0) {
            }
        } else {
            bb_std_lang.print("!! Rewarded Ad completed - Unable to reward, unknown Reward Type");
        }
        // The reset runs after every branch, so the same callback cannot pay a reward twice
        // without a new selection being set.
        GameGlobals.g_player.m_rewardedAdSelection = 0;
        GameGlobals.g_lastInterstitialAdTime = bb_app.g_Millisecs();
    }
}
