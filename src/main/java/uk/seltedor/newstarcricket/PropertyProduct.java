package uk.seltedor.newstarcricket;

class PropertyProduct extends LifestyleProduct{
	
	/**
	 * Indexed by property id and grown on demand, so gaps hold null.
	 */
	static PropertyProduct range[];

	public final PropertyProduct initProperty(String Name, int a, int b, int c,String desc){

		super.initLifestyle();
		bb_std_lang.print("Adding Lifestyle Property Product. Id: "+String.valueOf(a)+", Price: "+String.valueOf(b));

		id=a;

		price=b;
		refName=Name;
		realName=Localization.getLocaleText(Name);
		lifeType=c;
		nameString=Name;
		descriptionString=desc;
		// Grows the array to id+1 so range[id] is in bounds, e.g. id 4 needs length 5.
		if(bb_std_lang.length(range)<=id){
			range=(PropertyProduct[])bb_std_lang.resize(range, id+1, PropertyProduct.class);
		}
		range[id]=this;
		return this;
	}


	public final PropertyProduct initPropertyBlank(){
		super.initLifestyle();
		return this;
	}

	@Override
	public final boolean buy(){
		SocialHub.instance2().registerEvent6("Purchased_Property","Property_Name",refName,GameGlobals.player.getSocialEventMapEngagement());
		this.submitFlurryEvent();

		GameGlobals.player.updateBank(-price(true));

		// The property counter starts at 1 on purchase; owned() turns it into a condition level.
		GameGlobals.player.properties[id]++;

		LifestyleProduct.madePurchaseCheck();


		if(GameGlobals.player.teammatesShoppingCount>-1){
			GameGlobals.player.teammatesShoppingCount+=3;
		}
		// Calls owned() on every registered property; a null gap in range would throw here.
		PropertyProduct[] allProperties = range;
		int n = 0;
		while(n < bb_std_lang.length(allProperties)){
			PropertyProduct p=allProperties[n];
			n = n + 1;
			p.owned();
		}

		ProductUtils.onItemPurchased(this);

		return true;
	}

	@Override
	public final int countItemsNeedingRepairByType(){
		int count = 0;
		for(int i = 0; i<=bb_std_lang.length(range)-1; i = i + 1){
			// Counts properties owned whose condition is between 1 and 1000 inclusive.
			if(range[i].owned()>0 && range[i].owned()<=1000){
				count = count + 1;
			}
		}
		return count;
	}

	@Override
	public final int getLifeLeft(){
		int current=GameGlobals.player.properties[id];
		// Counter of 10000 or more means 0 life left; lower counters give more, up to 5 at 250 or
		// below.
		if(current>=10000){
			return 0;
		}
		if(current>1000){
			return 1;
		}
		if(current>750){
			return 2;
		}
		if(current>500){
			return 3;
		}
		if(current>250){
			return 4;
		}
		return 5;
	}
	
	@Override
	public final int getRepairAllPrice(){
		int price = 0;
		for(int i = 0; i<=(bb_std_lang.length(range)-1); i = i + 1){
			price+=range[i].getRepairPrice();
		}
		return price;
	}

	@Override
	public final String getRepairAllString(){
		return Localization.getLocaleText("CMESSAGE_REPAIRALLPROPERTY");
	}
	
	@Override
	public final int owned(){
		if(GameGlobals.player==null){
			return 0;
		}
		int current=GameGlobals.player.properties[id];
		// Zero means not owned; counters of 10000 or more are reduced by 10000 before scaling.
		if(GameGlobals.player.properties[id]==0){
			return 0;
		}
		if(current>=10000){
			current-=10000;
		}
		// Roughly (1100-current)/11 with a floor of 1, e.g. counter 1 gives 99 and 1100 gives 1.
		return (int)GameMath.max2(1,(1100-current)*0.0909090909f);
	}
	
	@Override
	public final int tryBuy(){
		
		// An owned property goes to the repair flow instead of a second purchase.
		if(GameGlobals.player.properties[id]>0){
			doRepairCheck();
		}
		else{
			if(GameGlobals.player.bank<price(true)){
				GameGlobals.player.notEnoughCash(price(true)-GameGlobals.player.bank);
			}
			else {
				//The first property purchase goes through a confirmation message
				if(GameGlobals.player.countProperties()==0){
					SetMessageScreen.setScreen("message",0,false,"",0);
					TScreenMessage.setUpScreen(bb_std_lang.replace(Localization.getLocaleText("CMESSAGE_PROPERTYCHECK"),"$price",GameUtils.getStringCash(price(true))),true,true,"BuyProperty",id,realName,"",1,false,"","",false);
					UpsellMessage.close(false,true);
					
					return 0;
					
				}
				
				this.buy();
			}
		}					
		return 0;
	}
}
