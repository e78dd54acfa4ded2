package uk.seltedor.newstarcricket;

//Instances of this class are created into a pool (and the same instance re-used in a half-baked format as a temporary token whilst parsing
class c_EX_TempFloatTweak extends c_Expression{
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new(c_TweakValueFloat tvf) {
		super.m_Expression_new();
		m_tvf=tvf;
		return this;
	}
	c_TweakValueFloat m_tvf=null;
	@Override
	public final boolean p_AsBool() {
		// Truncates toward zero, so an output of 0.7 counts as false.
		return (int)p_AsFloat()!=0;
	}
	@Override
	public final float p_AsFloat() {
		// Reads the tweak's output rather than m_value, so writes via p_Set15 are seen only
		// through p_Output.
		return m_tvf.p_Output();
	}
	public final c_EX_TempFloatTweak m_EX_TempFloatTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	@Override
	public final String p_AsString() {
		return String.valueOf(m_tvf.p_Output());
	}
	@Override
	public final int p_Set15(c_Expression content) {
		// Sets the raw value; what p_Output then yields depends on the tweak.
		m_tvf.m_value=content.p_AsFloat();
		return 0;
	}
	//Clears down and returns a c_Expression that represents this token.  (Will convert TempExp etc. into the real class)
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_FloatTweak().m_EX_FloatTweak_new(m_tvf);
	}
	static c_EX_TempFloatTweak m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempFloatTweak().m_EX_TempFloatTweak_new2();
	}
}
