/*
 * Loads stadium rows from the tab-separated Stadiums.txt in the current database folder into the
 * shared list m_glist. It then builds m_idlist, an array that maps each stadium id straight to its
 * record. m_LoadData clears earlier rows and the id maximum first, so a reload replaces the data
 * rather than appending to it.
 */
package uk.seltedor.newstarcricket;

class c_TStadium{
	int m_id;

	String m_name;

	String m_city;

	int m_nationid;

	int m_capacity;

	float m_lat;

	float m_long;
	public c_TStadium (){
		this.m_id = 0;
		this.m_name = "";
		this.m_city = "";
		this.m_nationid = 0;
		this.m_capacity = 0;
		this.m_lat = 0f;
		this.m_long = 0f;
	}

	static int m_maxId=0;

	static c_TStadium[] m_idlist;
	static c_ArrayList19 m_glist;

	/**
	 * Creates the shared list on first use so that m_CreateStadium has somewhere to add rows.
	 */
	public final c_TStadium m_TStadium_new(){
		if(!((m_glist)!=null)){
			m_glist=new c_ArrayList19().m_ArrayList_new();
		}
		return this;
	}

	public static int m_CreateStadium(String[] t_data){
		// A row whose name column is blank is skipped entirely.
		if(t_data[1].trim().length()==0){
			return 0;
		}
		c_TStadium t_stad=new c_TStadium().m_TStadium_new();
		t_stad.m_id=(int)c_MathUtils.m_EvalFloat2(t_data[0].trim(),0);
		t_stad.m_name=t_data[1];
		t_stad.m_city=t_data[2];
		t_stad.m_nationid=(int)c_MathUtils.m_EvalFloat2(t_data[3].trim(),0);
		t_stad.m_capacity=(int)c_MathUtils.m_EvalFloat2(t_data[4].trim(),0);
		t_stad.m_lat=c_MathUtils.m_EvalFloat2(t_data[5].trim(),0);
		t_stad.m_long=c_MathUtils.m_EvalFloat2(t_data[6].trim(),0);
		// Tracks the highest id so that m_idlist can be sized.
		if(t_stad.m_id>c_TStadium.m_maxId){
			c_TStadium.m_maxId=t_stad.m_id;
		}
		c_TStadium.m_glist.p_Add34(t_stad);
		return 0;
	}

	public static int m_LoadData(){
		bb_std_lang.print("LOADING STADIUM DATA.");
		bb_various.g_Applog("TStadium.LoadData:" + GameGlobals.g_gDatabaseFolder);

		if (m_glist != null)
			m_glist.p_Clear();
		m_maxId = 0;
		String t_fileData = bb_app.g_LoadString("MyData/" + GameGlobals.g_gDatabaseFolder + "/Stadiums.txt");
		String[] t_lines = bb_std_lang.split(t_fileData, "\n");
		// skip the header line
		t_lines =(String[])bb_std_lang.sliceArray(t_lines,1);
		for (String t_line : t_lines) {
			// Reading stops at the first line containing "//", so any later lines are ignored.
			if(t_line.indexOf("//")!=-1){
				break;
				}
			String[] t_data = bb_std_lang.split(t_line, "\t");
			c_TStadium.m_CreateStadium(t_data);
		}
		bb_various.g_Applog("Loaded " + String.valueOf(m_glist.p_Size()) + " stadiums");
		// The length is m_maxId+1 so that the highest id is a valid index; ids 1 to 40 give 41
		// slots, with slot 0 and any unused ids left null.
		m_idlist = new c_TStadium[m_maxId+1];
		c_IDepEnumerator14 t_olist = m_glist.p_ObjectEnumerator();
		while (t_olist.p_HasNext()) {
			c_TStadium t_stad = t_olist.p_NextObject();
			m_idlist[t_stad.m_id] = t_stad;
		}
		return 0;
	}



}
