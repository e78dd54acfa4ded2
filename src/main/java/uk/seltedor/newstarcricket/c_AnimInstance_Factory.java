/*
 * Builds an animation instance from a parsed tuple of x, y, animation name, start frame, speed and
 * play flag. It places the instance relative to the origin on top of the origin stack and appends
 * it to the screen.
 */
package uk.seltedor.newstarcricket;

class c_AnimInstance_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_AnimInstance_Factory m_AnimInstance_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_line){
		c_GelAnimInstance t_anim=null;
		t_anim=c_Instance23.m_Allocate();
		c_Phrase t_p=null;
		t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_SceneFactory.m_workTrans.p_SetIdentity();
		c_SceneFactory.m_workTrans.m_x=t_p.p_PopFloat(0.0f);
		c_SceneFactory.m_workTrans.m_y=t_p.p_PopFloat(0.0f);
		// Combines the point with the inverse of the top origin transform before it is copied into
		// the instance.
		c_SceneFactory.m_workTrans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		String t_name=t_p.p_PopString("");
		// An empty name leaves the instance without an animation.
		if(t_name.length()>0){
			t_anim.p_SetAnim(c_GScreen.m_loading.p_GetAnimation(t_name));
		}
		t_anim.m_frame=t_p.p_PopFloat(0.0f);
		t_anim.m_speed=t_p.p_PopFloat(1.0f);
		// The play flag defaults to 1 and the speed to 1, so a tuple with only x, y and a name
		// starts playing from frame 0.
		if(t_p.p_PopInt(1)!=0){
			t_anim.p_Play3(t_anim.m_frame,t_anim.m_speed);
		}
		t_anim.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(t_anim);
		t_p.p_Shelve();
		return 0;
	}
}
