/*
 * Draws an image as a nine-slice. m_CreateSliced splits a source image by four margins into up to
 * nine quads, stored as 12-float records in m_renderData after two header floats. Corners keep
 * their fixed size, edges stretch along one axis and the centre stretches along both, so margins
 * scale only by the resize factors. p_Render2 rebuilds each quad from its record and the requested
 * size. The packet methods queue c_SlicedImagePacket objects whose m_source is this image.
 */
package uk.seltedor.newstarcricket;

class c_GSlicedImage extends c_GImage
{
	/**
	 * Shared buffer filled by g_RLEUnpack in p_UnpackImage; its first four values are copied into
	 * m_renderData.
	 */
	static float[] m_uvs;
	public final c_GSlicedImage m_GSlicedImage_new()
	{
		super.m_GImage_new();
		return this;
	}
	/**
	 * Writes one quad as 12 floats at t_index. For each of its two corners it stores the stretch
	 * factors x,y (0 or 1), the fixed offset scaled by p_resize and p_resize2, and u,v divided by
	 * the image's width and height. Returns the index for the next quad.
	 */
	public final int p_AddSlicedPoly(int t_index,float t_x1,float t_y1,float t_xo1,float t_yo1,float t_u1,float t_v1,float t_x2,float t_y2,float t_xo2,float t_yo2,float t_u2,float t_v2,boolean t_invertV,float p_resize,float p_resize2)
	{
		// With t_invertV, v is measured from the bottom: a v of 10 on a 64-high image becomes 54
		// before it is normalised.
		if(t_invertV){
			t_v1=-t_v1+(float)(m_image.m_height);
			t_v2=-t_v2+(float)(m_image.m_height);
		}
		this.m_renderData[t_index]=t_x1;
		this.m_renderData[t_index+1]=t_y1;
		this.m_renderData[t_index+2]=t_xo1*p_resize;
		this.m_renderData[t_index+3]=t_yo1*p_resize2;
		this.m_renderData[t_index+4]=t_u1/(float)(m_image.m_width);
		this.m_renderData[t_index+5]=t_v1/(float)(m_image.m_height);
		this.m_renderData[t_index+6]=t_x2;
		this.m_renderData[t_index+7]=t_y2;
		this.m_renderData[t_index+8]=t_xo2*p_resize;
		this.m_renderData[t_index+9]=t_yo2*p_resize2;
		this.m_renderData[t_index+10]=t_u2/(float)(m_image.m_width);
		this.m_renderData[t_index+11]=t_v2/(float)(m_image.m_height);
		return t_index+12;
	}
	/**
	 * Returns an empty image, with no source image or render data, when the atlas manager is not
	 * running normally and t_force is false. Quads go in as the top row, the bottom row, then the
	 * middle row, each as left, right, then centre, and any quad on a non-positive margin is
	 * skipped.
	 */
	public static c_GImage m_CreateSliced(c_Image t_frames,float t_imageSliceMarginL,float t_imageSliceMarginR,float t_imageSliceMarginT,float t_imageSliceMarginB,float p_resize,float p_resize2,String t_refname,boolean t_force,boolean t_invertV)
	{
		c_GSlicedImage t_img=(new c_GSlicedImage().m_GSlicedImage_new());
		if(!c_AtlasManager.m_runAsNormal && !t_force){
			return t_img;
		}
		t_img.m_image=t_frames;
		int t_horizPolys=1;
		// Only a positive margin adds a column or row; a zero or negative margin leaves just the
		// stretched part.
		if(t_imageSliceMarginL>0.0f){
			t_horizPolys+=1;
		}
		if(t_imageSliceMarginR>0.0f){
			t_horizPolys+=1;
		}
		int t_vertPolys=1;
		if(t_imageSliceMarginT>0.0f){
			t_vertPolys+=1;
		}
		if(t_imageSliceMarginB>0.0f){
			t_vertPolys+=1;
		}
		// Slots 0 and 1 hold the summed fixed margins; each slice then takes 12 floats
		t_img.m_renderData=new float[(t_horizPolys*t_vertPolys*2)*6+2];
		// With all four margins positive this is 3*3*12+2 = 110 floats for nine quads. With only a
		// left margin it is 2*1*12+2 = 26 floats for two quads.
		t_img.m_renderDataLength=bb_std_lang.length(t_img.m_renderData);
		t_img.m_renderData[0]=(t_imageSliceMarginL+t_imageSliceMarginR)*p_resize;
		t_img.m_renderData[1]=(t_imageSliceMarginT+t_imageSliceMarginB)*p_resize2;
		float t_w=(float)(t_frames.m_width);
		float t_h=(float)(t_frames.m_height);
		// Natural size scaled by the resize factors; p_CreateSpineRenderPacket draws at this size.
		t_img.m_originalImageWidth=t_w*p_resize;
		t_img.m_originalImageHeight=t_h*p_resize2;
		int t_index=2;
		if(t_imageSliceMarginT>0.0f){
			if(t_imageSliceMarginL>0.0f){
				t_index=t_img.p_AddSlicedPoly(t_index,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,0.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_imageSliceMarginL,t_imageSliceMarginT,t_invertV,p_resize,p_resize2);
			}
			if(t_imageSliceMarginR>0.0f){
				// Top-right corner: both x stretch factors are 1, so it sits after the stretched
				// width, offset by L and then L+R. Its u runs from w-R to w.
				t_index=t_img.p_AddSlicedPoly(t_index,1.0f,0.0f,t_imageSliceMarginL,0.0f,t_w-t_imageSliceMarginR,0.0f,1.0f,0.0f,t_imageSliceMarginL+t_imageSliceMarginR,t_imageSliceMarginT,t_w,t_imageSliceMarginT,t_invertV,p_resize,p_resize2);
			}
			t_index=t_img.p_AddSlicedPoly(t_index,0.0f,0.0f,t_imageSliceMarginL,0.0f,t_imageSliceMarginL,0.0f,1.0f,0.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_w-t_imageSliceMarginR,t_imageSliceMarginT,t_invertV,p_resize,p_resize2);
		}
		if(t_imageSliceMarginB>0.0f){
			if(t_imageSliceMarginL>0.0f){
				t_index=t_img.p_AddSlicedPoly(t_index,0.0f,1.0f,0.0f,t_imageSliceMarginT,0.0f,t_h-t_imageSliceMarginB,0.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT+t_imageSliceMarginB,t_imageSliceMarginL,t_h,t_invertV,p_resize,p_resize2);
			}
			if(t_imageSliceMarginR>0.0f){
				t_index=t_img.p_AddSlicedPoly(t_index,1.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_w-t_imageSliceMarginR,t_h-t_imageSliceMarginB,1.0f,1.0f,t_imageSliceMarginL+t_imageSliceMarginR,t_imageSliceMarginT+t_imageSliceMarginB,t_w,t_h,t_invertV,p_resize,p_resize2);
			}
			t_index=t_img.p_AddSlicedPoly(t_index,0.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_imageSliceMarginL,t_h-t_imageSliceMarginB,1.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT+t_imageSliceMarginB,t_w-t_imageSliceMarginR,t_h,t_invertV,p_resize,p_resize2);
		}
		if(t_imageSliceMarginL>0.0f){
			t_index=t_img.p_AddSlicedPoly(t_index,0.0f,0.0f,0.0f,t_imageSliceMarginT,0.0f,t_imageSliceMarginT,0.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_imageSliceMarginL,t_h-t_imageSliceMarginB,t_invertV,p_resize,p_resize2);
		}
		if(t_imageSliceMarginR>0.0f){
			t_index=t_img.p_AddSlicedPoly(t_index,1.0f,0.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_w-t_imageSliceMarginR,t_imageSliceMarginT,1.0f,1.0f,t_imageSliceMarginL+t_imageSliceMarginR,t_imageSliceMarginT,t_w,t_h-t_imageSliceMarginB,t_invertV,p_resize,p_resize2);
		}
		// The centre quad is always added and stretches both ways between the margins.
		t_index=t_img.p_AddSlicedPoly(t_index,0.0f,0.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_imageSliceMarginL,t_imageSliceMarginT,1.0f,1.0f,t_imageSliceMarginL,t_imageSliceMarginT,t_w-t_imageSliceMarginR,t_h-t_imageSliceMarginB,t_invertV,p_resize,p_resize2);
		t_img.m_refname=t_refname;
		return t_img;
	}
	/**
	 * Runs once for each value of c_GImage.m_unpackMasterKey. m_cleanKey records the key last
	 * unpacked with, so a new master key forces a fresh unpack.
	 */
	@Override
	public final int p_UnpackImage()
	{
		if(this.m_cleanKey==c_GImage.m_unpackMasterKey){
			return 0;
		}
		this.m_cleanKey=c_GImage.m_unpackMasterKey;
		bb_graphics.g_RLEUnpack(this.m_atlas,this.m_frame,c_GSlicedImage.m_uvs,this.m_trimmedWidth,this.m_trimmedHeight);
		// The four unpacked values go into the first quad's texture coordinates: uvs[0] to u1,
		// uvs[3] to v1, uvs[2] to u2 and uvs[1] to v2.
		this.m_renderData[6]=c_GSlicedImage.m_uvs[0];
		this.m_renderData[6+7]=c_GSlicedImage.m_uvs[1];
		this.m_renderData[6+6]=c_GSlicedImage.m_uvs[2];
		this.m_renderData[6+1]=c_GSlicedImage.m_uvs[3];
		return 0;
	}
	/**
	 * Queues one sliced packet with the transform, requested size and pivot offsets. Its colour
	 * comes from the colour stack, mixed with m_coltwk's colour when that is set. The image is
	 * unpacked only when its atlas index is non-negative and has RLE data. Any m_cel then creates
	 * its own packet after this one with the same arguments.
	 */
	@Override
	public final int p_CreateRenderPacket(c_GMatrix t_trans,float t_textWidth,float t_textHeight,float t_offX,float t_offY,c_GColour t_colorStack,int t_srcblend,int t_destblend)
	{
		c_SlicedImagePacket t_image=c_RenderPool25.m_AllocateAndQueue();
		t_image.m_x=t_trans.m_x;
		t_image.m_y=t_trans.m_y;
		t_image.m_w=t_textWidth;
		t_image.m_h=t_textHeight;
		t_image.m_ix=t_trans.m_ix;
		t_image.m_iy=t_trans.m_iy;
		t_image.m_jx=t_trans.m_jx;
		t_image.m_jy=t_trans.m_jy;
		t_image.m_hx=t_offX;
		t_image.m_hy=t_offY;
		t_image.m_col.p_Dissolve(t_colorStack);
		if(this.m_coltwk!=null){
			t_image.m_col.p_Mix(this.m_coltwk.m_col);
		}
		t_image.m_source=this;
		t_image.m_srcblend=t_srcblend;
		t_image.m_destblend=t_destblend;
		if(this.m_atlas>=0 && c_AtlasManager.m_rleData[this.m_atlas]!=null){
			this.p_UnpackImage();
		}
		if(this.m_cel!=null){
			this.m_cel.p_CreateRenderPacket(t_trans,t_textWidth,t_textHeight,t_offX,t_offY,t_colorStack,t_srcblend,t_destblend);
		}
		return 0;
	}
	/**
	 * Returns the packet from c_RenderPool26.m_AllocateAndQueue with none of its fields set.
	 */
	@Override
	public final c_TiledImagePacket p_CreateTiledRenderPacket()
	{
		return c_RenderPool26.m_AllocateAndQueue();
	}
	/**
	 * Like p_CreateRenderPacket, but sized to the original image size with the pivot at its centre
	 * and a fixed blend pair. It neither unpacks the image nor mixes m_coltwk's colour.
	 */
	@Override
	public final int p_CreateSpineRenderPacket(c_GMatrix t_trans,c_GColour t_colorStack)
	{
		c_SlicedImagePacket t_image=c_RenderPool25.m_AllocateAndQueue();
		t_image.m_x=t_trans.m_x;
		t_image.m_y=t_trans.m_y;
		t_image.m_w=this.m_originalImageWidth;
		t_image.m_h=this.m_originalImageHeight;
		t_image.m_ix=t_trans.m_ix;
		t_image.m_iy=t_trans.m_iy;
		t_image.m_jx=t_trans.m_jx;
		t_image.m_jy=t_trans.m_jy;
		t_image.m_hx=this.m_originalImageWidth*0.5f;
		t_image.m_hy=this.m_originalImageHeight*0.5f;
		t_image.m_col.p_Dissolve(t_colorStack);
		t_image.m_source=this;
		t_image.m_srcblend=1;
		t_image.m_destblend=771;
		return 0;
	}
	/**
	 * A negative width or height is made positive and becomes a -1 scale, so the quads are laid
	 * out in positive space and then mirrored around the pivot.
	 */
	@Override
	public final int p_Render2(float t_x,float t_y,float t_w,float t_h,float t_ix,float t_iy,float t_jx,float t_jy,float t_hx,float t_hy)
	{
		float t_sx=1.0f;
		float t_sy=1.0f;
		if(t_w<0.0f){
			t_w=-t_w;
			t_sx=-1.0f;
		}
		if(t_h<0.0f){
			t_h=-t_h;
			t_sy=-1.0f;
		}
		bb_graphics.g_SetMatrix(t_ix,t_iy,t_jx,t_jy,t_x,t_y);
		bb_graphics.g_Translate(-t_hx,-t_hy);
		bb_graphics.g_Scale(t_sx,t_sy);
		// The stretchable room left after the fixed margins. Example: a 30-wide image with L=R=10,
		// p_resize 1 and drawn 100 wide gives 80. The top-right quad then spans 1*80+10 = 90 to
		// 1*80+20 = 100, and the centre quad spans 0*80+10 = 10 to 1*80+10 = 90.
		float t_resizeVal=t_w-this.m_renderData[0];
		float t_resizeVal2=t_h-this.m_renderData[1];
		int t_c=2;
		while(t_c<this.m_renderDataLength){
			// Each corner is stretch factor times the stretch amount plus its fixed offset; the
			// normalised u,v follow each corner.
			bb_graphics.g_DrawImageRectRaw(this.m_image,this.m_renderData[t_c]*t_resizeVal+this.m_renderData[t_c+2],this.m_renderData[t_c+1]*t_resizeVal2+this.m_renderData[t_c+3],this.m_renderData[t_c+4],this.m_renderData[t_c+5],this.m_renderData[t_c+6]*t_resizeVal+this.m_renderData[t_c+8],this.m_renderData[t_c+7]*t_resizeVal2+this.m_renderData[t_c+9],this.m_renderData[t_c+10],this.m_renderData[t_c+11]);
			t_c+=12;
		}
		return 0;
	}
}
