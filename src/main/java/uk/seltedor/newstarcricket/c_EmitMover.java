/*
 * Mover doodad whose velocity, acceleration and drag come from c_GelEmitter's static values. Parse
 * appends a pooled copy with the current language flags to the current doodad gel and advances the
 * parser one line.
 */
package uk.seltedor.newstarcricket;

class c_EmitMover extends c_Mover {
	static c_EmitMover m__pool;
	public c_EmitMover() {
		super();
	}
	public final c_EmitMover m_EmitMover_new() {
		super.m_Mover_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EmitMover.m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EmitMover().m_EmitMover_new();
	}
	public final int p_Parse(String word) {
			c_EmitMover m = c_Instance54.m_Allocate();
			m.m_flags = c_Language.m_Flags;
			c_Doodad.m_gelForDoodads().p_AppendDoodad(m);
			c_ParseBuffer.m_NextLine();
			return 0;
	}
	public final int p_ResolveLinks() {
		// Values are copied once per resolve, so later changes to the emitter only affect movers
		// resolved afterwards.
		m_xVel = c_GelEmitter.m_XVel;
		m_yVel = c_GelEmitter.m_YVel;
		m_drag = c_GelEmitter.m_Drag;
		m_xAcc = c_GelEmitter.m_XAcc;
		m_yAcc = c_GelEmitter.m_YAcc;
		super.p_ResolveLinks();
		return 0;
	}
}
