/*
 * A real-money bundle of in-game cash tied to a store SKU. Its amount comes from a global
 * per-index table and its price text from the social hub's store lookup. TryBuy only asks the hub
 * to purchase the SKU. Buy credits the bank, records the receipt and saves.
 */
package uk.seltedor.newstarcricket;

class c_Product_Bux extends c_Product{
	int m_id=0;

	public final c_Product_Bux m_Product_Bux_new(int t_buxValIndex,String t_sku){
		super.m_Product_new();
		m_id=t_buxValIndex;
		// Names are one-based: index 0 gives Bux_1.
		m_nameString="Bux_"+String.valueOf(t_buxValIndex+1);
		m_descriptionString=bb_locale.g_GetLocaleText("Bux_Desc_Generic_B");
		p_SetSku(t_sku);
		return this;
	}
	public final c_Product_Bux m_Product_Bux_new2(){
		super.m_Product_new();
		return this;
	}
	@Override
	public final boolean p_Available(){
		// The product is hidden whenever the store price text is not a valid price, whatever the
		// available flag says.
		if(!bb_class_products.g_IsValidPrice(p_PriceString(true))){
			return false;
		}
		return m_available;
	}
	@Override
	public final boolean p_Buy(){
		p_AutoPurchaseCareer();
		int t_value=p_GetValue();
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_value,"RMPurchase",true);
		GameGlobals.g_player.p_UpdateBank(t_value);
		GameGlobals.g_player.p_QuickSave();
		bb_class_products.g_OnItemPurchased(this);
		return true;
	}
	@Override
	public final int p_Consumable(){
		return 1;
	}
	@Override
	public final String p_DisplayString(){
		return bb_std_lang.replace(bb_locale.g_GetLocaleText("iap_StarBux"),"$num",String.valueOf(p_GetValue()));
	}
	public final int p_GetValue(){
		// The table entry is scaled by ten: an entry of 50 yields 500.
		return GameGlobals.g_fuseparam_showinapp_bux[m_id]*10;
	}
	@Override
	public final int p_Owned(){
		return 0;
	}
	@Override
	public final String p_PriceString(boolean t_salePrice){
		// The SKU flag is inverted: asking for the sale price passes false to GetPurchaseSku.
		return c_SocialHub.m_Instance2().p_GetPrice(p_GetPurchaseSku(!t_salePrice));
	}
	@Override
	public final int p_TryBuy(){
		// Nothing is requested when the SKU is empty.
		if(p_GetPurchaseSku(false).compareTo("")!=0){
			bb_std_lang.print(" ----- Attempting to purchase Sku: "+p_GetPurchaseSku(false));
			c_SocialHub.m_Instance2().p_PurchaseProduct(p_GetPurchaseSku(false));
		}
		return 0;
	}
	/**
	 * Refreshes store product descriptions and the free-cash product's ad availability in one
	 * call; the registry must hold a product under FreeBux.
	 */
	public static void m_UpdateAvailability(){
		c_SocialHub.m_Instance2().p_GetProductsDescription();
		bb_std_lang.as(c_Product_FreeBux.class,c_ProductRegistry.m_Get("FreeBux")).p_UpdateAvailability();
	}
}
