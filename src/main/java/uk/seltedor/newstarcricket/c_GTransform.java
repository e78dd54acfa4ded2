package uk.seltedor.newstarcricket;

class c_GTransform extends c_GMatrix{
	float m_angle=0.0f;
	float m_si=1.0f;
	float m_sj=1.0f;
	float m_JDotI=0.0f;
	@Override public final int p_SetIdentity(){
		this.m_ix=1.0f;
		this.m_iy=0.0f;
		this.m_jx=0.0f;
		this.m_jy=1.0f;
		this.m_x=0.0f;
		this.m_y=0.0f;
		this.m_angle=0.0f;
		this.m_si=1.0f;
		this.m_sj=1.0f;
		this.m_JDotI=0.0f;
		return 0;
	}
	public final c_GTransform m_GTransform_new(){
		super.m_GMatrix_new();
		p_SetIdentity();
		return this;
	}
	public final int p_CleanInputs(){
		this.m_JDotI=this.m_ix*this.m_jx+this.m_iy*this.m_jy;
		this.m_si=(float)Math.sqrt((double)(this.m_ix*this.m_ix+this.m_iy*this.m_iy));
		this.m_sj=(float)Math.sqrt((double)(this.m_jx*this.m_jx+this.m_jy*this.m_jy));
		if(this.m_si>0.0f){
			if(this.m_sj>0.0f){
				this.m_JDotI/=this.m_si*this.m_sj;
			}
			// Example: i=(0,-2) gives si 2 and acos(0)=90, and since iy is not positive the angle
			// stays 90; CleanMatrix turns that back into ix 0, iy -2.
			this.m_angle=(float)(Math.acos((double)(this.m_ix/this.m_si))*bb_std_lang.R2D);
			if(this.m_iy>0.0f){
				this.m_angle=-this.m_angle;
			}
		}else{
			// With a zero i axis, the angle comes from the j axis, matching the j=(sin a, cos
			// a)*sj that CleanMatrix builds.
			if(this.m_sj>0.0f){
				this.m_angle=(float)(Math.atan2((double)(this.m_jx),(double)(this.m_jy))*bb_std_lang.R2D);
			}else{
				this.m_angle=0.0f;
			}
		}
		return 0;
	}
	@Override public final int p_GetLocal(c_GMatrix t_parent,c_GMatrix t_child){
		super.p_GetLocal(t_parent,t_child);
		p_CleanInputs();
		return 0;
	}
	/**
	 * Copies the cached values when the source is a GTransform; otherwise derives them from the
	 * copied matrix.
	 */
	@Override public final int p_Clone2(c_GMatrix t_other){
		super.p_Clone2(t_other);
		c_GTransform t_o=bb_std_lang.as(c_GTransform.class, t_other);
		if(t_o!=null){
			this.m_si=t_o.m_si;
			this.m_sj=t_o.m_sj;
			this.m_JDotI=t_o.m_JDotI;
			this.m_angle=t_o.m_angle;
		}else{
			p_CleanInputs();
		}
		return 0;
	}
	@Override public final int p_InvConcat(c_GMatrix t_parent){
		super.p_InvConcat(t_parent);
		p_CleanInputs();
		return 0;
	}
	public final int p_CleanMatrix(){
		// i=(cos a, -sin a) and j is its perpendicular (sin a, cos a); both are scaled, then j
		// gains sj*JDotI times the scaled i.
		this.m_ix=(float)Math.cos((double)(this.m_angle*bb_std_lang.D2R));
		this.m_iy=-(float)Math.sin((double)(this.m_angle*bb_std_lang.D2R));
		this.m_jx=-this.m_iy;
		this.m_jy=this.m_ix;
		this.m_ix*=this.m_si;
		this.m_iy*=this.m_si;
		this.m_jx*=this.m_sj;
		this.m_jy*=this.m_sj;
		this.m_jx+=this.m_sj*this.m_ix*this.m_JDotI;
		this.m_jy+=this.m_sj*this.m_iy*this.m_JDotI;
		return 0;
	}
	public final int p_SetAngle(float t_a){
		this.m_angle=t_a;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetScale(float t_scalei,float t_scalej){
		this.m_si=t_scalei;
		this.m_sj=t_scalej;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetScale2(float t_scale){
		p_SetScale(t_scale,t_scale);
		return 0;
	}
	@Override public final int p_Concat(c_GMatrix t_parent,c_GMatrix t_child){
		super.p_Concat(t_parent,t_child);
		p_CleanInputs();
		return 0;
	}
	@Override public final int p_Rotate(float t_a){
		this.m_angle+=t_a;
		p_CleanMatrix();
		return 0;
	}
	public final int p_SetAngleAndScale(float t_a,float t_scalei,float t_scalej){
		this.m_angle=t_a;
		this.m_si=t_scalei;
		this.m_sj=t_scalej;
		p_CleanMatrix();
		return 0;
	}
	/**
	 * Scales the axes and the cached lengths together without a rebuild, leaving the angle and
	 * JDotI unchanged.
	 */
	@Override public final int p_Scale(float t_scalei,float t_scalej){
		this.m_si*=t_scalei;
		this.m_sj*=t_scalej;
		this.m_ix*=t_scalei;
		this.m_iy*=t_scalei;
		this.m_jx*=t_scalej;
		this.m_jy*=t_scalej;
		return 0;
	}
	@Override public final float p_GetAngle(){
		return this.m_angle;
	}
}
