package uk.seltedor.newstarcricket;

/**
 * Ad provider interface that c_SocialAdManager and c_SocialHub choose among; a component matches a
 * provider entry of the ad config by p_GetName.
 */
interface c_AdAbstr{
	/**
	 * This name must match a provider entry of the ad config, or no c_AdMeta picks up this
	 * component.
	 */
	abstract String p_GetName();
	abstract void p_DisplayAd();
	abstract void p_DisplayRewardedAd();
	abstract boolean p_IsAdAvailable2();
	abstract boolean p_IsRewardedAdAvailable2();
	abstract void p_PreLoadAd();
	abstract void p_PreLoadRewardedAd();
	abstract boolean p_IsRewardedShown();
	abstract void p_DisplayNotifications2();
	abstract boolean p_DoesDisplayNotifications();
}
