/*
 * Holds an animation's length, loop start and type, which c_GelAnimInstance reads to pick frames,
 * and draws its children in order.
 */
package uk.seltedor.newstarcricket;

class c_GelAnimation extends c_Gel {

	float m_length = 0;
	float m_loopstart = 0;
	int m_type = 0;
	
	static c_GelAnimation m__pool;

	final public c_GelAnimation m_GelAnimation_new() {
		super.m_Gel_new();
		return this;
	}
	
	
	@Override public final c_Instantiatable p__Fact() { return new c_GelAnimation().m_GelAnimation_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }
	
	
	@Override public final int p_Draw() {
		// Each child starts from the transform saved here, so one child's changes to the shared
		// stack don't reach its siblings.
		final c_GMatrix trstk=c_Gel.m_transtack;
		c_InstantiatableNode c=this.m_child;
		
		// children form a ring of siblings; stop when back at the first child
		while (c!=null) {
			c_Gel.m_transtack=trstk;
			c.p_Draw();
			c=c.m_rsib;
			if (c==this.m_child)
				break;
		}
		return 0;
	}
	
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelAnimation instMN=bb_std_lang.as(c_GelAnimation.class, this.m_instance);
		instMN.m_length=this.m_length;
		instMN.m_type=this.m_type;
		instMN.m_loopstart=this.m_loopstart;
		return 0;
	}
	
	/**
	 * Only the loop start is reset; length and type keep their values.
	 */
	@Override public final int p_Shelve() {
		this.m_loopstart=0;
		super.p_Shelve();
		return 0;
	}
}
