/*
 * Loads continents from the database's Continents.txt, then replaces their names with translations
 * for the player's language. Each continent built through m_TContinent_new adds itself to the
 * static m_glist, so the loaders keep no list of their own. LoadNames must follow LoadData,
 * because it pairs translation rows with continents by their position in m_glist. The static
 * m_sortby picks the key Compare8 uses, and SelectById and HasNations are linear scans.
 */
package uk.seltedor.newstarcricket;

class c_TContinent implements c_IDepComparable {
    static c_ArrayList18 m_glist;
    static int m_sortby;
    int m_id					= 0;
    String m_name				= "";
    String tla				= "";
    String continentality			= "";
    String federationname			= "";
    String federationshortname		= "";
    int strength			= 0;

    /**
     * Rows with an id below 1 are skipped. The new continent is not returned because its
     * constructor already listed it. A row needs at least 7 tab-separated fields with numeric id
     * and strength, or parsing throws.
     */
    public static int createContinent(String[] slst)
    {
        int id = Integer.parseInt(slst[0].trim());
        if  (id < 1)
            return 0;

        c_TContinent continent = new c_TContinent().m_TContinent_new();
        continent.m_id 			= id;
        continent.m_name 			= slst[1];
        continent.tla 			= slst[2];
        continent.continentality	= slst[3];
        continent.federationname	= slst[4];
        continent.federationshortname = slst[5];
        continent.strength	= Integer.parseInt(slst[6].trim());
        return 0;
    }//createContinent()

    // Load the list of continents from the database folder, stopping at the first comment line
    static public int m_LoadData() {
        int i;
        bb_various.g_Applog("TContinent.LoadData:" + GameGlobals.g_gDatabaseFolder);

        // Clearing stops a reload from listing continents twice.
        if (m_glist != null)
            m_glist.p_Clear();
        String tmp = "MyData/" + GameGlobals.g_gDatabaseFolder + "/Continents.txt";
        String str1 = bb_app.g_LoadString(tmp);
        String[] slst=bb_std_lang.split(str1, "\n"),slst2;

        // The first line is a header.
        slst2=(String[])bb_std_lang.sliceArray(slst, 1);
        i=0;
        while (i < bb_std_lang.length(slst2)){
            str1=slst2[i];
            if  (str1.indexOf("//") == -1)
                c_TContinent.createContinent(bb_std_lang.split(str1, "\t"));
            else
                break;

            i++;
        }
        bb_various.g_Applog("Loaded " + String.valueOf(m_glist.p_Size()) + " continents");
        m_LoadNames();
        return 0;
    }//loadData()

    static public int m_LoadNames()
    {
        int i, transstring=0;

        String code = c_TLocale.m_GetNationCode(c_TPlayer.m_opLanguage);
        bb_various.g_Applog("TContinent.LoadNames(" + code + ")");
        String txt = bb_app.g_LoadString("MyData/Languages/Continent_Trans.txt");
        String[] slst=bb_std_lang.split(txt, "\n"),header,slst2,fields;

        // Returns with the loaded names left in place when the translation text splits into
        // nothing.
        if  (slst.length == 0) {
            bb_various.g_Applog("Cannot load Continent_Trans.txt");
            return 0;
        }

        // Find the translation column for the current language code
        header=bb_std_lang.split(slst[0], "\t");
        i=0;
        // Counts header columns until one matches the code: with "ID\tEN\tFR" and code FR,
        // transstring ends at 2.
        while (i < bb_std_lang.length(header)){
            txt = header[i];
            if  (txt.trim().compareTo(code) == 0) {
                bb_various.g_Applog(code);
                break;
            }
            i++;
            transstring++;
        }
        // No column matched, so the names stay untranslated.
        if  (transstring >= bb_std_lang.length(bb_std_lang.split(slst[0], "\t")))
            return 0;
        slst2=(String[])bb_std_lang.sliceArray(slst, 1);

        c_IDepEnumerator13 enumer=m_glist.p_ObjectEnumerator();
        i=0;
        c_TContinent ctinent;
        while (enumer.p_HasNext()){
            ctinent=enumer.p_NextObject();
            // Translation row i belongs to the i-th listed continent, so both files must keep the
            // same order.
            fields= bb_std_lang.split(slst2[i], "\t");
            ctinent.m_name = fields[transstring].trim();
            // The tla becomes the translated name cut to six characters and upper-cased.
            ctinent.tla	= bb_std_lang.slice(ctinent.m_name, 0, 6).toUpperCase();
            bb_various.g_Applog(ctinent.m_name + "::" + ctinent.tla);
            // Continentality takes the short name
            ctinent.continentality = ctinent.tla;

            i++;
        }

        return 0;
    }//loadNames()

    static public c_TContinent m_SelectById(int id)
    {
        if  (m_glist == null)
            return null;
        c_IDepEnumerator13 enumer=m_glist.p_ObjectEnumerator();
        c_TContinent continent;
        while (enumer.p_HasNext()){
            continent=enumer.p_NextObject();
            if  (continent.m_id == id)
                return continent;
        }
        return null;
    }//selectById()

    public final c_TContinent m_TContinent_new() {
        // The list is created on first use, and every continent built here joins it.
        if  (m_glist == null)
            m_glist	= new c_ArrayList18().m_ArrayList_new();
        m_glist.p_AddLast36(this);
        return this;
    }

    @Override
    public final int p_Compare8(Object o) {
        if  (o == this)
            return 0;
        // Sort key 2 compares the other continent's tla against this one's tla, and sort key 11
        // compares strength. Ties, and any other key, fall back to id order.
        if  (m_sortby == 2) {
            // Ascending by tla: this "EUR" against another "ASI" returns 1, so this sorts after.
            if (bb_std_lang.as(c_TContinent.class, o).tla.compareTo(tla) < 0)
                return 1;
            else if (bb_std_lang.as(c_TContinent.class, o).tla.compareTo(tla) > 0)
                return -1;
        } else if  (m_sortby == 11) {
            // Ascending by strength.
            if (bb_std_lang.as(c_TContinent.class, o).strength < strength)
                return 1;
            else if (bb_std_lang.as(c_TContinent.class, o).strength > strength)
                return -1;
        }
        if  (m_id > bb_std_lang.as(c_TContinent.class, o).m_id)
            return 1;
        else if  (m_id < bb_std_lang.as(c_TContinent.class, o).m_id)
            return -1;
        else
            return 0;
    }

    public final boolean p_HasNations()
    {
        // True as soon as any nation's continent id equals this one.
        c_IDepEnumerator10 enumer=c_TNation.m_glist.p_ObjectEnumerator();
        while (enumer.p_HasNext()){
            if (enumer.p_NextObject().m_continent == m_id)
                return true;
        }
        return false;
    }//hasNations()
};
