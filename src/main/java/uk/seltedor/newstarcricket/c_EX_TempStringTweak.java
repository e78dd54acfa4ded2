/*
 * Pooled wrapper around a c_TweakValueString that reads and writes the tweak live, so each read
 * reflects its current setting. p_Set15 stores the content's string into it, p_Evaluate snapshots
 * the output into a c_EX_String, and p_Retain hands the same tweak object to a lasting
 * c_EX_StringTweak.
 */
package uk.seltedor.newstarcricket;

class c_EX_TempStringTweak extends c_Expression{
	public final c_EX_TempStringTweak m_EX_TempStringTweak_new(c_TweakValueString tvs) {
		super.m_Expression_new();
		m_tvs=tvs;
		return this;
	}
	c_TweakValueString m_tvs=null;
	public final c_EX_TempStringTweak m_EX_TempStringTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	@Override
	public final c_GColour p_AsColour() {
		return(new c_GColour().m_GColour_new( m_tvs.m_value));
	}
	@Override
	public final float p_AsFloat() {
		// Parses the raw m_value, while p_AsString returns p_OutputString.
		return bb_numberparser.g_TryStrToFloat(m_tvs.m_value);
	}
	@Override
	public final String p_AsString() {
		return m_tvs.p_OutputString();
	}
	@Override
	public final c_Expression p_Evaluate() {
		return new c_EX_String().m_EX_String_new(m_tvs.p_OutputString());
	}
	//Clears down and returns a c_Expression that represents this token.  (Will convert TempExp etc. into the real class)
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_StringTweak().m_EX_StringTweak_new(m_tvs);
	}
	@Override
	public final int p_Set15(c_Expression content) {
		m_tvs.m_value=content.p_AsString();
		return 0;
	}
	static c_EX_TempStringTweak m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempStringTweak().m_EX_TempStringTweak_new2();
	}
}
