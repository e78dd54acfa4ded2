/*
 * Holds one row of a league table: a team with its played, won, drawn, lost, wicket and run
 * totals, its points and its previous position. Rows are created fresh, copied, or parsed from a
 * slash-separated record, and p_GetWriteData writes that record back in the same field order.
 * p_Compare8 orders two rows by the mode in the static m_sortby, which every row shares, so the
 * mode must be set before a sort; c_TTeamPool.p_SortTableBy does this. p_GetStringArray turns a
 * row into display columns.
 */
package uk.seltedor.newstarcricket;

class c_TTableData implements c_IDepComparable {
    /**
     * Sort mode read by p_Compare8: 1 is id, 2 is team short name, 4 is standings, 5 is random, 16
     * is per-game averages, and 24 and 25 are m_longlat descending and ascending. Any other value
     * compares rows as equal.
     */
    static  int m_sortby;
    int m_id;
    c_TBase_Team m_team;
    /**
     * Random tie-breaker for mode 5, drawn on creation and redrawn by the pool before each mode 5
     * sort.
     */
    int m_randno;
    int m_played;
    int m_won;
    int m_drawn;
    int m_lost;
    int m_wicketsf;
    int m_wicketsa;
    int m_points;
    int m_runsf;
    int m_runsa;
    /**
     * -1 means no previous position is known; it stays -1 when a loaded record has only 11 fields.
     */
    int m_prevPosition;
    /**
     * Holds either the stadium latitude or the longitude, copied in by the pool just before a mode
     * 24 or 25 sort.
     */
    float m_longlat;

    public c_TTableData() {
        this.m_id = 0;
        this.m_team = null;
        this.m_randno = 0;
        this.m_played = 0;
        this.m_won = 0;
        this.m_drawn = 0;
        this.m_lost = 0;
        this.m_wicketsf = 0;
        this.m_wicketsa = 0;
        this.m_points = 0;
        this.m_runsf = 0;
        this.m_runsa = 0;
        this.m_prevPosition = -1;
        this.m_longlat = 0.0f;
    }

    public final c_TTableData m_TTableData_new() {
        this.m_randno = (int) bb_random.g_Rnd3(9999.0f);
        return this;
    }

    public static c_TTableData m_Create(int t_itemid, c_TBase_Team t_tbt) {
        c_TTableData t_tb = new c_TTableData().m_TTableData_new();
        t_tb.m_id = t_itemid;
        t_tb.m_team = t_tbt;
        return t_tb;
    }

    /**
     * Copies only the id and team; all counts start at zero and a new random number is drawn.
     */
    public static c_TTableData m_Create2(c_TTableData t_td) {
        c_TTableData t_tb = new c_TTableData().m_TTableData_new();
        t_tb.m_id = t_td.m_id;
        t_tb.m_team = t_td.m_team;
        return t_tb;
    }

    /**
     * Expects at least 11 integer fields in this order: id, team id, played, won, drawn, lost,
     * wickets for, wickets against, points, runs for, runs against. A 12th field, the previous
     * position, is optional. A non-numeric field makes Integer.parseInt throw
     * NumberFormatException, and fewer than 11 fields cause an array index exception.
     */
    public static c_TTableData m_LoadTableData(String t_str) {
        String[] t_arr = bb_std_lang.split(t_str, "/");
        c_TTableData t_td = new c_TTableData().m_TTableData_new();
        t_td.m_id = Integer.parseInt(t_arr[0].trim());
        t_td.m_team = c_TBase_Team.m_SelectById2(Integer.parseInt(t_arr[1].trim()));
        t_td.m_played = Integer.parseInt(t_arr[2].trim());
        t_td.m_won = Integer.parseInt(t_arr[3].trim());
        t_td.m_drawn = Integer.parseInt(t_arr[4].trim());
        t_td.m_lost = Integer.parseInt(t_arr[5].trim());
        t_td.m_wicketsf = Integer.parseInt(t_arr[6].trim());
        t_td.m_wicketsa = Integer.parseInt(t_arr[7].trim());
        t_td.m_points = Integer.parseInt(t_arr[8].trim());
        t_td.m_runsf = Integer.parseInt(t_arr[9].trim());
        t_td.m_runsa = Integer.parseInt(t_arr[10].trim());
        if (bb_std_lang.length(t_arr) > 11) {
            t_td.m_prevPosition = Integer.parseInt(t_arr[11].trim());
        }
        
        return t_td;
    }

