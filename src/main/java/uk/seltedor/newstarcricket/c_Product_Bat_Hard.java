/*
 * Bat offered through an app-store purchase. TryBuy either starts the store purchase or opens a
 * replace prompt. Buy equips the bat on the player with full uses, checks achievements, saves and
 * rebuilds the shop. The resell helpers turn the SKU read by RefreshRemoteConfiguration into the
 * store item that CheckForResellPurchases consumes.
 */
package uk.seltedor.newstarcricket;

// IAP based bat product class
class c_Product_Bat_Hard extends c_Product_Bat{
	public final c_Product_Bat_Hard m_Product_Bat_Hard_new(int id, int uses, String realName, int skillBoost, String sku, int performance, int dropChance, boolean gunnMoore) {
		super.m_Product_Bat_new(id, uses, realName, skillBoost, performance, dropChance, gunnMoore);
		this.p_SetSku(sku);
		return this;
	}
	public final c_Product_Bat_Hard m_Product_Bat_Hard_new2() {
		super.m_Product_Bat_new2();
		return this;
	}
	@Override
	public final boolean p_Available() {
		return bb_class_products.g_IsValidPrice(this.p_PriceString(true)) && this.m_available;
	}
	@Override
	public final boolean p_Buy(){
		this.p_AutoPurchaseCareer();
		// Replaces whatever bat was held and resets the uses to this bat's full count.
		bb_.g_player.m_batid = this.m_id;
		bb_.g_player.m_batuses = this.m_uses;
		bb_various.g_PlayMySound(bb_.g_sndCashIn, 2, 0, 1.0F);
		bb_std_lang.print("Product_Bat_Hard buy player.batid to " + String.valueOf(bb_.g_player.m_batid));
		
		bb_.g_player.p_CheckAchievement(62);
		if(this.m_threeSixtySkill){
			bb_.g_player.p_CheckAchievement(63);
		}
		
		// Saved after the bat fields are set, so the save holds the new bat.
		bb_.g_player.p_QuickSave();

		c_UpsellMessage.m_RebuildShop(false);
		bb_class_products.g_OnItemPurchased(this);

		c_TweakValueFloat.m_Get("Menu", "OwnedBat").m_value = bb_.g_player.m_batid;

		return true;
	}
	public final String p_GetResellSKU(){
		String output = "";
		// A slot beyond the refreshed arrays, or a SKU with no store price, gives an empty SKU,
		// which callers treat as no resell.
		if(this.m_id >= bb_std_lang.length(c_Product_Bat.m_fuseparam_resellSKU)){
			return "";
		}
		if(String.valueOf(c_Product_Bat.m_fuseparam_resellMult[this.m_id]).compareTo("") == 0){
			return "";
		}
		output = c_Product_Bat.m_fuseparam_resellSKU[this.m_id];
		if(c_SocialHub.m_Instance2().p_GetPrice(output).compareTo("") == 0){
			return "";
		}
		return output;
	}
	public final String p_GetResellConsumeSKU(){
		String output = this.p_GetResellSKU();
		if(output.compareTo("") == 0){
			return output;
		}
		// Strip a trailing ".N" digit suffix from the SKU
		for(int i = 0; i <= 9; i = i + 1){
			if(output.endsWith("." + String.valueOf(i))){
				output = bb_std_lang.slice(output, 0, output.length() - 2);
				break;
			}
		}
		return output;
	}
	@Override
	public final String p_PriceString(boolean salePrice) {
		return c_SocialHub.m_Instance2().p_GetPrice(this.p_GetPurchaseSku(!salePrice));
	}
	@Override
	public final int p_TryBuy(){
		String tText = "";
		// Owning the same bat gives the already-own message and owning a different bat gives the
		// replace prompt with ChangeHardBat. With no bat, the store purchase starts when a SKU
		// exists.
		if(bb_.g_player.m_batid == this.m_id){
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			tText = "CMESSAGE_ALREADY_OWN_BAT";
		} else	if(bb_.g_player.m_batid > 0){
			c_SetMessageScreen.m_SetScreen("message", 0, false, "", 0);
			tText = "CMESSAGE_PURCHASE_NEW_BAT";
		} else{
			if(this.p_GetPurchaseSku(false).compareTo("") != 0){
				c_SocialHub.m_Instance2().p_PurchaseProduct(this.p_GetPurchaseSku(false));
			}
			return 0;
		}
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText(tText), true, true, "ChangeHardBat", 0, this.m_nameString, "", 1, false, "", "", false);
		c_UpsellMessage.m_Close(false, true);
		return 0;
	}
}
