/*
 * Render packet that applies a skin and gradient map to a model buffer when drawn.
 */
package uk.seltedor.newstarcricket;

class c_ApplySkinAndGradientPacket extends c_RenderPacket{
	c_GImage m_skin;
	c_ModelBuffer m_buffer;
	c_GradientMap m_gradient;
	public c_ApplySkinAndGradientPacket() {
		super();
		this.m_skin = null;
		this.m_buffer = null;
		this.m_gradient = null;
	}
	public final c_ApplySkinAndGradientPacket m_ApplySkinAndGradientPacket_new() {
		super.m_RenderPacket_new();
		return this;
	}
	@Override
	public final int p_Draw() {
		this.m_buffer.p_ApplySkin(this.m_skin,this.m_gradient);
		// Skin and gradient are cleared after use, but the buffer reference is kept.
		this.m_skin = null;
		this.m_gradient = null;
		return 0;
	}
	static c_ApplySkinAndGradientPacket m_pool;
}
