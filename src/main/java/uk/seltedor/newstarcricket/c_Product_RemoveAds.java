/*
 * Non-consumable store product whose owned state is the global GameGlobals.g_gIAP_CareerMode: zero
 * means not owned, so it is available, and any other value means owned. p_TryBuy either shows an
 * already-owned message or asks the social hub to purchase the SKU. p_Buy sets the flag, saves
 * global data, reports the purchase and rebuilds the shop.
 */
package uk.seltedor.newstarcricket;

class c_Product_RemoveAds extends c_Product{
	
	String displayString="";
	
	public final c_Product_RemoveAds m_Product_RemoveAds_new(String sku){
		super.m_Product_new();
		m_nameString="RemoveAds";
		m_consumable=false;
		displayString=bb_locale.g_GetLocaleText("iap_RemoveAds");	
		m_descriptionString=bb_locale.g_GetLocaleText("iap_RemoveAdsDetails");
		p_SetSku(sku);
		return this;
	}

	public final c_Product_RemoveAds m_Product_RemoveAds_new2(){
		super.m_Product_new();
		return this;
	}

	@Override
	public final boolean p_Available(){	
		if(GameGlobals.g_gIAP_CareerMode==0){
			return true;
		}
		return false;
	}

	@Override
	public boolean p_Buy(){
		if(GameGlobals.g_gIAP_CareerMode!=0){
			return false;
		}
		// Set before saving so the stored global data records ownership; a repeat call stops at
		// the check above and returns false.
		GameGlobals.g_gIAP_CareerMode=1;
		c_TPlayer.m_SaveGlobalData();
		bb_class_products.g_OnItemPurchased(this);
		c_UpsellMessage.m_RebuildShop(false);
		return true;
	}

	@Override
	public final String p_DisplayString() {
		return displayString;
	}

	@Override
	public final float p_Durable(){
		return 0;
	}

	@Override
	public final int p_Owned(){
		return GameGlobals.g_gIAP_CareerMode;
	}
	
	@Override
	public final String p_PriceString(boolean b){
		return c_SocialHub.m_Instance2().p_GetPrice(p_GetPurchaseSku(!b));
	}
	@Override
	public final int p_TryBuy(){
		if(GameGlobals.g_gIAP_CareerMode!=0){
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1);
			c_UpsellMessage.m_Close(false,true);
			
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_CAREERMODE"),false,true,"",0,"","",1,false,"","",false);
		}
		else if(p_GetPurchaseSku(false).compareTo("")!=0){
			c_SocialHub.m_Instance2().p_PurchaseProduct(p_GetPurchaseSku(false));
		}
		return 0;
	}
}
