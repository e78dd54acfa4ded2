/*
 * Two checks decide whether a store rewarded ad is offered, one for the reward type "BUX" and one
 * for "NRG", and they are otherwise the same. Both return false with resized match assets or when
 * the previous screen was "match". Both start the shared timeout the first time it is needed, then
 * test either the timeout or a match count.
 */
package uk.seltedor.newstarcricket;

class bb_screen_shop
{
	public static boolean g_EnableRewardedAdsBUX(){
		if(GameGlobals.g_fuseparam_rewarded_ad_store_reward_type.compareTo("BUX")!=0){
			return false;
		}
		if(GameGlobals.g_useResizedMatchAssets){
			return false;
		}
		if(c_TScreen_BootShop.m_prevscreen.compareTo("match")==0){
			return false;
		}
		if(c_TPlayer.m_storeRewardedAdTimeout==null){
			c_TPlayer.m_StartStoreRewardedAdTimeout();
		}
		// Only a setting that starts with "Y" switches to the match-count test. For example, a
		// count of 3 against a threshold of 3 enables the ad, and 2 does not.
		if(GameGlobals.g_fuseparam_rewarded_ad_store_delay_matches.startsWith("Y")==false){
			return c_TPlayer.m_storeRewardedAdTimeout.p_HasEnded();
		}
		return c_TPlayer.m_rewardedAdStoreDelay>=GameGlobals.g_fuseparam_rewarded_ad_store_delay_matches_num;
	}
	public static boolean g_EnableRewardedAdsNRG(){
		if(GameGlobals.g_fuseparam_rewarded_ad_store_reward_type.compareTo("NRG")!=0){
			return false;
		}
		if(GameGlobals.g_useResizedMatchAssets){
			return false;
		}
		if(c_TScreen_BootShop.m_prevscreen.compareTo("match")==0){
			return false;
		}
		if(c_TPlayer.m_storeRewardedAdTimeout==null){
			c_TPlayer.m_StartStoreRewardedAdTimeout();
		}
		if(GameGlobals.g_fuseparam_rewarded_ad_store_delay_matches.startsWith("Y")==false){
			return c_TPlayer.m_storeRewardedAdTimeout.p_HasEnded();
		}
		return c_TPlayer.m_rewardedAdStoreDelay>=GameGlobals.g_fuseparam_rewarded_ad_store_delay_matches_num;
	}
}
