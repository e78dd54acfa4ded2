/*
 * Draws an image in a rectangle. m_Create allocates an element and sizes it from the image.
 * Rendering passes the baked transform, size, handle, top colour and both blend modes to the
 * image, which builds the packet. Both modes are packed into one int, the setters change either
 * half, and shelving restores the default.
 */
package uk.seltedor.newstarcricket;

class c_GelDraw extends c_GelRect {

	static c_GelDraw m__pool;
	
	
	// source blend mode in the low 16 bits, destination blend mode in the high 16 bits
	int m_blend = 50528257;

	c_GImage m_source = null;

	public static c_GelDraw m_Create( c_GImage source,float x,float y,float width,float height,String ref ) {
		c_GelDraw newElement = c_Instance14.m_Allocate();
		
		// a zero size takes the image's default size, keeping its aspect ratio
		if (width==0 && height==0) {
			width = source.p_DefaultWidth();
			height = source.p_DefaultHeight();
		} else if (width==0) {
			// Example: an image with a default size of 64 by 32 and a height of 16 gives a width
			// of 64*16/32 = 32.
			width = source.p_DefaultWidth() * height/source.p_DefaultHeight();
		} else if (height==0) {
			height = source.p_DefaultHeight() * width/source.p_DefaultWidth();
		}
		newElement.m_source = source;
		
		newElement.m_trans.m_x = x;
		newElement.m_trans.m_y = y;
		newElement.m_w = width;
		newElement.m_h = height;
		
		// The ref string is stored only as its hash.
		newElement.m_ref = bb_gel.g_HashRef( ref );
		newElement.m_parent=null;
		
		return newElement;
	}

	public final c_GelDraw m_GelDraw_new() {
		super.m_GelRect_new();
		return this;
	}
	

	@Override public c_Instantiatable p__Fact() { return new c_GelDraw().m_GelDraw_new(); }
	@Override public c_Instantiatable p__Pool() { return m__pool; }
	
	
	@Override public int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelDraw instMN=bb_std_lang.as(c_GelDraw.class, this.m_instance);
		instMN.m_source = this.m_source;
		instMN.m_blend = this.m_blend;
		return 0;
	}
	
	@Override public int p_Render() {
		// Unpacking example: p_SetBlendModes(2, 5) stores 2 + (5 << 16) = 327682, which splits
		// back into 2 and 5 here.
		this.m_source.p_CreateRenderPacket( this.m_bakedTrans, this.m_w, this.m_h, this.m_hx, this.m_hy, c_Gel.m_colstack.p_Top(), this.m_blend & 0xffff, this.m_blend >> 16 );
		return 0;
	}
	
	public final int p_SetBlendModes(int src, int dest) {
		// Each mode must fit in 16 bits, or the source spills into the destination half.
		this.m_blend = src + ( dest << 16 );
		return 0;
	}
	
	public final int p_SetDestBlend( int dest ) {
		// Keeps the low half, the source, and replaces only the destination.
		this.m_blend = ( this.m_blend & 0xffff ) + ( dest << 16 );
		return 0;
	}
	
	public final int p_SetSrcBlend( int src ) {
		// Clears only the low half before adding the new source, so the destination is kept.
		this.m_blend = (this.m_blend & ~0xffff) + src;
		return 0;
	}

	@Override public int p_Shelve() {
		super.p_Shelve();
		this.m_source=null;
		this.m_blend=50528257;
		return 0;
	}
	
	@Override public final int p_StateRequirements(int[] state) {
		// Without a source, -1 is returned instead of the image's own result.
		if (this.m_source!=null)
			return this.m_source.p_StateRequirements(state);
		else
			return -1;
	}
}
