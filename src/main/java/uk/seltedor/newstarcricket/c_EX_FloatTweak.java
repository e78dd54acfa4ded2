/*
 * Exposes a float tweak as an expression. Reads return the tweak's processed p_Output, while both
 * setters write its raw m_value, so a read after a write can differ from the value written. Pooled
 * copies are built by the parameterless constructor.
 */
package uk.seltedor.newstarcricket;

class c_EX_FloatTweak extends c_EX_Tweak{
	static c_EX_FloatTweak m__pool;
	c_TweakValueFloat m_tvf=null;
	public final c_EX_FloatTweak m_EX_FloatTweak_new( c_TweakValueFloat t_t ){
		super.m_EX_Tweak_new();
		m_tvf=t_t;
		return this;
	}
	/**
	 * Leaves m_tvf null, so it has to be set before any read or write.
	 */
	public final c_EX_FloatTweak m_EX_FloatTweak_new2(){
		super.m_EX_Tweak_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_FloatTweak().m_EX_FloatTweak_new2();
	}
	/**
	 * Truncates toward zero before the test: 0.7 reads false and -1.2 reads true.
	 */
	public final boolean p_AsBool(){
		return (int)p_AsFloat()!=0;
	}
	public final float p_AsFloat(){
		return m_tvf.p_Output();
	}
	public final String p_AsString(){
		return bb_stringutils.g_StringIntOrFloat(m_tvf.p_Output());
	}
	public final int p_Set15( c_Expression t_from ){
		m_tvf.m_value=t_from.p_AsFloat();
		return 0;
	}
	public final int p_Set16( float t_f ){
		m_tvf.m_value=t_f;
		return 0;
	}
}
