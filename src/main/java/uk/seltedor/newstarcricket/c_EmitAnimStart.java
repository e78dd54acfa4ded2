/*
 * Doodad that sets an animation instance's frame from c_GelEmitter's animation start value. Parse
 * appends a pooled copy, carrying the current language flags plus bit 2, to the current doodad gel
 * and moves the parser to the next line. ResolveLinks captures the frame, and Update2 writes it
 * onto the gel.
 */
package uk.seltedor.newstarcricket;

class c_EmitAnimStart extends c_Doodad {
	static c_EmitAnimStart m__pool;
	float m_frame;
	public c_EmitAnimStart() {
		super();
		m_frame = 0.0f;
	}
	public final c_EmitAnimStart m_EmitAnimStart_new() {
		super.m_Doodad_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EmitAnimStart.m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EmitAnimStart().m_EmitAnimStart_new();
	}
	public final int p_Parse(String word) {
			c_EmitAnimStart e = c_Instance57.m_Allocate();
			e.m_flags = c_Language.m_Flags;
			e.m_flags |= 2;
			c_Doodad.m_gelForDoodads().p_AppendDoodad(e);
			c_ParseBuffer.m_NextLine();
			return 0;
	}
	public final int p_ResolveLinks() {
		// The frame is read before the base resolve runs.
		m_frame = c_GelEmitter.m_AnimStart;
		super.p_ResolveLinks();
		return 0;
	}
	public final int p_Update2(final c_Gel ge) {

		// Update2 expects its gel to be a c_GelAnimInstance.
		bb_std_lang.as(c_GelAnimInstance.class,ge).m_frame = m_frame;
		return 0;

	}
}
