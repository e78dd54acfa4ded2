/*
 * Renders a tiled area as a crowd by copying the baked position, size, tiling fields and crowd
 * size into a queued packet.
 */
package uk.seltedor.newstarcricket;

class c_GelCrowd extends c_GelDrawTiled {

	static c_GelCrowd m__pool;
	

	/**
	 * Crowd size, copied to each packet and each instance, and set back to 1 on shelving.
	 */
	int m_size=1;
	
	public final c_GelCrowd m_GelCrowd_new() {
		super.m_GelDrawTiled_new();
		return this;
	}
	

	@Override public final c_Instantiatable p__Fact() { return new c_GelCrowd().m_GelCrowd_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }

	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelCrowd instMN=bb_std_lang.as(c_GelCrowd.class, this.m_instance);
		instMN.m_size=this.m_size;
		return 0;
	}
	
	@Override public final int p_Render() {
		final c_CrowdPacket pkt=c_RenderPool23.m_AllocateAndQueue();
		// Only the x and y of the baked transform reach the packet; its scale terms are not
		// passed.
		pkt.m_leftx=this.m_bakedTrans.m_x;
		pkt.m_topy=this.m_bakedTrans.m_y;
		pkt.m_w=this.m_w;
		pkt.m_h=this.m_h;
		pkt.m_sx=this.m_sx;
		pkt.m_sy=this.m_sy;
		pkt.m_tx=this.m_tx;
		pkt.m_ty=this.m_ty;
		pkt.m_hx=this.m_hx;
		pkt.m_hy=this.m_hy;
		pkt.m_size=this.m_size;
		return 0;
	}
	

	@Override public final int p_Shelve() {
		super.p_Shelve();
		this.m_size=1;
		return 0;
	}
}
