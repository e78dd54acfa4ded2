/*
 * Expression exposing only the alpha channel of a c_TweakValueColour as a float. Writes set alpha
 * from the source expression's float value and leave the colour channels untouched.
 */
package uk.seltedor.newstarcricket;

class c_EX_ColourTweakA extends c_EX_Tweak
{
	public final c_EX_ColourTweakA m_EX_ColourTweakA_new(c_TweakValueColour t_tvc) {
		super.m_EX_Tweak_new();
		m_tvc = t_tvc;
		return this;
	}
	public final c_EX_ColourTweakA m_EX_ColourTweakA_new2() {
		super.m_EX_Tweak_new();
		return this;
	}
	static c_EX_ColourTweakA m__pool;
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	c_TweakValueColour m_tvc = null;
	@Override public final float p_AsFloat() {
		return m_tvc.m_col.m_a;
	}
	@Override public final String p_AsString() {
		return "" + String.valueOf(m_tvc.m_col.m_a);
	}
	@Override public final int p_Set15(c_Expression t_from) {
		m_tvc.m_col.m_a = t_from.p_AsFloat();
		return 0;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_EX_ColourTweakA().m_EX_ColourTweakA_new2();
	}
}
