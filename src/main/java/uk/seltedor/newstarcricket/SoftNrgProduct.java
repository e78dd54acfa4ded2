package uk.seltedor.newstarcricket;

class SoftNrgProduct extends ProductNrg{
	
	
	public final SoftNrgProduct initSoft(int a, int b,int c, String s,String displayStr){
		super.initNrg(a,b,c,s,displayStr) ;
		return this;
	}

	public final SoftNrgProduct initSoftBlank(){
		super.initNrgBlank() ;
		return this;
	}
	@Override
	public boolean buy(){
		// Cost is reported as a negative amount, the sale price from price(true).
		SocialHub.instance2().flurry.spentBux(-price(true), getFlurryName(), true);
		GameGlobals.player.updateBank(-price(true));

		GameGlobals.player.checkAchievement(26);
		GameGlobals.player.nrg[type-1]+=quantity;
		SocialHub.instance2().flurry.receivedNrgCan(quantity,"Purchase");
		GameGlobals.player.quickSave();
		ProductUtils.onItemPurchased(this);
		return true;
	}

	@Override
	public final int owned(){
		if(GameGlobals.player!=null){
			return GameGlobals.player.nrg[type-1];
		}
		return 0;
	}

	public final int price(boolean b){
		if(GameGlobals.player!=null){
			if(b){
				// True applies the sale scalar with truncation, e.g. 100 times 0.75 gives 75.
				return (int)(GameGlobals.player.getPriceNrg(type)*getSalePriceScalar());
			}else{
				return GameGlobals.player.getPriceNrg(type);
			}
		}
		// Fixed fallback when no player exists.
		return 1337;
	}
	@Override
	public String priceString(boolean b){
		return GameUtils.getStringCash(price(b));
	}
	@Override
	public final int tryBuy(){
		// A shortfall reports only the missing amount, e.g. price 500 with bank 320 reports 180.
		if(GameGlobals.player.bank>=price(true)){
			this.buy();
		}
		else{
			GameGlobals.player.notEnoughCash(price(true)-GameGlobals.player.bank);
		}
		return 0;
	}
}
