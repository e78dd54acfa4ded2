/*
 * Agent offer paid through an app-store purchase: TryBuy starts the store purchase by SKU when no
 * agent is held, and Buy records a career auto-purchase before running the base agent Buy.
 */
package uk.seltedor.newstarcricket;

// IAP based agent products
class c_Product_Agent_Hard extends c_Product_Agent{
	public final c_Product_Agent_Hard m_Product_Agent_Hard_new(int id, String sku) {
		super.m_Product_Agent_new(id);
		p_SetSku(sku);
		return this;
	}
	public final c_Product_Agent_Hard m_Product_Agent_Hard_new2() {
		super.m_Product_Agent_new2();
		return this;
	}
	@Override
	public final boolean p_Available() {
		// Available only when the store's price string passes g_IsValidPrice and the product's own
		// flag is set.
		return bb_class_products.g_IsValidPrice(p_PriceString(true)) && this.m_available;
	}
	@Override
	public final boolean p_Buy(){
		p_AutoPurchaseCareer();
		return super.p_Buy();
	}
	@Override
	public final int p_TryBuy(){
		if(bb_.g_player.p_GotAgent() == 0){
			if(this.p_GetPurchaseSku(false).compareTo("") != 0){
				c_SocialHub.m_Instance2().p_PurchaseProduct(this.p_GetPurchaseSku(false));
			}
		}else{
			bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
			c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTAGENT"), true, true, "ChangeHardAgentOrTrainer", 0, this.m_nameString, "", 1, false, "", "", false);
			c_UpsellMessage.m_Close(false, true);
		}
		return 0;
	}
	@Override
	public final String p_PriceString(boolean salePrice) {
		// The sale flag is inverted before choosing the SKU whose store price is shown.
		return c_SocialHub.m_Instance2().p_GetPrice(this.p_GetPurchaseSku(!salePrice));
	}
}
