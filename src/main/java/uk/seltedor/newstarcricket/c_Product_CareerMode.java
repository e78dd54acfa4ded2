/*
 * Keeps the unlock in g_gIAP_CareerMode as the one source of ownership: p_Available, p_Owned and
 * p_Buy all read it, so once p_Buy sets it to 1 the product stops being offered and any later
 * p_Buy returns false. A successful p_Buy saves global data, reports the purchase and rebuilds the
 * shop, in that order.
 */
package uk.seltedor.newstarcricket;

/**
 * The career-mode unlock (pro licence), a one-time store purchase kept in g_gIAP_CareerMode. Like
 * c_Product_RemoveAds: p_TryBuy only asks the store, and p_Buy runs when c_Product.p_CheckForPurchases
 * finds the store purchase to consume.
 */
class c_Product_CareerMode extends c_Product{
	String m_displayString="";
	public final c_Product_CareerMode m_Product_CareerMode_new(String t_sku){
		super.m_Product_new();
		m_nameString="CareerMode";
		m_consumable=false;
		m_displayString=bb_locale.g_GetLocaleText("iap_ProLicense");
		m_descriptionString=bb_locale.g_GetLocaleText("iap_ProLicenseDetails");
		p_SetSku(t_sku);
		return this;
	}
	public final c_Product_CareerMode m_Product_CareerMode_new2(){
		super.m_Product_new();
		return this;
	}
	@Override
	public final boolean p_Available(){
		return GameGlobals.g_gIAP_CareerMode==0;
	}
	@Override
	public final boolean p_Buy(){
		// A repeated purchase confirmation leaves the flag, the save and the shop untouched.
		if(GameGlobals.g_gIAP_CareerMode!=0){
			return false;
		}
		GameGlobals.g_gIAP_CareerMode=1;
		c_TPlayer.m_SaveGlobalData();
		bb_class_products.g_OnItemPurchased(this);
		c_UpsellMessage.m_RebuildShop(false);
		return true;
	}
	@Override
	public final String p_DisplayString(){
		return m_displayString;
	}
	@Override
	public final float p_Durable(){
		return 0.0f;
	}
	@Override
	public final int p_Owned(){
		return GameGlobals.g_gIAP_CareerMode;
	}
	@Override
	public final String p_PriceString(boolean t_salePrice){
		// The argument is inverted for the sku lookup: true asks for p_GetPurchaseSku(false),
		// false for p_GetPurchaseSku(true).
		return c_SocialHub.m_Instance2().p_GetPrice(p_GetPurchaseSku(!t_salePrice));
	}
	@Override
	public final int p_TryBuy(){
		// An owner who taps buy again gets the error sound and an "already own" message screen
		// instead of a store request; with an empty sku nothing happens.
		if(GameGlobals.g_gIAP_CareerMode!=0){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
			c_UpsellMessage.m_Close(false,true);
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_CAREERMODE"),false,true,"",0,"","",1,false,"","",false);
		}else if(p_GetPurchaseSku(false).compareTo("")!=0){
			c_SocialHub.m_Instance2().p_PurchaseProduct(p_GetPurchaseSku(false));
		}
		return 0;
	}
}
