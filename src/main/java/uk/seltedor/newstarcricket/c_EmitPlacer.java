/*
 * Doodad that shifts each gel it updates by a stored offset and rotates it by a stored angle.
 * Parsing allocates one from c_Instance53, sets the language flags plus bit 2, attaches it to the
 * current doodad gel and moves to the next line.
 */
package uk.seltedor.newstarcricket;

class c_EmitPlacer extends c_Doodad
{
	static c_EmitPlacer m__pool;
	public c_EmitPlacer()
	{
	}
	public final c_EmitPlacer m_EmitPlacer_new()
	{
		super.m_Doodad_new();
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
		return new c_EmitPlacer().m_EmitPlacer_new();
	}
	float x=0.0f, y=0.0f, angle=0.0f;
	@Override
	public final int p_Parse(String fname)
	{
		// The allocated instance, not this factory object, receives the flags and joins the gel.
		c_EmitPlacer t = c_Instance53.m_Allocate();
		t.m_flags = c_Language.m_Flags | 2;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t);
		c_ParseBuffer.m_NextLine();
		return 0;
	}
	@Override
	public final int p_ResolveLinks()
	{
		// The offset and angle are taken from c_GelEmitter's static values before the base resolve
		// runs.
		x = c_GelEmitter.m_XStart;
		y = c_GelEmitter.m_YStart;
		angle = c_GelEmitter.m_Angle;
		super.p_ResolveLinks();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel ge)
	{
		ge.m_trans.m_x += x;
		ge.m_trans.m_y += y;
		ge.m_trans.p_Rotate(angle);
		return 0;
	}
}
