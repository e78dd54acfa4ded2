/*
 * Queues a packet that applies a skin image and a gradient map to a model buffer, copying the
 * three references this gel holds. The skin alone decides the state requirements. Instances made
 * from this gel share all three references.
 */
package uk.seltedor.newstarcricket;

class c_GelApplySkinAndGradient extends c_Gel {
	
	c_ModelBuffer m_buffer = null;
	c_GImage m_skin = null;
	c_GradientMap m_gradient = null;

	static c_GelApplySkinAndGradient m__pool;

	final public c_GelApplySkinAndGradient m_GelApplySkinAndGradient_new() {
		super.m_Gel_new();
		return this;
	}
	
	@Override public final int p_Render(){
		c_ApplySkinAndGradientPacket packet = c_RenderPool10.m_AllocateAndQueue();
		packet.m_skin = this.m_skin;
		packet.m_buffer = this.m_buffer;
		packet.m_gradient = this.m_gradient;
		return 0;
	}
	
	@Override public final int p_StateRequirements(int[] state) {
		// With no skin, nothing is added and the state array is left as it is.
		if (this.m_skin!=null)
			this.m_skin.p_StateRequirements(state);
		return 0;
	}
	
	@Override public final c_Instantiatable p__Fact() { return new c_GelApplySkinAndGradient().m_GelApplySkinAndGradient_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }
	
	@Override public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelApplySkinAndGradient instMN=bb_std_lang.as(c_GelApplySkinAndGradient.class, this.m_instance);
		instMN.m_skin=this.m_skin;
		instMN.m_buffer=this.m_buffer;
		instMN.m_gradient=this.m_gradient;
		return 0;
	}
}
