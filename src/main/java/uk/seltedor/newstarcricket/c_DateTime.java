package uk.seltedor.newstarcricket;

class c_DateTime {

	int m_year = 0;
	int m_month = 0;
	int m_day = 0;
	int m_hour = 0;
	int m_minute = 0;
	int m_second = 0;
	int m_millisecond = 0;

	public final c_DateTime m_DateTime_new() {
		p_Reset();
		return this;
	}
  
	public final int p_Day() { 
		return m_day;
	}
  
	public final int p_Month() {
		return m_month;
	}
	  
	public final int p_Year() {
		return m_year;
	}
	
	/**
	 * A year counts as leap whenever (year - 2000) is divisible by 4.
	 */
	public final boolean p_IsLeapYear() {
		int t_yearsSince = (m_year - 2000);		
		return (t_yearsSince % 4 == 0);	
	}
	
	/**
	 * Months are 1-based. February is always 28 here, and the leap day is added only in
	 * p_GetMonthAsSeconds. Any other value gives 0.
	 */
	public final int p_GetDaysInMonth(int t_m) {
		if (t_m == 1) return 31;
		else if (t_m == 2) return 28;
		else if (t_m == 3) return 31;
		else if (t_m == 4) return 30;
		else if (t_m == 5) return 31;
		else if (t_m == 6) return 30;
		else if (t_m == 7) return 31;
		else if (t_m == 8) return 31;
		else if (t_m == 9) return 30;
		else if (t_m == 10) return 31;
		else if (t_m == 11) return 30;
		else if (t_m == 12) return 31;
		else return 0;
		
	}	

	/**
	 * Smallest unit first, so each carry feeds the next larger unit. Values are only carried
	 * upward; negative or zero fields are left untouched.
	 */
	public final void p_Validate() {
		p_ValidateMillisecond();
		p_ValidateSecond();
		p_ValidateMinute();
		p_ValidateHour();
		p_ValidateDay();
		p_ValidateMonth();

	}

	public final void p_ValidateMillisecond() {
		 while (m_millisecond >= 1000) {
		 	 m_millisecond -= 1000;
			 m_second += 1;
		 }
	}
	
	public final void p_ValidateSecond() {
		 while (m_second >= 60) {
		 	 m_second -= 60;
			 m_minute += 1;
		 }
	}
	
	public final void p_ValidateMinute() {
		 while (m_minute >= 60) {
		 	 m_minute -= 60;
			 m_hour += 1;
		 }
	}
	
	public final void p_ValidateHour() {
		 while (m_hour >= 24) {
		 	 m_hour -= 24;
			 m_day += 1;
		 }
	}
	
	/**
	 * Month lengths here ignore the leap day. Month 0 has length 0, so a positive day just moves
	 * on to month 1.
	 */
	public final void p_ValidateDay() {
		 // take care of months with differing quantities of days
		 while (true) {
			 // keep the month in range before looking up its length
			 p_ValidateMonth();
			 int t_daysInMonth = p_GetDaysInMonth(m_month);
			 if (m_day <= t_daysInMonth) {
				 return;
			 }
			 m_day -= t_daysInMonth;
		 
			 m_month += 1;
		 }
	}
	
	public final void p_ValidateMonth() {
		 while (m_month > 12) {
		 	 m_month -= 12;
			 m_year += 1;
		 }
	} 
	
	public final void p_Create(int t_ms, int t_s, int t_mi, int t_h, int t_d, int t_mo, int t_y) {
		m_millisecond = t_ms;
		m_second = t_s;
		m_minute = t_mi;
		m_hour = t_h;
		m_day = t_d;
		m_month = t_mo;
		m_year = t_y;
	
		p_Validate();

	}	
	
	public final void p_Reset() {
		m_year = diddy.getYear();
		m_month = diddy.getMonth();
		m_day = diddy.getDayOfMonth();
		m_hour = diddy.getHours();
		m_minute = diddy.getMinutes();
		m_second = diddy.getSeconds();
		m_millisecond = diddy.getMilliSeconds();
		
	}

	/**
	 * Adds field by field and then normalizes, so t_other acts as a duration. For example, 23:30 +
	 * 45 minutes gives minute 75, which becomes 0:15 on the next day.
	 */
	public final c_DateTime p_Add23(c_DateTime t_other) {
		c_DateTime t_ret = new c_DateTime().m_DateTime_new();

		t_ret.p_Create(
			m_millisecond + t_other.m_millisecond, 
			m_second + t_other.m_second, 
			m_minute + t_other.m_minute,
			m_hour + t_other.m_hour, 
			m_day + t_other.m_day, 
			m_month + t_other.m_month, 
			m_year + t_other.m_year);
		
		return t_ret;
	}