    @Override
    public final int p_Compare8(Object t_O) {
        if (t_O == this) {
            return 0;
        }
        // A positive result places this row after the other; mode 1 sorts by ascending id.
        if (m_sortby == 1) {
            if (this.m_id > bb_std_lang.as(c_TTableData.class, t_O).m_id) {
                return 1;
            }
            if (this.m_id < bb_std_lang.as(c_TTableData.class, t_O).m_id) {
                return -1;
            }
        } else if (m_sortby == 2) {
            return this.m_team.m_tla.compareTo(bb_std_lang.as(c_TTableData.class, t_O).m_team.m_tla);
        } else if (m_sortby == 5) {
            if (this.m_randno > bb_std_lang.as(c_TTableData.class, t_O).m_randno) {
                return 1;
            }
            if (this.m_randno < bb_std_lang.as(c_TTableData.class, t_O).m_randno) {
                return -1;
            }
		} else if (c_TTableData.m_sortby == 4) {
			String t_name2 = bb_std_lang.as(c_TTableData.class, t_O).m_team.m_tla;
			int t_points2 = bb_std_lang.as(c_TTableData.class, t_O).m_points;
			int t_for2 = bb_std_lang.as(c_TTableData.class, t_O).m_runsf;
			int t_against2 = bb_std_lang.as(c_TTableData.class, t_O).m_runsa;
			int t_games2 = bb_std_lang.as(c_TTableData.class, t_O).m_won;
			String t_name1 = this.m_team.m_tla;
			int t_points1 = this.m_points;
			int t_for1 = this.m_runsf;
			int t_against1 = this.m_runsa;
			int t_games1 = this.m_won;
			// Standings put higher points first, then higher net runs, then more runs scored, then
			// more wins, then lower id, then the team short name. The other row's value is tested
			// first, so larger values rank higher: with 10 points here against 12 there, the
			// result is 1 and this row goes lower.
			if (t_points2 > t_points1) {
				return 1;
			}
			if (t_points2 < t_points1) {
				return -1;
			}
			int t_net2 = t_for2 - t_against2;
			int t_net1 = t_for1 - t_against1;
			if (t_net2 > t_net1) {
				return 1;
			}
			if (t_net2 < t_net1) {
				return -1;
			}
			if (t_for2 > t_for1) {
				return 1;
			}
			if (t_for2 < t_for1) {
				return -1;
			}
			if (t_games2 > t_games1) {
				return 1;
			}
			if (t_games2 < t_games1) {
				return -1;
			}
			if (this.m_id > bb_std_lang.as(c_TTableData.class, t_O).m_id) {
				return 1;
			}
			if (this.m_id < bb_std_lang.as(c_TTableData.class, t_O).m_id) {
                return -1;
            }
				return t_name1.compareTo(t_name2);
			} else if (m_sortby == 16){ //Per-game averages
				float t_games2 = (float)(bb_std_lang.as(c_TTableData.class, t_O).m_played);
				float t_games1 = (float)(m_played);
				float t_points2 = (float)(bb_std_lang.as(c_TTableData.class, t_O).m_points);
				float t_points1 = (float)(m_points);
				float t_for2 = (float)(bb_std_lang.as(c_TTableData.class, t_O).m_runsf);
				float t_for1 = (float)(m_runsf);
				float t_against2 = (float)(bb_std_lang.as(c_TTableData.class, t_O).m_runsa);
				float t_against1 = (float)(m_runsa);
				String t_name2 = bb_std_lang.as(c_TTableData.class, t_O).m_team.m_tla;
				String t_name1 = m_team.m_tla;
				// Points and net runs are divided by games played, while runs scored is compared
				// as a raw total. With 0 played, 0 points gives NaN, which fails both tests and
				// falls through to the next key.
				t_points1 = t_points1 / t_games1;
				t_points2 = t_points2 / t_games2;
				//Check points
				if (t_points2 > t_points1) {
					return 1;
				}
				if (t_points2 < t_points1) {
					return -1;
				}
				//Check net runs
				float t_net2 = (t_for2 - t_against2) / t_games2;
				float t_net1 = (t_for1 - t_against1) / t_games1;
				if (t_net2 > t_net1) {
					return 1;
				}
				if (t_net2 < t_net1) {
					return -1;
				}
				//Check runs scored
				if (t_for2 > t_for1) {
					return 1;
				}
				if (t_for2 < t_for1) {
					return -1;
				}
				return t_name1.compareTo(t_name2);
            
			 } else if (c_TTableData.m_sortby == 24) { //Descending
				// Larger m_longlat sorts first.
				if (this.m_longlat > bb_std_lang.as(c_TTableData.class, t_O).m_longlat){
					return -1;				
				}else if (this.m_longlat < bb_std_lang.as(c_TTableData.class, t_O).m_longlat){
					return 1;
				}			
			}else if (c_TTableData.m_sortby == 25) { //Ascending
				if (this.m_longlat > bb_std_lang.as(c_TTableData.class, t_O).m_longlat){
					return 1;
				}else if (this.m_longlat < bb_std_lang.as(c_TTableData.class, t_O).m_longlat){
					return -1;
				}
			}
			return 0;
		}
	/**
	 * A non-zero t_shrt gives five columns: position, name, played, net runs and points. Zero
	 * gives ten: position, name, played, won, drawn, lost, runs for, runs against, net runs and
	 * points. For example, 250 runs for and 310 against shows as "-60".
	 */
	public final String[] p_GetStringArray(int t_pos, int t_shrt, int t_namelen) {
		if (t_shrt != 0) {
			String[] t_ret = new String[5];
			t_ret[0] = String.valueOf(t_pos);
			t_ret[1] = this.m_team.p_QueryName(t_namelen);
			t_ret[2] = String.valueOf(this.m_played);
			t_ret[3] =  String.valueOf((this.m_runsf - this.m_runsa));
			t_ret[4] = String.valueOf(this.m_points);
			return t_ret;

		} else {
			String[] t_ret = new String[10];
			t_ret[0] = String.valueOf(t_pos);
			t_ret[1] = this.m_team.p_QueryName(t_namelen);
			t_ret[2] = String.valueOf(this.m_played);
			t_ret[3] = String.valueOf(this.m_won);
			t_ret[4] = String.valueOf(this.m_drawn);
			t_ret[5] = String.valueOf(this.m_lost);
			t_ret[6] = String.valueOf(this.m_runsf);
			t_ret[7] = String.valueOf(this.m_runsa);
			t_ret[8] = String.valueOf((this.m_runsf - this.m_runsa));
			t_ret[9] = String.valueOf(this.m_points);
			return t_ret;
    	}
	}

