/*
 * Keeps a static list of clubs read from the tab-separated Clubs.txt in the current database
 * folder, and offers lookups, counts, sorting and restoration from save data over it. m_LoadData
 * clears the list and slots 200 to 1999 of the shared m_garray, builds clubs row by row through
 * m_CreateClub, then indexes each club in m_garray by its id. Most static methods scan m_glist, so
 * it must be filled before they run. Sorting sets the shared c_TBase_Team.m_sortby and then sorts,
 * and p_Compare8 reads that field to pick the key. The instance methods search competitions' team
 * pools to find a club's league and fixtures.
 */
package uk.seltedor.newstarcricket;

class c_TClub extends c_TBase_Team {
    /**
     * Shared by every static method here and null until m_LoadData creates it; later loads clear
     * it in place rather than replacing it.
     */
    static c_ArrayList11 m_glist;
    /**
     * Taken from column 5 of a club row (a row with 0 yields no club) and overwritten by
     * m_LoadClubLeagueData from save data.
     */
    int m_leagueid = 0;
    int m_nationid = 0;
    int m_bteamofid = 0;
    /**
     * Only save data sets this; any value above 0 counts the club as being in a continental
     * competition in the count methods.
     */
    int m_continentalcompid = 0;
    int m_newbossrel = 75;

    /**
     * Gives every club in a league a strength spread evenly from its competition's m_minStrength
     * up to m_maxStrength, keeping the clubs' current strength order. It works on a copy of
     * m_glist, so removing entries never disturbs the master list. Each club taken from the front
     * pulls its whole league out of the copy, so each league is handled once, and clubs with a
     * league id of 0 or less are just dropped. Always returns 0 and leaves m_sortby at 11.
     */
    public static int m_AverageOutStrengthAll() {
        bb_various.g_Applog("AverageOutStrengthAll");
        c_ArrayList11 t_checkList = new c_ArrayList11().m_ArrayList_new();
        t_checkList.p_InsertAll(0, c_TClub.m_glist);
        // Set before the loop because p_Sort2 below goes through p_Compare8, which reads this
        // shared key (11 orders by strength, then id).
        c_TBase_Team.m_sortby = 11;
        while (!t_checkList.p_IsEmpty()) {
            c_TClub t_club = t_checkList.p_RemoveFirst();
            int t_divId = t_club.m_leagueid;
            if (t_divId > 0) {
                c_TCompetition t_tempDiv = c_TCompetition.m_SelectById(t_divId);
                c_ArrayList11 t_divList = c_TClub.m_SelectListByLeagueId(t_club.m_leagueid);
                // Ascending, so the weakest club gets index 0 and the minimum strength, and the
                // strongest gets the maximum.
                t_divList.p_Sort2(false, null);
                int t_teamCount = t_divList.p_Size();
                for (int t_idx = 0; t_idx < t_teamCount; t_idx = t_idx + 1) {
                    c_TClub t_tempClub = t_divList.p_Get3(t_idx);
                    // A league with one club uses a divisor of 1, so its club gets m_minStrength.
                    // Integer division floors the step, so for min 40, max 75 and four clubs the
                    // values are 40, 51, 63, 75.
                    t_tempClub.m_strength = t_tempDiv.m_minStrength + ((t_tempDiv.m_maxStrength - t_tempDiv.m_minStrength) * t_idx / Math.max(t_teamCount - 1, 1));
                    // Removing every league member from the copy is what stops the outer loop from
                    // meeting this league again.
                    t_checkList.p_Remove6(t_tempClub);
                }
            }
        }
        return 0;
    }

