/*
 * Loads nations from a tab-separated data file into the shared static list m_glist and into
 * m_garray, indexed by id. It then replaces names, tlas and nationalities with the translation
 * file's column for the current language. The static Select methods search m_glist in list order.
 * Sorting sets the shared static m_sortby, which p_Compare8 reads. LoadData must run before
 * lookups; SelectListByContinent and SortListBy do not check for a null list.
 */
package uk.seltedor.newstarcricket;

class c_TNation extends c_TBase_Team implements c_Participation
{
	/**
	 * Created by the first m_TNation_new call and shared by all nations. It is null before any
	 * nation exists.
	 */
	static c_ArrayList12 m_glist=null;
	String m_type="";
	int m_continent=0;
	int m_medianSkinTone=3;
	/**
	 * Filled from the optional 22nd field, split on "/".
	 */
	String[] m_subcountries=bb_std_lang.emptyStringArray;
	String m_nationality="";
	c_ParticipantMask m_pmask=null;

	c_ArrayList11 m_clublist=null;
	
	/**
	 * Rows with fewer than 2 fields, a blank name or an id below 1 are skipped. Rows that pass
	 * must have at least 21 fields, because fields 2 to 20 are read without a length check. The
	 * method returns 0 in every case.
	 */
	public static int m_CreateNation(String[] fields)
	{
		bb_std_lang.print(" ---------- CREATE NATION ---------- ");
		
		//Is the name field populated?
		if(bb_std_lang.length(fields)<2){return 0;}
		if(fields[1].trim().length()==0)
		{
			return 0;
		}
		
		int id=Integer.parseInt(fields[0].trim());
		if(id<1){return 0;};
			
		c_TNation c=new c_TNation().m_TNation_new();
		c.m_id=id;
		c.m_name=fields[1];
		// Both start from the same field. LoadNames later overwrites m_tla only, so m_tlaEn keeps
		// the data-file value.
		c.m_tlaEn=fields[2];
		c.m_tla=fields[2];
		
		c.m_strength=Integer.parseInt(fields[3].trim());
		c.m_type=fields[4];
		
		c.m_badgecol1=new c_GColour().m_GColour_new(bb_std_lang.replace(fields[5],"#",""));
		c.m_badgecol2=new c_GColour().m_GColour_new(bb_std_lang.replace(fields[6],"#",""));
		c.m_badgestyle=Integer.parseInt(fields[7].trim());
	
		c.m_commcol1=c_GColour.m_HexFromName(fields[8]);
		c.m_commcol2=c_GColour.m_HexFromName(fields[9]);
	
		//STRING DATA
		c.m_colshirthome1=bb_std_lang.replace(fields[10],"#","");
		c.m_colshirthome2=bb_std_lang.replace(fields[11],"#","");
		c.m_colshortshome=bb_std_lang.replace(fields[12],"#","");	
		c.m_colshirtaway1=bb_std_lang.replace(fields[13],"#","");
		c.m_colshirtaway2=bb_std_lang.replace(fields[14],"#","");
		c.m_colshortsaway=bb_std_lang.replace(fields[15],"#","");
		c.m_stadiumtype=fields[16];
		c.m_nickname=fields[17];
		c.m_continent=Integer.parseInt(fields[18].trim());
		c.m_stadiumsize="3";
		c.m_medianSkinTone=Integer.parseInt(fields[19].trim());
		c.m_stadiumid=Integer.parseInt(fields[20].trim());

		//SUB NATIONS
		//LIST SUB SEPARATED BY '/'
		if(21<=bb_std_lang.length(fields)-1){
			c.m_subcountries=bb_std_lang.split(fields[21].trim(),"/");
		}

		m_glist.p_AddLast23(c);
		return 0;
	}


