/*
 * Builds 4x4 transform matrices whose fields are grouped as i, j, k and t vectors, with
 * translation held in t. Frustum and ortho fill all sixteen entries of an m_AllocTmp matrix. The
 * other builders start from m_Tmp and write only the entries they change. Rotation and TRS chain
 * simpler matrices through p_Times3 and skip any factor that would do nothing.
 */
package uk.seltedor.newstarcricket;

class bb_mat4 {
	/**
	 * Perspective projection: clip w is view z (kw is 1) and clip z is ((n+f)z − 2fn)/(f−n), so
	 * after dividing by w, z=n maps to −1 and z=f maps to 1. For example, n=1 and f=3 give kz=2
	 * and tz=−3, so z=3 gives (6−3)/3 = 1. Needs r≠l, t≠b and f≠n.
	 */
	public static c_Mat4 g_FrustumMatrix(float l,float r,float b,float t,float n,float f){
		float t2=(2.0f*n);
		float r_l=(r-l);
		float t_b=(t-b);
		float f_n=(f-n);
		c_Mat4 m=c_Mat4.m_AllocTmp();
		m.m_ix=t2/r_l;
		m.m_iy=0.0f;
		m.m_iz=0.0f;
		m.m_iw=0.0f;
		m.m_jx=0.0f;
		m.m_jy=t2/t_b;
		m.m_jz=0.0f;
		m.m_jw=0.0f;
		m.m_kx=(r+l)/r_l;
		m.m_ky=(t+b)/t_b;
		m.m_kz=(n+f)/f_n;
		m.m_kw=1.0f;
		m.m_tx=0.0f;
		m.m_ty=0.0f;
		m.m_tz=-(f*t2)/f_n;
		m.m_tw=0.0f;
		return m;
	}
	/**
	 * Maps x from [l,r] and y from [b,t] onto [−1,1], and z from −n to −1 and from −f to 1. For
	 * example, l=0 and r=4 give ix=0.5 and tx=−1, so x=0 maps to −1 and x=4 maps to 1.
	 */
	public static c_Mat4 g_OrthoMatrix(float l,float r,float b,float t,float n,float f){
		c_Mat4 m=c_Mat4.m_AllocTmp();
		float r_l=(r-l);
		m.m_ix=(2.0f/r_l);
		m.m_iy=0.0f;
		m.m_iz=0.0f;
		m.m_iw=0.0f;
		m.m_jx=0.0f;
		float t_b=(t-b);
		m.m_jy=(2.0f/t_b);
		m.m_jz=0.0f;
		m.m_jw=0.0f;
		m.m_kx=0.0f;
		m.m_ky=0.0f;
		float f_n=(f-n);
		m.m_kz=(-2.0f/f_n);
		m.m_kw=0.0f;
		m.m_tx=-(r+l)/r_l;
		m.m_ty=-(t+b)/t_b;
		m.m_tz=-(f+n)/f_n;
		m.m_tw=1.0f;
		return m;
	}
	/**
	 * Slides a point p along light_dir onto the plane through origin with the normalized normal,
	 * giving p − l·(n·(p−o))/(n·l). n·l must not be zero.
	 */
	public static c_Mat4 g_ParallelProjectMatrix(c_Vec3 light_dir,c_Vec3 origin,c_Vec3 normal){
		c_Mat4 m=c_Mat4.m_Tmp();
		normal.p_Normalize();
		float nx=normal.m_x;
		float ny=normal.m_y;
		float nz=normal.m_z;
		float n_dot_o=-origin.p_Dot2(normal);
		float lx=light_dir.m_x;
		float ly=light_dir.m_y;
		float lz=light_dir.m_z;
		float n_dot_l=(nx*lx+ny*ly+nz*lz);
		float s=1.0f/n_dot_l;
		float sx=(s*lx);
		float sy=(s*ly);
		float sz=(s*lz);
		m.m_ix=1.0f-nx*sx;
		m.m_iy=-nx*sy;
		m.m_iz=-nx*sz;
		m.m_jx=-ny*sx;
		m.m_jy=1.0f-ny*sy;
		m.m_jz=-ny*sz;
		m.m_kx=-nz*sx;
		m.m_ky=-nz*sy;
		m.m_kz=1.0f-nz*sz;
		m.m_tx=-n_dot_o*sx;
		m.m_ty=-n_dot_o*sy;
		m.m_tz=-n_dot_o*sz;
		return m;
	}
	public static c_Mat4 g_PitchMatrix(float t){
		c_Mat4 m=c_Mat4.m_Tmp();
		float s=(float)Math.sin(bb_std_lang.D2R*t);
		float c=(float)Math.cos(t*bb_std_lang.D2R);
		m.m_jy=c;
		m.m_jz=s;
		m.m_ky=-s;
		m.m_kz=c;
		return m;
	}
	public static c_Mat4 g_RollMatrix(float t){
		c_Mat4 m=c_Mat4.m_Tmp();
		float s=(float)Math.sin(bb_std_lang.D2R*t);
		float c=(float)Math.cos(t*bb_std_lang.D2R);
		m.m_ix=c;
		m.m_iy=s;
		m.m_jx=-s;
		m.m_jy=c;
		return m;
	}
	/**
	 * Skips each zero angle, so a single non-zero angle returns just its own matrix and all-zero
	 * angles return a plain m_Tmp. Otherwise the order is Yaw Times3 Pitch Times3 Roll.
	 */
	public static c_Mat4 g_RotationMatrix(float rx,float ry,float rz){
		c_Mat4 m;
		if((ry)!=0.0f){
			m=g_YawMatrix(ry);
			if((rx)!=0.0f){
				m=m.p_Times3(g_PitchMatrix(rx));
			}
			if(rz==0.0f){
				return m;
			}
		}else{
			if((rx)!=0.0f){
				m=g_PitchMatrix(rx);
				if(rz==0.0f){
					return m;
				}
			}else{
				if((rz)!=0.0f){
					m=g_RollMatrix(rz);
					return m;
				}
				return c_Mat4.m_Tmp();
			}
		}
		m=m.p_Times3(g_RollMatrix(rz));
		return m;
	}
	public static c_Mat4 g_RotationMatrix2(c_Vec3 r){
		return g_RotationMatrix(r.m_x,r.m_y,r.m_z);
	}
	public static c_Mat4 g_ScaleMatrix(float sx,float sy,float sz){
		c_Mat4 m=c_Mat4.m_Tmp();
		m.m_ix=sx;
		m.m_jy=sy;
		m.m_kz=sz;
		return m;
	}
	public static c_Mat4 g_ScaleMatrix2(c_Vec3 s){
		return g_ScaleMatrix(s.m_x,s.m_y,s.m_z);
	}
	/**
	 * Treats translation (0,0,0), rotation (0,0,0) and scale (1,1,1) as no-ops and leaves them out
	 * of the Translation·Rotation·Scale chain. For example, t=(5,0,0), r=0 and s=(2,2,2) give
	 * Translation Times3 Scale.
	 */
	public static c_Mat4 g_TRSMatrix(float tx,float ty,float tz,float rx,float ry,float rz,float sx,float sy,float sz){
		c_Mat4 m;
		if(!((tx)!=0.0f) && !((ty)!=0.0f) && !((tz)!=0.0f)){
			if(!((rx)!=0.0f) && !((ry)!=0.0f) && !((rz)!=0.0f)){
				if(sx==1.0f && sy==1.0f && sz==1.0f){
					return c_Mat4.m_Tmp();
				}
				return g_ScaleMatrix(sx,sy,sz);
			}
			m=g_RotationMatrix(rx,ry,rz);
			if(sx==1.0f && sy==1.0f && sz==1.0f){
				return m;
			}
		}else{
			m=g_TranslationMatrix(tx,ty,tz);
			if((rx)!=0.0f || (ry)!=0.0f || (rz)!=0.0f){
				m=m.p_Times3(g_RotationMatrix(rx,ry,rz));
			}
			if(sx==1.0f && sy==1.0f && sz==1.0f){
				return m;
			}
		}
		m=m.p_Times3(g_ScaleMatrix(sx,sy,sz));
		return m;
	}
	public static c_Mat4 g_TRSMatrix2(c_Vec3 t,c_Vec3 r,c_Vec3 s){
		return g_TRSMatrix(t.m_x,t.m_y,t.m_z,r.m_x,r.m_y,r.m_z,s.m_x,s.m_y,s.m_z);
	}
	public static c_Mat4 g_TranslationMatrix(float tx,float ty,float tz){
		c_Mat4 m=c_Mat4.m_Tmp();
		m.m_tx=tx;
		m.m_ty=ty;
		m.m_tz=tz;
		return m;
	}
	public static c_Mat4 g_TranslationMatrix2(c_Vec3 t){
		return g_TranslationMatrix(t.m_x,t.m_y,t.m_z);
	}
	public static c_Mat4 g_YawMatrix(float t){
		c_Mat4 m=c_Mat4.m_Tmp();
		float s=(float)Math.sin(bb_std_lang.D2R*t);
		float c=(float)Math.cos(t*bb_std_lang.D2R);
		m.m_ix=c;
		m.m_iz=s;
		m.m_kx=-s;
		m.m_kz=c;
		return m;
	}
}
