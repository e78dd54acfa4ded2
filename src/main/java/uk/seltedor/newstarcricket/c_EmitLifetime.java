/*
 * Lifetime doodad whose duration comes from c_GelEmitter's particle lifetime when links resolve.
 * Parse appends a pooled copy with the current language flags to the current doodad gel and skips
 * to the next line.
 */
package uk.seltedor.newstarcricket;

class c_EmitLifetime extends c_Lifetime {
	static c_EmitLifetime m__pool;
	public c_EmitLifetime() {
		super();
	}
	public final c_EmitLifetime m_EmitLifetime_new() {
		super.m_Lifetime_new();
		return this;
	}
	public final c_Instantiatable p__Pool() {
		return c_EmitLifetime.m__pool;
	}
	public final c_Instantiatable p__Fact() {
		return new c_EmitLifetime().m_EmitLifetime_new();
	}
	public final int p_ResolveLinks() {
		m_duration = c_GelEmitter.m_ParticleLifetime;
		// Expiry is counted from the game clock at resolve time: at gameMS 10000 with a duration
		// of 1500, it expires at 11500.
		m_expireAt = bb_timers.g_gameMS + m_duration;
		super.p_ResolveLinks();
		return 0;
	}
	public final int p_Parse(String word) {
			c_EmitLifetime l = c_Instance56.m_Allocate();
			l.m_flags = c_Language.m_Flags;
			c_Doodad.m_gelForDoodads().p_AppendDoodad(l);
			c_ParseBuffer.m_NextLine();
			return 0;
	}
}
