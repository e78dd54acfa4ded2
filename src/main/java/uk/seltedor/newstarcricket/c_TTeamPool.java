/*
 * Holds the rows of one league table and answers questions about them. Rows get 1-based ids from
 * the pool size when they are added. Every sort goes through p_SortTableBy, which fills in any
 * per-mode data, sets the shared c_TTableData.m_sortby and sorts the list in place. The position
 * queries sort by standings (mode 4) first, so calling them also reorders the pool.
 */
package uk.seltedor.newstarcricket;

class c_TTeamPool{
	c_ArrayList10 m_pool;
	public c_TTeamPool (){
		this.m_pool = null;
	}

	public final c_TTeamPool m_TTeamPool_new(){
		// Must run before any other method, since the list is created only here.
		this.m_pool = new c_ArrayList10().m_ArrayList_new();
		return this;
	}

	public final int p_AddItem(c_TBase_Team t_team){
		// The new row's id is one more than the current count, so ids run 1, 2, 3 while rows are
		// only appended.
		this.m_pool.p_AddLast21(c_TTableData.m_Create(this.m_pool.p_Size()+1, t_team));
		return 0;
	}

	public final int p_AddItem2(c_TTableData t_td){
		t_td.m_id = this.m_pool.p_Size()+1;
		this.m_pool.p_AddLast21(t_td);
		return 0;
	}

	public final int p_AddItemLeagueContinuation(c_TTableData t_td){
		t_td.m_id = this.m_pool.p_Size()+1;
		this.m_pool.p_AddLast21(t_td);
		return 0;
	}

	/**
	 * Keeps the row's existing id unchanged.
	 */
	public final int p_AddTableDataItem(c_TTableData t_td){
		this.m_pool.p_AddLast21(t_td);
		return 0;
	}

	public final int p_Clear(){
		this.m_pool.p_Clear();
		return 0;
	}

