/*
 * Draws a source image as slices stretched to a target size. Draw applies the colour, blend and
 * the packet's matrix, then walks the source render data, which holds two fixed-size values
 * followed by 12 values per slice.
 */
package uk.seltedor.newstarcricket;

class c_SlicedImagePacket extends c_RenderPacket
{
	static c_SlicedImagePacket m_pool;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_w=0.0f;
	float m_h=0.0f;
	float m_ix=0.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=0.0f;
	float m_hx=0.0f;
	float m_hy=0.0f;
	c_GColour m_col=new c_GColour().m_GColour_new5();
	c_GImage m_source=null;
	int m_srcblend=0;
	int m_destblend=0;
	
	public final c_SlicedImagePacket m_SlicedImagePacket_new()
	{
		super.m_RenderPacket_new();
		return this;
	}
	
	@Override public int p_Draw()
	{
		p_ScissorAndSheet(false);
		bb_graphics.g_SetColor((m_col.m_r),(m_col.m_g),(m_col.m_b),0);
		bb_graphics.g_SetAlpha(m_col.m_a,0);
		bb_graphics.g_SetBlend2(m_srcblend,m_destblend);
		int t_at=m_source.m_atlas;
		// A volatile atlas is loaded again before its image is drawn.
		if(t_at>=0 && c_AtlasManager.m_atlasVolatile[t_at]){
			c_AtlasManager.m_LoadAtlas(t_at);
		}
		float t_scalex=1.0f;
		// A negative size is made positive and becomes a mirror scale, which is applied only when
		// at least one axis flips.
		if(m_w<0.0f){
			m_w=-m_w;
			t_scalex=-1.0f;
		}
		float t_scaley=1.0f;
		if(m_h<0.0f){
			m_h=-m_h;
			t_scaley=-1.0f;
		}
		bb_graphics.g_SetMatrix(m_ix,m_iy,m_jx,m_jy,m_x,m_y);
		bb_graphics.g_Translate(-m_hx,-m_hy);
		if((t_scalex+t_scaley)!=2.0f){
			bb_graphics.g_Scale(t_scalex,t_scaley);
		}
		//now apply this to the source image, 12 values per slice
		float[] t_data=m_source.m_renderData;
		int t_len=m_source.m_renderDataLength;
		// What remains is the size left to stretch, and each slice position or size is that amount
		// times a fraction plus a fixed offset. For example, width 100 with 20 fixed leaves 80, so
		// a slice with fraction 0.5 and offset 10 is drawn at x 50.
		m_w-=t_data[0];
		m_h-=t_data[1];
		int t_i=2;
		while(t_i<t_len){
			c_Image t_image=m_source.m_image;
			float t_dstx=m_w * t_data[t_i];
			float t_dsty=m_h * t_data[t_i+1];
			float t_srcx=t_data[t_i+4];
			float t_srcy=t_data[t_i+5];
			float t_dstw=m_w * t_data[t_i+6];
			float t_dsth=m_h * t_data[t_i+7];
			bb_graphics.g_DrawImageRectRaw(t_image,t_dstx + t_data[t_i+2],t_dsty + t_data[t_i+3],t_srcx,t_srcy,t_dstw + t_data[t_i+8],t_dsth + t_data[t_i+9],t_data[t_i+10],t_data[t_i+11]);
			t_i+=12;
		}
		return 0;
	}
}
