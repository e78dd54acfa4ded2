package uk.seltedor.newstarcricket;

/**
 * A singleton doodad that keeps a text gel showing a string the game supplies (a player's name,
 * his club, the name being typed). p_Command is the script keyword it answers to; p_GetText2
 * gives the current string, written into the gel each time the gel is drawn. Making one registers
 * it under its keyword (each class's m_sing and m__pool are made at start-up).
 */
abstract class c_GetString extends c_SingletonDoodad{
	public c_GetString(){
	}
	public final c_GetString m_GetString_new(){
		super.m_SingletonDoodad_new();
		// p_Command is called during this init, so subclasses must answer it without state set
		// later.
		bb_parsable_framework.g_LangPair.p_Set14(p_Command(),this,"");
		return this;
	}
	public abstract String p_Command();
	public abstract String p_GetText2();
	@Override
	public int p_Update2(c_Gel t_ge){
		c_GelText t_text=bb_std_lang.as(c_GelText.class,t_ge);
		// Gels that are not text gels are left unchanged.
		if(t_text!=null){
			t_text.p_SetText(p_GetText2());
		}
		return 0;
	}
}
