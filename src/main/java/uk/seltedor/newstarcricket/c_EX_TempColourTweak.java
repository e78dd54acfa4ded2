package uk.seltedor.newstarcricket;

//Instances of this class are created into a pool (and the same instance re-used in a half-baked format as a temporary token whilst parsing
class c_EX_TempColourTweak extends c_Expression{
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new(c_TweakValueColour tvc) {
		super.m_Expression_new();
		m_tvc=tvc;
		return this;
	}
	c_TweakValueColour m_tvc=null;
	public final c_EX_TempColourTweak m_EX_TempColourTweak_new2() {
		super.m_Expression_new();
		return this;
	}
	@Override
	public final c_GColour p_AsColour() {
		// Returns the tweak's live colour object, not a copy, so callers see and can change the
		// tweak's current value.
		return m_tvc.m_col;
	}
	@Override
	public final String p_AsString() {
		return m_tvc.m_col.p_ToString2();
	}
	@Override
	public final c_Expression p_Evaluate() {
		// Evaluating snapshots the tweak colour into a plain colour expression; the constructor
		// decides whether it copies.
		return new c_EX_Colour().m_EX_Colour_new(m_tvc.m_col);
	}
	@Override
	public final int p_Set15(c_Expression content) {
		// Writes into the tweak's existing colour object in place, so every holder of that tweak
		// sees the new value.
		m_tvc.m_col.p_Clone4(content.p_AsColour());
		return 0;
	}
	//Clears down and returns a c_Expression that represents this token.  (Will convert TempExp etc. into the real class)
	@Override
	public final c_Expression p_Retain() {
		// The tweak reference is read after shelving; this relies on shelving leaving m_tvf
		// intact.
		p_Shelve();
		return new c_EX_ColourTweak().m_EX_ColourTweak_new(m_tvc);
	}
	static c_EX_TempColourTweak m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempColourTweak().m_EX_TempColourTweak_new2();
	}
}
