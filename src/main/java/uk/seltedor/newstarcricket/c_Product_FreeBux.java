/*
 * A free cash offer earned by watching a rewarded ad. It is listed only when UpdateAvailability
 * finds reward ads allowed and an ad ready, and buying just starts the ad.
 */
package uk.seltedor.newstarcricket;

class c_Product_FreeBux extends c_Product{

	public final c_Product_FreeBux m_Product_FreeBux_new(){
		super.m_Product_new();
		m_nameString="FreeBux";
		return this;
	}
	@Override
	public final boolean p_Available(){
		return m_available;
	}
	@Override
	public final boolean p_Buy(){
		bb_std_lang.print("Requested Free BUX for watching ad");
		// The selection is stored on the player even when no ad is available, and Buy returns true
		// either way.
		GameGlobals.g_player.m_rewardedAdSelection=3;
		if(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")){
			c_SocialHub.m_Instance2().p_DisplayRewardedAd();
		}
		return true;
	}
	@Override
	public final String p_DescriptionString(){
		return bb_std_lang.replace(bb_locale.g_GetLocaleText("shop_free_bux_viddescription"),"$num",String.valueOf(bb_class_products.g_GetBuxRewardedAdValue()));
	}
	@Override
	public final String p_DisplayString(){
		return bb_locale.g_GetLocaleText("shop_go_to_free_bux");
	}
	@Override
	public final int p_Owned(){
		return 0;
	}
	@Override
	public final String p_PriceString(boolean t_salePrice){
		return bb_locale.g_GetLocaleText("shop_Free");
	}
	@Override
	public final int p_TryBuy(){
		if(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")){
			p_Buy();
		}
		return 0;
	}
	/**
	 * Availability is reset to false first, so it stays false unless the paid-user setting allows
	 * reward ads and both later checks pass.
	 */
	public final void p_UpdateAvailability(){
		m_available=false;
		if(GameGlobals.g_ShowRewardAdsWhenPaid()){
			m_available=bb_screen_shop.g_EnableRewardedAdsBUX() && c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("");
		}
	}
}
