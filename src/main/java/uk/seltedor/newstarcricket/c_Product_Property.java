/*
 * Lifestyle property products that share one static table, m_range, indexed by m_id and filled by
 * the full constructor. Each property's whole state is the int
 * GameGlobals.g_player.m_properties[m_id]: 0 means not owned, p_Buy increments it, and p_Owned and
 * p_GetLifeLeft turn it into a condition score and a life bucket. p_TryBuy sends owned properties
 * to the repair check and unowned ones to purchase.
 */
package uk.seltedor.newstarcricket;

class c_Product_Property extends c_Product_Lifestyle{
	
	static c_Product_Property m_range[];

	public final c_Product_Property m_Product_Property_new(String Name, int a, int b, int c,String desc){

		super.m_Product_Lifestyle_new();
		bb_std_lang.print("Adding Lifestyle Property Product. Id: "+String.valueOf(a)+", Price: "+String.valueOf(b));

		m_id=a;

		m_price=b;
		m_refName=Name;
		m_realName=bb_locale.g_GetLocaleText(Name);
		m_lifeType=c;
		m_nameString=Name;
		m_descriptionString=desc;
		// The table grows to m_id+1 entries when needed, so ids may be registered in any order.
		if(bb_std_lang.length(m_range)<=m_id){
			m_range=(c_Product_Property[])bb_std_lang.resize(m_range, m_id+1, c_Product_Property.class);
		}
		m_range[m_id]=this;
		return this;
	}


	public final c_Product_Property m_Product_Property_new2(){
		super.m_Product_Lifestyle_new();
		return this;
	}

	@Override
	public final boolean p_Buy(){
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Property","Property_Name",m_refName,GameGlobals.g_player.p_GetSocialEventMap_Engagement());
		this.p_SubmitFlurryEvent();

		GameGlobals.g_player.p_UpdateBank(-p_Price(true));

		GameGlobals.g_player.m_properties[m_id]++;

		c_Product_Lifestyle.m_MadePurchaseCheck();


		if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
			GameGlobals.g_player.m_teammatesshoppingcount+=3;
		}
		c_Product_Property[] allProperties = m_range;
		int n = 0;
		while(n < bb_std_lang.length(allProperties)){
			c_Product_Property p=allProperties[n];
			n = n + 1;
			p.p_Owned();
		}

		bb_class_products.g_OnItemPurchased(this);

		return true;
	}

	@Override
	public final int p_CountItemsNeedingRepairByType(){
		int count = 0;
		for(int i = 0; i<=bb_std_lang.length(m_range)-1; i = i + 1){
			if(m_range[i].p_Owned()>0 && m_range[i].p_Owned()<=1000){
				count = count + 1;
			}
		}
		return count;
	}

	@Override
	public final int p_GetLifeLeft(){
		int current=GameGlobals.g_player.m_properties[m_id];
		// Buckets the stored value: 10000 or more gives 0, over 1000 gives 1, over 750 gives 2,
		// over 500 gives 3, over 250 gives 4, and 250 or less gives 5, e.g. 600 returns 3.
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
	public final int p_GetRepairAllPrice(){
		int price = 0;
		for(int i = 0; i<=(bb_std_lang.length(m_range)-1); i = i + 1){
			price+=m_range[i].p_GetRepairPrice();
		}
		return price;
	}

	@Override
	public final String p_GetRepairAllString(){
		return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLPROPERTY");
	}
	
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player==null){
			return 0;
		}
		int current=GameGlobals.g_player.m_properties[m_id];
		// A zero entry means not owned and returns 0 before the floor of 1 below can apply.
		if(GameGlobals.g_player.m_properties[m_id]==0){
			return 0;
		}
		if(current>=10000){
			current-=10000;
		}
		// The score falls by about 1 for every 11 units (roughly 100 at 0 and about 50 at 550) and
		// is floored at 1, so any owned property scores at least 1.
		return (int)bb_math2.g_Max2(1,(1100-current)*0.0909090909f);
	}
	
	@Override
	public final int p_TryBuy(){
		
		// An owned property goes to the repair check instead of being bought again.
		if(GameGlobals.g_player.m_properties[m_id]>0){
			p_DoRepairCheck();
		}
		else{
			if(GameGlobals.g_player.m_bank<p_Price(true)){
				GameGlobals.g_player.p_NotEnoughCash(p_Price(true)-GameGlobals.g_player.m_bank);
			}
			else {
				//The first property purchase goes through a confirmation message
				if(GameGlobals.g_player.p_CountProperties()==0){
					// The first purchase opens a message showing the sale price and carrying the
					// "BuyProperty" action with m_id, then returns without buying; later purchases
					// call p_Buy directly.
					c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
					c_TScreen_Message.m_SetUpScreen(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_PROPERTYCHECK"),"$price",bb_various.g_GetStringCash(p_Price(true))),true,true,"BuyProperty",m_id,m_realName,"",1,false,"","",false);
					c_UpsellMessage.m_Close(false,true);
					
					return 0;
					
				}
				
				this.p_Buy();
			}
		}					
		return 0;
	}
}
