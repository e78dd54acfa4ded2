/*
 * Ticker entry that warns about an owned item, vehicle or property whose per-id value in the
 * player's m_items, m_vehicles or m_properties array is above 1000. p_Priority and p_Activate walk
 * c_TShopItem.m_glist with the same three-type test. Priority only checks that a match exists.
 * Activation names the first match in list order and picks one of three message variants.
 */
package uk.seltedor.newstarcricket;

class c_Ticker_Lifestyle_Degrade extends c_Ticker
{
	c_Ticker_Lifestyle_Degrade()
	{
	}

	public final c_Ticker_Lifestyle_Degrade m_Ticker_Lifestyle_Degrade_new()
	{
		super.m_Ticker_new();
		return this;
	}

	@Override public final int p_Activate(c_GGadget t_template,float t_pos)
	{
		m_showRequests=0;
		// Kept as the $item text if the scan finds no match.
		String t_item="DebugItem";
		c_IDepEnumerator15 t_enumerator=c_TShopItem.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TShopItem t_shopitem=t_enumerator.p_NextObject();
			if(t_shopitem.m_type==1){
				// Shop ids start at 1 here, so an item with id 3 reads index 2 of the array for
				// its type.
				if(GameGlobals.g_player.m_items[t_shopitem.m_id-1]>1000){
					t_item=bb_various.g_MyToUpper(t_shopitem.m_name);
					break;
				}
			}else{
				if(t_shopitem.m_type==2){
					if(GameGlobals.g_player.m_vehicles[t_shopitem.m_id-1]>1000){
						t_item=bb_various.g_MyToUpper(t_shopitem.m_name);
						break;
					}
				}else{
					if(t_shopitem.m_type==3){
						if(GameGlobals.g_player.m_properties[t_shopitem.m_id-1]>1000){
							t_item=bb_various.g_MyToUpper(t_shopitem.m_name);
							break;
						}
					}
				}
			}
		}
		// The key suffix comes from g_Rand2(1,3), and $item is then replaced in whichever text
		// that key yields.
		m_text=bb_locale.g_GetLocaleText("TICKER_LIFESTYLE_DEGRADE_"+String.valueOf(bb_various.g_Rand2(1,3)));
		m_text=bb_std_lang.replace(m_text,"$item",t_item);
		super.p_Activate(t_template,t_pos);
		return 0;
	}

	@Override public final int p_Priority()
	{
		if(GameGlobals.g_player==null){
			return -1;
		}
		boolean t_found=false;
		c_IDepEnumerator15 t_enumerator=c_TShopItem.m_glist.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TShopItem t_shopitem=t_enumerator.p_NextObject();
			if(t_shopitem.m_type==1){
				if(GameGlobals.g_player.m_items[t_shopitem.m_id-1]>1000){
					t_found=true;
					break;
				}
			}else{
				if(t_shopitem.m_type==2){
					if(GameGlobals.g_player.m_vehicles[t_shopitem.m_id-1]>1000){
						t_found=true;
						break;
					}
				}else{
					if(t_shopitem.m_type==3){
						if(GameGlobals.g_player.m_properties[t_shopitem.m_id-1]>1000){
							t_found=true;
							break;
						}
					}
				}
			}
		}
		if(!t_found){
			return -1;
		}
		m_showRequests+=1;
		return m_showRequests;
	}

}
