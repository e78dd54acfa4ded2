package uk.seltedor.newstarcricket;

/**
 * Competition whose team count comes from the promotion places that feed it, not from a fixed
 * list.
 */
class c_RebaseCompetition extends c_TCompetition{
	public final c_RebaseCompetition m_RebaseCompetition_new(){
		super.m_TCompetition_new();
		return this;
	}
	/**
	 * Only competitions listed before this one in the global list are checked, because the scan
	 * stops at this competition's own id. Returns 1 when one of them shares participants and
	 * already has a fixture on the same date.
	 */
	public final int p_CheckFixtureClash(c_TMyDate m_day){
		p_GetMyContinentId();
		c_IDepEnumerator7 t_comps=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(t_comps.p_HasNext()){
			c_TCompetition t_comp=t_comps.p_NextObject();
			if(t_comp.m_id==m_id){
				break;
			}
			if(t_comp.p_Participants().p_Clash(p_Participants())!=0){
				c_IDepEnumerator6 t_f2=t_comp.m_lfixturelist.p_ObjectEnumerator();
				while(t_f2.p_HasNext()){
					c_TFixture t_fixture=t_f2.p_NextObject();
					if(t_fixture.m_sdate==m_day.m_sdate){
						bb_std_lang.print("Clash: "+m_name+" with "+t_comp.m_tla+" on "+String.valueOf(m_day.p_GetWeek()));
						return 1;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * True only when some place promoting here is a primary-league place whose parent id is this
	 * competition.
	 */
	public final boolean p_IsPrimaryLeague(){
		c_IDepEnumerator16 t_places=m_lplacesthatpromotetome.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_PP_AllFromClubPrimaryLeague t__pp=bb_std_lang.as(c_PP_AllFromClubPrimaryLeague.class,t_places.p_NextObject());
			if((t__pp)!=null && t__pp.m_parentid==m_id){
				return true;
			}
		}
		return false;
	}
	public final int p_PopulateTeamPool(){
		c_IDepEnumerator16 t_places=m_lplacesthatpromotetome.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			t_p.p_OnCompetitionSetup();
		}
		return 0;
	}
	public int p_SetUpCompetition(){
		p_CreateTeamPool();
		p_PopulateTeamPool();
		return 0;
	}
	/**
	 * If any team pool is empty, no promotion place runs at all, so a partial run never happens.
	 */
	public int p_DoPromotionPlaces(){
		c_TTeamPool[] t_pools=this.m_teampool;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_pools)){
			c_TTeamPool t_pool=t_pools[t_index];
			t_index=t_index+1;
			if(t_pool.m_pool.p_Size()==0){
				bb_std_lang.print("AC: Aborting promotion place execution because comp "+m_name+" has no teams.");
				return 0;
			}
		}
		c_IDepEnumerator16 t_places=m_lpromotionplaces.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			t_p.p_OnCompetitionFinished();
		}
		return 0;
	}
	/**
	 * Sum of the qualifier counts of every place that promotes here.
	 */
	public final int p_GetNoofQualifiers(){
		int t_noofqualifiers=0;
		c_IDepEnumerator16 t_places=m_lplacesthatpromotetome.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_t=t_places.p_NextObject();
			t_noofqualifiers+=t_t.p_GetNoOfQualifiers();
		}
		return t_noofqualifiers;
	}
	public final int p_CreateFixtureListLeague(){
		bb_std_lang.print("CreateFixtureListLeague:"+m_name);
		if(m_lfixturelist==null){
			m_lfixturelist=new c_ArrayList2().m_ArrayList_new();
		}
		m_lfixturelist.p_Clear();
		c_TMyDate t_day=c_TMyDate.m_Create(m_primarymatchday,this.m_startweek,m_yearForFixtures);
		int t_duration=this.m_duration;
		int t_noofqualifiers=p_GetNoofQualifiers();
		bb_std_lang.print("noofqualifiers:"+String.valueOf(t_noofqualifiers));
		// m_groups must be non-zero or this integer division throws. Example: 10 qualifiers and 3
		// groups give base size 3 with 1 left over, so the groups get 4, 3 and 3.
		int t_bigqualifiersize=t_noofqualifiers/m_groups;
		int t_leftover=t_noofqualifiers-(t_bigqualifiersize)*m_groups;
		for(int t_group=0;t_group<=m_groups-1;t_group=t_group+1){
			int t_qualifiersize;
			int t_noofmatches;
			if(t_leftover>0){
				t_qualifiersize=t_bigqualifiersize+1;
				t_leftover=t_leftover-1;
			}else{
				t_qualifiersize=t_bigqualifiersize;
			}
			// An odd group needs a bye, so each round takes size match days; an even one takes
			// size-1. Example: size 4 with 2 rounds gives 6 match days.
			if((t_qualifiersize&1)==1){
				t_noofmatches=m_rounds*(t_qualifiersize);
			}else{
				t_noofmatches=(t_qualifiersize-1)*m_rounds;
			}
			// Size 5 gives 3 pairings a day; a pairing with team 0 is not stored.
			int t_nooffixturesperweek=(int)(t_qualifiersize+1)/2;
			bb_data_fixture.g_RestoreFixtureData(t_qualifiersize,0);
			t_day.p_SetDate(m_primarymatchday,this.m_startweek,m_yearForFixtures);
			while(p_CheckFixtureClash(t_day)!=0){
				t_day.p_AddDays(1);
			}
			// Team numbers are shifted by a random amount so groups don't share one schedule. A
			// shifted number above the group size is reduced by the size once.
			int t_variationoffset=(int)bb_random.g_Rnd3(t_qualifiersize);
			float t_movealongby=(float)this.m_startweek;
			int t_lastweek=this.m_startweek;
			// Weeks per match day, added up as a float. Example: duration 12 over 6 match days
			// moves 2.0 weeks each time.
			float t_daysbetweenfixtures=(float)t_duration/(float)t_noofmatches;
			for(int t_fixturecount=0;t_fixturecount<t_noofmatches;t_fixturecount=t_fixturecount+1){
				for(int t_match=0;t_match<t_nooffixturesperweek;t_match=t_match+1){
					int t_team1=bb_data_fixture.g_ReadData();
					int t_team2=bb_data_fixture.g_ReadData();
					// -1 means the data has run out, so reading restarts from the top of the same
					// table.
					if(t_team1==-1 || t_team2==-1){
						bb_data_fixture.g_RestoreFixtureData(t_qualifiersize,0);
						t_team1=bb_data_fixture.g_ReadData();
						t_team2=bb_data_fixture.g_ReadData();
					}
					if(t_team1!=0 && t_team2!=0){
						int t_team1newoffset=t_team1+t_variationoffset;
						int t_team2newoffset=t_team2+t_variationoffset;
						if(t_team1newoffset>t_qualifiersize){
							t_team1newoffset+=-t_qualifiersize;
						}
						if(t_team2newoffset>t_qualifiersize){
							t_team2newoffset+=-t_qualifiersize;
						}
						m_lfixturelist.p_AddLast13(c_TFixture.m_CreateFixture(t_day.m_sdate,this.m_format,t_fixturecount,t_group+1,0,t_team1newoffset,t_team2newoffset,this.m_level,this.m_id));
					}
				}
				int t_dayweek=t_day.p_GetWeek();
				t_movealongby+=t_daysbetweenfixtures;
				int t_week=(int)t_movealongby;
				// When the running total reaches a later week, the date jumps to that week's
				// primary match day. Otherwise it moves on one day, so every match day gets its
				// own date.
				if(t_week>t_dayweek){
					t_day.p_SetDate(m_primarymatchday,t_week,t_day.p_GetYear());
				}else{
					t_day.p_AddDays(1);
				}
				while(p_CheckFixtureClash(t_day)!=0){
					t_day.p_AddDays(1);
				}
			}
		}
		// Groups are appended one after another, so their dates interleave until sorted.
		p_SortFixtureList();
		return 0;
	}
	public final int p_CreateFixtureListKO(){
		bb_various.g_Applog("CreateFixtureListKO:"+m_name);
		if(m_lfixturelist==null){
			m_lfixturelist=new c_ArrayList2().m_ArrayList_new();
		}
		m_lfixturelist.p_Clear();
		c_TMyDate t_day=c_TMyDate.m_Create(m_primarymatchday,m_startweek,m_yearForFixtures);
		int t_noofteams=p_GetNoofQualifiers();
		if(t_noofteams==0){
			bb_std_lang.error("Zero qualifiers for KO comp!");
		}
		bb_std_lang.print("Number of teams: "+String.valueOf(t_noofteams));
		// A legs value below 1 is treated as a single leg.
		int t_loops=this.m_legs;
		if(t_loops<1){
			t_loops=1;
		}
		for(int t_c=1;t_c<=t_loops;t_c=t_c+1){
			bb_data_fixture.g_RestoreFixtureData(t_noofteams,1);
			// The second leg starts at least a week later, on the next primary or secondary match
			// day free of clashes.
			if(t_c==2){
				t_day.p_AddWeeks(1);
				while(t_day.p_GetDay()!=m_primarymatchday && t_day.p_GetDay()!=m_secondarymatchday){
					t_day.p_AddDays(1);
				}
				while(p_CheckFixtureClash(t_day)!=0){
					t_day.p_AddDays(1);
				}
			}else{
				while(t_day.p_GetDay()!=m_primarymatchday && t_day.p_GetDay()!=m_secondarymatchday){
					t_day.p_AddDays(1);
				}
				while(p_CheckFixtureClash(t_day)!=0){
					t_day.p_AddDays(1);
				}
			}
			// Teams are read in pairs. An odd count still reads a last pair, for example 1, 3 and
			// 5 for five teams.
			for(int t_finalistcount=1;t_finalistcount<=t_noofteams;t_finalistcount=t_finalistcount+2){
				int t_team1=bb_data_fixture.g_ReadData();
				int t_team2=bb_data_fixture.g_ReadData();
				if(m_level==1){
					// At level 1, every two ties move to the next day, at counts 5, 9 and so on.
					// These day moves carry into the second leg.
					if(t_finalistcount>1 && t_finalistcount%4==1){
						t_day.p_AddDays(1);
					}
				}
				int t_leg=t_c;
				// Single-leg ties are stored as leg 0.
				if(t_loops<2){
					t_leg=0;
				}
				if(t_c==1){
					m_lfixturelist.p_AddLast13(c_TFixture.m_CreateFixture(t_day.m_sdate,m_format,1,1,t_leg,t_team1,t_team2,m_level,m_id));
				}else{
					if(t_c==2){
						// The second leg swaps home and away.
						m_lfixturelist.p_AddLast13(c_TFixture.m_CreateFixture(t_day.m_sdate,m_format,1,1,t_leg,t_team2,t_team1,m_level,m_id));
					}
				}
			}
		}
		bb_std_lang.print("SET UP KO COMP: "+m_name+" with "+String.valueOf(m_lfixturelist.p_Size())+" fixtures.");
		return 0;
	}
	public int p_TrySetup(){
		bb_std_lang.error("You must override TrySetup!");
		return 0;
	}
	/**
	 * With several pools, the team goes into the first empty pool or the first pool smaller than
	 * pool 0, otherwise into pool 0. Example: sizes 3, 3, 2 send it to the third pool.
	 */
	public final int p_PromoteToMe(c_TTableData m_team){
		bb_std_lang.print("Promoting: "+m_team.m_team.m_name+" to "+m_name);
		if(bb_std_lang.length(this.m_teampool)==1){
			this.m_teampool[0].p_AddItem2(m_team);
			return 0;
		}
		int t_prevcount=this.m_teampool[0].m_pool.p_Size();
		bb_various.g_Applog("prevcount = "+String.valueOf(t_prevcount));
		c_TTeamPool[] t_pools=this.m_teampool;
		int t_index=0;
		int t_c=0;
		while(t_index<bb_std_lang.length(t_pools)){
			c_TTeamPool t_pool=t_pools[t_index];
			t_index=t_index+1;
			int t_thiscount=t_pool.m_pool.p_Size();
			bb_various.g_Applog("thiscount = "+String.valueOf(t_thiscount));
			if(t_thiscount!=0){
				if(t_thiscount<t_prevcount){
					bb_various.g_Applog(m_team.m_team.m_name+" into group:"+String.valueOf(t_c));
					t_pool.p_AddItem2(m_team);
					return 0;
				}
			}else{
				bb_various.g_Applog(m_team.m_team.m_name+" into group:"+String.valueOf(t_c));
				t_pool.p_AddItem2(m_team);
				return 0;
			}
			t_c+=1;
		}
		this.m_teampool[0].p_AddItem2(m_team);
		bb_various.g_Applog(m_team.m_team.m_name+" INTO group:0");
		return 0;
	}
	/**
	 * Columns 7 and 16 are never read. Optional columns 18 to 21 keep their previous values when
	 * they are missing or blank. Priority follows the global read order.
	 */
	public final int p_ReadFromStringArray(String[] m_data){
		m_id=Integer.parseInt(m_data[0].trim());
		m_name=m_data[1];
		m_tla=m_data[2];
		m_format=bb_data_cricketcompetition.g_formatRegister.p_Get(m_data[3]);
		m_compstatus=Integer.parseInt(m_data[4].trim());
		m_level=Integer.parseInt(m_data[5].trim());
		m_priority=c_TCompetition.m_compReadCount;
		c_TCompetition.m_compReadCount+=1;
		m_based=Integer.parseInt(m_data[6].trim());
		m_startyear=Integer.parseInt(m_data[8].trim());
		m_yearForFixtures=m_startyear;
		m_recurring=Integer.parseInt(m_data[9].trim());
		m_startweek=Integer.parseInt(m_data[10].trim());
		m_duration=Integer.parseInt(m_data[11].trim());
		m_groups=Integer.parseInt(m_data[12].trim());
		m_rounds=Integer.parseInt(m_data[13].trim());
		m_primarymatchday=Integer.parseInt(m_data[14].trim());
		m_secondarymatchday=Integer.parseInt(m_data[15].trim());
		m_scoringSystem=Integer.parseInt(m_data[17].trim());
		m_leagueId=m_id;
		if(bb_std_lang.length(m_data)>18){
			if(m_data[18].trim().length()>0){
				m_maxStrength=Integer.parseInt(m_data[18].trim());
			}
		}
		if(bb_std_lang.length(m_data)>19){
			if(m_data[19].trim().length()>0){
				m_minStrength=Integer.parseInt(m_data[19].trim());
			}
		}
		if(bb_std_lang.length(m_data)>20){
			if(m_data[20].trim().length()>0){
				String[] t_components=null;
				// Column 20 holds '#'-separated "G:" and "T:" comma lists. A later component with
				// the same prefix replaces the earlier array.
				t_components=bb_std_lang.split(m_data[20],"#");
				for(int t_x=0;t_x<=bb_std_lang.length(t_components)-1;t_x=t_x+1){
					String[] t_nos=bb_std_lang.emptyStringArray;
					if(t_components[t_x].startsWith("G:")){
						t_nos=bb_std_lang.split(bb_std_lang.slice(t_components[t_x],2),",");
						this.m_winGameAchievements=new int[bb_std_lang.length(t_nos)];
					}else{
						if(t_components[t_x].startsWith("T:")){
							t_nos=bb_std_lang.split(bb_std_lang.slice(t_components[t_x],2),",");
							this.m_winTitleAchievements=new int[bb_std_lang.length(t_nos)];
						}
					}
					for(int t_y=0;t_y<=bb_std_lang.length(t_nos)-1;t_y=t_y+1){
						if(t_components[t_x].startsWith("G:")){
							this.m_winGameAchievements[t_y]=Integer.parseInt(t_nos[t_y].trim().trim());
						}else{
							if(t_components[t_x].startsWith("T:")){
								this.m_winTitleAchievements[t_y]=Integer.parseInt(t_nos[t_y].trim().trim());
							}
						}
					}
				}
			}
		}
		if(bb_std_lang.length(m_data)>21){
			if(m_data[21].trim().length()>0){
				String[] t_nos2=bb_std_lang.split(m_data[21],",");
				this.m_winTitleTrophies=new int[bb_std_lang.length(t_nos2)];
				for(int t_y2=0;t_y2<=bb_std_lang.length(t_nos2)-1;t_y2=t_y2+1){
					this.m_winTitleTrophies[t_y2]=Integer.parseInt(t_nos2[t_y2].trim().trim());
				}
			}
		}
		p_CreateTeamPool();
		return 0;
	}
	/**
	 * Appends a gadget built from the template below the parent's current content, then grows the
	 * parent by its height, so repeated calls stack downwards.
	 */
	public final int p_Dangle(c_GGadget g,String m_templatestr,String m_txt){
		c_GGadget t_out=c_GGadget.m_CreateDisposable3(m_templatestr,0,0);
		c_GGadget t_dg=t_out.p_CloneDisposable();
		t_dg.p_SetParent2(g);
		t_dg.p_SetText(m_txt);
		t_dg.p_SetPosition2(.0f,g.p_GetElement(0).p_Height(),true);
		g.p_GetElement(0).p_SetHeight(g.p_GetElement(0).p_Height()+t_dg.p_GetElement(0).p_Height());
		return 0;
	}
	public final int p_Pad(c_GGadget g,int m_noofpixels){
		g.p_GetElement(0).p_SetHeight(g.p_GetElement(0).p_Height()+(float)m_noofpixels);
		return 0;
	}
	public final int p_Visualise(c_GGadget m_parent){
		p_Dangle(m_parent,"CompTitle",m_name);
		// Before any pools exist, one numbered "Pending" slot is shown per expected qualifier.
		if(bb_std_lang.length(this.m_teampool)==0){
			for(int t_slot=0;t_slot<p_GetNoofQualifiers();t_slot=t_slot+1){
				if((t_slot&1)!=0){
					p_Dangle(m_parent,"PoolSlotOdd","Pending ("+String.valueOf(t_slot+1)+")");
				}else{
					p_Dangle(m_parent,"PoolSlotEven","Pending ("+String.valueOf(t_slot+1)+")");
				}
			}
			return 0;
		}
		c_TTeamPool[] t_pools=this.m_teampool;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_pools)){
			c_TTeamPool t_p=t_pools[t_index];
			t_index=t_index+1;
			int t_end=t_p.m_pool.p_Size();
			for(int t_slot=0;t_slot<t_end;t_slot=t_slot+1){
				if((t_slot&1)!=0){
					p_Dangle(m_parent,"PoolSlotOdd",t_p.m_pool.p_Get3(t_slot).m_team.m_name);
				}else{
					p_Dangle(m_parent,"PoolSlotEven",t_p.m_pool.p_Get3(t_slot).m_team.m_name);
				}
			}
			// Leaves 10 pixels between pools.
			p_Pad(m_parent,10);
		}
		return 0;
	}
	public final int p_SortPromotionPlaces(){
		return 0;
	}
}
