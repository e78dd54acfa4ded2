package uk.seltedor.newstarcricket;

class FreeNrgProduct extends SoftNrgProduct{
	
	
	public final FreeNrgProduct initFree(int a, int b,int c, String s,String displayStr){
		super.initSoft(a,b,c,s,displayStr);
		return this;
	}

	public final FreeNrgProduct initFreeBlank(){
		super.initSoftBlank();
		return this;
	}
	@Override
	public final boolean buy(){
		// Always grants 7 energy and costs nothing, regardless of quantity.
		GameGlobals.player.drinkNrg(7);
		// A count of -1 or below leaves the shopping counter off.
		if(GameGlobals.player.teammatesShoppingCount>-1){
			GameGlobals.player.teammatesShoppingCount+=1;
		}
		return true;
	}
	@Override
	public final String priceString(boolean a){
		return Localization.getLocaleText("shop_Free");
	}
}
