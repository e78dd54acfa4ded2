/*
 * Runs the desired transfer screen. Each clone builds League, Division and Club combos into shared
 * statics, and p_Shelve releases them. The other helpers clear the combos, set the hint text, or
 * show and hide Play by gadget name.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_DesiredTransfer extends c_GScreen {
	static c_ACombo m_ClubCombo;
	static c_ACombo m_DivisionCombo;
	static c_ACombo m_LeagueCombo;
	/**
	 * Empties all three combos but keeps them bound, unlike p_Shelve, which releases them.
	 */
	public static int m_ClearCombos(){
		m_LeagueCombo.p_Clear();
		m_DivisionCombo.p_Clear();
		m_ClubCombo.p_Clear();
		return 0;
	}
	public static int m_SetHint(String txt){
		// Writes to element 0 of HintText.
		c_GGadget.m_CreateDisposable3("HintText",0,0).p_SetElementText(0,txt);
		return 0;
	}
	public static int m_DisablePlay(){
		c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Hide();
		return 0;
	}
	public final c_AScreen_DesiredTransfer m_AScreen_DesiredTransfer_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_DesiredTransfer().m_AScreen_DesiredTransfer_new();
	}
	public static int m_SetUp(c_GScreen scr){
		m_LeagueCombo=new c_ACombo().m_ACombo_new(scr,"League");
		m_DivisionCombo=new c_ACombo().m_ACombo_new(scr,"Division");
		m_ClubCombo=new c_ACombo().m_ACombo_new(scr,"Club");
		return 0;
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_DesiredTransfer scr;
		c_Instantiatable cloned;
		c_AScreen_DesiredTransfer screen;
		cloned=super.p_Clone();
		scr=(c_AScreen_DesiredTransfer)bb_std_lang.as(c_AScreen_DesiredTransfer.class,cloned);
		screen=scr;
		m_SetUp(screen);
		return scr;
	}
	@Override
	public final int p_Shelve(){
		m_LeagueCombo.p_Release();
		m_DivisionCombo.p_Release();
		m_ClubCombo.p_Release();
		super.p_Shelve();
		return 0;
	}
	public static int m_EnablePlay(){
		c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Show();
		return 0;
	}
	static c_AScreen_DesiredTransfer m__pool;
}