	/**
	 * Empties each nation's club list, skipping nations without one. The nations themselves stay.
	 */
	public static int m_EraseClublists(){

		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_ArrayList11 clublist=nations.p_NextObject().m_clublist;
			if(clublist != null)
			{
   		 		clublist.p_Clear();
			}
		}
		return 0;
	}
	
	
	//Load Nation file
	public static int m_LoadData()
	{
		bb_std_lang.print(" ---------- Loading Nation data");
		bb_std_lang.print("TNation.LoadData:"+bb_.g_gDatabaseFolder);
	
		// Clears existing data first, so a reload does not duplicate nations.
		if(m_glist != null){m_glist.p_Clear();}
		for(int i=0;i<=199;i++)
		{
			m_garray[i]=null;
		}
		
		String fpath="MyData/"+bb_.g_gDatabaseFolder+"/"+"Nations.txt";
		String sdata=bb_app.g_LoadString(fpath);
		String[] lst=bb_std_lang.split(sdata,"\n");
		bb_std_lang.print("Nations filepath: "+fpath);
		
		// The first line is a header and is skipped. Loading stops at the first line containing
		// "//", so everything after it is ignored.
		for(String l : (String[])bb_std_lang.sliceArray(lst,1))
		{
			if(l.indexOf("//") !=-1 ){ break; }
			
			String[] fields=bb_std_lang.split(l,"\t");
			c_TNation.m_CreateNation(fields);
		}
		
		bb_various.g_Applog("Loaded "+String.valueOf(c_TNation.m_glist.p_Size())+" nations");

		c_IDepEnumerator10 nations=c_TNation.m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation t=nations.p_NextObject();
			// If two nations share an id, the later one in the list takes the slot.
			m_garray[t.m_id]=t;
		}
		m_LoadNames();		
		
		return 0;
	}

	//LOAD TABLE NAMES
	public static int m_LoadNames()
	{
		String nat=c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);

		bb_std_lang.print("TNation.LoadNames("+nat+")");		
		
		String folder="MyData/Languages/";
		String filename="Nation_Trans.txt";
		String path=folder+filename;
		
		String sdata=bb_app.g_LoadString(path);
		String[] lst=bb_std_lang.split(sdata,"\n");
		
		if(lst.length==0){
			bb_various.g_Applog("Cannot load Nation_Trans.txt");
			return 0;
		}
		
		//FIND TRANSLATION COLUMN 
		//{languagecolumn} no.
		int lc=0;
		// The header row names the language codes. lc counts columns until one matches, so if none
		// matches it ends equal to the column count.
		String[] flds=bb_std_lang.split(lst[0],"\t");
		for(String f : flds)
		{	
			if(f.trim().compareTo(nat)==0){
				//found match, break out
				bb_various.g_Applog(nat);
				break;}else{lc=lc+1;}
		}
		
		//DID WE FIND THE LANGUAGE
		if(lc >= bb_std_lang.length(bb_std_lang.split(lst[0],"\t"))){return 0;}
		
		
		//LOAD NATION TRANSLATIONS
		lst=(String[])bb_std_lang.sliceArray(lst, 1);
		
		int nn=0;
		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation n=nations.p_NextObject();
			// Translation rows are matched to nations by position, not by id. The nn-th data row
			// goes to the nn-th nation, so the file must follow Nations.txt order. Each row needs
			// the columns lc, lc+1 and lc+2.
			String[] ff=bb_std_lang.split(lst[nn],"\t");
			n.m_name=ff[lc].trim();
			n.m_tla=ff[lc+1].trim();
			n.m_nationality=ff[lc+2].trim();
			
			//MAX 6 CHARS, UPPER CASE WHEN CUT
			if(n.m_tla.length()>6){n.m_tla=bb_std_lang.slice(n.m_tla,0,6).toUpperCase();}
			
			bb_various.g_Applog(n.m_name+" : "+n.m_tla+" : "+n.m_nationality);
			nn=nn+1;
		}
		
		return 0;
	}

	
	/**
	 * Linear scans that return the first match, or null if there is no match or the list was never
	 * created.
	 */
	public static c_TNation m_SelectById(int id)
	{
		if(m_glist==null){return null;};
		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation n=nations.p_NextObject();
			if(n.m_id==id)
			{
				return n;
			}
		}
		return null;
	}	

	public static c_TNation m_SelectByName(String nme)
	{
		if(m_glist==null){return null;};
		bb_std_lang.print("SelectByName: "+nme);
		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation n=nations.p_NextObject();
			bb_std_lang.print("If n.name = nme Then Return n: n.name: "+n.m_name+", nme: "+nme);
			if(n.m_name.compareTo(nme)==0)
			{
				return n;
			}
		}
		bb_std_lang.print("SelectByName: "+nme+" - FAILED");
		return null;
	}	
	
	public static c_TNation m_SelectByTla(String tla)
	{
		if(m_glist==null){return null;};
		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation n=nations.p_NextObject();
			// After LoadNames this compares against the translated tla, not the data-file one.
			if(n.m_tla.compareTo(tla)==0)
			{
				return n;
			}
		}
		return null;
	}

	public static c_ArrayList12 m_SelectListByContinent(int icontid)
	{	
		bb_various.g_Applog("SelectListByContinent:" + String.valueOf(icontid));
	
		c_ArrayList12 lst=new c_ArrayList12().m_ArrayList_new();

		c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
		while(nations.p_HasNext())
		{
			c_TNation n=nations.p_NextObject();
			if(n.m_continent==icontid)
			{
				lst.p_AddLast23(n);
			}
		}
		return lst;
	}
	
	public static int m_SortListBy(int isby,boolean iseed)
	{
		// Static, so it changes the ordering for every later sort of nations.
		m_sortby=isby;
		
		//random sort
		if(isby==5)
		{
			c_IDepEnumerator10 nations=m_glist.p_ObjectEnumerator();
   		 	while(nations.p_HasNext())
    		{
    			// Mode 5 needs fresh random keys before sorting; mode 15 reuses whatever keys are
    			// already there.
    			nations.p_NextObject().m_randno=(int)bb_random.g_Rnd3(9999.0f);
			}
		}
		
		m_glist.p_Sort2(iseed,null);
		
		return 0;
	}
	

	//Constructor
	public final c_TNation m_TNation_new()
	{
		super.m_TBase_Team_new();
		if(m_glist==null)
		{
			m_glist=new c_ArrayList12().m_ArrayList_new();
		}
		
		return this;
	}

	@Override
	public final int p_Compare8(Object o1)
	{
		// Returns 0 first for the same object, before any field comparison.
		if (o1==this){
			return 0;}//for sortlist as List can have two objects that are the same, so doesn't work below
		
		if(m_sortby==2){
			// Returning 1 when o1's tla is smaller puts this after it, so the order is ascending
			// by tla. Mode 11 orders strength the same way, ascending.
			if(bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla)<0){return 1;}else if (bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla)>0){return -1;}
		}else if(m_sortby==11){
			if(bb_std_lang.as(c_TNation.class,o1).m_strength < m_strength){return 1;}else if (bb_std_lang.as(c_TNation.class,o1).m_strength > m_strength){return -1;}
		}else if(m_sortby==15){
			//same sort as str above but has some element of randomness
			if(bb_std_lang.as(c_TNation.class,o1).m_strength > m_strength + bb_random.g_Rnd3(5.0f)){return 1;}else if (bb_std_lang.as(c_TNation.class,o1).m_strength < m_strength - bb_random.g_Rnd3(5.0f)){return -1;}
			if(bb_std_lang.as(c_TNation.class,o1).m_randno > m_randno){return 1;}else if (bb_std_lang.as(c_TNation.class,o1).m_randno < m_randno){return -1;}
		}else if(m_sortby==5){
			if(bb_std_lang.as(c_TNation.class,o1).m_randno < m_randno){return 1;}else if (bb_std_lang.as(c_TNation.class,o1).m_randno > m_randno){return -1;}
		}else if(m_sortby==37){
			//'test' nations first, then by tla
        	if(m_type.compareTo("test")==0)
        	{
            	if(bb_std_lang.as(c_TNation.class,o1).m_type.compareTo("test") != 0)
            	{
                	return -1;
                }else
                {//both are 'test' so go through tla
                	if(bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla) < 0)
                	{
                		return 1;
                	}else 
                		if (bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla) > 0)
                		{
                			return -1;
                		}
                }
            }else
            {
            	if(bb_std_lang.as(c_TNation.class,o1).m_type.compareTo("test") == 0)
            	{
                	return 1;
                }else
                {//neither are 'test' so go through tla
                	if(bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla) < 0)
                	{
                		return 1;
                	}else 
                		if (bb_std_lang.as(c_TNation.class,o1).m_tla.compareTo(m_tla) > 0)
                		{
                   		 	return -1;
                		}
                 }
             }
		}

		// Any mode that reaches here without a decision falls back to ascending id. Equal ids give
		// 0.
		if(m_id>bb_std_lang.as(c_TNation.class,o1).m_id)
		{
			return 1;
		}else{
			if(m_id<bb_std_lang.as(c_TNation.class,o1).m_id){
				return -1;
			}else
			{
				return 0;
			}
		}
	}

	 // Get all fixtures the Nation has played in
	@Override
	public final c_ArrayList2 p_GetFixtureList(int locale,int iyear)
	{
		c_ArrayList2 list=new c_ArrayList2().m_ArrayList_new();

		c_IDepEnumerator7 comps=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(comps.p_HasNext())
		{
			c_TCompetition c=comps.p_NextObject();
			if(c.m_level==1)
			{
       				if( (locale==-1) || (c.m_locale==locale)  )         
       				{
						c_TTeamPool tp[]=c.m_teampool;
						int groupno=1;
						for(c_TTeamPool p : tp)
						{
							c_IDepEnumerator8 rows=p.m_pool.p_ObjectEnumerator();
							while(rows.p_HasNext())
							{
								c_TTableData t=rows.p_NextObject();
  								if(t !=null)
  								{
           					 		if(t.m_team.m_id==m_id) //'this' has played in competition
           					 		{
										c_IDepEnumerator6 fixtures=c.m_lfixturelist.p_ObjectEnumerator();
										while(fixtures.p_HasNext())
            	   						{
											c_TFixture f=fixtures.p_NextObject();
                     						// The fixture's m_sdate is passed as the day count, so
                     						// the year comes from the same 364-day rule. Example:
                     						// 400 gives year 2.
                     						if( (iyear==0) ||  ( c_TMyDate.m_Create(f.m_sdate,1,1).p_GetYear()==iyear)  )
                    						{//Got correct year
                     							if((f.m_groupno==groupno) && ( (f.m_hometeam==t.m_id) || (f.m_awayteam==t.m_id) ) )
                        						{
               								 		list.p_AddLast13(f);
                       							}
                   							}
               							}
           							}
      							}
      						}// Each pool		
       					// Advances for every pool, including pools where this nation has no row,
       					// so the numbers stay in line with array positions.
       					groupno+=1;
       					}// Each group
      				}
  				}
			}
		
		// Sets the shared static fixture sort mode before sorting.
		c_TFixture.m_sortby = 17;
		list.p_Sort2(false,null);
		return list;
	}

	public final int p_HasLeagues()
	{
		c_IDepEnumerator7 comps=c_TCompetition.m_glist.p_ObjectEnumerator();
		while(comps.p_HasNext())
		{
			c_TCompetition c=comps.p_NextObject();
			// Returns 1 for the first competition with locale 0, based on this nation, that lasts
			// more than one unit of m_duration.
			if(c.m_locale==0 && c.m_based==m_id && c.m_duration > 1){
				return 1;
			}
		}
		return 0;
	}

	public final c_ParticipantMask p_Participants()
	{
		// Created lazily on first call; later calls return the same mask.
		if(m_pmask==null){m_pmask=new c_ParticipantMask().m_ParticipantMask_new();}
		return m_pmask;
	}

	@Override
	public final String p_QueryName(int len)
	{
		String s=m_name;
		// Example: len 8 with a 9-letter name returns the tla. The tla itself may still be longer
		// than len.
		if(s.length()>len){
			s=m_tla;
		}
		return s;
	}
	
	/**
	 * Sorts through wrapper objects, then writes the values back in place. The array length does
	 * not change.
	 */
	public final void p_SortSubCountriesByName(boolean ireverse)
	{
		c_ArrayList20 sublst=new c_ArrayList20().m_ArrayList_new();
		//LOAD SUBLIST
		for(int i=0;i<bb_std_lang.length(m_subcountries);i++)
		{
			sublst.p_Add36(new c_SubCountriesObject().m_SubCountriesObject_new(m_subcountries[i]));
		}
		sublst.p_Sort2(ireverse,null);
		for(int i=0;i<bb_std_lang.length(m_subcountries);i++)
		{
			m_subcountries[i]=sublst.p_Get3(i).m_value;
		}
	
	}
}
