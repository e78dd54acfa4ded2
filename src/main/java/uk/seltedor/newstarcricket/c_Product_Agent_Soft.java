/*
 * Agent offer paid from the player's in-game bank: TryBuy checks agent ownership and balance, Buy
 * deducts the sale price and then runs the base agent Buy, and Price scales the player's agent
 * price by the sale scalar.
 */
package uk.seltedor.newstarcricket;

// Soft currency based agent products
class c_Product_Agent_Soft extends c_Product_Agent{
	public final c_Product_Agent_Soft m_Product_Agent_Soft_new(int id) {
		super.m_Product_Agent_new(id);
		
		return this;
	}
	public final c_Product_Agent_Soft m_Product_Agent_Soft_new2() {
		super.m_Product_Agent_new2();
		return this;
	}
	@Override
	public final boolean p_Buy(){
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-(this.p_Price(true)), "Agent", true);
		// Deducted before the base Buy, so the bank change is already made when that method calls
		// QuickSave.
		bb_.g_player.p_UpdateBank(-(this.p_Price(true)));
		return super.p_Buy();
	}
	public final int p_Price(boolean salePrice){
		if(salePrice){
			// Truncated to int: a price of 1000 with a scalar of 0.75 gives 750.
			return (int)(bb_.g_player.p_GetPriceAgent(this.m_id) * p_GetSalePriceScalar());
		}
		return bb_.g_player.p_GetPriceAgent(this.m_id);
	}
	@Override
	public final String p_PriceString(boolean salePrice) {
		return bb_various.g_GetStringCash(this.p_Price(salePrice));
	}
	@Override
	public final int p_TryBuy(){
		if(bb_.g_player.p_GotAgent() == 0){
			if(bb_.g_player.m_bank >= this.p_Price(true)){
				this.p_Buy();
				return 0;
			}
		}else{
			// Holding an agent with enough cash shows the replace prompt; with too little cash
			// either branch falls through to NotEnoughCash.
			if(bb_.g_player.m_bank >= this.p_Price(true)){
				bb_various.g_PlayMySound(bb_.g_sndError, 2, 0, 1.0F);
				c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTAGENT"), true, true, "ChangeSoftAgentOrTrainer", 0, this.m_nameString, "", 1, false, "", "", false);
				c_UpsellMessage.m_Close(false, true);
				return 0;
			}
		}
		// Passes the shortfall at sale price: a price of 500 with a bank of 300 passes 200.
		bb_.g_player.p_NotEnoughCash(this.p_Price(true) - bb_.g_player.m_bank);
		return 0;
	}
}
