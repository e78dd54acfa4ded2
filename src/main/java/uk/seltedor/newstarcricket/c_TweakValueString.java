/*
 * Holds an editable text tweak value. The first constructor registers the value in a named
 * category, and the second leaves registration to the caller. p_SetFrom converts other tweak kinds
 * into text, and p_SaveString writes the value out unless it contains a semicolon. p_Show needs
 * m_Setup to have built the "STRV" template first.
 */
package uk.seltedor.newstarcricket;

class c_TweakValueString extends c_TweakValue{
	String m_value="";
	public final c_TweakValueString m_TweakValueString_new(String t_cat,String t_ref){
		super.m_TweakValue_new();
		// Registers this value under t_ref in the category, which is fetched or created first, and
		// marks it as preallocated.
		c_Tweaks.m_GetOrAddCategory(t_cat).m_tweaks.p_Add7(t_ref,this);
		m_preallocated=true;
		return this;
	}
	public final c_TweakValueString m_TweakValueString_new2(){
		super.m_TweakValue_new();
		return this;
	}
	static c_GGadget m_panelTemplate;
	public static int m_Setup(c_GScreen t_scrn){
		m_panelTemplate=c_GGadget.m_CreateDurable(t_scrn,"STRV",0,0);
		return 0;
	}
	public static c_TweakValueString m_Set(String t_cat,String t_ref,String t_val){
		bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get2(t_cat,t_ref)).m_value=t_val;
		// The new value is set on the registered tweak, and the method then returns null.
		return null;
	}
	public static c_TweakValueString m_Get(String t_cat,String t_name){
		return bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get2(t_cat,t_name));
	}
	public static c_TweakValueString m_Get2(c_TweakCategory t_tc,String t_name){
		return bb_std_lang.as(c_TweakValueString.class,c_Tweaks.m_Get(t_tc,t_name));
	}
	public String p_OutputString(){
		return m_value;
	}
	@Override
	public final c_GGadget p_Show(){
		if(!((m_display)!=null)){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		m_display.p_SetElementText(5,m_value);
		m_display.p_SetElementText(3,m_displayName);
		return m_display;
	}
	@Override
	public final boolean p_OnTap(boolean t_held){
		boolean t_acted=super.p_OnTap(t_held);
		return t_acted;
	}
	@Override
	public final String p_SaveString(){
		// A value containing ';' produces an empty save line, so that value is not written.
		if((m_value.indexOf(";",0))!=-1){
			return "";
		}
		return "   String:("+m_name+p_VersionString()+","+m_displayName+","+m_value+") TT:"+m_ToolTip;
	}
	@Override
	public final int p_SetFrom(c_TweakValue t_tv){
		c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_tv);
		if((t_tvs)!=null){
			m_value=t_tvs.m_value;
			return 0;
		}
		c_TweakValueFloat t_tvf=bb_std_lang.as(c_TweakValueFloat.class,t_tv);
		if((t_tvf)!=null){
			m_value=String.valueOf(t_tvf.p_Output());
			return 0;
		}
		c_TweakValueColour t_tvc=bb_std_lang.as(c_TweakValueColour.class,t_tv);
		if((t_tvc)!=null){
			m_value=t_tvc.m_col.p_ToString2();
			return 0;
		}
		c_TweakValueFloatRange t_tvfr=bb_std_lang.as(c_TweakValueFloatRange.class,t_tv);
		if((t_tvfr)!=null){
			// A range becomes "low - high" from its scaled ends at progress 0 and 1. This uses the
			// same separator that c_TweakValueFloatRange.p_SetFrom splits on.
			m_value=String.valueOf(t_tvfr.p_LerpRange2(0.0f))+" - "+String.valueOf(t_tvfr.p_LerpRange2(1.0f));
			return 0;
		}
		// Any other tweak kind gives the text "Undefined".
		m_value="Undefined";
		return 0;
	}
}