    /**
     * t_cid is matched against m_leagueid, so this counts one league's clubs whose
     * m_continentalcompid is above 0.
     */
    public static int m_CountTeamsInContinentalComps(int t_cid) {
        int t_result = 0;
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_team = t_enumerator.p_NextObject();
            if (t_team.m_leagueid == t_cid && t_team.m_continentalcompid > 0) {
                t_result = t_result + 1;
            }
        }
        return t_result;
    }

    public static int m_CountTeamsInDivision(int t_cid) {
        int t_result = 0;
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_team = t_enumerator.p_NextObject();
            if (t_team.m_leagueid == t_cid) {
                t_result = t_result + 1;
            }
        }
        return t_result;
    }

    /**
     * Two full scans of m_glist; for example, 20 clubs in the league with 3 in continental
     * competitions gives 17.
     */
    public static int m_CountTeamsNotInContinentalComps(int t_cid) {
        return c_TClub.m_CountTeamsInDivision(t_cid) - c_TClub.m_CountTeamsInContinentalComps(t_cid);
    }

    /**
     * Builds or updates one club from a tab-split row and returns it. It returns null when the row
     * has fewer than 13 fields, a blank name, an id below 1, a league id of 0, or a nation that
     * differs from a nonzero t_nationid. An existing club with the same id in m_glist is reused
     * and overwritten, so reloading updates objects in place. Numeric fields go through
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    public static c_TClub m_CreateClub(String[] t_str, int t_nationid, c_ArrayList11 t_listptr) {
        if (bb_std_lang.length(t_str) >= 13 && t_str[1].trim().length() != 0) {
            c_TClub t_club = null;
            int t_tid = Integer.parseInt(t_str[0].trim());
            if (t_tid < 1) {
                return null;
            }
            // A nation id of 0 turns the nation filter off.
            if (t_nationid > 0) {
                if (Integer.parseInt(t_str[6].trim()) != t_nationid) {
                    return null;
                }
            }

            int t_leagueId = Integer.parseInt(t_str[5].trim());
            if (t_leagueId == 0) {
                return null;
            }
            // Passing false keeps this a list-only search; true would call m_LoadClub, which calls
            // back into this method.
            t_club = c_TClub.m_SelectById(t_tid, false);
            if (t_club == null) {
                t_club = new c_TClub().m_TClub_new();
            }
            t_club.m_id = t_tid;
            t_club.m_name = t_str[1];
            t_club.m_shortname = t_str[2];
            t_club.m_tla = t_str[3];
            t_club.m_strength = Integer.parseInt(t_str[4].trim());
            t_club.m_leagueid = Integer.parseInt(t_str[5].trim());
            t_club.m_nationid = Integer.parseInt(t_str[6].trim());
            t_club.m_stadiumid = Integer.parseInt(t_str[7].trim());
            // Badge and kit colours are stored with any '#' removed, while the two comm colours
            // are looked up by name through m_HexFromName.
            t_club.m_badgecol1 = new c_GColour().m_GColour_new(bb_std_lang.replace(t_str[8] ,"#",""));
            t_club.m_badgecol2 = new c_GColour().m_GColour_new(bb_std_lang.replace(t_str[9] ,"#",""));
            t_club.m_badgestyle = Integer.parseInt(t_str[10].trim());
            t_club.m_commcol1 = c_GColour.m_HexFromName(t_str[11]);
            t_club.m_commcol2 = c_GColour.m_HexFromName(t_str[12]);
            t_club.m_colshirthome1 = bb_std_lang.replace(t_str[13] ,"#","");
            t_club.m_colshirthome2 = bb_std_lang.replace(t_str[14] ,"#","");
            t_club.m_colshortshome = bb_std_lang.replace(t_str[15] ,"#","");
            t_club.m_colshirtaway1 = bb_std_lang.replace(t_str[16] ,"#","");
            t_club.m_colshirtaway2 = bb_std_lang.replace(t_str[17] ,"#","");
            t_club.m_colshortsaway = bb_std_lang.replace(t_str[18] ,"#","");
            t_club.m_bteamofid = Integer.parseInt(t_str[19].trim());
            // Remap the home kit style onto the reduced set of styles
            int t_kitStyle=t_club.m_kitstylehome;
            // Styles 1, 3 to 7 and 12 to 14 become 0, 9 becomes 8 and 11 becomes 10; 0, 2, 8, 10
            // and any other value stay as they are.
            if (t_kitStyle == 0) {
            } else if (t_kitStyle == 1) {
                t_club.m_kitstylehome = 0;
            } else if (t_kitStyle == 2) {
            } else if (t_kitStyle == 3 || t_kitStyle == 4 || t_kitStyle == 5 || t_kitStyle == 6 || t_kitStyle == 7) {
                t_club.m_kitstylehome = 0;
            } else if (t_kitStyle == 8) {
            } else if (t_kitStyle == 9) {
                t_club.m_kitstylehome = 8;
            } else if (t_kitStyle == 10) {
            } else if (t_kitStyle == 11) {
                t_club.m_kitstylehome = 10;
            } else if (t_kitStyle == 12 || t_kitStyle == 13 || t_kitStyle == 14) {
                t_club.m_kitstylehome = 0;
            }
            // Style 0 ends up with a single shirt colour because the second home colour is copied
            // from the first.
            if (t_club.m_kitstylehome == 0) {
                t_club.m_colshirthome2 = t_club.m_colshirthome1;
            }
            // With a null list the club is returned but added nowhere, as m_LoadClub relies on.
            if (t_listptr != null) {
                t_listptr.p_AddLast22(t_club);
            }
            return t_club;
        }
        return null;
    }

    /**
     * Returns a new list of clubs from the file for one nation, or for every nation when t_natid
     * is 0. Unlike m_LoadData it reads past lines containing "//". Clubs already in m_glist are
     * reused by m_CreateClub, so the result can share objects with m_glist and reading the file
     * resets their fields.
     */
    public static c_ArrayList11 m_GetListByNationId(int t_natid) {
        bb_various.g_Applog(" ---------- TClub.GetListByNationId:" + String.valueOf(t_natid) + " Db:" + GameGlobals.g_gDatabaseFolder);
        c_ArrayList11 t_result = new c_ArrayList11().m_ArrayList_new();
        String[] t_lines = bb_std_lang.split(bb_app.g_LoadString("MyData/" + GameGlobals.g_gDatabaseFolder + "/Clubs.txt"), "\n");
        // Drops the file's first line, so row parsing starts on the second.
        t_lines = (String[])bb_std_lang.sliceArray(t_lines,1);
        String[] t_lineArray = t_lines;
        int t_lineCount = bb_std_lang.length(t_lines);
        int t_lineIndex = 0;
        while (t_lineIndex < t_lineCount) {
            String t_line = t_lineArray[t_lineIndex];
            t_lineIndex = t_lineIndex + 1;
            String[] t_stringArray = bb_std_lang.split(t_line, "\t");
            c_TClub.m_CreateClub(t_stringArray, t_natid, t_result);
        }
        // Only the all-nations list is sorted, by nation then name; m_sortby stays at 20
        // afterwards.
        if (t_natid == 0) {
            c_TBase_Team.m_sortby = 20;
            t_result.p_Sort2(false, null);
        }
        return t_result;
    }

    /**
     * Scans the file for the first row whose untrimmed first field equals the id's decimal text,
     * and builds it with no nation filter and no list. Returns null, after logging, when no row
     * matches before the first line containing "//".
     */
    public static c_TClub m_LoadClub(int t_clubid) {
        bb_various.g_Applog("TClub.LoadClub:" + String.valueOf(t_clubid) + " Db:" + GameGlobals.g_gDatabaseFolder);
        String[] t_lines = bb_std_lang.split(bb_app.g_LoadString("MyData/" + GameGlobals.g_gDatabaseFolder + "/Clubs.txt"), "\n");
        t_lines = (String[])bb_std_lang.sliceArray(t_lines,1);
        String[] t_lineArray = t_lines;
        int t_lineCount = bb_std_lang.length(t_lines);
        int t_lineIndex = 0;
        while (t_lineIndex < t_lineCount) {
            String t_line = t_lineArray[t_lineIndex];
            t_lineIndex = t_lineIndex + 1;
            // Lines after the first one containing "//" are never read.
            if (t_line.indexOf("//") != -1) {
                break;
            }
            String[] t_str = bb_std_lang.split(t_line, "\t");
            if (t_str[0].compareTo(String.valueOf(t_clubid)) == 0) {
                return c_TClub.m_CreateClub(t_str, 0, null);
            }
        }
        bb_various.g_Applog("Could not find club: " + String.valueOf(t_clubid));
        return null;
    }

    /**
     * Restores league ids, strengths and continental competition ids for one nation's clubs from
     * the loaded save strings. Values are matched by position, so clubs are first sorted by id and
     * the i-th club of the nation takes the i-th value(s); the saved order must match. For slot 2
     * the league ids come from m_loadstring[12] and the pairs from m_loadstring[14], so
     * "60,0,55,7" gives the first club strength 60 and competition 0, and the second 55 and 7.
     */
    public static void m_LoadClubLeagueData(int t_nationId) {
        c_TClub t_club = null;
        int t_clIx = 0;
        // Ascending id order is what lines the clubs up with the saved values; it also leaves
        // m_glist in that order.
        c_TClub.m_SortListBy(1, false);
        // Each save slot holds five strings: +2 league ids, +4 strength/continental comp pairs
        int t_sl = c_GameEngine.m_saveslot * 5;
        String[] t_strArray = bb_std_lang.split(c_GameEngine.m_loadstring[t_sl + 2], ",");
        int t_ix = 0;
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            t_club = t_enumerator.p_NextObject();
            if (t_club.m_nationid != t_nationId) {
            } else {
                t_club.m_leagueid = Integer.parseInt(t_strArray[t_ix].trim());
                t_ix = t_ix + 1;
            }
        }
        t_sl = t_sl + 4;
        String[] t_split = bb_std_lang.split(c_GameEngine.m_loadstring[t_sl], ",");
        c_IDepEnumerator9 t_enumerator2=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator2.p_HasNext()){
            t_club = t_enumerator2.p_NextObject();
            if (t_club.m_nationid != t_nationId) {
            } else {
                // Two entries are used per club: strength first, then continental competition id.
                t_club.m_strength = Integer.parseInt(t_split[t_clIx].trim());
                t_clIx = t_clIx + 1;
                t_club.m_continentalcompid = Integer.parseInt(t_split[t_clIx].trim());
                t_clIx = t_clIx + 1;
            }
        }
    }

    /**
     * Reloads m_glist from the file, keeping clubs of t_nationid or of every nation when it is 0.
     * Slots 200 to 1999 of m_garray are cleared first so clubs from an earlier load don't stay
     * indexed there. Each club id must be a valid index of m_garray. Always returns 0.
     */
    public static int m_LoadData(int t_nationid) {
        boolean t_hasList=c_TClub.m_glist != null;
        if (t_hasList) {
            c_TClub.m_glist.p_Clear();
        } else {
            c_TClub.m_glist = new c_ArrayList11().m_ArrayList_new();
        }
        for (int t_ix = 200; t_ix <= 1999; t_ix = t_ix + 1) {
            c_TBase_Team.m_garray[t_ix] = null;
        }
        c_TClub t_club = null;
        String[] t_lines = bb_std_lang.split(bb_app.g_LoadString("MyData/" + GameGlobals.g_gDatabaseFolder + "/Clubs.txt"), "\n");
        t_lines = (String[])bb_std_lang.sliceArray(t_lines,1);
        String[] t_lineArray = t_lines;
        int t_lineCount = bb_std_lang.length(t_lines);
        int t_lineIndex = 0;
        while (t_lineIndex < t_lineCount) {
            String t_line = t_lineArray[t_lineIndex];
            t_lineIndex = t_lineIndex + 1;
            // Reading stops at the first line containing "//", so anything below it is ignored.
            if (t_line.indexOf("//") != -1) {
                break;
            }
            String[] t_str = bb_std_lang.split(t_line, "\t");
            c_TClub.m_CreateClub(t_str, t_nationid, c_TClub.m_glist);
        }
        bb_various.g_Applog("Loaded " + String.valueOf(c_TClub.m_glist.p_Size()) + " clubs");
        // Indexing runs after all rows are parsed, so a row that updates an earlier club with the
        // same id still ends with a single m_garray entry.
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            t_club = t_enumerator.p_NextObject();
            c_TBase_Team.m_garray[t_club.m_id] = t_club;
        }
        return 0;
    }

    /**
     * Linear search of m_glist by id. With t_loadIfNotFound a missing club is built from the file,
     * but it is not added to m_glist or m_garray.
     */
    public static c_TClub m_SelectById(int t_id, boolean t_loadIfNotFound) {
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_club = t_enumerator.p_NextObject();
            if (t_club.m_id == t_id) {
                return t_club;
            }
        }
        if (t_loadIfNotFound) {
            c_TClub t_tClub = c_TClub.m_LoadClub(t_id);
            return t_tClub;
        }
        return null;
    }

    /**
     * Returns the first club whose short name matches exactly, case included, or null.
     */
    public static c_TClub m_SelectByShortName(String t_sName) {
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_club = t_enumerator.p_NextObject();
            if (t_club.m_shortname.compareTo(t_sName) == 0) {
                return t_club;
            }
        }
        return null;
    }

    /**
     * Same exact, case-sensitive first-match rule as the short-name search, on the three-letter
     * code.
     */
    public static c_TClub m_SelectByTla(String t_tla) {
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_club = t_enumerator.p_NextObject();
            if (t_club.m_tla.compareTo(t_tla) == 0) {
                return t_club;
            }
        }
        return null;
    }

    /**
     * Returns a new list in m_glist's current order; an id nobody uses gives an empty list.
     */
    public static c_ArrayList11 m_SelectListByLeagueId(int t_lid) {
        c_ArrayList11 t_result = new c_ArrayList11().m_ArrayList_new();
        c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_TClub t_club = t_enumerator.p_NextObject();
            if (t_club.m_leagueid == t_lid) {
                t_result.p_AddLast22(t_club);
            }
        }
        return t_result;
    }

    /**
     * Sets the shared sort key and sorts m_glist in place. Key 5 first gives every club a fresh
     * random number from 0 to 9998, which shuffles the list, with ties broken by id. Always
     * returns 0.
     */
    public static int m_SortListBy(int t_srt, boolean t_descending) {
        c_TBase_Team.m_sortby = t_srt;
        int t_sortBy = t_srt;
        if (t_sortBy == 5) {
            c_IDepEnumerator9 t_enumerator=c_TClub.m_glist.p_ObjectEnumerator();
            while(t_enumerator.p_HasNext()){
                c_TClub t_obj = t_enumerator.p_NextObject();
                t_obj.m_randno = (int)(bb_random.g_Rnd3(9999.0f));
            }
        }
        c_TClub.m_glist.p_Sort2(t_descending, null);
        return 0;
    }

    public final c_TClub m_TClub_new() {
        super.m_TBase_Team_new();
        return this;
    }

    /**
     * Picks the comparison key from the shared m_sortby: 1 id, 2 three-letter code, 11 strength, 5
     * random number, 20 nation then name, 21 league id, 34 league status then strength. Each
     * branch returns only when its keys differ; otherwise, and for 33 or any other key, the result
     * falls through to the id comparison below. t_O is always cast to c_TClub.
     */
    @Override
    public final int p_Compare8(Object t_O) {
        int t_sortBy = c_TBase_Team.m_sortby;
        if (t_sortBy == 1) {
            if (this.m_id > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_id) {
                return 1;
            } else if (this.m_id < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_id) {
                return -1;
            }
        } else if (t_sortBy == 2) {
            if (this.m_tla.compareTo(((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_tla) > 0) {
                return 1;
            } else if (this.m_tla.compareTo(((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_tla) < 0) {
                return -1;
            }
        } else if (t_sortBy == 11) {
            if (this.m_strength > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_strength) {
                return 1;
            } else if (this.m_strength < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_strength) {
                return -1;
            }
        } else if (t_sortBy == 5) {
            // Written with the operands swapped, but it still orders by ascending random number.
            if (((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_randno < this.m_randno) {
                return 1;
            } else if (((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_randno > this.m_randno) {
                return -1;
            }
        } else if (t_sortBy == 20) {
            if (this.m_nationid > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_nationid) {
                return 1;
            } else if (this.m_nationid < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_nationid) {
                return -1;
            } else if (this.m_name.compareTo(((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_name) > 0) {
                return 1;
            } else if (this.m_name.compareTo(((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_name) < 0) {
                return -1;
            }
        } else if (t_sortBy == 21) {
            if (this.m_leagueid > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_leagueid) {
                return 1;
            } else if (this.m_leagueid < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_leagueid) {
                return -1;
            }
        } else if (t_sortBy == 33) {
        } else if (t_sortBy == 34) {
            // Key 34: a club whose league is not found compares as smaller first (checked for this
            // club before the other), status 0 sorts after any other status, a higher status sorts
            // later, and on equal status the stronger club comes first. For two clubs with status
            // 1 and strengths 70 and 60, the 70 returns -1 and sorts ahead.
            c_TCompetition t_aComp = c_TCompetition.m_SelectById(this.m_leagueid);
            c_TCompetition t_bComp = c_TCompetition.m_SelectById(((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_leagueid);
            if (t_aComp == null) {
                return -1;
            } else if (t_bComp == null) {
                return 1;
            } else if (t_aComp.m_compstatus == 0) {
                return 1;
            } else if (t_bComp.m_compstatus == 0) {
                return -1;
            } else if (t_aComp.m_compstatus > t_bComp.m_compstatus) {
                return 1;
            } else if (t_aComp.m_compstatus < t_bComp.m_compstatus) {
                return -1;
            } else if (this.m_strength < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_strength) {
                return 1;
            } else if (this.m_strength > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_strength) {
                return -1;
            }
        }
        // The final tie-break on id makes the ordering total, so equal clubs compare as 0 only
        // when their ids are equal.
        if (this.m_id > ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_id) {
            return 1;
        } else if (this.m_id < ((c_TClub)bb_std_lang.as(c_TClub.class, t_O)).m_id) {
            return -1;
        }
        return 0;
    }

    /**
     * Searches national (locale 0) primary-league competitions of type 0 or 4, in list order, for
     * a team pool holding this club and returns the first such competition's id. If none holds it,
     * m_leagueid is returned unchanged.
     */
    public final int p_GetActualLeagueId() {
        int t_clubDivId = this.m_leagueid;
        c_IDepEnumerator7 t_compEnumerator=c_TCompetition.m_glist.p_ObjectEnumerator();
        while(t_compEnumerator.p_HasNext()){
            c_TCompetition t_nat = t_compEnumerator.p_NextObject();
            boolean t_isPrimaryLeague;
            if (t_nat.m_comptype == 0 || t_nat.m_comptype == 4) {
                t_isPrimaryLeague = t_nat.m_locale == 0 && t_nat.p_IsPrimaryLeague();
            } else {
                t_isPrimaryLeague = false;
            }
            if (t_isPrimaryLeague) {
                c_TTeamPool[] t_teamPools=t_nat.m_teampool;
                int t_poolIndex = 0;
                while (t_poolIndex < bb_std_lang.length(t_teamPools)) {
                    c_TTeamPool t_div = t_teamPools[t_poolIndex];
                    t_poolIndex = t_poolIndex + 1;
                    c_IDepEnumerator8 t_poolEnumerator=t_div.m_pool.p_ObjectEnumerator();
                    while(t_poolEnumerator.p_HasNext()){
                        c_TTableData t_tChk = t_poolEnumerator.p_NextObject();
                        if (t_tChk.m_team.m_id == this.m_id) {
                            t_clubDivId = t_nat.m_id;
                            return t_clubDivId;
                        }
                    }
                }
            }
        }
        return t_clubDivId;
    }

    /**
     * Collects this club's fixtures from every competition with locale 1 and from locale-0
     * competitions based in its nation, for one year or for all years when t_year is 0. A fixture
     * is taken only if its group number equals the 1-based position of the pool that holds the
     * club, and its home or away team equals that pool entry's id. The result is sorted with
     * c_TFixture.m_sortby set to 17, which stays set afterwards.
     */
    @Override
    public final c_ArrayList2 p_GetFixtureList(int t_locale, int t_year) {
        c_ArrayList2 t_fixlist = new c_ArrayList2().m_ArrayList_new();
        c_IDepEnumerator7 t_compEnumerator=c_TCompetition.m_glist.p_ObjectEnumerator();
        while(t_compEnumerator.p_HasNext()){
            c_TCompetition t_div = t_compEnumerator.p_NextObject();
            boolean t_included;
            int t_yearMatches;
            if (t_div.m_locale == 0 && t_div.m_based == this.m_nationid) {
                t_included = true;
            } else {
                t_included = t_div.m_locale == 1;
            }
            if (t_included) {
                // Counts pools from 1 and steps after each pool, so a club in the second pool
                // matches only fixtures with group number 2.
                int t_gno = 1;
                c_TTeamPool[] t_teamPools=t_div.m_teampool;
                int t_poolIndex = 0;
                while (t_poolIndex < bb_std_lang.length(t_teamPools)) {
                    c_TTeamPool t_pool = t_teamPools[t_poolIndex];
                    t_poolIndex = t_poolIndex + 1;
                    c_IDepEnumerator8 t_poolEnumerator=t_pool.m_pool.p_ObjectEnumerator();
                    while(t_poolEnumerator.p_HasNext()){
                        c_TTableData t_tp = t_poolEnumerator.p_NextObject();
                        if (t_tp.m_team.m_id == this.m_id) {
                            c_IDepEnumerator6 t_fixtureEnumerator=t_div.m_lfixturelist.p_ObjectEnumerator();
                            while(t_fixtureEnumerator.p_HasNext()){
                                c_TFixture t_fix = t_fixtureEnumerator.p_NextObject();
                                if (t_year == 0 || c_TMyDate.m_Create(t_fix.m_sdate, 1, 1).p_GetYear() == t_year) {
                                    t_yearMatches = 1;
                                } else {
                                    t_yearMatches = 0;
                                }
                                if (t_yearMatches != 0) {
                                    if (t_fix.m_groupno == t_gno) {
                                        // Compares against the pool entry's m_id, not against the
                                        // club's own m_id used to find the entry.
                                        if (t_fix.m_hometeam == t_tp.m_id || t_fix.m_awayteam == t_tp.m_id) {
                                            t_fixlist.p_AddLast13(t_fix);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    t_gno = t_gno + 1;
                }
            }
        }
        c_TFixture.m_sortby = 17;
        t_fixlist.p_Sort2(false, null);
        return t_fixlist;
    }
}
