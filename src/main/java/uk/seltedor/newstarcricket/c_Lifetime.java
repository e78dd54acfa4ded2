/*
 * A doodad that gives its gel a fixed lifespan in game milliseconds. It tracks how far through
 * that span it is and queues the gel for shelving once the span has passed.
 */
package uk.seltedor.newstarcricket;

class c_Lifetime extends c_Doodad {
	int m_duration = 0;
	int m_expireAt = 0;
	float m_fraction = .0f;
	public final c_Lifetime m_Lifetime_new() {
		super.m_Doodad_new();
		return this;
	}

	static c_Lifetime m__pool;
	@Override
	public c_Instantiatable p__Pool(){ return m__pool; }
	@Override
	public c_Instantiatable p__Fact(){ return new c_Lifetime().m_Lifetime_new(); }

	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_Lifetime t_icast = bb_std_lang.as( c_Lifetime.class,m_instance );
		t_icast.m_duration = m_duration;
		// Each imprinted copy restarts its clock from the current game time rather than inheriting
		// the template's expiry.
		t_icast.m_expireAt = bb_timers.g_gameMS+m_duration;
		return 0;
	}

	@Override
	public int p_Parse( String t_word ) {
		c_Phrase.m_ParseFromBuffer( null,0 );
		final c_Lifetime t_obj = c_Instance49.m_Allocate();
		t_obj.m_flags = c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad( t_obj );
		c_Phrase t_p = c_Phrase.m_parsed;
		t_p = t_p.p_PopTupleContents();
		// The script gives seconds, so 1.5 becomes a duration of 1500 ms.
		t_obj.m_duration = ((int)(t_p.p_PopFloat( .0f )*1000.0f));
		t_obj.m_expireAt = bb_timers.g_gameMS+t_obj.m_duration;
		t_obj.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}

	@Override
	public final int p_Update2( c_Gel t_ge ) {
		// With a 1000 ms duration and 250 ms left, the fraction is 1 - 250/1000 = 0.75, rising
		// from 0 to 1 over the lifespan.
		m_fraction = 1.0f-(float)(m_expireAt-bb_timers.g_gameMS)/(float)(m_duration);
		if( bb_timers.g_gameMS>m_expireAt ) {
			t_ge.p_EnterShelfQueue();
		}
		return 0;
	}
}
