package uk.seltedor.newstarcricket;

class TContinent implements IDepComparable {
    static ArrayList18 glist;
    static int sortby;
    int id					= 0;
    String name				= "";
    String tla				= "";
    String continentality			= "";
    String federationname			= "";
    String federationshortname		= "";
    int strength			= 0;

    public static int createContinent(String[] slst)
    {
        // A row whose id is below 1 is skipped without creating a continent.
        int id = Integer.parseInt(slst[0].trim());
        if  (id < 1)
            return 0;

        // init() adds the new continent to glist, so building it is enough to register it.
        TContinent continent = new TContinent().init();
        continent.id 			= id;
        continent.name 			= slst[1];
        continent.tla 			= slst[2];
        continent.continentality	= slst[3];
        continent.federationname	= slst[4];
        continent.federationshortname = slst[5];
        continent.strength	= Integer.parseInt(slst[6].trim());
        return 0;
    }//createContinent()

    // Load the list of continents from the database folder, stopping at the first comment line
    static public int loadData() {
        int i;
        Various.applog("TContinent.LoadData:" + GameGlobals.gDatabaseFolder);

        if (glist != null)
            glist.clear();
        String tmp = "MyData/" + GameGlobals.gDatabaseFolder + "/Continents.txt";
        String str1 = App.loadString(tmp);
        String[] slst=StdLang.split(str1, "\n"),slst2;

        // The first line is a header and is dropped.
        slst2=(String[])StdLang.sliceArray(slst, 1);
        i=0;
        while (i < StdLang.length(slst2)){
            str1=slst2[i];
            // Loading stops at the first line containing "//", so any lines after it are ignored.
            if  (str1.indexOf("//") == -1)
                TContinent.createContinent(StdLang.split(str1, "\t"));
            else
                break;

            i++;
        }
        // glist is only created by init(), so this needs at least one continent to have been
        // loaded.
        Various.applog("Loaded " + String.valueOf(glist.size()) + " continents");
        loadNames();
        return 0;
    }//loadData()

    static public int loadNames()
    {
        int i, transstring=0;

        String code = TLocale.getNationCode(TPlayer.opLanguage);
        Various.applog("TContinent.LoadNames(" + code + ")");
        String txt = App.loadString("MyData/Languages/Continent_Trans.txt");
        String[] slst=StdLang.split(txt, "\n"),header,slst2,fields;

        if  (slst.length == 0) {
            Various.applog("Cannot load Continent_Trans.txt");
            return 0;
        }

        // Find the translation column for the current language code
        header=StdLang.split(slst[0], "\t");
        i=0;
        while (i < StdLang.length(header)){
            txt = header[i];
            if  (txt.trim().compareTo(code) == 0) {
                Various.applog(code);
                break;
            }
            i++;
            transstring++;
        }
        // No column matched the language code, so names are left as they are.
        if  (transstring >= StdLang.length(StdLang.split(slst[0], "\t")))
            return 0;
        slst2=(String[])StdLang.sliceArray(slst, 1);

        IDepEnumerator13 enumer=glist.objectEnumerator();
        i=0;
        TContinent ctinent;
        while (enumer.hasNext()){
            ctinent=enumer.nextObject();
            // Translation rows are matched to continents by position, so the file's order must
            // match the load order in glist.
            fields= StdLang.split(slst2[i], "\t");
            ctinent.name = fields[transstring].trim();
            // The short name is the first 6 characters of the translated name, upper-cased.
            ctinent.tla	= StdLang.slice(ctinent.name, 0, 6).toUpperCase();
            Various.applog(ctinent.name + "::" + ctinent.tla);
            // Continentality takes the short name
            ctinent.continentality = ctinent.tla;

            i++;
        }

        return 0;
    }//loadNames()

    static public TContinent selectById(int id)
    {
        if  (glist == null)
            return null;
        IDepEnumerator13 enumer=glist.objectEnumerator();
        TContinent continent;
        while (enumer.hasNext()){
            continent=enumer.nextObject();
            if  (continent.id == id)
                return continent;
        }
        return null;
    }//selectById()

    public final TContinent init() {
        if  (glist == null)
            glist	= new ArrayList18().init();
        glist.addLast36(this);
        return this;
    }

    @Override
    public final int compare8(Object o) {
        if  (o == this)
            return 0;
        // Sort key 2 compares the other continent's name against this one's tla, and sort key 11
        // compares strength. Ties, and any other key, fall back to id order.
        if  (sortby == 2) {
            if (((TContinent)StdLang.as(TContinent.class, o)).name.compareTo(tla) < 0)
                return 1;
            else if (((TContinent)StdLang.as(TContinent.class, o)).name.compareTo(tla) > 0)
                return -1;
        } else if  (sortby == 11) {
            if (((TContinent)StdLang.as(TContinent.class, o)).strength < strength)
                return 1;
            else if (((TContinent)StdLang.as(TContinent.class, o)).strength > strength)
                return -1;
        }
        if  (id > ((TContinent)StdLang.as(TContinent.class, o)).id)
            return 1;
        else if  (id < ((TContinent)StdLang.as(TContinent.class, o)).id)
            return -1;
        else
            return 0;
    }

    public final boolean hasNations()
    {
        IDepEnumerator10 enumer=TNation.glist.objectEnumerator();
        while (enumer.hasNext()){
            if (enumer.nextObject().continent == id)
                return true;
        }
        return false;
    }//hasNations()
};
