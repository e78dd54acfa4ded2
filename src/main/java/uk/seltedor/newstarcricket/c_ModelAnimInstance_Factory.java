/*
 * p_Parse builds an animated model instance from one parsed tuple and adds it to the screen under
 * construction.
 */
package uk.seltedor.newstarcricket;

class c_ModelAnimInstance_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_ModelAnimInstance_Factory m_ModelAnimInstance_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_word){
		c_GelModelAnimInstance t_mi=c_Instance24.m_Allocate();
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0);
		// The tuple is read in this order: model buffer name, animation name, weight, frame, speed
		// and loop flag.
		t_p=t_p.p_PopTupleContents();
		t_mi.m_buffer=c_ModelBuffer.m_Get(t_p.p_PopString(""));
		t_mi.m_trans.p_SetIdentity();
		String t_anim=t_p.p_PopString("");
		// An empty animation name leaves the instance with no animation set.
		if(t_anim.length()>0){
			t_mi.p_SetAnim(c_GScreen.m_loading.p_GetAnimation(t_anim));
		}
		t_mi.m_weight=t_p.p_PopFloat(1.0f);
		t_mi.m_frame=t_p.p_PopFloat(0.0f);
		t_mi.m_speed=t_p.p_PopFloat(1.0f);
		int t_loop=t_p.p_PopInt(1);
		// The loop flag defaults to 1; any nonzero value starts playback at the frame and speed
		// just read.
		if(t_loop!=0){
			t_mi.p_Play3(t_mi.m_frame,t_mi.m_speed);
		}
		t_mi.m_trans.p_Clone2(c_SceneFactory.m_workTrans);
		c_SceneFactory.m_AppendToScreen(t_mi);
		t_p.p_Shelve();
		return 0;
	}
}
