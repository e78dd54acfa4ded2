package uk.seltedor.newstarcricket;

/**
 * Base for energy-can products; type is a 1-based index into player.nrg, so type 0 would read
 * index -1.
 */
abstract class ProductNrg extends Product{
	int id=0;
	int type=0;
	int quantity=0;
	String displayString="";
	
	/**
	 * Recomputes which energy products the shop may show, then rebuilds the shop order from the
	 * result.
	 */
	public static void updateAvailability(){
		String productsDescription=SocialHub.instance2().getProductsDescription();
		boolean flag=false;
		// The three paid cans are only re-evaluated when gPaidVersion is 0; otherwise their
		// availability is left as it was.
		if(GameGlobals.gPaidVersion == 0){
			ProductNrg nrg1=bb_std_lang.as(ProductNrg.class,ProductRegistry.get("NRG_5"));
			nrg1.available=false;
			// Shown when either store SKU spelling is listed and the matching tweak is exactly
			// "YES", or when the player already holds some, so owned stock stays visible.
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_1.1")!=-1 && GameGlobals.fuseparamShowinappNrg1.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+ProductUtils.getAltSkuWord()+"_1.1")!=-1 && GameGlobals.fuseparamShowinappNrg1.compareTo("YES")==0) || nrg1.owned()>0){
				nrg1.available=true;

			}
			ProductNrg nrg = bb_std_lang.as(ProductNrg.class,ProductRegistry.get("NRG_6"));
			nrg.available=false;
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_4.1")!=-1 && GameGlobals.fuseparamShowinappNrg4.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+ProductUtils.getAltSkuWord()+"_4.1")!=-1 && GameGlobals.fuseparamShowinappNrg4.compareTo("YES")==0) || nrg.owned()>0){
				nrg.available=true;
			}
			ProductNrg nrg2 = bb_std_lang.as(ProductNrg.class,ProductRegistry.get("NRG_9"));
			nrg2.available=false;
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_10.1")!=-1 && GameGlobals.fuseparamShowinappNrg10.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+ProductUtils.getAltSkuWord()+"_10.1")!=-1 && GameGlobals.fuseparamShowinappNrg10.compareTo("YES")==0) || nrg2.owned()>0){
				nrg2.available=true;
			}
		}
		ProductNrg nrg3=bb_std_lang.as(ProductNrg.class,ProductRegistry.get("NRG_7"));
		if((nrg3!=null)){	
			nrg3.available=false;
			// Above 90 energy the ad product stays unavailable; at or below it, it is offered only
			// when rewarded ads are enabled and one is ready.
			if(GameGlobals.player.energy<=90){
				if(ShopScreen.enableRewardedAdsNrg()){
					if(SocialHub.instance2().isRewardedAdAvailable("")){
						flag=true;
					}
				}
				nrg3.available=flag;
			}
		}
		ProductNrg.updateNrgOrder();
	}

	/**
	 * Removes every unavailable product from the configured order and stores the result in the
	 * NRGOrder tweak.
	 */
	public static void updateNrgOrder(){
		String str1=GameGlobals.fuseparamShopOrderNrg;
		String[] str = bb_std_lang.split(GameGlobals.fuseparamShopOrderNrg, "|");
		int index = 0;
		// Drop unavailable products from the shop order
		while(index < bb_std_lang.length(str)){
			String str2 = str[index];
			index = index + 1;
			// Entries may carry a "_L" suffix; it is stripped before lookup, so "NRG_7_L" resolves
			// as "NRG_7".
			if(str2.endsWith("_L")){
				str2=bb_std_lang.slice(str2,0,str2.length()-2);
				
			}
			Product product=ProductRegistry.get(str2);
			// Unknown names are left in the order untouched.
			if(product!=null&&!product.available){
				str1=Product.removeFromOrder(product, str1);
						
			}
		}
		// Removal can leave a trailing separator, which is trimmed once.
		if(str1.endsWith("|")){
			str1=bb_std_lang.slice(str1,0,str1.length()-1);
		}
		TweakValueString.set("Products","NRGOrder",str1);
		bb_std_lang.print(str1);
	}



	public final ProductNrg initNrg(int a, int b,int c, String s,String displayStr){
		super.initProduct();
		id=a;
		type=b;
		quantity=c;
		// The registry key comes from id, so id 6 is looked up as "NRG_6".
		nameString="NRG_"+String.valueOf(id);
		displayString=displayStr;	
		descriptionString=s;

		return this;
	}
	public final ProductNrg initNrgBlank(){
		super.initProduct();
		return this;
	}
	@Override
	public final int consumable(){
		return 1;
	}

	@Override
	public final String descriptionString(){
		// "$num" becomes the player's current count of this type.
		return bb_std_lang.replace(this.descriptionString,"$num",String.valueOf(GameGlobals.player.nrg[this.type-1]));
	}


	@Override
	public final String displayString() {
		return displayString;
	}

	/**
	 * Ids outside 1 to 4 report "UNKNOWN".
	 */
	public final String getFlurryName(){
		if(id==1){
			return "Classic";
		}else if(id==2){
			return "Skills";
		}else if(id==3){
			return "Charm";
		}else if(id==4){
			return "Gold";
		}else{
			return "UNKNOWN";
		}
	}
}
