/*
 * Base for energy-drink products: each is named "NRG_<id>" and is always consumable, and the
 * subclasses add quantity to the player's m_nrg slot type-1 when bought. m_UpdateAvailability sets
 * the m_available flags that decide which of these the shop may show, then calls updateNrgOrder,
 * which rewrites the "Products"/"NRGOrder" tweak so that it lists only available products. The
 * order filter depends on those flags, so the two steps must run in that sequence.
 */
package uk.seltedor.newstarcricket;

abstract class c_Product_NRG extends c_Product{
	int id=0;
	int type=0;
	int quantity=0;
	String displayString="";
	
	public static void m_UpdateAvailability(){
		String productsDescription=c_SocialHub.m_Instance2().p_GetProductsDescription();
		boolean flag=false;
		// In the free version NRG_5, NRG_6 and NRG_9 are shown only if the products description
		// contains their sku (plain or with the alt sku word) and the matching fuse parameter is
		// "YES", or if the player already holds some; the paid version leaves their flags as they
		// were.
		if(GameGlobals.g_gPaidVersion == 0){
			c_Product_NRG nrg1=bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_5"));
			nrg1.m_available=false;
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_1.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+bb_class_products.g_GetAltSKUWord()+"_1.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg1.compareTo("YES")==0) || nrg1.p_Owned()>0){
				nrg1.m_available=true;

			}
			c_Product_NRG nrg = bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_6"));
			nrg.m_available=false;
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_4.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+bb_class_products.g_GetAltSKUWord()+"_4.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg4.compareTo("YES")==0) || nrg.p_Owned()>0){
				nrg.m_available=true;
			}
			c_Product_NRG nrg2 = bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_9"));
			nrg2.m_available=false;
			if((productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_10.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg10.compareTo("YES")==0) || (productsDescription.indexOf("uk.seltedor.newstarcricket.supernrg_"+bb_class_products.g_GetAltSKUWord()+"_10.1")!=-1 && GameGlobals.g_fuseparam_showinapp_nrg10.compareTo("YES")==0) || nrg2.p_Owned()>0){
				nrg2.m_available=true;
			}
		}
		c_Product_NRG nrg3=bb_std_lang.as(c_Product_NRG.class,c_ProductRegistry.m_Get("NRG_7"));
		if((nrg3!=null)){	
			nrg3.m_available=false;
			// NRG_7 is offered only while energy is 90 or less, rewarded ads for energy are
			// enabled and an ad is ready; above 90 its flag stays false.
			if(GameGlobals.g_player.m_energy<=90){
				if(bb_screen_shop.g_EnableRewardedAdsNRG()){
					if(c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")){
						flag=true;
					}
				}
				nrg3.m_available=flag;
			}
		}
		c_Product_NRG.updateNrgOrder();
	}

	public static void updateNrgOrder(){
		String str1=GameGlobals.g_fuseparam_shop_order_nrg;
		String[] str = bb_std_lang.split(GameGlobals.g_fuseparam_shop_order_nrg, "|");
		int index = 0;
		// Drop unavailable products from the shop order
		while(index < bb_std_lang.length(str)){
			String str2 = str[index];
			index = index + 1;
			// Order entries may carry an "_L" suffix, which is stripped before the lookup, e.g.
			// "NRG_7_L" looks up "NRG_7"; names not found in the registry stay in the order.
			if(str2.endsWith("_L")){
				str2=bb_std_lang.slice(str2,0,str2.length()-2);
				
			}
			c_Product product=c_ProductRegistry.m_Get(str2);
			if(product!=null&&!product.m_available){
				str1=c_Product.m_RemoveFromOrder(product, str1);
						
			}
		}
		if(str1.endsWith("|")){
			str1=bb_std_lang.slice(str1,0,str1.length()-1);
		}
		c_TweakValueString.m_Set("Products","NRGOrder",str1);
		bb_std_lang.print(str1);
	}



	public final c_Product_NRG m_Product_NRG_new(int a, int b,int c, String s,String displayStr){
		super.m_Product_new();
		id=a;
		type=b;
		quantity=c;
		m_nameString="NRG_"+String.valueOf(id);
		displayString=displayStr;	
		m_descriptionString=s;

		return this;
	}
	public final c_Product_NRG m_Product_NRG_new2(){
		super.m_Product_new();
		return this;
	}
	@Override
	public final int p_Consumable(){
		return 1;
	}

	@Override
	public final String p_DescriptionString(){
		// $num is replaced by how many drinks of this type the player holds (type is 1-based),
		// e.g. 3 in m_nrg[0] turns "You have $num" into "You have 3".
		return bb_std_lang.replace(this.m_descriptionString,"$num",String.valueOf(GameGlobals.g_player.m_nrg[this.type-1]));
	}


	@Override
	public final String p_DisplayString() {
		return displayString;
	}

	public final String getFlurryName(){
		// Maps ids 1 to 4 to the names sent with analytics spending events; any other id reports
		// "UNKNOWN".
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
