/*
 * Sells a trainer for real money through the social hub singleton: both the price string and the
 * purchase request are looked up by SKU. The product counts as available only when that price
 * string is valid and m_available is set.
 */
package uk.seltedor.newstarcricket;

//***** Trainer Products *****
class c_Product_Trainer_Hard extends c_Product_Trainer{
	
	
	public final c_Product_Trainer_Hard m_Product_Trainer_Hard_new(int t_i,String t_sku){
		super.m_Product_Trainer_new(t_i);
		p_SetSku(t_sku);
		return this;
	}
		
	public final c_Product_Trainer_Hard m_Product_Trainer_Hard_new2(){
		super.m_Product_Trainer_new2();
		return this;
	}
		
	@Override
	public final boolean p_Available(){
		String p = p_PriceString(true);
		boolean res = bb_class_products.g_IsValidPrice(p);
		res = res && m_available;
		return res;
	}
		
	@Override
	public final boolean p_Buy(){
		p_AutoPurchaseCareer();
		return super.p_Buy();
	}
		
	@Override
	public final String p_PriceString(boolean t_withSale){
		c_SocialHub sh = c_SocialHub.m_Instance2();
		// The sale flag is inverted before the SKU lookup, so asking for the sale price passes
		// false to p_GetPurchaseSku.
		return sh.p_GetPrice(p_GetPurchaseSku(!t_withSale));
	}
		
	@Override
	public final int p_TryBuy(){
		// A purchase is requested only when the player has no trainer and the SKU is non-empty; a
		// player who already has one gets the error sound and the already-got-trainer message
		// instead.
		if(bb_.g_player.p_GotTrainer()==0){
			if(p_GetPurchaseSku(false).compareTo("")!=0){
				c_SocialHub sh = c_SocialHub.m_Instance2();
				sh.p_PurchaseProduct(p_GetPurchaseSku(false));
			}
		}else{
			bb_various.g_PlayMySound(bb_.g_sndError,2,0,1.0f);
			c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
			c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_ALREADYGOTTRAINER"),true,true,"ChangeHardAgentOrTrainer",0,m_nameString,"",1,false,"","",false);
			c_UpsellMessage.m_Close(false,true);
		}
		return 0;
	}	
}
