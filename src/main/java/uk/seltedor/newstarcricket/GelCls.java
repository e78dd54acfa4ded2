/*
 * Queues a clear packet carrying a colour while the gel is visible. The colour comes from an
 * optional expression, or from fixed values when there is none.
 */
package uk.seltedor.newstarcricket;

class c_GelCls extends c_Gel {

	static c_GelCls m__pool;

	c_Expression m_colexp=null;
	
	final public c_GelCls m_GelCls_new() {
		super.m_Gel_new();
		return this;
	}
	

	@Override public final c_Instantiatable p__Fact() { return new c_GelCls().m_GelCls_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }

	@Override public final int p_Draw() {
		// Depth is pushed and popped around the whole draw, even when flag bit 1 hides the gel, so
		// the strata stack stays balanced.
		c_GStrata.m_current.p_PushLayerDepth( this.m_layer, this.m_depth );
		c_Doodad.m_PreDrawUpdate(this);
		if ((this.m_flags&1)==0) {
			final c_ClsPacket pkt=c_RenderPool22.m_AllocateAndQueue();
			if (this.m_colexp!=null) {
				pkt.m_col.p_Clone4(this.m_colexp.p_AsColour());
			} else
				pkt.m_col.p_Set21(0,0,0,1,0,0,0,0);
		}
		c_GStrata.m_current.p_PopLayerDepth();
		return 0;
	}
	
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelCls instMN=bb_std_lang.as(c_GelCls.class, this.m_instance);
		instMN.m_colexp=this.m_colexp;
		// The expression is shared with the instance, so it is prepared once through its own call
		// rather than copied.
		if (this.m_colexp!=null)
			this.m_colexp.p_InstantiateOnce();
		return 0;
	}

	
	@Override public final int p_ResolveLinks() {
		super.p_ResolveLinks();
		this.m_colexp=c_Instance43.m_Of(this.m_colexp);
		return 0;
	}
	
	@Override public final int p_Shelve() {
		super.p_Shelve();
		if (m_colexp!=null)
			m_colexp.p_Shelve();
		return 0;
	}

}
