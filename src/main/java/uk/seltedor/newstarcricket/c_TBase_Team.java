/*
 * Abstract base for teams: it looks teams up by id, walks the fixture list each subclass supplies,
 * picks kit colours, and orders teams for sorting. m_SelectById sends level 0 to the club lookup
 * and any other level to the nation lookup. m_SelectById2 checks the shared m_garray first. The
 * kit getters pick home or away colours by m_awaykit. p_Compare8 reads the static m_sortby, so
 * that field must be set before a sort, and it applies to every team compared.
 */
package uk.seltedor.newstarcricket;

abstract class c_TBase_Team implements c_IDepComparable,c_SafeNameLength{
	int m_awaykit=0;
	String m_colshirthome1="";
	String m_colshirtaway1="";
	public static c_TBase_Team m_SelectById( int t_level,int t_id ){
		if( t_level==0 ){
			return c_TClub.m_SelectById( t_id,true );
		}
		return c_TNation.m_SelectById( t_id );
	}
	/**
	 * t_id must be a valid index into m_garray. A missing entry with an id of 200 or more falls
	 * back to the club lookup, and below 200 it returns null.
	 */
	public static c_TBase_Team m_SelectById2( int t_id ){
		if( (c_TBase_Team.m_garray[t_id])!=null ){
			return c_TBase_Team.m_garray[t_id];
		}
		if( t_id>=200 ){
			return c_TClub.m_SelectById( t_id,true );
		}
		return null;
	}
	public final c_TBase_Team m_TBase_Team_new(){
		// The value stored here is the sort key used when m_sortby is 5.
		m_randno=(int)(bb_random.g_Rnd3(9999.0f));
		return this;
	}
	public abstract c_ArrayList2 p_GetFixtureList( int t_comp,int t_year );
	/**
	 * Returns the first unplayed fixture (result 0) whose two team ids are both positive. Fixtures
	 * with a team id of 0 or less are skipped, and the method returns null if none qualifies.
	 */
	public final c_TFixture p_GetNextFixture2( int t_year ){
		c_IDepEnumerator6 t_=p_GetFixtureList( -1,t_year ).p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TFixture t_f=t_.p_NextObject();
			if( t_f.m_result==0 && t_f.m_hometeam>0 && t_f.m_awayteam>0 ){
				return t_f;
			}
		}
		return null;
	}
	/**
	 * Returns the last played fixture before the first playable one. For the list [played A,
	 * played B, unplayed C] it returns B. Unplayed fixtures with an unset team are skipped without
	 * changing the candidate.
	 */
	public final c_TFixture p_GetPrevFixture2( int t_year ){
		c_IDepEnumerator6 t_=p_GetFixtureList( -1,t_year ).p_ObjectEnumerator();
		c_TFixture t_f2=null;
		while( t_.p_HasNext() ){
			c_TFixture t_f=t_.p_NextObject();
			if( t_f.m_result==0 && t_f.m_hometeam>0 && t_f.m_awayteam>0 ){
				return t_f2;
			}
			if( t_f.m_result!=0 ){
				t_f2=t_f;
			}
		}
		return t_f2;
	}
	/**
	 * An m_awaykit of 0 picks the home colour and 1 the away colour, and any other value returns
	 * an empty string. The hex colour 000000 is returned as 333333; the other two kit getters
	 * follow the same rule.
	 */
	public final String p_GetShirtColour1(){
		String t_col="";
		if( m_awaykit==0 ){
			t_col=m_colshirthome1;
		}else{
			if( m_awaykit==1 ){
				t_col=m_colshirtaway1;
			}
		}
		if( t_col.compareTo( "000000" )==0 ){
			t_col="333333";
		}
		return t_col;
	}
	public final String p_GetShirtColour2(){
		String t_col="";
		if( m_awaykit==0 ){
			t_col=m_colshirthome2;
		}else{
			if( m_awaykit==1 ){
				t_col=m_colshirtaway2;
			}
		}
		if( t_col.compareTo( "000000" )==0 ){
			t_col="333333";
		}
		return t_col;
	}
	public final String p_GetShortsColour(){
		String t_col="";
		if( m_awaykit==0 ){
			t_col=m_colshortshome;
		}else{
			if( m_awaykit==1 ){
				t_col=m_colshortsaway;
			}
		}
		if( t_col.compareTo( "000000" )==0 ){
			t_col="333333";
		}
		return t_col;
	}
	/**
	 * A short name longer than t_space characters is replaced by the TLA. For example, a
	 * 9-character short name with t_space 8 returns m_tla.
	 */
	public String p_QueryName( int t_space ){
		if( m_shortname.length()>t_space ){
			return m_tla;
		}
		return m_shortname;
	}
	@Override
	public int p_Compare8( Object t_o ){
		if( (t_o)==this ){
			return 0;
		}
		if( c_TBase_Team.m_sortby==1 ){
			if( m_id>((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_id ){
				return 1;
			}else{
				if( m_id<((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_id ){
					return -1;
				}
			}
		}else{
			if( c_TBase_Team.m_sortby==2 ){
				if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_tla.compareTo( m_tla )<0 ){
					return 1;
				}else{
					if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_tla.compareTo( m_tla )>0 ){
						return -1;
					}
				}
			}else{
				if( c_TBase_Team.m_sortby==11 ){
					if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_strength<m_strength ){
						return 1;
					}else{
						if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_strength>m_strength ){
							return -1;
						}
					}
				}else{
					if( c_TBase_Team.m_sortby==5 ){
						if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_randno<m_randno ){
							return 1;
						}else{
							if( ((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_randno>m_randno ){
								return -1;
							}
						}
					}
				}
			}
		}
		if( m_id>((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_id ){
			return 1;
		}else{
			if( m_id<((c_TBase_Team)bb_std_lang.as( c_TBase_Team.class,t_o )).m_id ){
				return -1;
			}
		}
		return 0;
	}
	int m_id=0;
	int m_randno=0;
	String m_name="";
	String m_shortname="";
	String m_tla="";
	int m_strength=0;
	int m_stadiumid=0;
	c_GColour m_badgecol1=null;
	c_GColour m_badgecol2=null;
	int m_badgestyle=0;
	String m_commcol1="";
	String m_commcol2="";
	String m_colshirthome2="";
	String m_colshortshome="";
	String m_colshirtaway2="";
	String m_colshortsaway="";
	int m_kitstylehome=0;
	String m_tlaEn="";
	String m_stadiumtype="";
	String m_nickname="";
	String m_stadiumsize="";
	float m_stadiumlatitude=0.0f;
	float m_stadiumlongitude=0.0f;
	String m_labelcolour="";
	/**
	 * Shared by all team comparisons.
	 */
	static int m_sortby;
	/**
	 * Indexed directly by team id in m_SelectById2.
	 */
	static c_TBase_Team[] m_garray;
}
