/*
 * Wraps a tweakable string value so that expressions can read it, compare it and assign it. Text
 * output goes through the value's output form, while the colour, number and comparison conversions
 * use the raw stored value.
 */
package uk.seltedor.newstarcricket;

class c_EX_StringTweak extends c_EX_Tweak{
	c_TweakValueString m_tvs=null;
	static c_EX_StringTweak m__pool;
	public final c_EX_StringTweak m_EX_StringTweak_new(c_TweakValueString t_t){
		super.m_EX_Tweak_new();
		m_tvs=t_t;
		return this;
	}
	public final c_EX_StringTweak m_EX_StringTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_StringTweak().m_EX_StringTweak_new2());
	}
	public final float p_Compare7(c_Expression t_with){
		return (float)(m_tvs.m_value.compareTo(t_with.p_AsString()));
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Expression p_Evaluate(){
		// Snapshots the current output text into a new constant string expression, so later
		// changes to the tweak do not affect the result.
		return ((c_EX_String)(new c_EX_String().m_EX_String_new(m_tvs.p_OutputString())));
	}
	public final String p_AsString(){
		return m_tvs.p_OutputString();
	}
	public final c_GColour p_AsColour(){
		return ((c_GColour)(new c_GColour().m_GColour_new(m_tvs.m_value)));
	}
	public final float p_AsFloat(){
		// Parses the raw stored value with bb_numberparser.g_TryStrToFloat.
		return bb_numberparser.g_TryStrToFloat(m_tvs.m_value);
	}
	public final int p_Set15(c_Expression t_from){
		// Stores the string form of any source expression, so a numeric source is kept as its
		// text.
		m_tvs.m_value=t_from.p_AsString();
		return 0;
	}
}
