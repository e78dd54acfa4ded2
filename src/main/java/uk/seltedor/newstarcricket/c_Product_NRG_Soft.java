/*
 * An energy product paid from the in-game bank: p_TryBuy compares m_bank with the sale price and
 * either calls p_Buy, which deducts that price, credits quantity drinks to slot type-1 and saves,
 * or passes the shortfall to p_NotEnoughCash.
 */
package uk.seltedor.newstarcricket;

class c_Product_NRG_Soft extends c_Product_NRG{
	
	
	public final c_Product_NRG_Soft m_Product_NRG_Soft_new(int a, int b,int c, String s,String displayStr){
		super.m_Product_NRG_new(a,b,c,s,displayStr) ;
		return this;
	}

	public final c_Product_NRG_Soft m_Product_NRG_Soft_new2(){
		super.m_Product_NRG_new2() ;
		return this;
	}
	@Override
	public boolean p_Buy(){
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-price(true), getFlurryName(), true);
		GameGlobals.g_player.p_UpdateBank(-price(true));

		GameGlobals.g_player.p_CheckAchievement(26);
		GameGlobals.g_player.m_nrg[type-1]+=quantity;
		c_SocialHub.m_Instance2().m_Flurry.p_ReceivedNRGCan(quantity,"Purchase");
		GameGlobals.g_player.p_QuickSave();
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

	public final int price(boolean b){
		if(GameGlobals.g_player!=null){
			if(b){
				// The sale price is the player's price for this type times p_GetSalePriceScalar,
				// truncated, e.g. 250 * 0.8 gives 200; with no player the price is 1337.
				return (int)(GameGlobals.g_player.p_GetPriceNRG(type)*p_GetSalePriceScalar());
			}else{
				return GameGlobals.g_player.p_GetPriceNRG(type);
			}
		}
		return 1337;
	}
	@Override
	public String p_PriceString(boolean b){
		return bb_various.g_GetStringCash(price(b));
	}
	@Override
	public final int p_TryBuy(){
		if(GameGlobals.g_player.m_bank>=price(true)){
			this.p_Buy();
		}
		else{
			// E.g. a price of 200 with 150 in the bank passes 50.
			GameGlobals.g_player.p_NotEnoughCash(price(true)-GameGlobals.g_player.m_bank);
		}
		return 0;
	}
}
