/*
 * Turns an image region into a textured quad. m_renderData holds eight floats for two corners: a
 * position in unit space and a UV divided by the image size. m_Create and p_CreateSubImage build
 * the quad. For atlas images, p_UnpackImage later replaces the UVs, and it only does so when the
 * shared m_unpackMasterKey changes. p_CreateRenderPacket queues one pooled packet for this image
 * and one for each image in the m_cel chain, while p_Render2 draws at once through the graphics
 * matrix.
 */
package uk.seltedor.newstarcricket;

class c_GImage extends Object
{
	c_Image m_image;
	/**
	 * Layout from p_AddPoly is [x1, y2, u1, v2, x2, y1, u2, v1]. It stays the empty array when
	 * m_Create returns early.
	 */
	float[] m_renderData=bb_std_lang.emptyFloatArray;
	int m_renderDataLength;
	float m_originalImageWidth;
	float m_originalImageHeight;
	String m_refname="";
	/**
	 * A value of -1 means no atlas, and atlas tables are only indexed when this is zero or more.
	 */
	int m_atlas=-1;
	int m_frame;
	int m_trimmedWidth;
	int m_trimmedHeight;
	/**
	 * Optional next image, drawn with the same transform, colour and blend; the methods here walk
	 * the chain recursively.
	 */
	c_GImage m_cel;
	c_TweakValueColour m_coltwk;
	/**
	 * Holds the master key seen at the last unpack. The starting -1 forces the first unpack unless
	 * the master key is also -1.
	 */
	int m_cleanKey=-1;
	public final c_GImage m_GImage_new()
	{
		return this;
	}
	/**
	 * Writes eight floats at t_i and returns t_i+8. With t_flipy each v becomes height minus v, so
	 * in a 128-high image v1=0 and v2=128 become 128 and 0. m_image must be set and m_renderData
	 * must have room for t_i+8.
	 */
	public final int p_AddPoly(int t_i,float t_px1,float t_py1,float t_u1,float t_v1,float t_px2,float t_py2,float t_u2,float t_v2,boolean t_flipy){
		if(t_flipy){
			t_v1=(float)(m_image.m_height)-t_v1;
			t_v2=(float)(m_image.m_height)-t_v2;
		}
		m_renderData[t_i]=t_px1;
		m_renderData[t_i+1]=t_py2;
		m_renderData[t_i+2]=t_u1/(float)(m_image.m_width);
		m_renderData[t_i+3]=t_v2/(float)(m_image.m_height);
		m_renderData[t_i+4]=t_px2;
		m_renderData[t_i+5]=t_py1;
		m_renderData[t_i+6]=t_u2/(float)(m_image.m_width);
		m_renderData[t_i+7]=t_v1/(float)(m_image.m_height);
		return t_i+8;
	}
	public static c_GImage m_Create(c_Image t__img,float t_l,float t_r,float t_t,float t_b,float t__pixelsizeU,float t__pixelsizeV,String t__refname,boolean t_overrideAtlasCheck,boolean t_flipy){
		// A positive border total means slice borders, so creation is handed to c_GSlicedImage.
		if(t_l+t_r+t_t+t_b>0.0f){
			return c_GSlicedImage.m_CreateSliced(t__img,t_l,t_r,t_t,t_b,t__pixelsizeU,t__pixelsizeV,t__refname,t_overrideAtlasCheck,t_flipy);
		}
		c_GImage t_retval=new c_GImage().m_GImage_new();
		// Outside normal atlas mode and without an override, the result has no image and empty
		// render data.
		if(!c_AtlasManager.m_runAsNormal && t_overrideAtlasCheck==false){
			return t_retval;
		}
		t_retval.m_image=t__img;
		t_retval.m_renderData=new float[8];
		t_retval.m_renderDataLength=8;
		float t_w=(float)(t__img.m_width);
		float t_h=(float)(t__img.m_height);
		t_retval.m_originalImageWidth=t_w;
		t_retval.m_originalImageHeight=t_h;
		// Full-image quad: for a 256x128 image without flip the data become [0,1,0,1,1,0,1,0];
		// with flip, slots 3 and 7 become 0 and 1.
		t_retval.p_AddPoly(0,0.0f,0.0f,0.0f,0.0f,1.0f,1.0f,t_w,t_h,t_flipy);
		t_retval.m_refname=t__refname;
		return t_retval;
	}
	public final c_GImage p_CreateSubImage(String t_refName,int t_left,int t_top,int t_width,int t_height,boolean t_flipy){
		c_GImage t_retval=new c_GImage().m_GImage_new();
		t_retval.m_image=m_image;
		t_retval.m_atlas=m_atlas;
		t_retval.m_frame=m_frame;
		// The sub-image shares image, atlas and frame with its parent but reports its own size.
		t_retval.m_originalImageWidth=(float)(t_width);
		t_retval.m_originalImageHeight=(float)(t_height);
		t_retval.m_trimmedWidth=t_width;
		t_retval.m_trimmedHeight=t_height;
		t_retval.m_renderData=new float[8];
		// The UVs are inset by one pixel on each side, and v is measured from the image bottom. In
		// a 512-high image, left 10, top 20, width 64 and height 32 give u from 11 to 73 and v
		// from 491 to 461 before normalizing.
		t_retval.p_AddPoly(0,0.0f,0.0f,(float)(t_left+1),(float)(m_image.m_height-(t_top+1)),1.0f,1.0f,(float)(t_left+t_width-1),(float)(m_image.m_height-(t_top+t_height-1)),t_flipy);
		t_retval.m_renderDataLength=8;
		t_retval.m_refname=t_refName;
		return t_retval;
	}
	public final float p_DefaultWidth(){
		return m_originalImageWidth;
	}
	public final float p_DefaultHeight(){
		return m_originalImageHeight;
	}
	/**
	 * Marks t_req[m_atlas] for this image and every cel, so t_req must cover every atlas index.
	 * Always returns 0.
	 */
	public final int p_StateRequirements(int[] t_req){
		if(m_atlas>=0){
			t_req[m_atlas]=1;
		}
		if(m_cel!=null){
			m_cel.p_StateRequirements(t_req);
		}
		return 0;
	}
	// Refreshes the UVs from the RLE-unpacked atlas frame whenever the master key has changed.
	public int p_UnpackImage(){
		// Because of this check, raising m_unpackMasterKey is what makes the images refresh their
		// UVs.
		if(m_cleanKey==c_GImage.m_unpackMasterKey){
			return 0;
		}
		m_cleanKey=c_GImage.m_unpackMasterKey;
		bb_graphics.g_RLEUnpack(m_atlas,m_frame,c_GImage.m_uvs,m_trimmedWidth,m_trimmedHeight);
		// m_uvs holds u1, v1, u2, v2. They go to slots 2, 7, 6 and 3 to match the swapped-corner
		// layout of p_AddPoly.
		m_renderData[2]=c_GImage.m_uvs[0];
		m_renderData[7]=c_GImage.m_uvs[1];
		m_renderData[6]=c_GImage.m_uvs[2];
		m_renderData[3]=c_GImage.m_uvs[3];
		return 0;
	}
	public int p_CreateRenderPacket(c_GMatrix t_bakedTrans,float t_w,float t_h,float t_hx,float t_hy,c_GColour t_colstack,int t_srcblend,int t_destblend){
		c_ImagePacket t_packet=c_RenderPool7.m_AllocateAndQueue();
		t_packet.m_x=t_bakedTrans.m_x;
		t_packet.m_y=t_bakedTrans.m_y;
		t_packet.m_w=t_w;
		t_packet.m_h=t_h;
		t_packet.m_ix=t_bakedTrans.m_ix;
		t_packet.m_iy=t_bakedTrans.m_iy;
		t_packet.m_jx=t_bakedTrans.m_jx;
		t_packet.m_jy=t_bakedTrans.m_jy;
		t_packet.m_hx=t_hx;
		t_packet.m_hy=t_hy;
		// The colour stack is applied first, and the tweak colour, when set, is mixed on top.
		t_packet.m_col.p_Dissolve(t_colstack);
		if(m_coltwk!=null){
			t_packet.m_col.p_Mix(m_coltwk.m_col);
		}
		t_packet.m_source=this;
		t_packet.m_srcblend=t_srcblend;
		t_packet.m_destblend=t_destblend;
		// UVs are only refreshed for atlases with RLE data. The packet is already queued with this
		// image as its m_source.
		if(m_atlas>=0 && c_AtlasManager.m_rleData[m_atlas]!=null){
			p_UnpackImage();
		}
		// Each cel queues its own packet after this one, with the same arguments.
		if(m_cel!=null){
			m_cel.p_CreateRenderPacket(t_bakedTrans,t_w,t_h,t_hx,t_hy,t_colstack,t_srcblend,t_destblend);
		}
		return 0;
	}
	public c_TiledImagePacket p_CreateTiledRenderPacket(){
		return c_RenderPool16.m_AllocateAndQueue();
	}
	public int p_Render2(float t_x,float t_y,float t_w,float t_h,float t_ix,float t_iy,float t_jx,float t_jy,float t_hx,float t_hy){
		float t_xScale=1.0f;
		float t_yScale=1.0f;
		// A negative size is made positive and turned into a -1 scale, so the quad is mirrored
		// instead of drawn with negative extents.
		if(t_w<0.0f){
			t_xScale=-1.0f;
			t_w=-t_w;
		}
		if(t_h<0.0f){
			t_yScale=-1.0f;
			t_h=-t_h;
		}
		bb_graphics.g_SetMatrix(t_ix,t_iy,t_jx,t_jy,t_x,t_y);
		bb_graphics.g_Translate(-t_hx,-t_hy);
		bb_graphics.g_Scale(t_xScale,t_yScale);
		// Unit positions times t_w and t_h give pixel corners; t_w=64 spans x from 0 to 64.
		bb_graphics.g_DrawImageRectRaw(m_image,m_renderData[0]*t_w,m_renderData[1]*t_h,m_renderData[2],m_renderData[3],m_renderData[4]*t_w,m_renderData[5]*t_h,m_renderData[6],m_renderData[7]);
		return 0;
	}
	public int p_CreateSpineRenderPacket(c_GMatrix t_bakedTrans,c_GColour t_colstack){
		c_ImagePacket t_packet=c_RenderPool7.m_AllocateAndQueue();
		t_packet.m_x=t_bakedTrans.m_x;
		t_packet.m_y=t_bakedTrans.m_y;
		// Uses the image's own size, a centred handle and fixed blend values. Unlike
		// p_CreateRenderPacket it mixes no tweak colour, does no UV unpack and walks no cel chain.
		t_packet.m_w=m_originalImageWidth;
		t_packet.m_h=m_originalImageHeight;
		t_packet.m_ix=t_bakedTrans.m_ix;
		t_packet.m_iy=t_bakedTrans.m_iy;
		t_packet.m_jx=t_bakedTrans.m_jx;
		t_packet.m_jy=t_bakedTrans.m_jy;
		t_packet.m_hx=m_originalImageWidth*0.5f;
		t_packet.m_hy=m_originalImageHeight*0.5f;
		t_packet.m_col.p_Dissolve(t_colstack);
		t_packet.m_source=this;
		t_packet.m_srcblend=1;
		t_packet.m_destblend=771;
		return 0;
	}
	static int m_unpackMasterKey;
	/**
	 * Scratch buffer shared by every image; p_UnpackImage reads four entries from it.
	 */
	static float[] m_uvs;
}