	/**
	 * Searches by row id, not team id, and returns null when no row matches.
	 */
	public final c_TTableData p_GetItemById(int t_id){
		if(this.m_pool == null){
			bb_various.g_Applog("NO POOL!");
		}
		
		c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TTableData t_item=t_enumerator.p_NextObject();
	
			if(t_item.m_id==t_id){
				return t_item;
			}
		}
		return null;
	}

	public final String p_GetStringTeamPosition(int t_tid){
		
		// Sorting first makes the list order equal to the rank order.
		this.p_SortTableBy(4);
		c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
		boolean t_conf=false;

		while(t_enumerator.p_HasNext()){
			c_TTableData t_t=t_enumerator.p_NextObject();
			if(t_t.m_played>0){
				t_conf=true;
			}
		}

		// Before any team has played, the result is an empty string. A team at rank 1 to 32 gets
		// the localized "position_N" text, a lower rank gets the plain number, and a team not in
		// the pool gets "-".
		if(t_conf==true){
			c_IDepEnumerator8 t_enumerator2=this.m_pool.p_ObjectEnumerator();
			int t_i=1;
			
			while(t_enumerator2.p_HasNext()){
				c_TTableData t_aa=t_enumerator2.p_NextObject();
				if(t_aa.m_team.m_id==t_tid){
					if(t_i<33){
						return bb_locale.g_GetLocaleText("position_" + String.valueOf(t_i));
					}else{
						return String.valueOf(t_i);
					}
				}
				t_i+=1;
			}
			return "-";
		}
		return "";
	}

	/**
	 * Returns the 1-based standings rank of the team with that team id, or 0 when the team is
	 * absent.
	 */
	public final int p_GetTeamPosition(int t_tid){
		this.p_SortTableBy(4);
		c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
		int t_i2=1;
		
		while(t_enumerator.p_HasNext()){
			c_TTableData t_aa2=t_enumerator.p_NextObject();
			if(t_aa2.m_team.m_id==t_tid){
				return t_i2;
			}
			t_i2+=1;
		}
		return 0;
	}

	public final String p_GetWriteData(){
		c_StringStack t_ss = new c_StringStack().m_StringStack_new2();
		c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
		
		while(t_enumerator.p_HasNext()){
			c_TTableData t_td=t_enumerator.p_NextObject();
			if(t_td != null){
				t_ss.p_Push25(t_td.p_GetWriteData());
			}
		}
		return t_ss.p_Join("");
	}

	/**
	 * t_pos is a 0-based index into the standings, and a value at or beyond the pool size changes
	 * nothing. The team's row swaps id, team, random number and m_longlat with the row at t_pos,
	 * while played, points and the other counts stay in place. Every return gives false.
	 */
	public final boolean p_SetTeamPosition(int t_tid, int t_pos){
		if(t_pos>=this.m_pool.p_Size()){
			return false;
		}
		this.p_SortTableBy(4);
		int t_i=0;
		
		while(t_i<=this.m_pool.p_Size()-1) {
			if(this.m_pool.p_Get3(t_i).m_team.m_id==t_tid){
				if(t_pos!=t_i){
					c_TTableData t_temp = this.m_pool.p_Get3(t_i);
					c_TTableData t_td2 = this.m_pool.p_Get3(t_pos);
					int t_tempr = t_temp.m_id;
					c_TBase_Team t_tempt = t_temp.m_team;
					int t_tempi = t_temp.m_randno;
					float t_templl = t_temp.m_longlat;
					t_temp.m_id = t_td2.m_id;
					t_temp.m_team = t_td2.m_team;
					t_temp.m_randno = t_td2.m_randno;
					t_temp.m_longlat = t_td2.m_longlat;
					t_td2.m_id = t_tempr;
					t_td2.m_team = t_tempt;
					t_td2.m_randno = t_tempi;
					t_td2.m_longlat = t_templl;
					}
				return false;
				}
			t_i+=1;
			}
		return false;
	}

	public final int p_ShuffleIds(){
		bb_various.g_Applog("ShuffleIds");
		// Mode 5 draws new random numbers and sorts by them. Ids 1 to n are then handed out in
		// that random order, and the pool is re-sorted by id so that the list order follows the
		// new ids.
		this.p_SortTableBy(5);
		int t_nid=1;
		c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
		
		while(t_enumerator.p_HasNext()){
			c_TTableData t_item=t_enumerator.p_NextObject();
			t_item.m_id=t_nid;
			t_nid=t_nid+1;
		}
		this.p_SortTableBy(1);
		return 0;
	}

	public final int p_SortTableBy(int t_srt){
		// Modes 5, 24 and 25 need fresh data in each row before comparing: new random numbers, or
		// the team's stadium latitude or longitude copied into m_longlat.
		if(t_srt==5){
			c_IDepEnumerator8 t_enumerator=this.m_pool.p_ObjectEnumerator();
			
			while(t_enumerator.p_HasNext()){
				c_TTableData t_item=t_enumerator.p_NextObject();
				t_item.m_randno=(int)(bb_random.g_Rnd3(9999.0f));
			}
		}else if(t_srt ==24){
			c_IDepEnumerator8 t_enumerator2=this.m_pool.p_ObjectEnumerator();
			
			while(t_enumerator2.p_HasNext()){
				c_TTableData t_item2=t_enumerator2.p_NextObject();
				t_item2.m_longlat=t_item2.m_team.m_stadiumlatitude;
			}
		}else if(t_srt ==25){
			c_IDepEnumerator8 t_enumerator3=this.m_pool.p_ObjectEnumerator();
			
			while(t_enumerator3.p_HasNext()){
				c_TTableData t_item3=t_enumerator3.p_NextObject();
				t_item3.m_longlat=t_item3.m_team.m_stadiumlongitude;
			}
		}
		// Set before sorting because p_Compare8 reads this shared value.
		c_TTableData.m_sortby=t_srt;
		this.m_pool.p_Sort2(false,null);
		return 0;
	}



}