    /**
     * Writes the same 12 fields that m_LoadTableData reads, separated by "/". The record ends with
     * "?", which marks its end when the pool joins rows into one string.
     */
    public final String p_GetWriteData() {
        c_StringStack t_ss = new c_StringStack().m_StringStack_new2();
        t_ss.p_Push25(String.valueOf(this.m_id) + "/");
        t_ss.p_Push25(String.valueOf(this.m_team.m_id) + "/");
        t_ss.p_Push25(String.valueOf(this.m_played) + "/");
        t_ss.p_Push25(String.valueOf(this.m_won) + "/");
        t_ss.p_Push25(String.valueOf(this.m_drawn) + "/");
        t_ss.p_Push25(String.valueOf(this.m_lost) + "/");
        t_ss.p_Push25(String.valueOf(this.m_wicketsf) + "/");
        t_ss.p_Push25(String.valueOf(this.m_wicketsa) + "/");
        t_ss.p_Push25(String.valueOf(this.m_points) + "/");
        t_ss.p_Push25(String.valueOf(this.m_runsf) + "/");
        t_ss.p_Push25(String.valueOf(this.m_runsa) + "/");
        t_ss.p_Push25(String.valueOf(this.m_prevPosition) + "?");

        return t_ss.p_Join("");
    }
}
