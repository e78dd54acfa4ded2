package uk.seltedor.newstarcricket;

/**
 * Draws a Spine attachment with an atlas image, queued as a render packet in the space of the
 * spine gel being drawn. Colour channels are 0..255 and alpha 0..1, as the gel passes them.
 */
class c_SpineGImageRenderObject implements c_SpineRenderObject{
	/**
	 * Static, so every render object shares one colour: the values set just before a draw are the
	 * ones that draw uses.
	 */
	static c_GColour m_localColour;
	/**
	 * This is a shared scratch matrix that each p_Draw4 call rewrites.
	 */
	static c_GMatrix m_bakedTrans;
	c_GImage m_image=null;
	public final c_SpineGImageRenderObject m_SpineGImageRenderObject_new(c_GImage t_image){
		m_image=t_image;
		return this;
	}
	public final int p_width(){
		// The cast truncates, so a default width of 31.7 gives 31.
		return (int)(m_image.p_DefaultWidth());
	}
	public final int p_height(){
		return (int)(m_image.p_DefaultHeight());
	}
	public final void p_StateRequirements(int[] t_buf){
		m_image.p_StateRequirements(t_buf);
	}
	public final void p_SetColourAndAlpha(float t_r,float t_g,float t_b,float t_a){
		m_localColour.m_r=t_r;
		m_localColour.m_g=t_g;
		m_localColour.m_b=t_b;
		m_localColour.m_a=t_a;
	}
	/**
	 * t_matrix places the image, centred, in the spine's space; the gel's baked transform then
	 * takes it to the screen.
	 */
	public final void p_Draw4(c_GMatrix t_matrix){
		// c_GelSpine.m_currentSpine must be set before any draw, or this line throws
		// NullPointerException.
		m_bakedTrans.p_Concat(c_GelSpine.m_currentSpine.m_bakedTrans,t_matrix);
		m_image.p_CreateSpineRenderPacket(m_bakedTrans,m_localColour);
	}
	/**
	 * Mesh triangles: the spinary files read by this build hold region and bounding-box
	 * attachments only, so no mesh reaches here and nothing is queued.
	 */
	public final void p_Draw3(float[] t_vertices){
	}
	/**
	 * Triangles are ignored as well, and nothing is queued.
	 */
	public final void p_Draw5(float t_x0,float t_y0,float t_x1,float t_y1,float t_x2,float t_y2){
	}
}