	/**
	 * Reads "y:mo:d:h" plus optional minute, second and millisecond, as written by p_ToString2;
	 * missing fields are 0. Fewer than 4 or more than 7 fields returns false. A non-numeric field
	 * makes Integer.parseInt throw.
	 */
	public final boolean p_FromString(String t_date) {
		String l_tempTime;
		String[] l_temp;
		
		l_tempTime = t_date;
		int t_y, t_mo, t_d, t_h, t_mi, t_s, t_ms;
		t_y = 0; t_mo = 0; t_d = 0; t_h = 0; t_mi = 0; t_s = 0; t_ms = 0;
		
		l_temp = bb_std_lang.split(l_tempTime, ":");
		if ((bb_std_lang.length(l_temp) == 7)) {					

			t_ms=Integer.parseInt(l_temp[6].trim());
			t_s=Integer.parseInt(l_temp[5].trim());
			t_mi=Integer.parseInt(l_temp[4].trim());
			t_h=Integer.parseInt(l_temp[3].trim());
			t_d=Integer.parseInt(l_temp[2].trim());
			t_mo=Integer.parseInt(l_temp[1].trim());
			t_y=Integer.parseInt(l_temp[0].trim());

		} else if ((bb_std_lang.length(l_temp) == 6)) {

			t_s=Integer.parseInt(l_temp[5].trim());
			t_mi=Integer.parseInt(l_temp[4].trim());
			t_h=Integer.parseInt(l_temp[3].trim());
			t_d=Integer.parseInt(l_temp[2].trim());
			t_mo=Integer.parseInt(l_temp[1].trim());
			t_y=Integer.parseInt(l_temp[0].trim());

		} else if ((bb_std_lang.length(l_temp) == 5)) {			

			t_mi=Integer.parseInt(l_temp[4].trim());
			t_h=Integer.parseInt(l_temp[3].trim());
			t_d=Integer.parseInt(l_temp[2].trim());
			t_mo=Integer.parseInt(l_temp[1].trim());
			t_y=Integer.parseInt(l_temp[0].trim());

		} else if ((bb_std_lang.length(l_temp) == 4)) {			
			
			t_h=Integer.parseInt(l_temp[3].trim());
			t_d=Integer.parseInt(l_temp[2].trim());
			t_mo=Integer.parseInt(l_temp[1].trim());
			t_y=Integer.parseInt(l_temp[0].trim());

		
		} else {
			bb_std_lang.print("!! Failed to load DateTime");			
			return false;			
		}

		p_Create(t_ms, t_s, t_mi, t_h, t_d, t_mo, t_y);
		
		return true;
	
	}

	/**
	 * No zero padding, for example "2015:3:7:9:5:0:0".
	 */
	public final String p_ToString2() {
		return String.valueOf(m_year) + ":"
		 + String.valueOf(m_month) + ":"
		 + String.valueOf(m_day) + ":"
		 + String.valueOf(m_hour) + ":"
		 + String.valueOf(m_minute) + ":"
		 + String.valueOf(m_second) + ":"
		 + String.valueOf(m_millisecond);
		
	}

	// These essentially populate a second value which should be roughly similar
	public final int p_AsSeconds() {
  		// Seconds since the start of 2000; milliseconds are ignored. An int overflows roughly 68
  		// years after 2000.
  		return (
  			p_GetYearsAsSeconds() 
  			+ p_GetMonthsAsSeconds() 
  			+ p_GetDaysAsSeconds()
  			+ p_GetHoursAsSeconds()
  			+ p_GetMinutesAsSeconds()
  			+ m_second);
	}

	// These essentially populate a second value which should be roughly similar
	public final int p_GetYearsAsSeconds() {
  		// 365ish*24*60*60 basically
  		int t_predictedSeconds = (m_year - 2000) * 31536000;
  		// add a day for each leap year
  		
  		// don't include this years leap day .. 
  		int t_leapYears = (m_year - 1 - 2000) / 4;
  		return t_predictedSeconds + (t_leapYears * 86400);
	}

	// These essentially populate a second value which should be roughly similar
	public final int p_GetMonthAsSeconds(int t_month) {
  		if (t_month == 2) {
  			if (p_IsLeapYear()) {
  				return ((28 + 1) * 86400 ); // return 2505600		
  			}
  		}
  		
  		return (p_GetDaysInMonth(t_month) * 86400 );
  		
	}

	// These essentially populate a second value which should be roughly similar
	public final int p_GetMonthsAsSeconds() {
  		// account for the numbers of days in previous months
  		int t_predictedSeconds = 0;
  		// Sums only the full months before this one, with February at 29 days in a leap year. For
  		// example, March in a non-leap year gives 59 * 86400 = 5097600.
  		int t_currMonth = m_month - 1;
		if (t_currMonth > 0) {
			for (int c = 1; c <= t_currMonth; c++) {
				t_predictedSeconds += p_GetMonthAsSeconds(c);
			}
		}
		
		return t_predictedSeconds;		
	}	
	
	// These essentially populate a second value which should be roughly similar
	public final int p_GetDaysAsSeconds() {
  		// 24*60*60 basically
  		int t_days = m_day - 1; // first day .. don't count it here (or it will always be 1 and swapping to next month will take an additional 'day'
  		return t_days * 86400;
	}
	
	// These essentially populate a second value which should be roughly similar
	public final int p_GetHoursAsSeconds() {
  		// 60*60
  		return m_hour * 3600;	
	}	
	
	// These essentially populate a second value which should be roughly similar
	public final int p_GetMinutesAsSeconds() {
  		// 60
  		return m_minute * 60;	
	}	
			
	/**
	 * Positive when this date is later than t_other.
	 */
	public final int p_DifferenceSeconds(c_DateTime t_other) {
		return p_AsSeconds() - t_other.p_AsSeconds();
	}
	
	public final boolean p_IsBefore(c_DateTime t_other) {
		return (p_DifferenceSeconds(t_other) < 0);
	}	
	
	// Note that this returns true if the dates are equal (!)
	public final boolean p_IsBeforeOrEqual(c_DateTime t_other) {
		return (p_DifferenceSeconds(t_other) <= 0);
	}		

};
