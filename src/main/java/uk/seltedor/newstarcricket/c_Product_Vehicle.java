/*
 * Models a buyable vehicle whose wear is kept in the player's m_vehicles counter for its id: zero
 * means not owned, and larger values mean more wear. Each constructed vehicle registers itself in
 * the static m_range by id, and the repair-count and repair-price methods walk that array.
 * p_TryBuy buys when the counter is zero and otherwise goes to the repair check.
 */
package uk.seltedor.newstarcricket;

class c_Product_Vehicle extends c_Product_Lifestyle{
	
	public final c_Product_Vehicle m_Product_Vehicle_new(String t_ref,int t_i,int t_p,int t_lt,String t_desc){
		super.m_Product_Lifestyle_new();
		bb_std_lang.print("Adding Lifestyle Vehicle Product. Id: "+String.valueOf(t_i)+", Price: "+String.valueOf(t_p));
		m_refName = t_ref;
		m_realName = bb_locale.g_GetLocaleText(m_refName);
		
		m_id = t_i;
		m_price = t_p;
		m_lifeType = t_lt;
		m_nameString = t_ref;
		
		m_descriptionString = t_desc;
		
		// Grows m_range to id+1 so this vehicle can sit at index m_id.
		if(bb_std_lang.length(m_range)<=m_id) m_range = (c_Product_Vehicle[]) bb_std_lang.resize(m_range,m_id+1,c_Product_Vehicle.class);
		m_range[m_id] = this;
		return this;
	}
	
	public final c_Product_Vehicle m_Product_Vehicle_new2(){
		super.m_Product_Lifestyle_new();
		return this;
	}	
		
	@Override
	public final boolean p_Buy(){
			
			c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Vehicle","Vehicle_Name",m_refName,bb_.g_player.p_GetSocialEventMap_Engagement());
			p_SubmitFlurryEvent();
			bb_.g_player.p_UpdateBank(-p_Price(true));
			bb_.g_player.m_vehicles[m_id]++;
			c_Product_Lifestyle.m_MadePurchaseCheck();
	    	// Only counts above -1 grow, by two per vehicle purchase.
	    	if(bb_.g_player.m_teammatesshoppingcount >-1) bb_.g_player.m_teammatesshoppingcount+=2;
	    	for(c_Product_Vehicle v : m_range){
	    		v.p_Owned();
	    	}
	    	bb_class_products.g_OnItemPurchased(this);
		return true;
	}
	
		
	@Override
	public final int p_CountItemsNeedingRepairByType(){
		int total = 0;//number of owned vehicles in the repair range
		for(int i = 0;i<=bb_std_lang.length(m_range)-1;i=i+1){
			if(m_range[i].p_Owned()>0 && m_range[i].p_Owned()<=1000){
				total+=1;
			}
		}
		return total;
	}
		
	@Override
	public final int p_GetLifeLeft(){//always returns a max of 5 
		int val = (bb_.g_player.m_vehicles[m_id]);
		// A counter of 10000 or more gives 0; for example, 600 falls in the 500 to 750 band and
		// gives 3.
		if(val>=10000){
			return 0;
		}else
		if(val>1000){
			return 1;
		}else
		if(val>750){
			return 2;
		}else{
			if(val>500){
				return 3;
			}else{
				if(val>250){
					return 4;
				}else{
					return 5;
				}
			}
		}
	}
	
	
	@Override
	public final int p_GetRepairAllPrice(){
		int rep = 0;
		
		for(int i = 0;i<=bb_std_lang.length(m_range)-1;i=i+1){
			// Each repair price is added and then truncated to int at every step.
			rep = (int)(rep+m_range[i].p_GetRepairPrice());
		}
		return rep;		
	}
	
	@Override
	public final String p_GetRepairAllString(){
		return bb_locale.g_GetLocaleText("CMESSAGE_REPAIRALLVEHICLES");
	}
	
		
		
	@Override
	public final int p_Owned(){
		if(bb_.g_player==null) return 0;
		int val = (bb_.g_player.m_vehicles[m_id]);
		if(bb_.g_player.m_vehicles[m_id]==0){
			return 0;
		}else{
			// Values at or above 10000 first drop 10000; the result is (1100-val)/11 floored at 1,
			// so a counter of 1 gives 99 and a counter of 1000 gives 9.
			if(val>=10000) val = val-10000;
			return (int)bb_math2.g_Max2(1.0f,((1100-val)*0.09090909f));
		}		
	}
	
	@Override
	public final int p_TryBuy(){
		if(bb_.g_player.m_vehicles[m_id]>0){//repair
			p_DoRepairCheck();
		}else{
			if(bb_.g_player.m_bank<p_Price(true)){
				bb_.g_player.p_NotEnoughCash(p_Price(true)-bb_.g_player.m_bank);
			}else{
				p_Buy();
			}
		}
		return 0;
	}
	
	static c_Product_Vehicle[] m_range;
}
