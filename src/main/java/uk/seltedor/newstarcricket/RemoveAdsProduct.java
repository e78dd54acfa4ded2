package uk.seltedor.newstarcricket;

class RemoveAdsProduct extends Product{
	
	String displayString="";
	
	public final RemoveAdsProduct initRemoveAds(String sku){
		super.initProduct();
		nameString="RemoveAds";
		// A one-time purchase: owned() returns iapCareerMode directly.
		consumable=false;
		displayString=Localization.getLocaleText("iap_RemoveAds");	
		descriptionString=Localization.getLocaleText("iap_RemoveAdsDetails");
		setSku(sku);
		return this;
	}

	public final RemoveAdsProduct initRemoveAdsBlank(){
		super.initProduct();
		return this;
	}

	@Override
	public final boolean isAvailable(){	
		// Offered only while iapCareerMode is 0; once set it is hidden.
		if(GameGlobals.iapCareerMode==0){
			return true;
		}
		return false;
	}

	@Override
	public boolean buy(){
		// A repeat purchase returns false without saving or rebuilding again.
		if(GameGlobals.iapCareerMode!=0){
			return false;
		}
		GameGlobals.iapCareerMode=1;
		// Stored in global data, not the per-player quick save.
		PlayerData.saveGlobalData();
		ProductUtils.onItemPurchased(this);
		UpsellMessage.rebuildShop(false);
		return true;
	}

	@Override
	public final String displayString() {
		return displayString;
	}

	@Override
	public final float durable(){
		return 0;
	}

	@Override
	public final int owned(){
		return GameGlobals.iapCareerMode;
	}
	
	@Override
	public final String priceString(boolean b){
		return SocialHub.instance2().getPrice(getPurchaseSku(!b));
	}
	@Override
	public final int tryBuy(){
		// Already owned: plays an error sound and shows a message instead of starting a purchase.
		if(GameGlobals.iapCareerMode!=0){
			GameUtils.playMySound(GameGlobals.sndError,2,0,1);
			UpsellMessage.close(false,true);
			
			SetMessageScreen.setScreen("message",0,false,"",0);
			TScreenMessage.setUpScreen(Localization.getLocaleText("CMESSAGE_ALREADY_OWN_CAREERMODE"),false,true,"",0,"","",1,false,"","",false);
		}
		else if(getPurchaseSku(false).compareTo("")!=0){
			SocialHub.instance2().purchaseProduct(getPurchaseSku(false));
		}
		return 0;
	}
}
