package uk.seltedor.newstarcricket;

/**
 * One player on the pitch for a single chance. Creating one through m_TMatchPlayer_new puts it in
 * m_glist; the m_Create methods then set its type, id, kit, strength and start spot.
 */
class c_TMatchPlayer
{
	//Fields
	int m_id = 0;
	int m_type = 0;//0=keeper,1=defender,2=attacker,3=human controlled
	
	float m_calling = 0;
	
	float m_x = 0;
	float m_y = 0;
	float m_strength = 0;
	
	int m_offsidewhenkicked = 0;//used only for attackers
	int m_chasing = 0;
	
	float m_direction = 0;
	
	boolean m_canmakerun = false;
	/**
	 * Because ids start at 1, 0 can mean "no run" without clashing with a real player id.
	 */
	static int m_makerun = 0;//id of the player currently making a run, 0 if none
	
	float m_makerundir = 0;
	float m_makerundist = 0;
	int m_makerunx = 0;
	int m_makeruny = 0;
	
	float m_desx = 0;
	float m_desy = 0;
	
	int m_kitstyle = 0;
	c_Image m_img = null;
	String m_shirtcol1 = "";
	String m_shirtcol2 = "";
	String m_shortcol = "";
	
	/**
	 * Starts empty. p_KeeperDiving and p_KeeperHoldingBall index this array by m_frame, so
	 * m_animStand must be loaded before any player is created.
	 */
	int[] m_currentanim = bb_std_lang.emptyIntArray;
	static int[] m_animStand;
	int m_frame = 0;
	int m_facing = 0;
	
	int m_inwall = 0;
	
	float m_yvel = 0;
	float m_xvel = 0;
	int m_rundir = 0;
	
	//Functions
	public final c_TMatchPlayer m_TMatchPlayer_new()
	{
		m_glist.p_AddLast37(this);//adds created object to the global list
		return this;
	}
	
