/*
 * A shop product for a bat paid for with in-game cash. The stored price is scaled by the sale
 * multiplier. TryBuy checks the player's bank and current bat. It then either buys outright or
 * hands off to a message screen. Buy charges the player, equips the bat, checks achievements,
 * saves and rebuilds the shop.
 */
package uk.seltedor.newstarcricket;

class c_Product_Bat_Soft extends c_Product_Bat{
	int m_price=0;

	/**
	 * The price is the second argument but is not passed to the parent constructor; only this
	 * subclass stores it.
	 */
	public final c_Product_Bat_Soft m_Product_Bat_Soft_new(int t_i,int t_p,int t_u,String t_rn,int t_skillboost,int t_performance,int t_dropchance,boolean t_gunnMoore){
		super.m_Product_Bat_new(t_i,t_u,t_rn,t_skillboost,t_performance,t_dropchance,t_gunnMoore);
		m_price=t_p;
		return this;
	}
	public final c_Product_Bat_Soft m_Product_Bat_Soft_new2(){
		super.m_Product_Bat_new2();
		return this;
	}
	@Override
	public final boolean p_Buy(){
		// Spend is logged as a negative amount at the sale price, the same amount taken from the
		// bank below.
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-p_Price(true),p_GetFlurryName(),true);
		GameGlobals.g_player.m_batid=m_id;
		GameGlobals.g_player.m_batuses=m_uses;
		GameGlobals.g_player.p_UpdateBank(-p_Price(true));
		GameGlobals.g_player.p_CheckAchievement(62);
		if(m_threeSixtySkill){
			GameGlobals.g_player.p_CheckAchievement(63);
		}
		GameGlobals.g_player.p_QuickSave();
		c_UpsellMessage.m_RebuildShop(false);
		bb_class_products.g_OnItemPurchased(this);
		return true;
	}
	/**
	 * The sale price is truncated toward zero: a price of 250 with a scalar of 0.75 gives 187.5,
	 * returned as 187.
	 */
	public final int p_Price(boolean t_salePrice){
		if(t_salePrice){
			return (int)((float)(m_price)*p_GetSalePriceScalar());
		}else{
			return m_price;
		}
	}
	@Override
	public final String p_PriceString(boolean t_salePrice){
		return bb_various.g_GetStringCash(p_Price(t_salePrice));
	}
	@Override
	public final int p_TryBuy(){
		// The cash check comes first, so a player who is short of cash and already holds this bat
		// sees the shortfall, not the already-owned message.
		if(GameGlobals.g_player.m_bank<p_Price(true)){
			GameGlobals.g_player.p_NotEnoughCash(p_Price(true)-GameGlobals.g_player.m_bank);
			return 0;
		}else if(GameGlobals.g_player.m_batid==m_id){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADY_OWN_BAT"),true,true,"ChangeSoftBat",0,m_nameString,"",1,false,"","",false);
			c_UpsellMessage.m_Close(false,true);
			return 0;
		}else if(GameGlobals.g_player.m_batid>0){
			c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_PURCHASE_NEW_BAT"),true,true,"ChangeSoftBat",0,m_nameString,"",1,false,"","",false);
			c_UpsellMessage.m_Close(false,true);
			return 0;
		}else{
			// Reached only with enough cash and no bat held; every branch returns 0.
			p_Buy();
		}
		return 0;
	}
}
