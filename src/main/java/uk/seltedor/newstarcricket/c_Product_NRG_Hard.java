/*
 * An energy product bought with real money: p_TryBuy only sends the sku to c_SocialHub, and p_Buy
 * is the step that credits quantity drinks to slot type-1, counts the purchase, checks achievement
 * 26, saves, and refreshes an open shop popup.
 */
package uk.seltedor.newstarcricket;

class c_Product_NRG_Hard extends c_Product_NRG{
	
	public final c_Product_NRG_Hard m_Product_NRG_Hard_new(int a, int b,int c, String sku, String desc,String displayString){
		super.m_Product_NRG_new(a, b, c, desc, displayString);
		p_SetSku(sku);
		return this;
	}

	public final c_Product_NRG_Hard m_Product_NRG_Hard_new2(){
		super.m_Product_NRG_new2();
		return this;
	}
	
	@Override
	public final boolean p_Available(){	
		// Offered only when the store has returned a valid price and m_available is still set, so
		// a product hidden by m_UpdateAvailability stays hidden even with a price.
		if(bb_class_products.g_IsValidPrice(p_PriceString(true))&&m_available){
			return true;
		}
		return false;
	}
	@Override
	public final boolean p_Buy(){
		p_AutoPurchaseCareer();
		
		GameGlobals.g_player.m_iapsPurchased_NRG++;
		GameGlobals.g_player.p_CheckAchievement(26);
			
		GameGlobals.g_player.m_nrg[type-1]+=quantity;
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(quantity,"RMPurchase");
		GameGlobals.g_player.p_QuickSave();


		//Refresh shop screen if visible
		if(c_GShell.m_GetCurrent("ShopPopup")!=null){
			// Runs only while c_GShell.m_GetCurrent finds a "ShopPopup" screen; the text under
			// Menu/ItemString is copied into PurchasedItem after the rebuild.
			bb_acShopping.g_RebuildShopContentNRG("ShopPopup", false);
			c_TweakValueString.m_Set("Menu", "PurchasedItem",c_TweakValueString.m_Get("Menu","ItemString").p_OutputString());
		}
		bb_class_products.g_OnItemPurchased(this);
		return true;
		
	}
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player!=null){
			return GameGlobals.g_player.m_nrg[type-1];
		}
		return 0;
	}
	@Override
	public final String p_PriceString(boolean b){		
		return c_SocialHub.m_Instance2().p_GetPrice(p_GetPurchaseSku(!b));
	}
	@Override
	public final int p_TryBuy(){
		if(p_GetPurchaseSku(false).compareTo("")!=0){
			c_SocialHub.m_Instance2().p_PurchaseProduct(p_GetPurchaseSku(false));
		}
		return 0;
	}
}
