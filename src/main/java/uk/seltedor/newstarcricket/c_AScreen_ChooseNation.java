/*
 * Runs the nation choice screen. Each clone builds League, Continent and Nation combos on itself
 * into shared statics, and p_Shelve releases all three before the base shelve. Play is shown or
 * hidden through a fresh PlayButton lookup on each call.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_ChooseNation extends c_GScreen {
	public static int m_DisablePlay(){
		c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Hide();
		return 0;
	}
	public static int m_EnablePlay(){
		c_GGadget.m_CreateDisposable3("PlayButton",0,0).p_Show();
		return 0;
	}
	public final c_AScreen_ChooseNation m_AScreen_ChooseNation_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_ChooseNation().m_AScreen_ChooseNation_new();
	}
	public static int m_SetUp(c_GScreen scr){
		m_LeagueCombo=new c_ACombo().m_ACombo_new(scr,"League");
		m_ContinentCombo=new c_ACombo().m_ACombo_new(scr,"Continent");
		m_NationCombo=new c_ACombo().m_ACombo_new(scr,"Nation");
		return 0;
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_ChooseNation scr;
		c_Instantiatable cloned;
		c_AScreen_ChooseNation screen;
		cloned=super.p_Clone();
		scr=(c_AScreen_ChooseNation)bb_std_lang.as(c_AScreen_ChooseNation.class,cloned);
		screen=scr;
		m_SetUp(screen);
		return scr;
	}
	@Override
	public final int p_Shelve(){
		// Needs m_SetUp from a clone to have filled these statics; otherwise they are still null.
		m_ContinentCombo.p_Release();
		m_LeagueCombo.p_Release();
		m_NationCombo.p_Release();
		super.p_Shelve();
		return 0;
	}
	static c_ACombo m_ContinentCombo;
	static c_AScreen_ChooseNation m__pool;
	static c_ACombo m_LeagueCombo;
	static c_ACombo m_NationCombo;
}
