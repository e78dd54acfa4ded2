/*
 * Keeps a date as one running day count, m_sdate, in a calendar of 52 seven-day weeks (364 days a
 * year). SetDate builds that count; the Add methods move it forward; the Get methods recover day,
 * week and year from it. GetString turns it into text through locale strings.
 */
package uk.seltedor.newstarcricket;

class c_TMyDate
{
	/**
	 * Absolute day number: day 1 of week 1 of year 1 is 1.
	 */
	int m_sdate=0;
	
	public static c_TMyDate m_Create(int inday,int inweek,int inyear)
	{
		c_TMyDate o=new c_TMyDate().m_TMyDate_new();
		o.p_SetDate(inday,inweek,inyear);
		return o;
	}

	public final c_TMyDate m_TMyDate_new()
	{
		return this;	
	}
	
	/**
	 * The Add methods just add days to the count, so weeks and years roll over by themselves. A
	 * year is exactly 52 weeks, so AddYears(1) keeps the same day and week.
	 */
	public final int p_AddDays(int idays)
	{
		m_sdate=m_sdate+idays;
		return 0;
	}

	public final int p_AddWeeks(int iwks)
	{
		m_sdate=m_sdate+iwks*7;
		return 0;
	}

	public final int p_AddYears(int iyrs)
	{
		p_AddWeeks(iyrs*52);
		return 0;
	}

	//Mon = 1..Sun = 7 etc
	public final int p_GetDay()
	{
		// Example: count 10 gives 10 % 7 = 3. A count of 7 gives 0, which maps to 7.
		int idy=m_sdate%7;
		if(idy==0){return 7;}else{return idy;}
	}

	//returns eg YYYY = Year 2012
	public final String p_GetString(String sform)
	{
		String sy=String.valueOf(p_GetYear());
		String sw=String.valueOf(p_GetWeek());
		String sd=String.valueOf(p_GetDay());
		String s="";
		// Tokens are split on "-" and joined with single spaces. An unknown token adds only its
		// separator space. Example: "DDD-Y" becomes the 3-letter day name, a space, and the year
		// number.
		String[] lst=bb_std_lang.split(sform,"-");
		int count=0;
		for(String l : lst)
		{
			if(count>0){s=s+" ";}
			if(l.compareTo("YYYY")==0){s=s+bb_locale.g_GetLocaleText("Year")+" "+sy;}
			if(l.compareTo("YYY")==0){s=s+bb_locale.g_GetLocaleText("tla_Year")+" "+sy;}
			if(l.compareTo("YY")==0){s=s+bb_std_lang.slice(bb_locale.g_GetLocaleText("Year"),0,1)+sy;}
			if(l.compareTo("Y")==0){s=s+sy;}
			if(l.compareTo("WWWW")==0){s=s+bb_locale.g_GetLocaleText("Week")+" "+sw;}
			if(l.compareTo("WWW")==0){s=s+bb_locale.g_GetLocaleText("tla_Week")+" "+sw;}
			if(l.compareTo("WW")==0){s=s+bb_std_lang.slice(bb_locale.g_GetLocaleText("Week"),0,1)+sw;}
			if(l.compareTo("W")==0){s=s+sw;}
			if(l.compareTo("DDDD")==0){s=s+p_GetStringDay(0);}//full name
			if(l.compareTo("DDD")==0){s=s+p_GetStringDay(3);}//3 letter abbreviation
			if(l.compareTo("DD")==0){s=s+p_GetStringDay(2);}//2 letter abbreviation
			if(l.compareTo("D")==0){s=s+sd;}
			count+=1;
		}
		return s;
	}	

	//returns eg Monday etc
	public final String p_GetStringDay(int ino)
	{
		String s="";
		int dy=p_GetDay();
		if(dy==1){s=bb_locale.g_GetLocaleText("date_Monday");}
		if(dy==2){s=bb_locale.g_GetLocaleText("date_Tuesday");}
		if(dy==3){s=bb_locale.g_GetLocaleText("date_Wednesday");}
		if(dy==4){s=bb_locale.g_GetLocaleText("date_Thursday");}
		if(dy==5){s=bb_locale.g_GetLocaleText("date_Friday");}
		if(dy==6){s=bb_locale.g_GetLocaleText("date_Saturday");}
		if(dy==7){s=bb_locale.g_GetLocaleText("date_Sunday");}
		
		if(ino==0){return s;}
		// A nonzero ino keeps only the first ino characters of the localized name.
		s=bb_std_lang.slice(s,0,ino);
		return s;
	}
	
	public final int p_GetWeek()
	{
		// Example: count 10 gives (9 % 364) / 7 + 1 = 2.
		return (m_sdate-1)%364/7+1;
	}

	public final int p_GetYear()
	{
		// Example: count 365 gives 364 / 364 + 1 = 2, so it is week 1 of year 2.
		return (m_sdate-1)/364+1;
	}
	
	public final int p_SetDate(int day,int week,int year)
	{
		// Example: day 3, week 2, year 1 gives 0 + 7 + 3 = 10.
		m_sdate=(year-1)*364;
		m_sdate=m_sdate+(week-1)*7;
		m_sdate=m_sdate+day;
		return 0;
	}

}
