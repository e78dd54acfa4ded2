package uk.seltedor.newstarcricket;

class c_GStrippedImage extends c_GImage{
	@Override public final int p_CreateRenderPacket(c_GMatrix t_bakedTrans,float t_w,float t_h,float t_hx,float t_hy,c_GColour t_colstack,int t_srcblend,int t_destblend){
		c_StrippedImagePacket t_p=c_RenderPool27.m_AllocateAndQueue();
		t_p.m_x=t_bakedTrans.m_x;
		t_p.m_y=t_bakedTrans.m_y;
		t_p.m_w=t_w;
		t_p.m_h=t_h;
		
		t_p.m_ix=t_bakedTrans.m_ix;
		t_p.m_iy=t_bakedTrans.m_iy;
		t_p.m_jx=t_bakedTrans.m_jx;
		t_p.m_jy=t_bakedTrans.m_jy;
		t_p.m_hx=t_hx;
		t_p.m_hy=t_hy;
		// Colour starts from the colour stack and is then mixed with the image's own tweak colour
		// when one is set.
		t_p.m_col.p_Dissolve(t_colstack);
		if(m_coltwk!=null){
			t_p.m_col.p_Mix(m_coltwk.m_col);
		}
		t_p.m_source=this;
		t_p.m_srcblend=t_srcblend;
		t_p.m_destblend=t_destblend;
		// When the atlas slot still holds RLE data, the image is unpacked here, after the packet
		// has been queued.
		if(m_atlas>=0 && c_AtlasManager.m_rleData[m_atlas]!=null){
			p_UnpackImage();
		}
		// A cel gets the same arguments and emits its own packet, so one call can queue two.
		if(m_cel!=null){
			m_cel.p_CreateRenderPacket(t_bakedTrans,t_w,t_h,t_hx,t_hy,t_colstack,t_srcblend,t_destblend);
		}
		return 0;
	}
	@Override public final c_TiledImagePacket p_CreateTiledRenderPacket(){
		return c_RenderPool28.m_AllocateAndQueue();
	}
	public final c_GStrippedImage m_GStrippedImage_new(){
		super.m_GImage_new();
		return this;
	}
	/**
	 * Ignores caller size and handle: uses the original dimensions with a centred handle (100x40
	 * gives 50,20), skips the tweak colour and sets fixed blend values.
	 */
	@Override public final int p_CreateSpineRenderPacket(c_GMatrix t_bakedTrans,c_GColour t_colstack){
		c_StrippedImagePacket t_p=c_RenderPool27.m_AllocateAndQueue();
		t_p.m_x=t_bakedTrans.m_x;
		t_p.m_y=t_bakedTrans.m_y;
		t_p.m_w=this.m_originalImageWidth;
		t_p.m_h=this.m_originalImageHeight;
		t_p.m_ix=t_bakedTrans.m_ix;
		t_p.m_iy=t_bakedTrans.m_iy;
		t_p.m_jx=t_bakedTrans.m_jx;
		t_p.m_jy=t_bakedTrans.m_jy;
		t_p.m_hx=this.m_originalImageWidth*0.5f;
		t_p.m_hy=this.m_originalImageHeight*0.5f;
		t_p.m_col.p_Dissolve(t_colstack);
		t_p.m_source=this;
		t_p.m_srcblend=1;
		t_p.m_destblend=771;
		return 0;
	}
}
