/*
 * Sells a trainer for in-game cash: p_TryBuy checks trainer ownership and bank balance, and p_Buy
 * logs the spend, deducts the price and then defers to the base purchase.
 */
package uk.seltedor.newstarcricket;

//***** Trainer Products *****
class c_Product_Trainer_Soft extends c_Product_Trainer{
	public final c_Product_Trainer_Soft m_Product_Trainer_Soft_new(int t_i){
		super.m_Product_Trainer_new(t_i);
		return this;
	}
	
	public final c_Product_Trainer_Soft m_Product_Trainer_Soft_new2(){
		super.m_Product_Trainer_new2();
		return this;
	}
	
	@Override
	public final boolean p_Buy(){
		c_SocialHub sh = c_SocialHub.m_Instance2();
		sh.m_Flurry.p_SpentBux(-p_Price(true),"Trainer",true);
		bb_.g_player.p_UpdateBank(-p_Price(true));
		return super.p_Buy();
	}
	
	/**
	 * The sale price is truncated to int after scaling, so a base price of 999 with a scalar of
	 * 0.5 gives 499.
	 */
	public final int p_Price(boolean t_withSale){
		if(t_withSale) 
			return (int) (bb_.g_player.p_GetPriceTrainer(m_id)*p_GetSalePriceScalar());
		else
			return bb_.g_player.p_GetPriceTrainer(m_id);
	}
	
	@Override
	public final String p_PriceString(boolean t_withSale){
		return bb_various.g_GetStringCash(p_Price(t_withSale));
	}
	
	@Override
	public final int p_TryBuy(){
		if(bb_.g_player.p_GotTrainer()==0){
			// The shortfall passed on is price minus bank; for example, price 500 and bank 300
			// give 200.
			if(bb_.g_player.m_bank<p_Price(true)){
				bb_.g_player.p_NotEnoughCash(p_Price(true)-bb_.g_player.m_bank);
			}else{
				p_Buy();
			}
		}else{
			// Cash is checked before the existing-trainer message, so a player short of money sees
			// the shortage prompt first.
			if(bb_.g_player.m_bank<p_Price(true)){
				bb_.g_player.p_NotEnoughCash(p_Price(true)-bb_.g_player.m_bank);
			}else{
				bb_various.g_PlayMySound(bb_.g_sndError,2,0,1.0f);
				c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTTRAINER"),true,true,"ChangeSoftAgentOrTrainer",0,m_nameString,"",1,false,"","",false);
				c_UpsellMessage.m_Close(false,true);
			}
		}
		return 0;
	}
}
