package uk.seltedor.newstarcricket;

/**
 * A competition: its rows in the competitions file, its team pools (one a group), its fixture list
 * and the promotion places linking it to other competitions. The static side keeps every loaded
 * competition in m_glist (and by id in m_garray), sets them all up for a season and plays each
 * day's fixtures. Subclasses are built from the prototypes in
 * bb_data_cricketcompetition.g_competitionRegister through p_Instance.
 */
class c_TCompetition implements c_IDepComparable{
	static c_ArrayList m_glist;
	/**
	 * Indexed by id and sized to the highest loaded id plus one, so ids absent from the file leave
	 * null slots. It is rebuilt on every load.
	 */
	static c_TCompetition[] m_garray;
	static int m_compReadCount;
	/**
	 * Shared by every comparison in p_Compare8, so it stays set after a sort and also governs any
	 * later sort of m_glist that does not set it first.
	 */
	static int m_sortby;
	int m_id=0;
	String m_name="";
	String m_tla="";
	int m_format=0;
	int m_compstatus=0;
	int m_level=0;
	int m_locale=0;
	int m_comptype=0;
	int m_priority=0;
	int m_based=0;
	int m_startyear=0;
	int m_yearForFixtures=0;
	int m_recurring=0;
	int m_startweek=0;
	int m_duration=0;
	int m_groups=0;
	int m_rounds=0;
	int m_legs=0;
	int m_primarymatchday=0;
	int m_secondarymatchday=0;
	int m_scoringSystem=0;
	int m_leagueId=0;
	int m_maxStrength=0;
	int m_minStrength=0;
	int[] m_winGameAchievements=bb_std_lang.emptyIntArray;
	int[] m_winTitleAchievements=bb_std_lang.emptyIntArray;
	int[] m_winTitleTrophies=bb_std_lang.emptyIntArray;
	c_TTeamPool[] m_teampool=new c_TTeamPool[0];
	c_ArrayList2 m_lfixturelist=null;
	c_ArrayList3 m_lpromotionplaces=null;
	c_ArrayList3 m_lplacesthatpromotetome=null;
	c_ParticipantMask m_pmask=null;
	/**
	 * The fixture and place lists exist only once this has run. Every method below that walks them
	 * needs it called first.
	 */
	public final c_TCompetition m_TCompetition_new(){
		m_lfixturelist=new c_ArrayList2().m_ArrayList_new();
		m_lpromotionplaces=new c_ArrayList3().m_ArrayList_new();
		m_lplacesthatpromotetome=new c_ArrayList3().m_ArrayList_new();
		return this;
	}
	/**
	 * Reads MyData/<database>/Competitions.txt: a header line, then one tab-separated row a
	 * competition until a line holding "//". Column 7 names the register prototype (League, Cup,
	 * CupFinal, Tour and their locale variants); the prototype's p_Instance reads the rest. The
	 * promotion places are loaded afterwards, as they link competitions that must exist.
	 */
	public static int m_LoadData(){
		bb_various.g_Applog("TCompetition.LoadData:"+bb_.g_gDatabaseFolder);
		// A reload clears and reuses the same list object, so code holding m_glist sees the new
		// competitions.
		if(m_glist==null){
			m_glist=new c_ArrayList().m_ArrayList_new();
		}else{
			m_glist.p_Clear();
		}
		m_compReadCount=0;
		String t_script=bb_app.g_LoadString("MyData/"+bb_.g_gDatabaseFolder+"/Competitions.txt");
		String[] t_lines=bb_std_lang.split(t_script,"\n");
		int t_maxid=0;
		// Slicing from 1 drops the header. A "//" anywhere in a row ends the whole file, not just
		// that row.
		for(String t_l : (String[])bb_std_lang.sliceArray(t_lines,1)){
			if(t_l.indexOf("//")!=-1){
				break;
			}
			String[] t_args=bb_std_lang.split(t_l,"\t");
			// Rows with fewer than 18 tab fields, such as a blank trailing line, are skipped
			// without a log line.
			if(bb_std_lang.length(t_args)<18){
				continue;
			}
			// The lookup uses the trimmed type name, while the log below shows the raw column.
			c_TCompetition t_fact=bb_data_cricketcompetition.g_competitionRegister.p_Get(t_args[7].trim());
			if(t_fact==null){
				bb_various.g_Applog("Unknown competition type: "+t_args[7]);
				continue;
			}
			c_TCompetition t_comp=t_fact.p_Instance(t_args);
			m_glist.p_Add12(t_comp);
			if(t_comp.m_id>t_maxid){
				t_maxid=t_comp.m_id;
			}
		}
		// For example, ids 1, 2 and 40 give 41 slots, 38 of them null. With a repeated id both
		// rows stay in m_glist but only the later one is kept in its slot.
		m_garray=new c_TCompetition[t_maxid+1];
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp=t_.p_NextObject();
			m_garray[t_comp.m_id]=t_comp;
		}
		bb_various.g_Applog("Loaded "+String.valueOf(m_glist.p_Size())+" competitions");
		c_TPromotionPlace.m_LoadData();
		return 0;
	}
	public static c_TCompetition m_SelectById(int t_id){
		// Also null before the first load, and for ids that fall in a gap.
		if(m_garray==null || t_id<0 || t_id>=bb_std_lang.length(m_garray)){
			return null;
		}
		return m_garray[t_id];
	}
	/**
	 * Key 1 orders by id (the save order), key 2 by read order (the set-up order).
	 */
	public static int m_SortListBy(int t_srt,boolean t_descending){
		// Sorts m_glist in place, so every later walk of it, including p_PlayFixtures, follows
		// this order.
		m_sortby=t_srt;
		m_glist.p_Sort2(t_descending,null);
		return 0;
	}
	/**
	 * Starts a season: rebuilds the clash masks, then lets every competition try its set-up in read
	 * order, so each one only dodges the dates of those set up before it. A competition that does
	 * not run this year keeps what it has (fixtures made a year ahead stay).
	 */
	public static int m_SetUpCompetitionsAll(){
		bb_various.g_Applog("SetUpCompetitionsAll");
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// Dropping the masks first makes any later p_Participants call start from a new empty
			// mask instead of last season's.
			t_.p_NextObject().m_pmask=null;
		}
		bb_participation.g_GenerateClashMasks();
		// Key 2 orders by ascending priority with ties broken by id. This order decides which
		// competitions claim dates first.
		m_SortListBy(2,false);
		c_IDepEnumerator7 t_2=m_glist.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TCompetition t_comp=t_2.p_NextObject();
			t_comp.p_TrySetup();
		}
		return 0;
	}
	/**
	 * Plays every unplayed fixture dated today. A competition that had a fixture today and now has
	 * all of them played runs its promotion places. Returns the number of fixtures played.
	 */
	public static int m_PlayFixtures(){
		int t_played=0;
		int t_today=bb_.g_player.m_date.m_sdate;
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp=t_.p_NextObject();
			// Today's fixtures are gathered into a separate list first, so the fixture list itself
			// is not being walked while fixtures are played.
			c_ArrayList2 t_todays=new c_ArrayList2().m_ArrayList_new();
			c_IDepEnumerator6 t_2=t_comp.m_lfixturelist.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_TFixture t_fix=t_2.p_NextObject();
				if(t_fix.m_sdate==t_today){
					t_todays.p_AddLast13(t_fix);
				}
			}
			if(t_todays.p_Size()==0){
				continue;
			}
			c_IDepEnumerator6 t_3=t_todays.p_ObjectEnumerator();
			while(t_3.p_HasNext()){
				c_TFixture t_fix=t_3.p_NextObject();
				// Fixtures that already have a result, human ones at -1 included, are not
				// replayed. They still count toward the check below.
				if(t_fix.m_result==0){
					t_fix.p_PlayFixture();
					t_played+=1;
				}
			}
			// Runs whenever today has fixtures and all of the list is played, including on a
			// repeat call on the same day.
			if(t_comp.p_AllFixturesPlayed()!=0){
				t_comp.p_DoPromotionPlaces();
			}
		}
		return t_played;
	}
	public static int m_ClearPromotionPlacesAll(){
		if(m_glist==null){
			return 0;
		}
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp=t_.p_NextObject();
			t_comp.m_lpromotionplaces.p_Clear();
			t_comp.m_lplacesthatpromotetome.p_Clear();
		}
		return 0;
	}
	/**
	 * Orders both place lists of every competition by parent id, then place.
	 */
	public static int m_SortPromotionPlacesAll(){
		c_TPromotionPlace.m_sortby=19;
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp=t_.p_NextObject();
			t_comp.m_lpromotionplaces.p_Sort2(false,null);
			t_comp.m_lplacesthatpromotetome.p_Sort2(false,null);
		}
		return 0;
	}
	/**
	 * The highest status (the lowest division) among the nation's primary leagues; 0 if it has
	 * none.
	 */
	public static int m_GetWorstNationCompStatus(int t_nationid){
		int t_worst=0;
		c_IDepEnumerator7 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TCompetition t_comp=t_.p_NextObject();
			if(t_comp.m_based==t_nationid && t_comp.m_locale==0 && t_comp.m_level==0 && t_comp.p_IsPrimaryLeague() && t_comp.m_compstatus>t_worst){
				t_worst=t_comp.m_compstatus;
			}
		}
		return t_worst;
	}
	public c_TCompetition p_Instance(String[] t_str){
		// The base prototype never builds a competition; each registered subclass supplies its
		// own.
		bb_std_lang.error("Must Override TCompetition.Instance!");
		return null;
	}
	public c_GGadget p_GetFixtureGadget(c_TFixture t_fix,c_GScreen t_scrn){
		return null;
	}
	public int p_SetUpCompetition(){
		p_CreateTeamPool();
		return 0;
	}
	public int p_TrySetup(){
		return p_SetUpCompetition();
	}
	public int p_DoPromotionPlaces(){
		c_IDepEnumerator16 t_places=m_lpromotionplaces.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			t_places.p_NextObject().p_OnCompetitionFinished();
		}
		return 0;
	}
	public int p_CheckFixtureClash(c_TMyDate t_day){
		return 0;
	}
	public int p_PromoteToMe(c_TTableData t_team){
		// Promoted teams always go to pool 0. p_CreateTeamPool must have run since the last
		// p_Flush, or index 0 is out of range.
		m_teampool[0].p_AddItem2(t_team);
		return 0;
	}
	public int p_GetNoofQualifiers(){
		return 0;
	}
	public boolean p_IsPrimaryLeague(){
		return false;
	}
	public final int p_IsCupFinal(boolean t_current){ return (this instanceof c_CupFinal)?1:0; }
	/**
	 * Ends this season's run: no fixtures and no pools until the next set-up.
	 */
	public final int p_Flush(){
		m_lfixturelist.p_Clear();
		m_teampool=new c_TTeamPool[0];
		return 0;
	}
	/**
	 * One empty pool a group, and one pool when the competition has no groups.
	 */
	public final int p_CreateTeamPool(){
		int t_n=m_groups;
		if(t_n<1){
			t_n=1;
		}
		m_teampool=new c_TTeamPool[t_n];
		for(int t_g=0;t_g<t_n;t_g=t_g+1){
			m_teampool[t_g]=new c_TTeamPool().m_TTeamPool_new();
		}
		return 0;
	}
	public final c_ParticipantMask p_Participants(){
		if(m_pmask==null){
			m_pmask=new c_ParticipantMask().m_ParticipantMask_new();
		}
		return m_pmask;
	}
	public final int p_SortFixtureList(){
		m_lfixturelist.p_Sort2(false,null);
		return 0;
	}
	/**
	 * A continental competition (locale 1) is based on a continent; any other is based on a nation,
	 * whose continent is returned.
	 */
	public final int p_GetMyContinentId(){
		if(m_locale==1){
			return m_based;
		}
		c_TNation t_nat=c_TNation.m_SelectById(m_based);
		if(t_nat!=null){
			return t_nat.m_continent;
		}
		return 0;
	}
	public final String p_QueryName(int t_len){
		String t_s=m_name;
		// Only the length of the full name is checked; the TLA is returned whatever its length.
		// For example, a 19-character name with t_len 10 gives the TLA.
		if(t_s.length()>t_len){
			t_s=m_tla;
		}
		return t_s;
	}
	/**
	 * The team's 1-based league position in whichever pool holds it; 0 if none does.
	 */
	public final int p_GetTeamPosition(int t_tid){
		for(int t_p=0;t_p<bb_std_lang.length(m_teampool);t_p=t_p+1){
			// The first pool that reports a positive position wins.
			int t_pos=m_teampool[t_p].p_GetTeamPosition(t_tid);
			if(t_pos>0){
				return t_pos;
			}
		}
		return 0;
	}
	public final String p_GetStringTeamPosition(int t_tid){
		for(int t_p=0;t_p<bb_std_lang.length(m_teampool);t_p=t_p+1){
			String t_pos=m_teampool[t_p].p_GetStringTeamPosition(t_tid);
			if(t_pos.compareTo("-")!=0){
				return t_pos;
			}
		}
		return "-";
	}
	public final int p_SetTeamPosition(int t_tid,int t_pos){
		for(int t_p=0;t_p<bb_std_lang.length(m_teampool);t_p=t_p+1){
			// Every pool is told, not only the one that holds the team.
			m_teampool[t_p].p_SetTeamPosition(t_tid,t_pos);
		}
		return 0;
	}
	/**
	 * 1 when there are fixtures and all have a result (a human result is -1).
	 */
	public final int p_AllFixturesPlayed(){
		// No fixtures counts as not played, so an empty list never triggers promotion from
		// p_PlayFixtures.
		if(m_lfixturelist.p_Size()==0){
			return 0;
		}
		c_IDepEnumerator6 t_=m_lfixturelist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			if(t_.p_NextObject().m_result==0){
				return 0;
			}
		}
		return 1;
	}
	/**
	 * 1 once the pools hold every qualifier the fixtures were drawn for.
	 */
	public final int p_AllFixturesPopulated(){
		int t_count=0;
		for(int t_p=0;t_p<bb_std_lang.length(m_teampool);t_p=t_p+1){
			t_count+=m_teampool[t_p].m_pool.p_Size();
		}
		// Empty pools never count as populated, even when the qualifier count is 0, as it is in
		// the base class.
		if(t_count>0 && t_count>=p_GetNoofQualifiers()){
			return 1;
		}
		return 0;
	}
	/**
	 * The lowest round with an unplayed fixture, or one past the last round when all are played.
	 */
	public final int p_GetNextRound(){
		int t_next=-1;
		int t_last=0;
		c_IDepEnumerator6 t_=m_lfixturelist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TFixture t_fix=t_.p_NextObject();
			if(t_fix.m_round>t_last){
				t_last=t_fix.m_round;
			}
			// Examples: rounds 1 and 2 played and 3 open gives 3; all played with last round 5
			// gives 6; an empty list gives 1.
			if(t_fix.m_result==0 && (t_next==-1 || t_fix.m_round<t_next)){
				t_next=t_fix.m_round;
			}
		}
		if(t_next==-1){
			return t_last+1;
		}
		return t_next;
	}
	/**
	 * The highest round with a played fixture, or -1 when none is played.
	 */
	public final int p_GetPrevRound(){
		int t_prev=-1;
		c_IDepEnumerator6 t_=m_lfixturelist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TFixture t_fix=t_.p_NextObject();
			if(t_fix.m_result!=0 && t_fix.m_round>t_prev){
				t_prev=t_fix.m_round;
			}
		}
		return t_prev;
	}
	public final int p_GetNoofRounds(){
		if(m_lfixturelist.p_Size()==0){
			return 0;
		}
		// Seeded from a real fixture so any starting round works. Empty rounds in between still
		// count: rounds 1, 2 and 5 give 5.
		int t_first=m_lfixturelist.p_Get3(0).m_round;
		int t_last=t_first;
		c_IDepEnumerator6 t_=m_lfixturelist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TFixture t_fix=t_.p_NextObject();
			if(t_fix.m_round<t_first){
				t_first=t_fix.m_round;
			}
			if(t_fix.m_round>t_last){
				t_last=t_fix.m_round;
			}
		}
		return t_last-t_first+1;
	}
	/**
	 * The date of the round's earliest fixture, or 0 when the round has none.
	 */
	public final int p_GetRoundDate(int t_round){
		int t_date=0;
		c_IDepEnumerator6 t_=m_lfixturelist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TFixture t_fix=t_.p_NextObject();
			// A date of 0 means none found yet, so any fixture of the round replaces it.
			if(t_fix.m_round==t_round && (t_date==0 || t_fix.m_sdate<t_date)){
				t_date=t_fix.m_sdate;
			}
		}
		return t_date;
	}
	/**
	 * The competition this cup's winners go on to; a cup without one (a final) returns itself.
	 */
	public final c_TCompetition p_GetCupNextRound(){
		c_IDepEnumerator16 t_places=m_lpromotionplaces.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			if(bb_std_lang.as(c_PP_WinnersAdvance.class,t_p)!=null){
				c_TCompetition t_next=m_SelectById(t_p.m_promotiontoid);
				if(t_next!=null){
					return t_next;
				}
			}
		}
		return this;
	}
	/**
	 * The 0-based pool that holds the player's club (level 0) or nation; 0 when none does.
	 */
	public final int p_GetPlayerGroupNum(){
		// The nation id is the default. Only level 0 looks up the club, which needs m_myclub to be
		// set.
		int t_tid=GameGlobals.g_player.m_nationid;
		if(m_level==0){
			t_tid=GameGlobals.g_player.m_myclub.m_id;
		}
		for(int t_p=0;t_p<bb_std_lang.length(m_teampool);t_p=t_p+1){
			if(m_teampool[t_p].p_GetTeamPosition(t_tid)>0){
				return t_p;
			}
		}
		// 0 means both "first pool" and "not found".
		return 0;
	}
	public final boolean p_ContainsTeam(int t_tid){
		return p_GetTeamPosition(t_tid)>0;
	}
	/**
	 * The cup round whose winners advance into this one; itself for a first round.
	 */
	public final c_TCompetition p_GetCupPreviousRound(){
		c_IDepEnumerator16 t_places=m_lplacesthatpromotetome.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			if(bb_std_lang.as(c_PP_WinnersAdvance.class,t_p)!=null){
				c_TCompetition t_prev=m_SelectById(t_p.m_parentid);
				if(t_prev!=null){
					return t_prev;
				}
			}
		}
		return this;
	}
	/**
	 * 1 for the round being played: not all its fixtures played, and the round before it done.
	 */
	public final int p_IsThisCurrentCupRound(){
		c_TCompetition t_prev=p_GetCupPreviousRound();
		// For a first round the previous round is itself, so only its own state matters. A round
		// with no fixtures always counts as unplayed.
		if(p_AllFixturesPlayed()==0 && (t_prev==this || t_prev.p_AllFixturesPlayed()!=0)){
			return 1;
		}
		return 0;
	}
	/**
	 * Colours the table rows of the places that lead to another competition: green when it is a
	 * higher division (a lower status), red otherwise.
	 */
	public final int p_PaintPromotionPlaces(c_TTable t_tbl){
		c_IDepEnumerator16 t_places=m_lpromotionplaces.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			c_TCompetition t_to=m_SelectById(t_p.m_promotiontoid);
			// Places outside rows 1 to the row count, and places leading to an unknown id or back
			// to this competition, are left uncoloured.
			if(t_to==null || t_to==this || t_p.m_place<1 || t_p.m_place>t_tbl.p_CountItems()){
				continue;
			}
			t_tbl.p_SetRowColour(t_p.m_place,t_to.m_compstatus<m_compstatus ? "1E7A3C" : "8C1E1E");
		}
		return 0;
	}
	/**
	 * 1 when this league's places feed a continuation league (type 4), so its table is not final.
	 */
	public final int p_HasLeagueContinuation(){
		c_IDepEnumerator16 t_places=m_lpromotionplaces.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			c_TPromotionPlace t_p=t_places.p_NextObject();
			// Primary-league places are never counted, even when their target is of type 4.
			if(bb_std_lang.as(c_PP_SetPrimaryLeague.class,t_p)!=null){
				continue;
			}
			c_TCompetition t_next=m_SelectById(t_p.m_promotiontoid);
			if(t_next!=null && t_next!=this && t_next.m_comptype==4){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * For a continuation league: 1 when it is the championship, the one fed by a first place.
	 */
	public final int p_LeagueContinuationChampionship(){
		c_IDepEnumerator16 t_places=m_lplacesthatpromotetome.p_ObjectEnumerator();
		while(t_places.p_HasNext()){
			// Any place-1 link counts, whichever competition it comes from.
			if(t_places.p_NextObject().m_place==1){
				return 1;
			}
		}
		return 0;
	}
	/**
	 * True when this league is of its nation's lowest division status.
	 */
	public final boolean p_HasWorstCompStatus(){
		// A league of status 0 also matches when its nation has no primary league, since that case
		// returns 0.
		return m_compstatus==m_GetWorstNationCompStatus(m_based);
	}
	public final int p_NewReplayFixture(c_TFixture t_fix){
		m_lfixturelist.p_AddLast13(t_fix);
		// The whole list is re-sorted after each append instead of inserting in place.
		p_SortFixtureList();
		return 0;
	}
	@Override
	public final int p_Compare8(Object t_o){
		if(t_o==this){
			return 0;
		}
		c_TCompetition t_other=bb_std_lang.as(c_TCompetition.class,t_o);
		if(m_sortby==2){
			if(m_priority>t_other.m_priority){
				return 1;
			}
			if(m_priority<t_other.m_priority){
				return -1;
			}
		}
		// Id breaks every tie, so two distinct competitions compare equal only when they share an
		// id.
		if(m_id>t_other.m_id){
			return 1;
		}
		if(m_id<t_other.m_id){
			return -1;
		}
		return 0;
	}
}
