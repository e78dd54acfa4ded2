/*
 * A soft energy product with a price text of "Free": p_Buy skips the bank charge and the drink
 * credit of c_Product_NRG_Soft, calls p_DrinkNRG(7) on the player instead, and adds 1 to the
 * teammates shopping count when that count is 0 or more.
 */
package uk.seltedor.newstarcricket;

class c_Product_NRG_Free extends c_Product_NRG_Soft{
	
	
	public final c_Product_NRG_Free m_Product_NRG_Free_new(int a, int b,int c, String s,String displayStr){
		super.m_Product_NRG_Soft_new(a,b,c,s,displayStr);
		return this;
	}

	public final c_Product_NRG_Free m_Product_NRG_Free_new2(){
		super.m_Product_NRG_Soft_new2();
		return this;
	}
	@Override
	public final boolean p_Buy(){
		GameGlobals.g_player.p_DrinkNRG(7);
		if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
			GameGlobals.g_player.m_teammatesshoppingcount+=1;
		}
		return true;
	}
	@Override
	public final String p_PriceString(boolean a){
		return bb_locale.g_GetLocaleText("shop_Free");
	}
}
