/*
 * Exposes the red channel of the colour inside a tweak value as an expression. Reads return it as
 * a float or as text, and p_Set15 writes an expression's float value back into that channel.
 */
package uk.seltedor.newstarcricket;

class c_EX_ColourTweakR extends c_EX_Tweak
{
	static c_EX_ColourTweakR m__pool;
	c_TweakValueColour m_tvc = null;

	public final c_EX_ColourTweakR m_EX_ColourTweakR_new( c_TweakValueColour p_tvc )
	{
		super.m_EX_Tweak_new();
		this.m_tvc = p_tvc;
		return this;
	}

	/**
	 * p__Fact builds instances through this form, which leaves m_tvc null until a colour tweak
	 * value is assigned.
	 */
	public final c_EX_ColourTweakR m_EX_ColourTweakR_new2()
	{
		super.m_EX_Tweak_new();
		return this;
	}

	@Override
	public final float p_AsFloat()
	{
		return this.m_tvc.m_col.m_r;
	}

	@Override
	public final String p_AsString()
	{
		return "" + String.valueOf( this.m_tvc.m_col.m_r );
	}

	@Override
	public final int p_Set15( c_Expression e )
	{
		this.m_tvc.m_col.m_r = e.p_AsFloat();
		return 0;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_ColourTweakR().m_EX_ColourTweakR_new2();
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
}
