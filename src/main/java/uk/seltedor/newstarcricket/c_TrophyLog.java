/*
 * Keeps one global list of trophy entries, each holding a year, tournament name, team and medal
 * number. m_AddNewTrophy skips an entry if one with the same year and tournament already exists.
 * The counting methods scan the list, and m_GetTrophyLog and m_LoadTrophyLog convert it to and
 * from text. m_LoadTrophyLog is the only place the list is created, so it must run before adding
 * or counting.
 */
package uk.seltedor.newstarcricket;

class c_TrophyLog
{
	static c_List17 m_glist;
	int m_year;
	String m_tournament;
	String m_team;
	int m_medal;
	public c_TrophyLog()
	{
		m_year = 0;
		m_tournament = "";
		m_team = "";
		m_medal = 0;
	}
	public static int m_AddNewTrophy(int t_year,String t_team,String t_compname,int t_medal)
	{
		c_Enumerator8 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TrophyLog t_logbook = t_.p_NextObject();
			// Duplicates are judged on year and tournament name alone; team and medal are not
			// compared.
			if(t_logbook.m_year==t_year && t_logbook.m_tournament.compareTo(t_compname)==0)
			{
				return 0;
			}
		}
		c_TrophyLog t_newentry = new c_TrophyLog().m_TrophyLog_new();
		t_newentry.m_year=t_year;
		t_newentry.m_team=t_team;
		t_newentry.m_tournament=t_compname;
		t_newentry.m_medal=t_medal;
		m_glist.p_AddLast25(t_newentry);
		return 0;
	}
	public static int m_CountMedalsByType(int t_medaltyp,int t_year)
	{
		int t_medals = 0;
		t_medals=0;
		c_Enumerator8 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TrophyLog t_logbook = t_.p_NextObject();
			// A year of 0 counts matching medals across all years.
			if(t_logbook.m_medal==t_medaltyp && (t_year==0 || t_year==t_logbook.m_year))
			{
				t_medals+=1;
			}
		}
		return t_medals;
	}
	public static int m_CountNoofClubsWhereMesdalsOfTypeWon(int t_medalType)
	{
		// Distinct team names are gathered by linear search, e.g. medals won by A, B, A give a
		// count of 2.
		c_List2 t_clubs = new c_List2().m_List_new();
		c_Enumerator8 t_=m_glist.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TrophyLog t_logbook = t_.p_NextObject();
			if(t_logbook.m_medal==t_medalType)
			{
				boolean t_found = false;
				t_found=false;
				if(!(t_clubs.p_IsEmpty()))
				{
					c_Enumerator15 t_2=t_clubs.p_ObjectEnumerator();
					while(t_2.p_HasNext()){
						String t_team = t_2.p_NextObject();
						if(t_team.compareTo(t_logbook.m_team)==0)
						{
							t_found=true;
						}
					}
				}
				if(!t_found)
				{
					t_clubs.p_AddLast2(t_logbook.m_team);
				}
			}
		}
		return t_clubs.p_Count();
	}
	public static String m_GetTrophyLog()
	{
		String t_logbook = "";
		t_logbook="";
		if(c_TrophyLog.m_glist!=null)
		{
			if(c_TrophyLog.m_glist.p_Count()!=0)
			{
				c_Enumerator8 t_=c_TrophyLog.m_glist.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_TrophyLog t_entry = t_.p_NextObject();
					// Each entry is written as year:tournament:team:medal followed by '#', so the
					// text ends with a '#'.
					t_logbook+=String.valueOf(t_entry.m_year)+":";
					t_logbook+=t_entry.m_tournament+":";
					t_logbook+=t_entry.m_team+":";
					t_logbook+=String.valueOf(t_entry.m_medal)+"#";
				}
			}
		}
		return t_logbook;
	}
	public static int m_LoadTrophyLog(String t_str)
	{
		if(m_glist==null)
		{
			m_glist=new c_List17().m_List_new();
		}
		// Existing entries are cleared even when the input string is empty.
		m_glist.p_Clear();
		String[] t_lines = bb_std_lang.split(t_str,"#");
		if(t_str.compareTo("")==0 || bb_std_lang.length(t_lines)==0)
		{
			return 0;
		}
		int t_4 = 0;
		while(t_4<bb_std_lang.length(t_lines)){
			String t_line = t_lines[t_4];
			t_4+=1;
			String[] t_params = bb_std_lang.split(t_line,":");
			// A piece with fewer than two fields ends the load, keeping the entries already read.
			if(bb_std_lang.length(t_params)<2)
			{
				return 0;
			}
			c_TrophyLog t_entry = new c_TrophyLog().m_TrophyLog_new();
			// A non-numeric year or medal makes Integer.parseInt throw NumberFormatException.
			t_entry.m_year=Integer.parseInt(t_params[0].trim().trim());
			t_entry.m_tournament=t_params[1].trim();
			// The team and medal fields are optional and otherwise keep their defaults of "" and
			// 0.
			if(bb_std_lang.length(t_params)>2)
			{
				t_entry.m_team=t_params[2].trim();
			}
			if(bb_std_lang.length(t_params)>3)
			{
				t_entry.m_medal=Integer.parseInt(t_params[3].trim().trim());
			}
			m_glist.p_AddLast25(t_entry);
		}
		return 0;
	}
	final public c_TrophyLog m_TrophyLog_new()
	{
		return this;
	}
}
