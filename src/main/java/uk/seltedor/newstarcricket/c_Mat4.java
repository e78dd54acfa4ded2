/*
 * Stores a 4x4 float matrix as four columns i, j, k and t, each with x, y, z and w entries, so
 * flat arrays use column-major order ix, iy, iz, iw, jx and so on. Instance methods fill, copy,
 * scale, mirror, multiply and invert matrices and transform c_Vec3 points or directions. A static
 * pool backs m_Tmp, m_Tmp2, m_Tmp3, p_Times3 and p_Inverse. m_AllocTmp hands out the next pool
 * slot and m_SetTmps moves the cursor back, so a pooled result stays valid only until its slot is
 * handed out again. m__tmps must hold an array, such as the one m_InitTmps builds, before
 * m_AllocTmp indexes it.
 */
package uk.seltedor.newstarcricket;

final class c_Mat4{
    /**
     * Field names give a column, then a component; the transforms use i, j and k as basis columns
     * and t as the translation, with the w entries forming the bottom row.
     */
    float m_ix,m_jy,m_kz,m_tw;
    float m_iy,m_iz,m_iw,m_jx,m_jz,m_jw,m_kx,m_ky,m_kw,m_tx,m_ty,m_tz;
    /**
     * Leaves all sixteen entries zero, not identity.
     */
    public c_Mat4(){
        m_ix=0.0f;
        m_jy=0.0f;
        m_kz=0.0f;
        m_tw=0.0f;
        m_iy=0.0f;
        m_iz=0.0f;
        m_iw=0.0f;
        m_jx=0.0f;
        m_jz=0.0f;
        m_jw=0.0f;
        m_kx=0.0f;
        m_ky=0.0f;
        m_kw=0.0f;
        m_tx=0.0f;
        m_ty=0.0f;
        m_tz=0.0f;
    }
    /**
     * Writes only the four diagonal entries, so the result is identity only when the other twelve
     * are already zero, as they are after the constructor.
     */
    public final c_Mat4 m_Mat4_new(){
        m_ix=1.0f;
        m_jy=1.0f;
        m_kz=1.0f;
        m_tw=1.0f;
        return this;
    }
    /**
     * Reads sixteen values in the same column-major order that p_ToArray writes; an array shorter
     * than 16 throws ArrayIndexOutOfBoundsException.
     */
    public final c_Mat4 m_Mat4_new2(float[] t_m){
        m_ix=t_m[0];
        m_iy=t_m[1];
        m_iz=t_m[2];
        m_iw=t_m[3];
        m_jx=t_m[4];
        m_jy=t_m[5];
        m_jz=t_m[6];
        m_jw=t_m[7];
        m_kx=t_m[8];
        m_ky=t_m[9];
        m_kz=t_m[10];
        m_kw=t_m[11];
        m_tx=t_m[12];
        m_ty=t_m[13];
        m_tz=t_m[14];
        m_tw=t_m[15];
        return this;
    }
    public final c_Mat4 m_Mat4_new3(c_Mat4 t_m){
        m_ix=t_m.m_ix;
        m_iy=t_m.m_iy;
        m_iz=t_m.m_iz;
        m_iw=t_m.m_iw;
        m_jx=t_m.m_jx;
        m_jy=t_m.m_jy;
        m_jz=t_m.m_jz;
        m_jw=t_m.m_jw;
        m_kx=t_m.m_kx;
        m_ky=t_m.m_ky;
        m_kz=t_m.m_kz;
        m_kw=t_m.m_kw;
        m_tx=t_m.m_tx;
        m_ty=t_m.m_ty;
        m_tz=t_m.m_tz;
        m_tw=t_m.m_tw;
        return this;
    }
    /**
     * Scales the x, y and z entries of every column, translation included, and copies the w row
     * unscaled; identity with t_s=2 gives diagonal 2,2,2,1.
     */
    public final c_Mat4 m_Mat4_new4(c_Mat4 t_m,float t_s){
        m_ix=t_m.m_ix*t_s;
        m_iy=t_m.m_iy*t_s;
        m_iz=t_m.m_iz*t_s;
        m_iw=t_m.m_iw;
        m_jx=t_m.m_jx*t_s;
        m_jy=t_m.m_jy*t_s;
        m_jz=t_m.m_jz*t_s;
        m_jw=t_m.m_jw;
        m_kx=t_m.m_kx*t_s;
        m_ky=t_m.m_ky*t_s;
        m_kz=t_m.m_kz*t_s;
        m_kw=t_m.m_kw;
        m_tx=t_m.m_tx*t_s;
        m_ty=t_m.m_ty*t_s;
        m_tz=t_m.m_tz*t_s;
        m_tw=t_m.m_tw;
        return this;
    }
    /**
     * m__tmps is the shared pool, and m__tmp is the index of the slot handed out most recently.
     */
    static c_Mat4[] m__tmps;
    static int m__tmp;
    public static c_Mat4[] m_InitTmps(){
        // The pool starts with 256 identity matrices.
        c_Mat4[] t_t=new c_Mat4[256];
        for(int t_i=0;t_i<bb_std_lang.length(t_t);t_i=t_i+1){
            t_t[t_i]=new c_Mat4().m_Mat4_new();
        }
        return t_t;
    }
    public static c_Mat4 m_AllocTmp(){
        // The cursor advances before use, so each returned slot is one past the previous cursor
        // value; with the cursor at 0 the first slot returned is index 1.
        c_Mat4.m__tmp+=1;
        // Pool exhausted: double its size and fill the new slots
        if(c_Mat4.m__tmp==bb_std_lang.length(c_Mat4.m__tmps)){
            c_Mat4[] t_t=c_Mat4.m__tmps;
            // With 256 slots, the 256th call grows the pool to 512, the loop fills indices 256 to
            // 511 with fresh identity matrices, and slot 256 is returned.
            c_Mat4.m__tmps=(c_Mat4[])bb_std_lang.resize(t_t,bb_std_lang.length(t_t)+bb_std_lang.length(t_t),c_Mat4.class);
            for(int t_i=c_Mat4.m__tmp;t_i<bb_std_lang.length(c_Mat4.m__tmps);t_i=t_i+1){
                c_Mat4.m__tmps[t_i]=new c_Mat4().m_Mat4_new();
            }
        }
        // The slot keeps whatever its previous user left in it, so each caller here overwrites all
        // sixteen entries.
        return c_Mat4.m__tmps[c_Mat4.m__tmp];
    }
    public final float[] p_ToArray(){
        float[] t_m=new float[]{m_ix,m_iy,m_iz,m_iw,m_jx,m_jy,m_jz,m_jw,m_kx,m_ky,m_kz,m_kw,m_tx,m_ty,m_tz,m_tw};
        return t_m;
    }
    /**
     * The caller supplies an array of at least 16 floats, filled in column-major order.
     */
    public final void p_ToArray2(float[] t_m){
        t_m[0]=m_ix;
        t_m[1]=m_iy;
        t_m[2]=m_iz;
        t_m[3]=m_iw;
        t_m[4]=m_jx;
        t_m[5]=m_jy;
        t_m[6]=m_jz;
        t_m[7]=m_jw;
        t_m[8]=m_kx;
        t_m[9]=m_ky;
        t_m[10]=m_kz;
        t_m[11]=m_kw;
        t_m[12]=m_tx;
        t_m[13]=m_ty;
        t_m[14]=m_tz;
        t_m[15]=m_tw;
    }
    /**
     * Unlike m_Mat4_new, this sets all sixteen entries, so it yields identity whatever the pooled
     * slot held before.
     */
    public static c_Mat4 m_Tmp(){
        c_Mat4 t_m=c_Mat4.m_AllocTmp();
        t_m.m_ix=1.0f;
        t_m.m_iy=0.0f;
        t_m.m_iz=0.0f;
        t_m.m_iw=0.0f;
        t_m.m_jx=0.0f;
        t_m.m_jy=1.0f;
        t_m.m_jz=0.0f;
        t_m.m_jw=0.0f;
        t_m.m_kx=0.0f;
        t_m.m_ky=0.0f;
        t_m.m_kz=1.0f;
        t_m.m_kw=0.0f;
        t_m.m_tx=0.0f;
        t_m.m_ty=0.0f;
        t_m.m_tz=0.0f;
        t_m.m_tw=1.0f;
        return t_m;
    }
    public static c_Mat4 m_Tmp2(float[] t_m){
        c_Mat4 t_tmp=c_Mat4.m_AllocTmp();
        t_tmp.m_ix=t_m[0];
        t_tmp.m_iy=t_m[1];
        t_tmp.m_iz=t_m[2];
        t_tmp.m_iw=t_m[3];
        t_tmp.m_jx=t_m[4];
        t_tmp.m_jy=t_m[5];
        t_tmp.m_jz=t_m[6];
        t_tmp.m_jw=t_m[7];
        t_tmp.m_kx=t_m[8];
        t_tmp.m_ky=t_m[9];
        t_tmp.m_kz=t_m[10];
        t_tmp.m_kw=t_m[11];
        t_tmp.m_tx=t_m[12];
        t_tmp.m_ty=t_m[13];
        t_tmp.m_tz=t_m[14];
        t_tmp.m_tw=t_m[15];
        return t_tmp;
    }
    public static c_Mat4 m_Tmp3(c_Mat4 t_m){
        c_Mat4 t_tmp=c_Mat4.m_AllocTmp();
        t_tmp.m_ix=t_m.m_ix;
        t_tmp.m_iy=t_m.m_iy;
        t_tmp.m_iz=t_m.m_iz;
        t_tmp.m_iw=t_m.m_iw;
        t_tmp.m_jx=t_m.m_jx;
        t_tmp.m_jy=t_m.m_jy;
        t_tmp.m_jz=t_m.m_jz;
        t_tmp.m_jw=t_m.m_jw;
        t_tmp.m_kx=t_m.m_kx;
        t_tmp.m_ky=t_m.m_ky;
        t_tmp.m_kz=t_m.m_kz;
        t_tmp.m_kw=t_m.m_kw;
        t_tmp.m_tx=t_m.m_tx;
        t_tmp.m_ty=t_m.m_ty;
        t_tmp.m_tz=t_m.m_tz;
        t_tmp.m_tw=t_m.m_tw;
        return t_tmp;
    }
    public final void p_Set26(c_Mat4 t_m){
        m_ix=t_m.m_ix;
        m_iy=t_m.m_iy;
        m_iz=t_m.m_iz;
        m_iw=t_m.m_iw;
        m_jx=t_m.m_jx;
        m_jy=t_m.m_jy;
        m_jz=t_m.m_jz;
        m_jw=t_m.m_jw;
        m_kx=t_m.m_kx;
        m_ky=t_m.m_ky;
        m_kz=t_m.m_kz;
        m_kw=t_m.m_kw;
        m_tx=t_m.m_tx;
        m_ty=t_m.m_ty;
        m_tz=t_m.m_tz;
        m_tw=t_m.m_tw;
    }
    /**
     * Applies the same scaling as m_Mat4_new4 in place and always returns 0.
     */
    public final int p_Set27(c_Mat4 t_m,float t_s){
        m_ix=t_m.m_ix*t_s;
        m_iy=t_m.m_iy*t_s;
        m_iz=t_m.m_iz*t_s;
        m_iw=t_m.m_iw;
        m_jx=t_m.m_jx*t_s;
        m_jy=t_m.m_jy*t_s;
        m_jz=t_m.m_jz*t_s;
        m_jw=t_m.m_jw;
        m_kx=t_m.m_kx*t_s;
        m_ky=t_m.m_ky*t_s;
        m_kz=t_m.m_kz*t_s;
        m_kw=t_m.m_kw;
        m_tx=t_m.m_tx*t_s;
        m_ty=t_m.m_ty*t_s;
        m_tz=t_m.m_tz*t_s;
        m_tw=t_m.m_tw;
        return 0;
    }
    /**
     * After m_SetTmps(n), the next allocation returns slot n+1, so matrices handed out after
     * cursor n are reused by later allocations.
     */
    public static int m_SetTmps(int t_n){
        c_Mat4.m__tmp=t_n;
        return 0;
    }
    /**
     * Maps a point to x*i + y*j + z*k + t and ignores the w row; identity with t=(5,0,0) maps
     * (1,2,3) to (6,2,3).
     */
    public final c_Vec3 p_Times(c_Vec3 t_v){
        c_Vec3 t_r=c_Vec3.m_AllocTmp();
        t_r.m_x=m_ix*t_v.m_x+m_jx*t_v.m_y+m_kx*t_v.m_z+m_tx;
        t_r.m_y=m_iy*t_v.m_x+m_jy*t_v.m_y+m_ky*t_v.m_z+m_ty;
        t_r.m_z=m_iz*t_v.m_x+m_jz*t_v.m_y+m_kz*t_v.m_z+m_tz;
        return t_r;
    }
    /**
     * t_t must be a different object from t_v, because x is written before the y and z lines read
     * t_v.m_x.
     */
    public final void p_Times2(c_Vec3 t_v,c_Vec3 t_t){
        t_t.m_x=m_ix*t_v.m_x+m_jx*t_v.m_y+m_kx*t_v.m_z+m_tx;
        t_t.m_y=m_iy*t_v.m_x+m_jy*t_v.m_y+m_ky*t_v.m_z+m_ty;
        t_t.m_z=m_iz*t_v.m_x+m_jz*t_v.m_y+m_kz*t_v.m_z+m_tz;
    }
    /**
     * Computes this times t_m: each result column is this applied to the matching column of t_m,
     * so the result transforms as t_m first, then this.
     */
    public final c_Mat4 p_Times3(c_Mat4 t_m){
        c_Mat4 t_r=c_Mat4.m_AllocTmp();
        t_r.m_ix=m_ix*t_m.m_ix+m_jx*t_m.m_iy+m_kx*t_m.m_iz+m_tx*t_m.m_iw;
        t_r.m_iy=m_iy*t_m.m_ix+m_jy*t_m.m_iy+m_ky*t_m.m_iz+m_ty*t_m.m_iw;
        t_r.m_iz=m_iz*t_m.m_ix+m_jz*t_m.m_iy+m_kz*t_m.m_iz+m_tz*t_m.m_iw;
        t_r.m_iw=m_iw*t_m.m_ix+m_jw*t_m.m_iy+m_kw*t_m.m_iz+m_tw*t_m.m_iw;
        t_r.m_jx=m_ix*t_m.m_jx+m_jx*t_m.m_jy+m_kx*t_m.m_jz+m_tx*t_m.m_jw;
        t_r.m_jy=m_iy*t_m.m_jx+m_jy*t_m.m_jy+m_ky*t_m.m_jz+m_ty*t_m.m_jw;
        t_r.m_jz=m_iz*t_m.m_jx+m_jz*t_m.m_jy+m_kz*t_m.m_jz+m_tz*t_m.m_jw;
        t_r.m_jw=m_iw*t_m.m_jx+m_jw*t_m.m_jy+m_kw*t_m.m_jz+m_tw*t_m.m_jw;
        t_r.m_kx=m_ix*t_m.m_kx+m_jx*t_m.m_ky+m_kx*t_m.m_kz+m_tx*t_m.m_kw;
        t_r.m_ky=m_iy*t_m.m_kx+m_jy*t_m.m_ky+m_ky*t_m.m_kz+m_ty*t_m.m_kw;
        t_r.m_kz=m_iz*t_m.m_kx+m_jz*t_m.m_ky+m_kz*t_m.m_kz+m_tz*t_m.m_kw;
        t_r.m_kw=m_iw*t_m.m_kx+m_jw*t_m.m_ky+m_kw*t_m.m_kz+m_tw*t_m.m_kw;
        t_r.m_tx=m_ix*t_m.m_tx+m_jx*t_m.m_ty+m_kx*t_m.m_tz+m_tx*t_m.m_tw;
        t_r.m_ty=m_iy*t_m.m_tx+m_jy*t_m.m_ty+m_ky*t_m.m_tz+m_ty*t_m.m_tw;
        t_r.m_tz=m_iz*t_m.m_tx+m_jz*t_m.m_ty+m_kz*t_m.m_tz+m_tz*t_m.m_tw;
        t_r.m_tw=m_iw*t_m.m_tx+m_jw*t_m.m_ty+m_kw*t_m.m_tz+m_tw*t_m.m_tw;
        return t_r;
    }
    /**
     * Omits the translation, so it suits directions: identity with any t returns the vector
     * unchanged. t_t must differ from t_v, as in p_Times2.
     */
    public final void p_TimesNoTrans(c_Vec3 t_v,c_Vec3 t_t){
        t_t.m_x=m_ix*t_v.m_x+m_jx*t_v.m_y+m_kx*t_v.m_z;
        t_t.m_y=m_iy*t_v.m_x+m_jy*t_v.m_y+m_ky*t_v.m_z;
        t_t.m_z=m_iz*t_v.m_x+m_jz*t_v.m_y+m_kz*t_v.m_z;
    }
    /**
     * Also computes w from the bottom row and divides by it, skipping the division when w is
     * exactly 1; w of 0 yields infinities or NaN, since float division does not throw; t_t must
     * differ from t_v because w reads t_v after t_t is written.
     */
    public final void p_Project(c_Vec3 t_v,c_Vec3 t_t){
        t_t.m_x=m_ix*t_v.m_x+m_jx*t_v.m_y+m_kx*t_v.m_z+m_tx;
        t_t.m_y=m_iy*t_v.m_x+m_jy*t_v.m_y+m_ky*t_v.m_z+m_ty;
        t_t.m_z=m_iz*t_v.m_x+m_jz*t_v.m_y+m_kz*t_v.m_z+m_tz;
        float t_w=t_v.m_x*m_iw+t_v.m_y*m_jw+t_v.m_z*m_kw+m_tw;
        if(t_w!=1.0f){
            t_t.m_x/=t_w;
            t_t.m_y/=t_w;
            t_t.m_z/=t_w;
        }
    }
    /**
     * The sign pattern is t_m mirrored in the x=0 plane (x negated on input and output): entries
     * pairing x with y or z, and tx, flip sign. s times that is added and the w row is left alone;
     * with t_m.tx=3 and s=1, tx drops by 3.
     */
    public final int p_AddReflected(c_Mat4 t_m,float t_s){
        m_ix+=t_m.m_ix*t_s;
        m_iy-=t_m.m_iy*t_s;
        m_iz-=t_m.m_iz*t_s;
        m_jx-=t_m.m_jx*t_s;
        m_jy+=t_m.m_jy*t_s;
        m_jz+=t_m.m_jz*t_s;
        m_kx-=t_m.m_kx*t_s;
        m_ky+=t_m.m_ky*t_s;
        m_kz+=t_m.m_kz*t_s;
        m_tx-=t_m.m_tx*t_s;
        m_ty+=t_m.m_ty*t_s;
        m_tz+=t_m.m_tz*t_s;
        return 0;
    }
    /**
     * Adds t_s times t_m to the twelve non-w entries; the w row is left unchanged.
     */
    public final int p_Add9(c_Mat4 t_m,float t_s){
        m_ix+=t_m.m_ix*t_s;
        m_iy+=t_m.m_iy*t_s;
        m_iz+=t_m.m_iz*t_s;
        m_jx+=t_m.m_jx*t_s;
        m_jy+=t_m.m_jy*t_s;
        m_jz+=t_m.m_jz*t_s;
        m_kx+=t_m.m_kx*t_s;
        m_ky+=t_m.m_ky*t_s;
        m_kz+=t_m.m_kz*t_s;
        m_tx+=t_m.m_tx*t_s;
        m_ty+=t_m.m_ty*t_s;
        m_tz+=t_m.m_tz*t_s;
        return 0;
    }
    /**
     * Sets this to t_m mirrored in the x=0 plane and scaled by t_s, using the same signs as
     * p_AddReflected; the w row is copied unscaled.
     */
    public final int p_SetReflected(c_Mat4 t_m,float t_s){
        m_ix=t_m.m_ix*t_s;
        m_iy=-t_m.m_iy*t_s;
        m_iz=-t_m.m_iz*t_s;
        m_iw=t_m.m_iw;
        m_jx=-t_m.m_jx*t_s;
        m_jy=t_m.m_jy*t_s;
        m_jz=t_m.m_jz*t_s;
        m_jw=t_m.m_jw;
        m_kx=-t_m.m_kx*t_s;
        m_ky=t_m.m_ky*t_s;
        m_kz=t_m.m_kz*t_s;
        m_kw=t_m.m_kw;
        m_tx=-t_m.m_tx*t_s;
        m_ty=t_m.m_ty*t_s;
        m_tz=t_m.m_tz*t_s;
        m_tw=t_m.m_tw;
        return 0;
    }
    public final c_Mat4 p_Inverse(){
        // Only affine matrices (no projective row) can be inverted here
        if(m_iw!=0.0f || m_jw!=0.0f || m_kw!=0.0f || m_tw!=1.0f){
            // If bb_std_lang.error returns, the caller receives null, so the result must be
            // checked before use.
            bb_std_lang.error("Can't invert matrix");
            return null;
        }
        c_Mat4 t_r=c_Mat4.m_AllocTmp();
        // t_s is the reciprocal of the determinant of the 3x3 block formed by columns i, j and k;
        // a zero determinant gives Infinity, and the entries become infinite or NaN with no error.
        float t_s=1.0f/(m_ix*(m_jy*m_kz-m_jz*m_ky)-(m_jx*m_kz-m_jz*m_kx)*m_iy+(m_jx*m_ky-m_jy*m_kx)*m_iz);
        // These nine entries are the cofactors of the 3x3 block times t_s, which gives that
        // block's inverse.
        t_r.m_ix=t_s*(m_jy*m_kz-m_jz*m_ky);
        t_r.m_iy=t_s*-(m_iy*m_kz-m_iz*m_ky);
        t_r.m_iz=t_s*(m_iy*m_jz-m_iz*m_jy);
        t_r.m_jx=t_s*-(m_jx*m_kz-m_jz*m_kx);
        t_r.m_jy=t_s*(m_ix*m_kz-m_iz*m_kx);
        t_r.m_jz=t_s*-(m_ix*m_jz-m_iz*m_jx);
        t_r.m_kx=t_s*(m_jx*m_ky-m_kx*m_jy);
        t_r.m_ky=t_s*-(m_ix*m_ky-m_kx*m_iy);
        t_r.m_kz=t_s*(m_ix*m_jy-m_iy*m_jx);
        // The new translation is minus the inverse block times t: identity with t=(2,0,0) inverts
        // to t=(-2,0,0).
        t_r.m_tx=-(m_tx*t_r.m_ix+m_ty*t_r.m_jx+m_tz*t_r.m_kx);
        t_r.m_ty=-(m_tx*t_r.m_iy+m_ty*t_r.m_jy+m_tz*t_r.m_ky);
        t_r.m_tz=-(m_tx*t_r.m_iz+m_ty*t_r.m_jz+m_tz*t_r.m_kz);
        // The bottom row is written explicitly because the pooled slot may still hold old values.
        t_r.m_iw=0.0f;
        t_r.m_jw=0.0f;
        t_r.m_kw=0.0f;
        t_r.m_tw=1.0f;
        return t_r;
    }
}
