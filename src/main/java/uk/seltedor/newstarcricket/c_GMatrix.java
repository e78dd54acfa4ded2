/*
 * Holds a 2D affine transform as two axes, i=(m_ix,m_iy) and j=(m_jx,m_jy), plus an origin
 * (m_x,m_y). p_Concat and p_InvConcat place a matrix inside a parent, and p_GetLocal goes the
 * other way. p_Rotate and p_GetAngle share one sign convention. Results go into the receiver's
 * fields and each method returns 0.
 */
package uk.seltedor.newstarcricket;

class c_GMatrix extends Object
{
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_x;
	float m_y;
	public final c_GMatrix m_GMatrix_new()
	{
		return this;
	}
	public int p_SetIdentity(){
		m_ix=1.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=1.0f;
		m_x=0.0f;
		m_y=0.0f;
		return 0;
	}
	/**
	 * Places t_x inside t_parent by rebuilding each child axis from the parent axes and mapping
	 * the child origin through the parent. For example, a parent scaled by 2 at (10,0) with a
	 * child origin of (3,4) gives (16,8). The receiver must be neither argument, because fields
	 * are overwritten while still being read.
	 */
	public int p_Concat(c_GMatrix t_parent,c_GMatrix t_x){
		m_ix=t_x.m_ix*t_parent.m_ix+t_x.m_iy*t_parent.m_jx;
		m_iy=t_x.m_ix*t_parent.m_iy+t_x.m_iy*t_parent.m_jy;
		m_jx=t_x.m_jx*t_parent.m_ix+t_x.m_jy*t_parent.m_jx;
		m_jy=t_x.m_jx*t_parent.m_iy+t_x.m_jy*t_parent.m_jy;
		m_x=t_x.m_x*t_parent.m_ix+t_x.m_y*t_parent.m_jx+t_parent.m_x;
		m_y=t_x.m_x*t_parent.m_iy+t_x.m_y*t_parent.m_jy+t_parent.m_y;
		return 0;
	}
	public int p_Clone2(c_GMatrix t_x){
		m_x=t_x.m_x;
		m_y=t_x.m_y;
		m_ix=t_x.m_ix;
		m_iy=t_x.m_iy;
		m_jx=t_x.m_jx;
		m_jy=t_x.m_jy;
		return 0;
	}
	// Expresses t_m2 in the local space of t_m1, correcting for non-orthogonal axes.
	public int p_GetLocal(c_GMatrix t_m1,c_GMatrix t_m2){
		// Squared axis lengths. If either is zero, the method returns early and the receiver is
		// unchanged.
		float t_ii=t_m1.m_ix*t_m1.m_ix+t_m1.m_iy*t_m1.m_iy;
		if(t_ii==0.0f){
			return 0;
		}
		float t_jj=t_m1.m_jx*t_m1.m_jx+t_m1.m_jy*t_m1.m_jy;
		if(t_jj==0.0f){
			return 0;
		}
		float t_xx=t_m2.m_x-t_m1.m_x;
		float t_yy=t_m2.m_y-t_m1.m_y;
		// The dot product of the axes is nonzero only when they are not perpendicular, which
		// triggers the correction below.
		float t_ij=t_m1.m_ix*t_m1.m_jx+t_m1.m_iy*t_m1.m_jy;
		m_x=(t_m1.m_ix*t_xx+t_m1.m_iy*t_yy)/t_ii;
		m_y=(t_m1.m_jx*t_xx+t_m1.m_jy*t_yy)/t_jj;
		m_ix=(t_m1.m_ix*t_m2.m_ix+t_m1.m_iy*t_m2.m_iy)/t_ii;
		m_iy=(t_m1.m_jx*t_m2.m_ix+t_m1.m_jy*t_m2.m_iy)/t_jj;
		m_jx=(t_m1.m_ix*t_m2.m_jx+t_m1.m_iy*t_m2.m_jy)/t_ii;
		m_jy=(t_m1.m_jx*t_m2.m_jx+t_m1.m_jy*t_m2.m_jy)/t_jj;
		if(t_ij!=0.0f){
			float t_det=t_m1.m_ix*t_m1.m_jy-t_m1.m_iy*t_m1.m_jx;
			if(t_det!=0.0f){
				// A zero determinant skips the correction and keeps the plain projections.
				float t_t=t_ij/t_det;
				m_x=m_x-(t_m1.m_ix*t_yy-t_m1.m_iy*t_xx)*t_t/t_ii;
				m_y=m_y-(t_m1.m_jy*t_xx-t_m1.m_jx*t_yy)*t_t/t_jj;
				m_ix=m_ix-(t_m1.m_ix*t_m2.m_iy-t_m1.m_iy*t_m2.m_ix)*t_t/t_ii;
				m_iy=m_iy-(t_m2.m_ix*t_m1.m_jy-t_m2.m_iy*t_m1.m_jx)*t_t/t_jj;
				m_jx=m_jx-(t_m1.m_ix*t_m2.m_jy-t_m1.m_iy*t_m2.m_jx)*t_t/t_ii;
				m_jy=m_jy-(t_m2.m_jx*t_m1.m_jy-t_m2.m_jy*t_m1.m_jx)*t_t/t_jj;
			}
		}
		return 0;
	}
	/**
	 * Gives the same result as p_Concat(t_x, this). Temporaries are needed because the receiver is
	 * both input and output.
	 */
	public int p_InvConcat(c_GMatrix t_x){
		float t_ix=m_ix*t_x.m_ix+m_iy*t_x.m_jx;
		float t_iy=m_ix*t_x.m_iy+m_iy*t_x.m_jy;
		float t_jx=m_jx*t_x.m_ix+m_jy*t_x.m_jx;
		float t_jy=m_jx*t_x.m_iy+m_jy*t_x.m_jy;
		float t__x=m_x*t_x.m_ix+m_y*t_x.m_jx+t_x.m_x;
		float t__y=m_x*t_x.m_iy+m_y*t_x.m_jy+t_x.m_y;
		m_ix=t_ix;
		m_iy=t_iy;
		m_jx=t_jx;
		m_jy=t_jy;
		m_x=t__x;
		m_y=t__y;
		return 0;
	}
	public final int p_InvConcat2(c_SpineBone t_bone){
		// Uses the bone as the parent with its off-diagonal terms and world Y negated, which is
		// the bone transform with the y axis flipped.
		float t_ix=m_ix*t_bone.m_M00-m_iy*t_bone.m_M01;
		float t_iy=m_ix*-t_bone.m_M10+m_iy*t_bone.m_M11;
		float t_jx=m_jx*t_bone.m_M00-m_jy*t_bone.m_M01;
		float t_jy=m_jx*-t_bone.m_M10+m_jy*t_bone.m_M11;
		float t__x=m_x*t_bone.m_M00-m_y*t_bone.m_M01+t_bone.m_WorldX;
		float t__y=m_x*-t_bone.m_M10+m_y*t_bone.m_M11-t_bone.m_WorldY;
		m_x=t__x;
		m_y=t__y;
		m_ix=t_ix;
		m_iy=t_iy;
		m_jx=t_jx;
		m_jy=t_jy;
		return 0;
	}
	public int p_Rotate(float t_theta){
		float t_cs=(float)(Math.cos(t_theta*bb_std_lang.D2R));
		// m_iy receives the negated sine, so a positive angle rotates the other way from the
		// standard math convention. p_GetAngle reads it back with -m_iy to match.
		float t_sn=(float)(Math.sin(t_theta*bb_std_lang.D2R));
		// Old m_ix and m_jx are saved because they are overwritten before the m_iy and m_jy lines
		// use them. From identity, 90 degrees gives i=(0,-1) and j=(1,0).
		float t_ix_old=m_ix;
		float t_jx_old=m_jx;
		m_ix=m_ix*t_cs+m_iy*t_sn;
		m_iy=m_iy*t_cs-t_ix_old*t_sn;
		m_jx=m_jx*t_cs+m_jy*t_sn;
		m_jy=m_jy*t_cs-t_jx_old*t_sn;
		return 0;
	}
	public float p_GetAngle(){
		// With a zero i axis the angle comes from j, so j=(1,0) gives 90, matching p_Rotate(90).
		// When both axes are zero the result is 0.
		if(m_ix==0.0f && m_iy==0.0f){
			if(m_jx==0.0f && m_jy==0.0f){
				return 0.0f;
			}
			return (float)(Math.atan2((double)(m_jx),(double)(m_jy))*(double)(bb_std_lang.R2D));
		}
		return (float)(Math.atan2((double)(-m_iy),(double)(m_ix))*(double)(bb_std_lang.R2D));
	}
	/**
	 * Scales the axes in local space; the origin does not move.
	 */
	public int p_Scale(float t_sx,float t_sy){
		m_ix*=t_sx;
		m_iy*=t_sx;
		m_jx*=t_sy;
		m_jy*=t_sy;
		return 0;
	}
	public final int p_Concat2(c_Mat4 t_mat,c_GMatrix t_x){
		return 0;
	}
}
