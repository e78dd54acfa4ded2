/*
 * Holds the placement, scale, rotation, colour and source-region sizes of a rectangular image
 * attachment. p_UpdateOffset turns the position, size, scale, rotation and region fields into four
 * corner points in m_Offset, which keeps its old values until that method is called again.
 */
package uk.seltedor.newstarcricket;

class c_SpineRegionAttachment extends c_SpineAttachment{
	float m_X=.0f;
	float m_Y=.0f;
	float m_ScaleX=1.0f;
	float m_ScaleY=1.0f;
	float m_Rotation=.0f;
	float m_Width=.0f;
	float m_Height=.0f;
	float m_R=.0f;
	float m_G=.0f;
	float m_B=.0f;
	float m_A=.0f;
	float m_RegionOriginalWidth=.0f;
	float m_RegionOriginalHeight=.0f;
	float m_RegionOffsetX=.0f;
	float m_RegionOffsetY=.0f;
	float m_RegionWidth=.0f;
	float m_RegionHeight=.0f;
	/**
	 * Four corners as x,y pairs; with zero rotation the order is (minX,minY), (minX,maxY),
	 * (maxX,maxY), (maxX,minY).
	 */
	float[] m_Offset=new float[8];
	c_GMatrix m_matrix=(new c_GMatrix()).m_GMatrix_new();
	c_SpineRenderObject m_RenderObject=null;
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new(String t_name){
		super.m_SpineAttachment_new(t_name);
		this.m_Type=0;
		return this;
	}
	public final c_SpineRegionAttachment m_SpineRegionAttachment_new2(){
		super.m_SpineAttachment_new2();
		return this;
	}
	public final void p_UpdateOffset(){
		// Scale per source pixel. Example: Width 100, RegionOriginalWidth 100, ScaleX 1,
		// RegionOffsetX 0 and RegionWidth 100 give a factor of 1 and x corners at -50 and 50.
		float t_localX2=this.m_Width/this.m_RegionOriginalWidth*this.m_ScaleX;
		float t_localY2=this.m_Height/this.m_RegionOriginalHeight*this.m_ScaleY;
		float t_localX=-this.m_Width/2.0f*this.m_ScaleX+this.m_RegionOffsetX*t_localX2;
		float t_localY=-this.m_Height/2.0f*this.m_ScaleY+this.m_RegionOffsetY*t_localY2;
		float t_localX22=t_localX+this.m_RegionWidth*t_localX2;
		float t_localY22=t_localY+this.m_RegionHeight*t_localY2;
		// Rotation is in degrees; each corner is rotated about the local origin, then moved by
		// X,Y.
		float t_cos=(float)Math.cos(this.m_Rotation*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(this.m_Rotation*bb_std_lang.D2R);
		float t_localXCos=t_localX*t_cos+this.m_X;
		float t_localXSin=t_localX*t_sin;
		float t_localYCos=t_localY*t_cos+this.m_Y;
		float t_localYSin=t_localY*t_sin;
		float t_localX2Cos=t_localX22*t_cos+this.m_X;
		float t_localX2Sin=t_localX22*t_sin;
		float t_localY2Cos=t_localY22*t_cos+this.m_Y;
		float t_localY2Sin=t_localY22*t_sin;
		this.m_Offset[0]=t_localXCos-t_localYSin;
		this.m_Offset[1]=t_localYCos+t_localXSin;
		this.m_Offset[2]=t_localXCos-t_localY2Sin;
		this.m_Offset[3]=t_localY2Cos+t_localXSin;
		this.m_Offset[4]=t_localX2Cos-t_localY2Sin;
		this.m_Offset[5]=t_localY2Cos+t_localX2Sin;
		this.m_Offset[6]=t_localX2Cos-t_localYSin;
		this.m_Offset[7]=t_localYCos+t_localX2Sin;
	}
}
