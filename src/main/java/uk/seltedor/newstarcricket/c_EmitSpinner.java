/*
 * Spinner doodad whose spin and angular drag come from c_GelEmitter's static values. These are
 * copied in p_ResolveLinks before the base resolve runs. Parsing allocates one from c_Instance55,
 * attaches it to the current doodad gel and moves to the next line.
 */
package uk.seltedor.newstarcricket;

class c_EmitSpinner extends c_Spinner
{
	static c_EmitSpinner m__pool;
	public c_EmitSpinner()
	{
	}
	public final c_EmitSpinner m_EmitSpinner_new()
	{
		super.m_Spinner_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool()
	{
		return ((c_Instantiatable)m__pool);
	}
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EmitSpinner().m_EmitSpinner_new();
	}
	@Override
	public final int p_Parse(String fname)
	{
		c_EmitSpinner t = c_Instance55.m_Allocate();
		// Only the language flags are set here, without the bit 2 that the placer and sizer add.
		t.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t);
		c_ParseBuffer.m_NextLine();
		return 0;
	}
	@Override
	public final int p_ResolveLinks()
	{
		m_spin = c_GelEmitter.m_Spin;
		m_angularDrag = c_GelEmitter.m_AngularDrag;
		super.p_ResolveLinks();
		return 0;
	}
}
