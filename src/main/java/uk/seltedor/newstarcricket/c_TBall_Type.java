/*
 * Catalogue of selectable ball types, held in the static list m_glist and built by m_SetUp. Each
 * entry has a shop image and four ratings from 1 to 4. Entries are addressed by their 1-based
 * position in the list. m_GetBallByBallType maps competition types 1 to 4 to the player's chosen
 * position, falling back to the first ball. m_UpdateMatchBallImages loads the match and rolling
 * images for a fixture's ball and turns its ratings into static multipliers; c_TBall2 reads the
 * bounce and weight ones in its physics.
 */
package uk.seltedor.newstarcricket;

class c_TBall_Type {
	String m_name = "";
	String m_desc_name = "";
	String m_iapname = "";
	c_Image m_imgShop = null;
	int m_bspeed = 0;
	int m_bbounce = 0;
	int m_bweight = 0;
	int m_bcurl = 0;
	static c_List21 m_glist;
	static String m_dname;
	static float m_ball_speed;
	static float m_ball_bounce;
	static float m_ball_weight;
	static c_Image m_imgMatchBall = null;
	static float m_ball_curl;
	static c_Image m_imgRolling = null;
	public final c_TBall_Type m_TBall_Type_new(){
		return this;
	}
	/**
	 * The Free and SpecialEffect groups return their global purchase flags, and any other group
	 * counts as unlocked.
	 */
	public final int p_CheckUnlocked(){
		String t_iap = this.m_iapname;
		if(t_iap.compareTo(String.valueOf((Object)("Free")))==0){
			return GameGlobals.g_gIAP_UserBallsFree;
		}else{
			if(t_iap.compareTo(String.valueOf((Object)("SpecialEffect")))==0){
				return GameGlobals.g_gIAP_UserBallsSpecialEffect;
			}else{
			}
		}
		return 1;
	}
	/**
	 * Maps a rating to a multiplier: 1 gives 0.90, 2 gives 1.0, 3 gives 1.04 and 4 gives 1.08. Any
	 * other rating gives 0. The curl, speed and weight converters use the same table.
	 */
	public static float m_ConvertBallAttributeBounce(int t_att){
		if(t_att==1){
			return 0.90f;
		}else{
			if(t_att==2){
				return 1.0f;
			}else{
				if(t_att==3){
					return 1.04f;
				}else{
					if(t_att==4){
						return 1.08f;
					}else{
					}
				}
			}
		}
		return 0.0f;
	}
	public static float m_ConvertBallAttributeCurl(int t_att){
		if(t_att==1){
			return 0.90f;
		}else{
			if(t_att==2){
				return 1.0f;
			}else{
				if(t_att==3){
					return 1.04f;
				}else{
					if(t_att==4){
						return 1.08f;
					}else{
					}
				}
			}
		}
		return 0.0f;
	}
	public static int m_Create(String t_name,String t_desc,String t_iapname,float t_bspeed,float t_bbounce,float t_bweight,float t_bcurl){
		c_TBall_Type t_d=new c_TBall_Type().m_TBall_Type_new();
		t_d.m_name=t_name;
		t_d.m_desc_name=t_desc;
		t_d.m_iapname=t_iapname;
		// The shop image path uses the group name as its folder, for example
		// Images/Balls/Free/Black_128.png.
		t_d.m_imgShop=bb_various.g_LoadMyImage2(String.valueOf((Object)(String.valueOf("Images/Balls/")))+t_iapname+"/"+t_name+"_128.png",1,1,false);
		// Ratings arrive as floats and are truncated to ints.
		t_d.m_bspeed=(int)(t_bspeed);
		t_d.m_bbounce=(int)(t_bbounce);
		t_d.m_bweight=(int)(t_bweight);
		t_d.m_bcurl=(int)(t_bcurl);
		// Append order sets the 1-based number that the lookup methods use.
		m_glist.p_AddLast31(t_d);
		return 0;
	}
	public static int m_DoPurchaseByNum(int t_num){
		// The loop walks the whole list, and only a SpecialEffect ball at the given position opens
		// its screen. Numbers out of range do nothing.
		c_Enumerator17 t_enum=m_glist.p_ObjectEnumerator();
		int t_c=1;
		while(t_enum.p_HasNext()){
			c_TBall_Type t_td=t_enum.p_NextObject();
			if(t_c==t_num){
				if(t_td.m_iapname.compareTo(String.valueOf((Object)("SpecialEffect")))==0){
					c_TScreen_SpecialEffect.m_SetUpScreen();
				}
			}
			t_c+=1;
		}
		return 0;
	}
	public static int m_CheckBallUnlockedByNum(int t_num){
		c_Enumerator17 t_enum=m_glist.p_ObjectEnumerator();
		int t_c=1;
		while(t_enum.p_HasNext()){
			c_TBall_Type t_td=t_enum.p_NextObject();
			if(t_c==t_num){
				return t_td.p_CheckUnlocked();
			}
			t_c+=1;
		}
		// Positions below 1 or past the end of the list report 0, meaning locked.
		return 0;
	}
	public static c_TBall_Type m_GetBallByBallType(int t_typ){
		bb_various.g_Applog(String.valueOf((Object)("GetBallByBallType:")+String.valueOf(t_typ)));
		if(m_glist==null){
			return null;
		}
		c_TBall_Type t_retval=null;
		int t_num=1;
		// Any type outside 1 to 4 keeps position 1.
		if(t_typ==1){
			t_num=GameGlobals.g_player.m_ballLeague;
		}else{
			if(t_typ==2){
				t_num=GameGlobals.g_player.m_ballCup;
			}else{
				if(t_typ==3){
					t_num=GameGlobals.g_player.m_ballContinent;
				}else{
					if(t_typ==4){
						t_num=GameGlobals.g_player.m_ballInternational;
					}else{
					}
				}
			}
		}
		c_Enumerator17 t_enum=m_glist.p_ObjectEnumerator();
		int t_c=1;
		while(t_enum.p_HasNext()){
			c_TBall_Type t_td=t_enum.p_NextObject();
			if(t_c==t_num){
				return t_td;
			}
			t_c+=1;
		}
		// fall back to the first ball in the list
		c_Enumerator17 t_firstEnum=m_glist.p_ObjectEnumerator();
		if(t_firstEnum.p_HasNext()){
			c_TBall_Type t_td2=t_firstEnum.p_NextObject();
			return t_td2;
		}
		// This stays null only when the list is empty.
		return t_retval;
	}
	public static c_Image m_GetShopImageByBallType(int t_typ){
		bb_various.g_Applog(String.valueOf((Object)("GetShopImageByBallType:")+String.valueOf(t_typ)));
		if(m_glist==null){
			return null;
		}
		c_Image t_retval=null;
		c_TBall_Type t_ball=m_GetBallByBallType(t_typ);
		if(t_ball!=null){
			t_retval=t_ball.m_imgShop;
		}
		return t_retval;
	}
	public static float m_ConvertBallAttributeSpeed(int t_att){
		if(t_att==1){
			return 0.90f;
		}else{
			if(t_att==2){
				return 1.0f;
			}else{
				if(t_att==3){
					return 1.04f;
				}else{
					if(t_att==4){
						return 1.08f;
					}else{
					}
				}
			}
		}
		return 0.0f;
	}
	public static float m_ConvertBallAttributeWeight(int t_att){
		if(t_att==1){
			return 0.90f;
		}else{
			if(t_att==2){
				return 1.0f;
			}else{
				if(t_att==3){
					return 1.04f;
				}else{
					if(t_att==4){
						return 1.08f;
					}else{
					}
				}
			}
		}
		return 0.0f;
	}
	public static int m_SetUp(){
		// The list is created once and cleared on later calls, so repeated setup does not
		// duplicate the balls.
		if(m_glist==null){
			m_glist=new c_List21().m_List_new();
		}else{
			m_glist.p_Clear();
		}
		m_Create("Black","NS-Pro","Free",2.0f,2.0f,2.0f,2.0f);
		m_Create("Red","NS-Rocket","Free",3.0f,1.0f,1.0f,2.0f);
		m_Create("Green","NS-Arrow","Free",3.0f,3.0f,2.0f,1.0f);
		m_Create("Blue","NS-Bender","Free",1.0f,1.0f,3.0f,3.0f);
		m_Create("Yellow","NS-Bouncer","Free",2.0f,3.0f,3.0f,2.0f);
		m_Create("Pink","NS-Floater","Free",1.0f,3.0f,1.0f,3.0f);
		// The three special balls take positions 7 to 9, after the six free ones.
		if(GameGlobals.g_gIAP_UserBallsSpecialEffect!=0 || GameGlobals.g_fuseparam_showinapp_special_effect.compareTo("YES")==0){
			m_Create("SE1","SE Power!","SpecialEffect",4.0f,2.0f,2.0f,2.0f);
			m_Create("SE2","SE Heavy!","SpecialEffect",3.0f,2.0f,4.0f,2.0f);
			m_Create("SE3","SE Curl!","SpecialEffect",2.0f,2.0f,2.0f,4.0f);
		}
		return 0;
	}
	public static int m_UpdateMatchBallImages(c_TFixture t_fix){
		bb_various.g_Applog(String.valueOf((Object)("UpdateMatchBallImages")));
		// With no fixture, the default black ball is used with every multiplier at 1.0.
		if(t_fix==null){
			m_imgMatchBall=bb_various.g_LoadMyImage2("Images/Balls/Free/Black_256.png",1,1,false);
			m_imgRolling=bb_various.g_LoadMyImage2("Images/Balls/Free/Black_Roll.png",14,c_Image.m_DefaultFlags,false);
			// The handle is divided by the draw scale so that the pivot stays put once the image
			// is scaled.
			m_imgRolling.p_SetHandle(8.0f/GameGlobals.g_drawscl,15.0f/GameGlobals.g_drawscl);
			m_dname="NS-Pro";
			m_ball_speed=1.0f;
			m_ball_bounce=1.0f;
			m_ball_weight=1.0f;
			m_ball_curl=1.0f;
		}else{
			int t_typ=t_fix.p_GetBallType();
			c_TBall_Type t_ball=m_GetBallByBallType(t_typ);
			if(t_ball==null){
				// If no ball is found, the previous images and multipliers stay as they were.
				return 0;
			}
			m_imgMatchBall=bb_various.g_LoadMyImage2(String.valueOf((Object)(String.valueOf("Images/Balls/")))+t_ball.m_iapname+"/"+t_ball.m_name+"_256.png",1,1,false);
			m_imgRolling=bb_various.g_LoadMyImage2(String.valueOf((Object)(String.valueOf("Images/Balls/")))+t_ball.m_iapname+"/"+t_ball.m_name+"_Roll.png",14,c_Image.m_DefaultFlags,false);
			m_imgRolling.p_SetHandle(8.0f/GameGlobals.g_drawscl,15.0f/GameGlobals.g_drawscl);
			m_dname=t_ball.m_desc_name;
			// Rating 4 on the special balls gives a 1.08 multiplier.
			m_ball_speed=m_ConvertBallAttributeSpeed(t_ball.m_bspeed);
			m_ball_bounce=m_ConvertBallAttributeBounce(t_ball.m_bbounce);
			m_ball_weight=m_ConvertBallAttributeWeight(t_ball.m_bweight);
			m_ball_curl=m_ConvertBallAttributeCurl(t_ball.m_bcurl);
		}
		return 0;
	}
}
