/*
 * A 3D scene-graph node that builds its local Mat4 from separate position, rotation and scale
 * fields and chains it through a static 3D transform stack. Its 2D Bake and exposed baked matrix
 * are the identity, and it hands 2D children the identity transform while setting the 3D stack to
 * its own baked matrix.
 */
package uk.seltedor.newstarcricket;

class c_Gel3D extends c_Gel{
	float m_rotX;
	float m_rotY;
	float m_rotZ;
	float m_scaleX;
	float m_scaleY;
	float m_scaleZ;
	c_Mat4 m_bakedTrans3D;
	c_Mat4 m_trans3D;
	float m_posX;
	float m_posY;
	float m_posZ;
	c_Gel3D() {
		m_posX = 0.0f;
		m_posY = 0.0f;
		m_posZ = 0.0f;
		m_rotX = 0.0f;
		m_rotY = 0.0f;
		m_rotZ = 0.0f;
		m_scaleX = 1.0f;
		m_scaleY = 1.0f;
		m_scaleZ = 1.0f;
		m_trans3D = new c_Mat4().m_Mat4_new();
		m_bakedTrans3D = new c_Mat4().m_Mat4_new();
	}
	public final c_Gel3D m_Gel3D_new() {
		super.m_Gel_new();
		return this;
	}
	@Override
	public final c_GMatrix p_Bake(){
		return c_Gel.m_identityMatrix;
	}
	@Override
	public final c_GMatrix p_ExposedBakedTrans(){
		return c_Gel.m_identityMatrix;
	}
	/**
	 * Rebuilds trans3D from the current position, rotation and scale fields.
	 */
	public void p_ProjectToPlane(c_Vec3 proj,c_Vec3 origin,c_Vec3 norm){
		m_trans3D.p_Set26(bb_mat4.g_TRSMatrix(m_posX,m_posY,m_posZ,m_rotX,m_rotY,m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
	}
	@Override
	public final int p_Render(){
		return 0;
	}
	static c_Mat4 m_transtack3D;
	static c_Mat4 m_identityTrans3D;
	/**
	 * Any setter that changes the TRS fields must call this, or trans3D keeps the old pose.
	 */
	public void p_UpdateTrans3D(){
		m_trans3D.p_Set26(bb_mat4.g_TRSMatrix(m_posX,m_posY,m_posZ,m_rotX,m_rotY,m_rotZ,m_scaleX,m_scaleY,m_scaleZ));
	}
	public final void p_SetTRS(float px,float py,float pz,float rx,float ry,float rz,float sx,float sy,float sz){
		m_posX=px;
		m_posY=py;
		m_posZ=pz;
		m_rotX=rx;
		m_rotY=ry;
		m_rotZ=rz;
		m_scaleX=sx;
		m_scaleY=sy;
		m_scaleZ=sz;
		p_UpdateTrans3D();
	}
	public final void p_ChangeCameraPos(float x,float y,float z){
		m_posX=x;
		m_posY=y;
		m_posZ=z;
		p_UpdateTrans3D();
	}
	public final void p_ChangeCameraRot(float x,float y,float z){
		m_rotX=x;
		m_rotY=y;
		m_rotZ=z;
		p_UpdateTrans3D();
	}
	@Override
	public int p_PreDraw(){
		m_colstack.p_PushMix(m_colour);
		m_bakedTrans3D.p_Set26(m_transtack3D.p_Times3(m_trans3D));
		m_transtack3D=m_bakedTrans3D;
		return 0;
	}
	@Override
	public int p_PostDraw(){
		c_InstantiatableNode c=m_child;
		while(c!=null){
			c_Gel.m_transtack=c_Gel.m_identityTrans;
			c_Gel3D.m_transtack3D=m_bakedTrans3D;
			c.p_Draw();
			c=c.m_rsib;
			if((c)==m_child){
				break;
			}
		}
		m_colstack.p_Pop();
		return 0;
	}
	@Override
	public int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Gel3D inst=((bb_std_lang.as(c_Gel3D.class,m_instance)));
		inst.m_trans3D.p_Set26(m_trans3D);
		inst.m_posX=m_posX;
		inst.m_posY=m_posY;
		inst.m_posZ=m_posZ;
		inst.m_rotX=m_rotX;
		inst.m_rotY=m_rotY;
		inst.m_rotZ=m_rotZ;
		inst.m_scaleX=m_scaleX;
		inst.m_scaleY=m_scaleY;
		inst.m_scaleZ=m_scaleZ;
		return 0;
	}
	static c_Gel3D m__pool;
	@Override
	public c_Instantiatable p__Pool(){
		return c_Gel3D.m__pool;
	}
	@Override
	public c_Instantiatable p__Fact(){
		return new c_Gel3D().m_Gel3D_new();
	}
}
