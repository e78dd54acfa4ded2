package uk.seltedor.newstarcricket;

/**
 * One season row per year and club for a player's career history, kept in a single static list
 * shared by all callers.
 */
class StatHistory {

    static ObjectList glist;
    int year = 0;
    String clubname = "";
    int apps = 0;
    int runs = 0;
    int sixes = 0;
    int fours = 0;
    int wickets = 0;
    int catches = 0;
    int starman = 0;

    /**
     * Adds a row only when no row exists yet for this year and the player's current club, so
     * calling it twice in a season records nothing new.
     */
    public static int addNewStatHistory(int year, TPlayer ply) {
        if (glist == null) {
            glist = new ObjectList().init();
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            StatHistory s = e.nextObject();
            if (s.year == year && s.clubname.compareTo(ply.myclub.shortname) == 0) {
                return 0;
            }
        }
        // The season's figures are the career totals minus everything already recorded
        StatHistory s2 = new StatHistory().init();
        s2.year = year;
        s2.clubname = ply.myclub.shortname;
        // Each figure is the career total less every row already stored: a player with 120 career
        // runs and 80 already recorded gets 40 for this season.
        s2.apps = ply.careerApps - getTotalApps();
        s2.runs = ply.careerRuns - getTotalRuns();
        s2.sixes = ply.careerSixes - getTotalSixes();
        s2.fours = ply.careerFours - getTotalFours();
        s2.wickets = ply.careerWickets - getTotalWickets();
        s2.catches = ply.careerCatches - getTotalCatches();
        s2.starman = ply.careerStarMan - getTotalStarMan();
        glist.addLast(s2);
        return 0;
    }

    /**
     * Serialises rows as nine colon-separated fields ending in '#', for example
     * "2010:ABC:5:40:1:3:2:0:1#"; an empty list gives "".
     */
    public static String getStatHistory() {
        String gstring = "";
        if (glist == null || glist.count() == 0) {
            return gstring;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            StatHistory s = e.nextObject();
            gstring = gstring + String.valueOf(s.year) + ":";
            gstring = gstring + s.clubname + ":";
            gstring = gstring + String.valueOf(s.apps) + ":";
            gstring = gstring + String.valueOf(s.runs) + ":";
            gstring = gstring + String.valueOf(s.sixes) + ":";
            gstring = gstring + String.valueOf(s.fours) + ":";
            gstring = gstring + String.valueOf(s.wickets) + ":";
            gstring = gstring + String.valueOf(s.catches) + ":";
            gstring = gstring + String.valueOf(s.starman) + "#";
        }
        return gstring;
    }

    public static int getTotalApps() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().apps;
        }
        return total;
    }

    /**
     * Club names match only on exact, case-sensitive equality.
     */
    public static int getTotalAppsForClub(String club) {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            StatHistory s = e.nextObject();
            if (s.clubname.compareTo(club) == 0) {
                total += s.apps;
            }
        }
        return total;
    }

    public static int getTotalCatches() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().catches;
        }
        return total;
    }

    public static int getTotalFours() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().fours;
        }
        return total;
    }

    public static int getTotalRuns() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().runs;
        }
        return total;
    }

    public static int getTotalSixes() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().sixes;
        }
        return total;
    }

    public static int getTotalStarMan() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().starman;
        }
        return total;
    }

    public static int getTotalWickets() {
        int total = 0;
        if (glist == null || glist.count() == 0) {
            return total;
        }
        ObjectEnumerator e = glist.objectEnumerator();
        while (e.hasNext()) {
            total += e.nextObject().wickets;
        }
        return total;
    }

    /**
     * Replaces the whole list; a row with fewer than nine fields stops loading, keeping the rows
     * already read before it.
     */
    public static int loadStatHistory(String str) {
        if (glist == null) {
            glist = new ObjectList().init();
        }
        glist.clear();
        String[] arr = bb_std_lang.split(str, "#");
        // An empty string clears the history and adds no rows.
        if (str.compareTo("") == 0 || bb_std_lang.length(arr) == 0) {
            return 0;
        }
        for (String ary : arr) {
            String[] arr2 = bb_std_lang.split(ary, ":");
            if (bb_std_lang.length(arr2) < 9) {
                return 0;
            }
            StatHistory s2 = new StatHistory().init();
            // Non-numeric fields throw NumberFormatException out of this method, leaving a partly
            // loaded list.
            s2.year = Integer.parseInt(arr2[0].trim().trim());
            s2.clubname = arr2[1].trim();
            s2.apps = Integer.parseInt(arr2[2].trim().trim());
            s2.runs = Integer.parseInt(arr2[3].trim().trim());
            s2.sixes = Integer.parseInt(arr2[4].trim().trim());
            s2.fours = Integer.parseInt(arr2[5].trim().trim());
            s2.wickets = Integer.parseInt(arr2[6].trim().trim());
            s2.catches = Integer.parseInt(arr2[7].trim().trim());
            s2.starman = Integer.parseInt(arr2[8].trim().trim());
            glist.addLast(s2);
        }
        return 0;
    }

    public final StatHistory init() {
        return this;
    }
}