	public static int m_CheckOffsideAll()
	{
		// Recompute the line first so every attacker is tested against the same current line.
		m_offsideline=m_GetOffsideLine();
		
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			// The last toucher of the ball is never flagged, and type 3 (human) is never tested
			// here.
			if(t_p.m_type==2 && c_TBall.m_lasttouchedby!=t_p.m_id){//attacker that didn't touch the ball last
				t_p.p_CheckOffside();
			}
		}
		return 0;
	}
	
	/**
	 * Also discards the image strips, so players created afterwards get a null m_img until the
	 * strips are loaded again; m_ClearAll keeps them.
	 */
	public static int m_Clear()
	{
		bb_various.g_Applog("TMatchPlayer.Clear");
		
		if(c_TMatchPlayer.m_glist!=null){
			c_TMatchPlayer.m_glist.p_Clear();
		}
		
		//release the image strips
		if(c_TMatchPlayer.m_imgKeeper!=null){
			c_TMatchPlayer.m_imgKeeper.p_Discard();
			c_TMatchPlayer.m_imgKeeper=null;
		}
		if(c_TMatchPlayer.m_imgPlayerW!=null){
			c_TMatchPlayer.m_imgPlayerW.p_Discard();
			c_TMatchPlayer.m_imgPlayerW=null;
		}
		if(c_TMatchPlayer.m_imgPlayerB!=null){
			c_TMatchPlayer.m_imgPlayerB.p_Discard();
			c_TMatchPlayer.m_imgPlayerB=null;
		}
		if(c_TMatchPlayer.m_imgPlayerStripe!=null){
			c_TMatchPlayer.m_imgPlayerStripe.p_Discard();
			c_TMatchPlayer.m_imgPlayerStripe=null;
		}
		return 0;
	}
	
	/**
	 * Places a new attacker at a random spot away from the other players and the start spot. After
	 * more than 500 failed checks the last candidate is kept, even if it still overlaps.
	 */
	public static c_TMatchPlayer m_CreateAttacker(int t_kitstyle,String t_shirtcol1,String t_shirtcol2,String t_shortcol,float t_strength,boolean t_midfield)
	{
		bb_various.g_Applog("CreateAttacker");
		
		c_TMatchPlayer t_a=(new c_TMatchPlayer().m_TMatchPlayer_new());
		
		t_a.m_type=2;
		// The new player is already in m_glist, so Size() here is one more than the count before
		// creation; the first player created gets id 1, never 0.
		t_a.m_id=c_TMatchPlayer.m_glist.p_Size();
		t_a.m_kitstyle=t_kitstyle;
		
		//skin
		t_a.m_img=((bb_various.g_Rand(2)==1)?c_TMatchPlayer.m_imgPlayerW:c_TMatchPlayer.m_imgPlayerB);
		
		t_a.p_SetPlayerStrength(t_strength);
		
		t_a.m_shirtcol1=t_shirtcol1;
		t_a.m_shirtcol2=t_shirtcol2;
		t_a.m_shortcol=t_shortcol;
		t_a.m_currentanim=c_TMatchPlayer.m_animStand;
		t_a.m_frame=0;
		
		// Type 4 leaves m_calling at 0, so p_UpdateCalling never animates a call for these
		// attackers.
		if(c_TMatch.m_chancetype!=4){//attacker will call the ball
			t_a.m_calling=bb_random.g_Rnd2(-1.5f,1.5f);
		}
		
		//creates start xy and keeps trying until we have a valid starting location
		int t_tries=0;//prevent endless loop
		int t_safedist=30;
		// Starts at 960, so while no defenders are listed, any candidate above y 960 is moved to
		// 960 plus a few yards.
		int t_closestdefender=960;
		// One candidate can fail several checks, so t_tries counts failed checks, not candidates,
		// and t_safedist widens by 10 per failure.
		int t_fail;
		do{//checkStart
			
			//count number of attackers, to aid in placement
			int t_numattacker=0;
			for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
				c_TMatchPlayer t_player=t_e.p_NextObject();
				if(t_player.m_type==2){//attacker
					t_numattacker+=1;
				}else if(t_player.m_type==1 && t_player.m_y<t_closestdefender){//defender
					// The defender with the smallest y is the one nearest the goal line.
					t_closestdefender=(int)(t_player.m_y);
				}
			}
				
			
			t_a.m_x=bb_random.g_Rnd2(100.0f,540.0f);
			t_a.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(30)));
			
			//reposition midfield
			if(t_midfield){
				// This attacker is already listed as type 2, so the count includes it: 2 means
				// exactly one other type 2 player exists.
				if(t_numattacker==2){//3rd forward, keep to notional centre
					t_a.m_y=c_TMatch.m_starty+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand2(-5,10)));
				}
			}
			
			t_a.m_x+=(float)(bb_various.g_Rand2(-t_safedist,t_safedist));
			// Integer division: with t_safedist 30, Rand2(-15,30)/2 gives at most 15 pixels, so y
			// moves far less than x.
			t_a.m_y+=(float)(bb_various.g_Rand2(-t_safedist/2,t_safedist)/2);
			
			//ensure not further forward than defenders
			if(t_a.m_y<t_closestdefender){
				t_a.m_y=(float)(t_closestdefender)+c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(5)));
			}
			
			
			// These chance types override the random spot; the goal side follows the match minute
			// parity as in the offside code.
			if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8){
				if((c_TMatch.m_matchmin%2)==0){
					t_a.m_x=(float)(bb_various.g_Rand2(140,450));
				}else if((c_TMatch.m_matchmin%2)==1){
					t_a.m_x=640-(float)(bb_various.g_Rand2(140,450));
				}
				
				t_a.m_y=(float)(bb_various.g_Rand2(50,480));
			}
			
			
			//CHECKS
			t_fail=0;
			for(c_IDepEnumerator20 t_e2=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e2.p_HasNext();){
				c_TMatchPlayer t_p2=t_e2.p_NextObject();
				
				if(t_a==t_p2){
					//skip self
				}else if(t_p2.m_type==2){//attacker
					// Attackers keep 12 yards from each other but only 5 from every other type,
					// the human included.
					if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,t_p2.m_x,t_p2.m_y)<c_TMatch.m_YardsToPixels(12.0f)){
						t_tries+=1;
						t_fail+=1;
						t_safedist+=10;
					}
					
				}else{//defender/keeper
					if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,t_p2.m_x,t_p2.m_y)<c_TMatch.m_YardsToPixels(5.0f)){
						t_tries+=1;
						t_fail+=1;
						t_safedist+=10;
					}
				}
			}
			
			//keep clear of spotball
			if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<c_TMatch.m_YardsToPixels(15.0f)){
				t_tries+=1;
				t_fail+=1;
				t_safedist+=10;
			}
			
		}while(t_fail!=0 && t_tries<=500);
		
		// Only audible in debug mode; in release a failed placement is silent.
		if(GameGlobals.g_gDebugMode!=0 && t_tries>500){//check
			bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
		}	
		
		
		//get direction attacker faces
		t_a.m_direction=bb_various.g_GetDirection(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
		
		
		//update attacker facing dir
		t_a.p_UpdateFacing();
		
		//if this is the captain, check if we are allowed to make a run
		boolean t_captain=false;
		// m_captain 3 allows runs at both fixture levels, 1 only at level 0 and 2 only at level 1.
		// m_fixture must be set.
		if(c_TMatch.m_fixture.m_level==0){
			t_captain=(GameGlobals.g_player.m_captain==1 || GameGlobals.g_player.m_captain==3);
		}else if(c_TMatch.m_fixture.m_level==1){
			t_captain=(GameGlobals.g_player.m_captain==2 || GameGlobals.g_player.m_captain==3);
		}
		
		if(t_captain){
			// Only a captain with no subtime, outside chance types 4, 9 and 10, may drag a run.
			if(GameGlobals.g_player.m_subtime==0 && c_TMatch.m_chancetype!=9 && c_TMatch.m_chancetype!=10 && c_TMatch.m_chancetype!=4){//permission granted
				t_a.m_canmakerun=true;
			}
		}
		
		return t_a;
	}
	
	//Creates a defender. Will continue to try to find a location that doesn't overlap another player/obstacle and keeps trying until it finds one.
	public static c_TMatchPlayer m_CreateDefender(int t_kitstyle,String t_shirtcol1,String t_shirtcol2,String t_shortcol,float t_strength,boolean t_inwall,boolean t_midfield,boolean t_wingman)
	{
		bb_various.g_Applog("CreateDefender");
		
		c_TMatchPlayer t_a=(new c_TMatchPlayer().m_TMatchPlayer_new());
		
		t_a.m_type=1;
		t_a.m_id=c_TMatchPlayer.m_glist.p_Size();
		t_a.m_kitstyle=t_kitstyle;
		
		//player skin, male with white skin, or black
		t_a.m_img=((bb_various.g_Rand(2)==1)?c_TMatchPlayer.m_imgPlayerW:c_TMatchPlayer.m_imgPlayerB);		
		
		t_a.p_SetPlayerStrength(t_strength);
		
		
		t_a.m_shirtcol1=t_shirtcol1;
		t_a.m_shirtcol2=t_shirtcol2;
		t_a.m_shortcol=t_shortcol;
		t_a.m_currentanim=c_TMatchPlayer.m_animStand;
		t_a.m_frame=0;
		t_a.m_facing=1;
		t_a.m_inwall=(t_inwall?1:0);
		
		//default value for defenders
		t_a.m_calling=0;
		
		//creates start xy and keeps trying until we have a valid starting location
		int t_tries=0;//prevents an endless loop
		int t_safedist=60;//range around start point for defenders
		int t_defendenum=0;//how many defenders are on the pitch already (to aid in positioning)
		// In midfield this is just a 15-yard offset, not added to the goal line.
		int t_goalline=(int)(c_TMatch.m_YardsToPixels(15.0f));//how far back from start point/goal line to set defenders
		if(!t_midfield){
			t_goalline=(int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(15.0f));
		}
		int t_fail;
		// The retry limit works as it does for attackers. For chance types 7 and 8 the growing
		// t_safedist changes nothing, because only the formation branch uses it.
		do{//checkStartLoop
			
			//count number of defenders already added
			t_defendenum=0;
			for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
				c_TMatchPlayer t_p=t_e.p_NextObject();
				if(t_p.m_type==1){//defender
					t_defendenum+=1;
				}
			}
			
			if(c_TMatch.m_chancetype==7){
				if((c_TMatch.m_matchmin%2)==0){
					t_a.m_x=(float)(bb_various.g_Rand2(340,500));
				}else if((c_TMatch.m_matchmin%2)==1){
					t_a.m_x=640-(float)(bb_various.g_Rand2(340,500));
				}
				
				t_a.m_y=(float)(bb_various.g_Rand2(50,430));
			
			}else if(c_TMatch.m_chancetype==8){
				if((c_TMatch.m_matchmin%2)==0){
					t_a.m_x=(float)(bb_various.g_Rand2(240,500));
				}else if((c_TMatch.m_matchmin%2)==1){
					t_a.m_x=640-(float)(bb_various.g_Rand2(240,500));
				}
				
				t_a.m_y=(float)(bb_various.g_Rand2(50,430));
				
				//position wingman
				if(t_wingman){
					t_a.m_x=(float)(bb_various.g_Rand2(260,380));
					t_a.m_y=(float)(bb_various.g_Rand2(550,750));
					if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<c_TMatch.m_YardsToPixels(10.0f)){
						t_a.m_y=c_TMatch.m_starty-c_TMatch.m_YardsToPixels(12.5f);//force further away from the start point
					}
				}
				//default positioning for defenders. they spawn in a formation, with a random walk to avoid perfect placement
			}else{
				
				// Slots are chosen by how many defenders exist, counting this one since it is
				// already listed; so 1..8 map to slots and a ninth keeps its previous x/y, which
				// starts at 0.
				if(t_defendenum==1){//centre half
					// These are thirds of the 640 width: 213.3 here and 426.7 for the second slot.
					t_a.m_x=640.0f/3;
					t_a.m_y=t_goalline;
				}else if(t_defendenum==2){//centre half 2
					t_a.m_x=640.0f/3*2;
					t_a.m_y=t_goalline;
				}else if(t_defendenum==3){//left-back
					// -15 and 655 sit just outside the 0-640 width, putting full-backs at the
					// edges before the random shift.
					t_a.m_x=-15;
					t_a.m_y=t_goalline;
				}else if(t_defendenum==4){//right-back
					t_a.m_x=655;
					t_a.m_y=t_goalline;
				}else if(t_defendenum==5){//centre half, slightly forward
					t_a.m_x=640.0f/3;
					// The second row stands 300 pixels further from the goal line than the first.
					t_a.m_y=t_goalline+300;
				}else if(t_defendenum==6){//centre half 2, slightly forward
					t_a.m_x=640.0f/3*2;
					t_a.m_y=t_goalline+300;
				}else if(t_defendenum==7){
					t_a.m_x=-15;
					t_a.m_y=t_goalline+300;
				}else if(t_defendenum==8){
					t_a.m_x=655;
					t_a.m_y=t_goalline+300;
				}
				
				//randomise positions slightly, the range grows with every failed attempt
				int t_r=t_safedist;
				//training- outfield players in a 'scrum' facing start point
				if(c_TMatch.m_training==7){
					
					// x ignores the slot and centres on 320; with t_r at 60 it falls between 200
					// and 440.
					t_a.m_x=320+(float)(bb_various.g_Rand2(-t_r*2,t_r*2));
					t_a.m_y=t_a.m_y-45+(float)(bb_various.g_Rand2(-t_r,t_r));
					if(t_defendenum>4){//second row further back
						t_a.m_y=t_a.m_y-45;
					}
					
				}else{
					if(t_defendenum<5){//front row only varies slightly in y
						t_a.m_x+=(float)(bb_various.g_Rand2(-t_r,t_r));
						t_a.m_y+=(float)(bb_various.g_Rand2(-30,30));
					}else{
						t_a.m_x+=(float)(bb_various.g_Rand2(-t_r,t_r));
						t_a.m_y+=(float)(bb_various.g_Rand2(-t_r,t_r));
					}
				}
				
				
				//shift for pitch side
				if(c_TMatch.m_pitchside==0){
					t_a.m_x+=175;
				}else if(c_TMatch.m_pitchside==1){
				
				}else if(c_TMatch.m_pitchside==2){
					t_a.m_x-=175;
				}
				
				
				//shift defenders forward
				if(c_TMatch.m_chancetype==4){
					// For chance type 4, any defender within 19 yards of the goal line is pushed
					// to 18-20 yards.
					if(t_a.m_y<c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(19.0f)){
						t_a.m_y=c_TMatch.m_goalline+c_TMatch.m_YardsToPixels((float)(18+bb_various.g_Rand(3)));
					}
				}
				
				
			}
			
			
			
			
			//CHECKS
			t_fail=0;
			
			//check against players already created
			for(c_IDepEnumerator20 t_e2=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e2.p_HasNext();){
				c_TMatchPlayer t_p2=t_e2.p_NextObject();
				if(t_a==t_p2){
					//skip self
				}else if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,t_p2.m_x,t_p2.m_y)<c_TMatch.m_YardsToPixels(5.0f)){
					//desired distance of defenders to be from other players
					t_tries+=1;
					t_fail+=1;
					t_safedist+=10;
				}
			}
			
			//keep clear of start point
			float t_distspot=c_TMatch.m_YardsToPixels(13.0f);
			// In the scrum, players may stand 10 yards from the start spot instead of 13.
			if(c_TMatch.m_training==7){
				t_distspot=c_TMatch.m_YardsToPixels(10.0f);
			}
			if(bb_various.g_GetDistance(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty)<t_distspot){
				t_tries+=1;
				t_fail+=1;
				t_safedist+=10;
			}
			
		}while(t_fail!=0 && t_tries<=500);
		
		
		//get direction player faces
		t_a.m_direction=bb_various.g_GetDirection(t_a.m_x,t_a.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
				
		//update player facing dir
		t_a.p_UpdateFacing();
		
		return t_a;
		
	}
	
	//Create an attacker that will be the human player controlled.
	public static c_TMatchPlayer m_CreateHuman(int t_kitstyle,String t_shirtcol1,String t_shirtcol2,String t_shortcol,float t_strength,int t_hx,int t_hy)
	{
		bb_various.g_Applog("CreateHuman");
		
		c_TMatchPlayer t_a=(new c_TMatchPlayer().m_TMatchPlayer_new());//adds to global list
		
		t_a.m_type=3;
		t_a.m_id=c_TMatchPlayer.m_glist.p_Size();
		t_a.m_kitstyle=t_kitstyle;
		
		// A skin colour other than "0" or "1" leaves m_img null.
		if(GameGlobals.g_player.m_skincol.compareTo(("0"))==0){
			t_a.m_img=c_TMatchPlayer.m_imgPlayerW;
		}else if(GameGlobals.g_player.m_skincol.compareTo(("1"))==0){
			t_a.m_img=c_TMatchPlayer.m_imgPlayerB;
		}
		
		t_a.p_SetPlayerStrength(t_strength);
		
		t_a.m_shirtcol1=t_shirtcol1;
		t_a.m_shirtcol2=t_shirtcol2;
		t_a.m_shortcol=t_shortcol;
		t_a.m_currentanim=c_TMatchPlayer.m_animStand;
		t_a.m_frame=0;
		t_a.m_facing=1;
		
		// No placement checks: the human keeps the given spot, and m_direction stays 0 because
		// p_UpdateFacing is not called here.
		t_a.m_x=(float)(t_hx);
		t_a.m_y=(float)(t_hy);
		
		return t_a;
	}
	
	/**
	 * The default start aims from the goal toward the ball, so c_TBall should be placed before the
	 * keeper is created.
	 */
	public static int m_CreateKeeper(float t_strength)
	{
		bb_various.g_Applog("CreateKeeper");
		
		c_TMatchPlayer t_k=(new c_TMatchPlayer().m_TMatchPlayer_new());
		
		t_k.m_type=0;
		t_k.m_id=c_TMatchPlayer.m_glist.p_Size();
		t_k.m_img=c_TMatchPlayer.m_imgKeeper;
		
		t_k.p_SetPlayerStrength(t_strength);
		
		
		//keeper X-position depending on pitch side
		if(c_TMatch.m_pitchside==0){
			t_k.m_x=535;
		}else if(c_TMatch.m_pitchside==1){
			t_k.m_x=320;
		}else if(c_TMatch.m_pitchside==2){
			t_k.m_x=105;
		}
		
		
		// This tests m_chancestage, not m_chancetype, unlike the other branches.
		if(c_TMatch.m_chancetype==4 || c_TMatch.m_chancestage==8){
			t_k.m_x=320;
			t_k.m_y=134.0f;
		}else if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8){
			
			if((c_TMatch.m_matchmin%2)==0){
				t_k.m_x=520;
			}else if((c_TMatch.m_matchmin%2)==1){
				t_k.m_x=120;
			}
			
			t_k.m_y=182.0f;
		}else{
			t_k.p_GetKeeperStartPosition();
		}
		
		
		t_k.m_currentanim=c_TMatchPlayer.m_animStand;
		t_k.m_frame=0;
		t_k.m_facing=1;
		t_k.m_calling=0.0f;//keeper never calls the ball
		// Returns 0, not the keeper; callers find it in m_glist with type 0.
		return 0;
	}
	
	/**
	 * Unlike m_Clear, this keeps the image strips; m_glist must exist.
	 */
	public static int m_ClearAll()
	{
		bb_various.g_Applog("CreateAttacker.ClearAll");
		
		c_TMatchPlayer.m_glist.p_Clear();
		return 0;
	}
	
	/**
	 * Only defenders (type 1) and the ball count; the line is whichever of them is closest to the
	 * goal, so with no defenders the ball itself sets it.
	 */
	public static int m_GetOffsideLine()
	{
		boolean t_dooffside=false;
		
		if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8){
			t_dooffside=true;
		}
		int t_offside=0;
		if(t_dooffside){
			t_offside=1;
			// An even match minute puts the goal on the right, an odd one on the left;
			// p_CheckOffside and the creators use the same parity, so they must change together.
			if((c_TMatch.m_matchmin%2)==0){//goal on right side
				t_offside=-1;
			}else if((c_TMatch.m_matchmin%2)==1){//goal on left side
				t_offside=1;
			}
		}
		
		if(t_offside==-1){//right side
			int t_largestx=(int)(c_TBall.m_x);
			for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
				c_TMatchPlayer t_def=t_e.p_NextObject();
				if(t_def.m_type==1){//defender
					if(t_def.m_x>t_largestx){
						t_largestx=(int)(t_def.m_x);
					}
				}
			}
			// Example: goallineR 600 and deepest defender x 550 give 50; p_CheckOffside then flags
			// attackers with x > 600 - 50 = 550.
			return (int)(c_TBall.m_goallineR-t_largestx);
		}else if(t_offside==0){//front
			int t_smallesty=(int)(c_TBall.m_y);
			for(c_IDepEnumerator20 t_e2=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e2.p_HasNext();){
				c_TMatchPlayer t_def2=t_e2.p_NextObject();
				if(t_def2.m_type==1){//defender
					if(t_def2.m_y<t_smallesty){
						t_smallesty=(int)(t_def2.m_y);
					}
				}
			}
			return (int)(t_smallesty-c_TBall.m_goalline);
		}else if(t_offside==1){//left side
			int t_smallestx=(int)(c_TBall.m_x);
			for(c_IDepEnumerator20 t_e3=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e3.p_HasNext();){
				c_TMatchPlayer t_def3=t_e3.p_NextObject();
				if(t_def3.m_type==1){//defender
					if(t_def3.m_x<t_smallestx){
						t_smallestx=(int)(t_def3.m_x);
					}
				}
			}
			return (int)(t_smallestx-c_TBall.m_goallineL);
		}
		
		return 0;
	}
	
	public final int p_CheckOffside()
	{
		//update offsidewhenkicked variable
		m_offsidewhenkicked=0;
		
		boolean t_dooffside=false;
		
		// Only chance types 1, 2, 3, 7, 8, 9 and 10 apply offside; any other type leaves
		// m_offsidewhenkicked at 0.
		if(c_TMatch.m_chancetype==2 || c_TMatch.m_chancetype==10 || c_TMatch.m_chancetype==1 || c_TMatch.m_chancetype==9){
			t_dooffside=true;
		}
		
		if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8){
			t_dooffside=true;
		}
		
		if(c_TMatch.m_chancetype==3){
			t_dooffside=true;
		}
		
		if(!t_dooffside){
			return 0;
		}
		
		
		// Types 1, 2, 3, 9 and 10 keep 0 and use the front layout; only 7 and 8 switch to a side
		// goal.
		int t_offside=0;
		
		if(c_TMatch.m_chancetype==7 || c_TMatch.m_chancetype==8){
			t_offside=1;
		}
		
		//side of the goal depends on the match minute
		if(t_offside==1){
			if((c_TMatch.m_matchmin%2)==0){//goal on right side
				t_offside=-1;
			}else if((c_TMatch.m_matchmin%2)==1){//goal on left side
				t_offside=1;
			}
		}
		
		
		//offside line depending on layout
		if(t_offside==-1){//right side
			if(m_x>c_TBall.m_goallineR-m_offsideline){
				m_offsidewhenkicked=1;
			}
		}else if(t_offside==0){//front
			if(m_y<c_TBall.m_goalline+m_offsideline){
				m_offsidewhenkicked=1;
			}
		}else if(t_offside==1){//left side
			if(m_x<c_TBall.m_goallineL+m_offsideline){
				m_offsidewhenkicked=1;
			}
		}
		
		return 0;
	}
	
	public final int p_GetDesiredPosition()
	{
		//get goal X position
		float t_gx=p_GetGoalX();
		float t_gy=c_TMatch.m_goalline;
		// The returned distance is unused.
		bb_various.g_GetDistance(t_gx,t_gy,c_TBall.m_x,c_TBall.m_y);
		
		//get the angle between ball and goal
		float t_angle=(float)(Math.atan2((double)(c_TBall.m_y-t_gy),(double)(c_TBall.m_x-t_gx))*bb_std_lang.R2D);
		
		//find the position the keeper wants to be at
		float t_distance=c_TMatch.m_YardsToPixels(3.0f);
		m_desx=t_gx+(float)(Math.cos(t_angle*bb_std_lang.D2R))*t_distance;
		m_desy=t_gy+(float)(Math.sin(t_angle*bb_std_lang.D2R))*t_distance;
		
		
		m_desx=bb_various.g_ValidateMinMaxFloat(m_desx,t_gx-c_TMatch.m_YardsToPixels(6.0f),t_gx+c_TMatch.m_YardsToPixels(6.0f));
		// The target is a point 3 yards from the goal centre toward the ball, kept within 6 yards
		// either side and 0-12 yards out.
		m_desy=bb_various.g_ValidateMinMaxFloat(m_desy,c_TMatch.m_goalline,c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(12.0f));
		
		
		
		return 0;
	}
	
	public final float p_GetDistanceToBall()
	{
		return(bb_various.g_GetDistance(m_x,m_y,c_TBall.m_x,c_TBall.m_y));
	}
	
	//returns the x position of the goal being defended
	public final float p_GetGoalX()
	{
		// Any m_pitchside other than 0, 1 or 2 keeps the centre, 320.
		float t_gx=320;
		if(c_TMatch.m_pitchside==0){
			t_gx=535;
		}else if(c_TMatch.m_pitchside==1){
			t_gx=320;	
		}else if(c_TMatch.m_pitchside==2){
			t_gx=105;
		}
		
		return t_gx;
	}
	
	public final int p_GetKeeperStartPosition()
	{
		p_GetDesiredPosition();
		
		
		m_x=m_desx;
		
		// Starts 15 pixels past the goal line, then may move forward randomly; the clamp below
		// keeps it 1-7 yards out whatever happened.
		m_y=c_TMatch.m_goalline+15.0f;	//goalline
		
		
		if(c_TMatch.m_training==0){
			if(c_TMatch.m_chancetype!=3 && c_TMatch.m_chancetype!=4){
				
				//sometimes keeper starts forward a bit and other times not
				if(GameGlobals.g_player.m_hardmode==0){
					if(bb_various.g_Rand(8)==1){
						m_y+=c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(7)));
					}
					
				}else if(GameGlobals.g_player.m_hardmode==1){//keeper starts at the desired position, sometimes further forward
					m_y=m_desy;
					if(bb_various.g_Rand(8)==1){
						m_y+=c_TMatch.m_YardsToPixels((float)(bb_various.g_Rand(5)));
					}
				}
				
			}
		}
		
		
		
		//keeper must be within net area regardless of starting points
		m_y=(float)(bb_various.g_ValidateMinMax((int)(m_y),(int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(1.0f)),(int)(c_TMatch.m_goalline+c_TMatch.m_YardsToPixels(7.0f))));
		
		return 0;
	}
	
	public final int p_KeeperDiving()
	{
		if(m_type!=0){//not a keeper
			return 0;
		}
		
		// Reads the frame value, so m_frame must be within m_currentanim.
		if(m_currentanim[m_frame]>9){//any frame 10+ of keeper animations is keeper diving
			return 1;
		}
		
		return 0;
	}
	
	/**
	 * Frames 13 and 14 are above 9, so p_KeeperDiving also returns 1 while the ball is held.
	 */
	public final int p_KeeperHoldingBall()
	{
		if(m_type!=0){//not a keeper
			return 0;
		}
		
		if(m_currentanim[m_frame]==13){//caught in the air
			return 1;
		}else if(m_currentanim[m_frame]==14){//caught in air frame 2
			return 1;
		}
		return 0;
	}
	
	/**
	 * Only x is tested: with m_vxoff at 40, a player is off-screen below -40 or above 680.
	 */
	public final boolean p_OffScreen()
	{
		if(m_x<0.0f-c_VirtualDisplay.m_Display.m_vxoff || m_x>c_VirtualDisplay.m_Display.m_vxoff+640.0f){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Always returns 0; the result is in m_strength. The star-rating cap applies only when
	 * c_TMatch.m_oppteam is set.
	 */
	public final float p_SetPlayerStrength(float t_s)
	{
		// Halved, then clamped to 1-50; e.g. 120 gives 50 and 1 gives 1.
		m_strength=bb_various.g_ValidateMinMaxFloat(t_s*0.5f,1.0f,50.0f);
		
		//premium career- cap the strength by the player's star rating
		if(c_TMatch.m_oppteam!=null){
			if(GameGlobals.g_player.m_careerPremium==1){
				// Example: star rating 600 gives 6.0 and a cap of 24; the rating floor of 2.5
				// means the cap is never below 10.
				float t_rating=bb_various.g_ValidateMinMaxFloat((float)(GameGlobals.g_player.m_starrating)/100,2.5f,100.0f);
				float t_maxStrength=t_rating*4;
				if(t_maxStrength<m_strength){
					m_strength=t_maxStrength;
					bb_std_lang.print("SetPlayerStrength: Prem Career - Using strength by rating");
				}
			}
		}
		
		return 0.0f;
	}

	public final int p_Update()
	{
		return 0;
	}
	
	public final int p_UpdateCalling()
	{
		if(m_calling==0){//not calling the ball
			return 0;
		}
		
		
		// Counts down from 1.5 by 0.019 per update, about 158 updates, then wraps to 1.5, cycling
		// forever while nonzero.
		if(m_calling>-1.5f){
			m_calling-=0.019f;
		}else{//reset, for next time they call the ball
			m_calling=1.5f;
		}
		return 0;
	}
	
	public final int p_UpdateFacing()
	{
		if(p_KeeperDiving()==1){//diving keeper keeps its facing
		
			return 0;
		}
		
		float t_dir=(float)(Math.atan2((double)(m_yvel),(double)(m_xvel))*bb_std_lang.R2D);//convert x/y to degs
		
		// Below 0.25 pixels per update, the player counts as standing.
		float t_speed=(float)(Math.sqrt(m_xvel*m_xvel+m_yvel*m_yvel));
		
		
		// Players in the wall always face the ball, whatever their velocity.
		if(t_speed<0.25f || m_inwall!=0){//not moving
			
			//only wipe animation if the keeper isn't holding the ball
			if(p_KeeperHoldingBall()==0){
				m_currentanim=c_TMatchPlayer.m_animStand;
			}
			
			m_frame=0;
			
			//face towards ball
			t_dir=bb_various.g_GetDirection(m_x,m_y,c_TBall.m_x,c_TBall.m_y);
		}
		
		
		//clamp acceptable dir between 0 - 360
		while(t_dir<0.0f){
			t_dir+=360.0f;
		}
		// Values between 359 and 360 stay; the sectors below treat them as facing 0.
		while(t_dir>359.0f){
			t_dir-=360.0f;
		}
		
		
		// Sector 0 is around 0 degrees (+x), 1 around 90, 2 around 180, 3 around 270.
		if(t_dir>315.0f || t_dir<45.0f){
			m_facing=0;
		}else if(t_dir<135.0f){
			m_facing=1;
		}else if(t_dir<225.0f){
			m_facing=2;
		}else{
			m_facing=3;
		}
		
		return 0;
	}
	
	public final int p_UpdateMakeRun()
	{
		// The nonzero check matters only if some player has id 0; with ids from list size after
		// insertion, that needs the list changed under it.
		if(c_TMatchPlayer.m_makerun!=0 && c_TMatchPlayer.m_makerun==m_id){//this attacker is performing a run
			if(bb_input.g_TouchDown(0)==0){//not holding down
				float t_ballsize=bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,m_x,m_y);
				// Releasing touch always ends the drag; the run is cleared only when released
				// within 25 pixels of the player.
				c_TMatchPlayer.m_makerun=0;
				if(t_ballsize<25.0f){
					//stop run
					m_makerundir=0;
					m_makerundist=0;
				}
			}else{//holding down
				m_makerundir=bb_various.g_GetDirection(m_x,m_y,c_TBall.m_mx,c_TBall.m_my);
				// The run is 25-150 pixels long whatever the drag distance.
				m_makerundist=bb_various.g_ValidateMinMaxFloat(bb_various.g_GetDistance(m_x,m_y,c_TBall.m_mx,c_TBall.m_my),25.0f,150.0f);
				m_makerunx=(int)(m_x+(float)(Math.cos(m_makerundir*bb_std_lang.D2R))*m_makerundist);
				m_makeruny=(int)(m_y+(float)(Math.sin(m_makerundir*bb_std_lang.D2R))*m_makerundist);
			}
			
		}else{//not performing run
			
			// When several players are within 48 pixels of one touch, each sets m_makerun in list
			// order, so the last of them takes the run.
			if(bb_various.g_GetDistance(c_TBall.m_mx,c_TBall.m_my,m_x,m_y)<48.0f){//close enough to interact
				if(bb_input.g_TouchHit(0)!=0){//touchhit on
					c_TMatchPlayer.m_makerun=m_id;
				}
			}
			
		}
		return 0;
	}
	
	/**
	 * Off-screen players are gathered first and removed in a second pass, so m_glist is not
	 * changed while it is being enumerated. Chance types 6 and 11 keep everyone.
	 */
	public static int m_RemovePlayersOffScreen()
	{
		if(c_TMatch.m_chancetype==6 || c_TMatch.m_chancetype==11){
			return 0;
		}
		
		//first store all players offscreen in a list
		c_ArrayList21 t_offscreen=(new c_ArrayList21().m_ArrayList_new());
		
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_costume=t_e.p_NextObject();
			
			if(t_costume.p_OffScreen()){
				t_offscreen.p_AddLast37(t_costume);
			}
		}
		
		//now delete players in the t_offscreen list from the global list
		if(!t_offscreen.p_IsEmpty()){
			for(c_IDepEnumerator20 t_e2=t_offscreen.p_ObjectEnumerator();t_e2.p_HasNext();){
				c_TMatchPlayer t_removecostume=t_e2.p_NextObject();
				c_TMatchPlayer.m_glist.p_Remove9(t_removecostume);
			}
		}
		
		return 0;
	}
	
	
	public static int m_Render()
	{
		
		return 0;
	}
	
	/**
	 * Ids can repeat after removals, so the first match in list order wins.
	 */
	public static c_TMatchPlayer m_SelectById(int t_id)
	{
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			if(t_p.m_id==t_id){
				return(t_p);
			}
		}
		return null;
	}
	
	public static int m_UpdateAll()
	{
		//static updates happen overall
		
		if(c_TBall.m_kicking<2){
			// Once c_TBall.m_kicking reaches 2 the line stops updating, so offside is judged
			// against the line from before the kick.
			m_offsideline=m_GetOffsideLine();
		}
		
		
		if(c_TMatch.m_training==0 && c_TMatch.m_chancetype==11){//dribble chasers
			m_UpdateDribbleChasers();
		}
				
		
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			t_p.p_Update();
			t_p.p_UpdateCalling();
		}
		return 0;
	}
	
	
	/**
	 * m_UpdateAll also advances calling, so calling both in one frame moves the cycle twice.
	 */
	public static int m_UpdateCallingAll()
	{
		
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			t_p.p_UpdateCalling();
		}
		return 0;
	}
	
	
	/**
	 * Clears m_chasing on everyone, then sets it on the single player closest to the ball; an
	 * empty list leaves no chaser.
	 */
	public static int m_UpdateDribbleChasers()
	{
		float t_d=0;
		c_TMatchPlayer t_closest=null;
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			t_p.m_chasing=0;
			float t_distance=t_p.p_GetDistanceToBall();
			// The first player always sets t_d; ties keep the earlier player, and every type,
			// keeper too, can be chosen.
			if(t_closest==null || t_distance<t_d){
				t_closest=t_p;
				t_d=t_distance;
			}
		}
		
		if(t_closest!=null){
			t_closest.m_chasing=1;
		}
		
		return 0;
	}
	
	
	/**
	 * Only players with m_canmakerun, which is set for a permitted captain's attackers, can start
	 * or steer a run.
	 */
	public static int m_UpdateMakeRunAll()
	{
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			if(t_p.m_canmakerun){
				t_p.p_UpdateMakeRun();
			}
		}
		return 0;
	}
	
	/**
	 * Places each wall player 10.5 yards from the ball toward the goal. The aim line always uses x
	 * 320 as the goal centre, whatever m_pitchside is.
	 */
	public static int m_UpdateWallLocations()
	{
		
		
		//get aiming line from goal centre to ball
		float t_bdir=(float)(Math.atan2((double)(c_TBall.m_y-c_TMatch.m_goalline),(double)(c_TBall.m_x-320.0f))*bb_std_lang.R2D);
		
		// The first five wall players get spreads 0, +5, -5, +10, -10 degrees; any after that
		// reuse -10 and stack on the fifth.
		int t_order=5;
		
		for(c_IDepEnumerator20 t_e=c_TMatchPlayer.m_glist.p_ObjectEnumerator();t_e.p_HasNext();){
			c_TMatchPlayer t_p=t_e.p_NextObject();
			if(t_p.m_inwall!=0){
				
				int t_spread=0;
				if(t_order==5){
					t_spread=0;
				}else if(t_order==4){
					t_spread=5;
				}else if(t_order==3){
					t_spread=-5;
				}else if(t_order==2){
					t_spread=10;
				}else if(t_order==1){
					t_spread=-10;
				}
				
				
				float t_angle=t_bdir+(float)(t_spread);
				
				// Each wall player stands 10.5 yards from the ball, on the line from the ball back
				// toward the goal centre at x 320.
				t_p.m_x=c_TBall.m_x-(float)(Math.cos(t_angle*bb_std_lang.D2R))*c_TMatch.m_YardsToPixels(10.5f);
				t_p.m_y=c_TBall.m_y-(float)(Math.sin(t_angle*bb_std_lang.D2R))*c_TMatch.m_YardsToPixels(10.5f);
				
				
				
				t_p.m_direction=bb_various.g_GetDirection(t_p.m_x,t_p.m_y,c_TMatch.m_startx,c_TMatch.m_starty);
				t_p.p_UpdateFacing();
				
				if(t_order>1){
					t_order-=1;
				}
				
			}
		}
		
		
		return 0;
	}
	
	
	//Fields (static)
	static c_Image m_imgKeeper;//image strip of keeper
	
	static c_Image m_imgPlayerW;//image strip of white player
	static c_Image m_imgPlayerB;//image strip of black player
	static c_Image m_imgPlayerStripe;
	
	/**
	 * Every creator appends here before assigning m_id, so ids are list positions at creation
	 * time; after Remove9 or Clear, later ids can repeat earlier ones.
	 */
	static c_ArrayList21 m_glist;//all players
	/**
	 * For the front layout this is a y distance from the goal line, for side layouts an x distance
	 * from the matching goal line; it can be negative or zero when the ball is nearest the goal.
	 */
	static int m_offsideline = 0;//distance from goal that attackers cannot be within when the ball is kicked
	
	static int m_pheight;
	
}
