/*
 * Keeps a static list of per-season player records holding year, club, appearances, runs, sixes,
 * fours, wickets, catches and star-man awards, and turns that list into text and back.
 * m_AddNewStatHistory derives a season's row by subtracting the sums over all stored rows from the
 * player's career totals, so each season must be added once its totals are final and before the
 * next season's totals grow. m_GetStatHistory writes rows as nine colon-separated fields each
 * ended by '#', and m_LoadStatHistory parses that form, replacing the list.
 */
package uk.seltedor.newstarcricket;

class c_StatHistory {

    /**
     * Created lazily by the add and load methods; every total getter treats null or empty as a
     * total of 0.
     */
    static c_List16 m_glist;
    int m_year = 0;
    String m_clubname = "";
    int m_apps = 0;
    int m_runs = 0;
    int sixes = 0;
    int fours = 0;
    int m_wickets = 0;
    int m_catches = 0;
    int m_starman = 0;

    /**
     * Returns 0 without adding anything when a row with the same year and exact club short name
     * already exists, so repeat calls in one season are ignored.
     */
    public static int m_AddNewStatHistory(int year, c_TPlayer ply) {
        if (m_glist == null) {
            m_glist = new c_List16().m_List_new();
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_StatHistory s = e.p_NextObject();
            if (s.m_year == year && s.m_clubname.compareTo(ply.m_myclub.m_shortname) == 0) {
                return 0;
            }
        }
        // The season's figures are the career totals minus everything already recorded
        c_StatHistory s2 = new c_StatHistory().m_StatHistory_new();
        s2.m_year = year;
        s2.m_clubname = ply.m_myclub.m_shortname;
        // E.g. 900 career runs with stored rows of 300 and 250 gives 900 - 550 = 350 for this
        // season; the other six fields follow the same rule.
        s2.m_apps = ply.m_careerApps - m_GetTotalApps();
        s2.m_runs = ply.m_careerRuns - m_GetTotalRuns();
        s2.sixes = ply.m_careerSixes - getTotalSixes();
        s2.fours = ply.m_careerFours - getTotalFours();
        s2.m_wickets = ply.m_careerWickets - m_GetTotalWickets();
        s2.m_catches = ply.m_careerCatches - m_GetTotalCatches();
        s2.m_starman = ply.m_careerStarMan - m_GetTotalStarMan();
        m_glist.p_AddLast24(s2);
        return 0;
    }

    public static String m_GetStatHistory() {
        String gstring = "";
        if (m_glist == null || m_glist.p_Count() == 0) {
            return gstring;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_StatHistory s = e.p_NextObject();
            // Produces rows like 2020:ABC:10:350:4:30:2:5:1#; club names must not contain ':' or
            // '#', as those split fields and rows on load.
            gstring = gstring + String.valueOf(s.m_year) + ":";
            gstring = gstring + s.m_clubname + ":";
            gstring = gstring + String.valueOf(s.m_apps) + ":";
            gstring = gstring + String.valueOf(s.m_runs) + ":";
            gstring = gstring + String.valueOf(s.sixes) + ":";
            gstring = gstring + String.valueOf(s.fours) + ":";
            gstring = gstring + String.valueOf(s.m_wickets) + ":";
            gstring = gstring + String.valueOf(s.m_catches) + ":";
            gstring = gstring + String.valueOf(s.m_starman) + "#";
        }
        return gstring;
    }

    /**
     * Sums appearances over every row regardless of club; the other unfiltered getters below
     * follow the same loop for their own field.
     */
    public static int m_GetTotalApps() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().m_apps;
        }
        return total;
    }

    /**
     * Sums appearances only over rows whose club name equals club exactly, case included.
     */
    public static int m_GetTotalAppsForClub(String club) {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            c_StatHistory s = e.p_NextObject();
            if (s.m_clubname.compareTo(club) == 0) {
                total += s.m_apps;
            }
        }
        return total;
    }

    public static int m_GetTotalCatches() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().m_catches;
        }
        return total;
    }

    public static int getTotalFours() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().fours;
        }
        return total;
    }

    public static int m_GetTotalRuns() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().m_runs;
        }
        return total;
    }

    public static int getTotalSixes() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().sixes;
        }
        return total;
    }

    public static int m_GetTotalStarMan() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().m_starman;
        }
        return total;
    }

    public static int m_GetTotalWickets() {
        int total = 0;
        if (m_glist == null || m_glist.p_Count() == 0) {
            return total;
        }
        c_Enumerator7 e = m_glist.p_ObjectEnumerator();
        while (e.p_HasNext()) {
            total += e.p_NextObject().m_wickets;
        }
        return total;
    }

    public static int m_LoadStatHistory(String str) {
        if (m_glist == null) {
            m_glist = new c_List16().m_List_new();
        }
        // Clearing first makes a load replace the list rather than merge into it; an empty string
        // leaves the list empty.
        m_glist.p_Clear();
        String[] arr = bb_std_lang.split(str, "#");
        if (str.compareTo("") == 0 || bb_std_lang.length(arr) == 0) {
            return 0;
        }
        for (String ary : arr) {
            String[] arr2 = bb_std_lang.split(ary, ":");
            // Stops at the first piece with fewer than nine fields, keeping the rows already added
            // and reading no later pieces.
            if (bb_std_lang.length(arr2) < 9) {
                return 0;
            }
            c_StatHistory s2 = new c_StatHistory().m_StatHistory_new();
            // Integer.parseInt throws NumberFormatException on a non-numeric field, leaving only
            // the rows added before it.
            s2.m_year = Integer.parseInt(arr2[0].trim().trim());
            s2.m_clubname = arr2[1].trim();
            s2.m_apps = Integer.parseInt(arr2[2].trim().trim());
            s2.m_runs = Integer.parseInt(arr2[3].trim().trim());
            s2.sixes = Integer.parseInt(arr2[4].trim().trim());
            s2.fours = Integer.parseInt(arr2[5].trim().trim());
            s2.m_wickets = Integer.parseInt(arr2[6].trim().trim());
            s2.m_catches = Integer.parseInt(arr2[7].trim().trim());
            s2.m_starman = Integer.parseInt(arr2[8].trim().trim());
            m_glist.p_AddLast24(s2);
        }
        return 0;
    }

    public final c_StatHistory m_StatHistory_new() {
        return this;
    }
}
