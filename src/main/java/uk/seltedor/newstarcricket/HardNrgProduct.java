package uk.seltedor.newstarcricket;

class HardNrgProduct extends ProductNrg{
	
	public final HardNrgProduct initHard(int a, int b,int c, String sku, String desc,String displayString){
		super.initNrg(a, b, c, desc, displayString);
		setSku(sku);
		return this;
	}

	public final HardNrgProduct initHardBlank(){
		super.initNrgBlank();
		return this;
	}
	
	@Override
	public final boolean isAvailable(){	
		// Needs both a valid store price and the available flag set by updateAvailability.
		if(ProductUtils.isValidPrice(priceString(true))&&available){
			return true;
		}
		return false;
	}
	@Override
	public final boolean buy(){
		autoPurchaseCareer();
		
		GameGlobals.player.iapsPurchasedNrg++;
		GameGlobals.player.checkAchievement(26);
			
		// Cans are credited after the counters and saved before the shop is refreshed.
		GameGlobals.player.nrg[type-1]+=quantity;
		SocialHub.instance2().flurry.receivedNrgCan(quantity,"RMPurchase");
		GameGlobals.player.quickSave();


		//Refresh shop screen if visible
		if(GuiShell.getCurrent("ShopPopup")!=null){
			ShoppingScreen.rebuildShopContentNrg("ShopPopup", false);
			TweakValueString.set("Menu", "PurchasedItem",TweakValueString.get("Menu","ItemString").outputString());
		}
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
	@Override
	public final String priceString(boolean b){		
		// Note the negated flag passed to getPurchaseSku.
		return SocialHub.instance2().getPrice(getPurchaseSku(!b));
	}
	@Override
	public final int tryBuy(){
		// An empty SKU skips the purchase request; the result arrives later through buy.
		if(getPurchaseSku(false).compareTo("")!=0){
			SocialHub.instance2().purchaseProduct(getPurchaseSku(false));
		}
		return 0;
	}
}
