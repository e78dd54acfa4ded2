// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A posed bone. Local values are relative to the parent; the world values and the 2x2 matrix
 * m_M00..m_M11 are in skeleton space (y up), set by p_UpdateWorldTransform.
 */
class c_SpineBone{
	c_SpineBoneData m_Data=null;
	c_SpineBone m_Parent=null;
	float m_X=.0f;
	float m_Y=.0f;
	float m_Rotation=.0f;
	float m_ScaleX=1.0f;
	float m_ScaleY=1.0f;
	float m_M00=1.0f;
	float m_M01=.0f;
	float m_M10=.0f;
	float m_M11=1.0f;
	float m_WorldX=.0f;
	float m_WorldY=.0f;
	float m_WorldRotation=.0f;
	float m_WorldScaleX=1.0f;
	float m_WorldScaleY=1.0f;
	public final c_SpineBone m_SpineBone_new(c_SpineBoneData t_data,c_SpineBone t_parent){
		m_Data=t_data;
		m_Parent=t_parent;
		p_SetToSetupPose();
		return this;
	}
	public final void p_SetToSetupPose(){
		m_X=m_Data.m_X;
		m_Y=m_Data.m_Y;
		m_Rotation=m_Data.m_Rotation;
		m_ScaleX=m_Data.m_ScaleX;
		m_ScaleY=m_Data.m_ScaleY;
	}
	/**
	 * The parent's world transform must be up to date first.
	 */
	public final void p_UpdateWorldTransform(){
		c_SpineBone t_parent=m_Parent;
		if(t_parent!=null){
			m_WorldX=m_X*t_parent.m_M00+m_Y*t_parent.m_M01+t_parent.m_WorldX;
			m_WorldY=m_X*t_parent.m_M10+m_Y*t_parent.m_M11+t_parent.m_WorldY;
			m_WorldScaleX=t_parent.m_WorldScaleX*m_ScaleX;
			m_WorldScaleY=t_parent.m_WorldScaleY*m_ScaleY;
			m_WorldRotation=t_parent.m_WorldRotation+m_Rotation;
		}else{
			m_WorldX=m_X;
			m_WorldY=m_Y;
			m_WorldScaleX=m_ScaleX;
			m_WorldScaleY=m_ScaleY;
			m_WorldRotation=m_Rotation;
		}
		float t_cos=(float)Math.cos(m_WorldRotation*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(m_WorldRotation*bb_std_lang.D2R);
		m_M00=t_cos*m_WorldScaleX;
		m_M10=t_sin*m_WorldScaleX;
		m_M01=-t_sin*m_WorldScaleY;
		m_M11=t_cos*m_WorldScaleY;
	}
}
