/*
 * A lifestyle item whose wear is kept as a counter in the player's items array at its id. Each
 * constructed item registers itself in the static range array at that id, and the repair totals
 * walk that array. TryBuy sends an owned item to the repair check. Otherwise it buys the item if
 * the bank covers the sale price.
 */
package uk.seltedor.newstarcricket;

class c_Product_Item extends c_Product_Lifestyle{
	static c_Product_Item[] m_range;

	public final c_Product_Item m_Product_Item_new(String t_ref,int t_i,int t_p,int t_lt,String t_desc){
		super.m_Product_Lifestyle_new();
		bb_std_lang.print("Adding Lifestyle Item Product. Id: "+String.valueOf(t_i)+", Price: "+String.valueOf(t_p));
		m_refName=t_ref;
		String t_realName=bb_locale.g_GetLocaleText(t_ref);
		m_realName=t_realName;
		m_id=t_i;
		m_price=t_p;
		m_lifeType=t_lt;
		m_nameString=t_ref;
		m_descriptionString=t_desc;
		// Ids may arrive in any order; the array grows to id+1 so a slot exists for the highest id
		// seen.
		if(bb_std_lang.length(m_range)<=m_id){
			m_range=(c_Product_Item[])bb_std_lang.resize(m_range,m_id+1,c_Product_Item.class);
		}
		m_range[m_id]=this;
		return this;
	}
	public final c_Product_Item m_Product_Item_new2(){
		super.m_Product_Lifestyle_new();
		return this;
	}
	@Override
	public final int p_CountItemsNeedingRepairByType(){
		int t_amnt=0;
		int t_i=0;
		do{
			if(t_i>bb_std_lang.length(m_range)-1){
				break;
			}
			// Counts items whose Owned value is from 1 to 1000; Owned returns 0 for an item never
			// bought.
			if(m_range[t_i].p_Owned()>0 && m_range[t_i].p_Owned()<=1000){
				t_amnt+=1;
			}
			t_i=t_i+1;
		}while(!(false));
		return t_amnt;
	}
	@Override
	public final int p_GetLifeLeft(){
		// Maps the counter to a life level from 5 down to 0: a counter of 600 gives 3, and any
		// counter of 10000 or more gives 0.
		int t_spins=GameGlobals.g_player.m_items[m_id];
		if(t_spins>=10000){
			return 0;
		}
		if(t_spins>1000){
			return 1;
		}
		if(t_spins>750){
			return 2;
		}
		if(t_spins>500){
			return 3;
		}
		if(t_spins>250){
			return 4;
		}
		return 5;
	}
	@Override
	public final int p_GetRepairAllPrice(){
		int t_total=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_range)-1;t_i=t_i+1){
			t_total+=m_range[t_i].p_GetRepairPrice();
		}
		return t_total;
	}
	@Override
	public final String p_GetRepairAllString(){
		return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLITEMS");
	}
	@Override
	public final boolean p_Buy(){
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_LuxuryItem","Item_Name",m_refName,GameGlobals.g_player.p_GetSocialEventMap_Engagement());
		p_SubmitFlurryEvent();
		GameGlobals.g_player.p_UpdateBank(-p_Price(true));
		// TryBuy only reaches Buy when the counter is 0, so a new purchase starts the counter at
		// 1.
		GameGlobals.g_player.m_items[m_id]=GameGlobals.g_player.m_items[m_id]+1;
		c_Product_Lifestyle.m_MadePurchaseCheck();
		// A negative counter leaves teammate shopping tracking unchanged; only values of 0 or more
		// advance.
		if(GameGlobals.g_player.m_teammatesshoppingcount>-1){
			GameGlobals.g_player.m_teammatesshoppingcount+=1;
		}
		c_Product_Item[] t_items=m_range;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_items)){
			c_Product_Item t_i=t_items[t_index];
			t_index=t_index+1;
			t_i.p_Owned();
		}
		bb_class_products.g_OnItemPurchased(this);
		return true;
	}
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player==null){
			return 0;
		}
		int t_s1=GameGlobals.g_player.m_items[m_id];
		if(GameGlobals.g_player.m_items[m_id]==0){
			return 0;
		}
		// values at or above 10000 carry an offset that is stripped before the wear is computed
		if(GameGlobals.g_player.m_items[m_id]>=10000){
			t_s1+=-10000;
		}
		// Wear is (1100 - counter) / 11, floored at 1: a counter of 1 gives 99, 1000 gives 9, and
		// 1100 or more gives 1.
		float t_max=(1100.0f-(float)(t_s1))*0.09090909f;
		return (int)bb_math2.g_Max2(1.0f,t_max);
	}
	@Override
	public final int p_TryBuy(){
		// Any nonzero counter counts as owned and goes to the repair check, never to a second
		// purchase.
		if(GameGlobals.g_player.m_items[m_id]>0){
			p_DoRepairCheck();
		}else if(GameGlobals.g_player.m_bank<p_Price(true)){
			GameGlobals.g_player.p_NotEnoughCash(p_Price(true)-GameGlobals.g_player.m_bank);
		}else{
			p_Buy();
		}
		return 0;
	}
}
