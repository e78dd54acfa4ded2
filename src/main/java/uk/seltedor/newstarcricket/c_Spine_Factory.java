/*
 * Parses a spine scene command. It builds a pooled spine gel, loads it, then sets its position and
 * angle relative to the current origin. Next it attaches the gel under the current root,
 * optionally starts an animation, and registers the gel with the loading content and as the target
 * for later doodads.
 */
package uk.seltedor.newstarcricket;

class c_Spine_Factory extends c_SceneFactory implements c_BufferParsable{
	public final c_Spine_Factory m_Spine_Factory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	public final int p_Parse(String t_sIn){
		// The t_sIn argument is not read. The fields come from the phrase buffer, and t_sIn is
		// reused below for the animation name.
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelSpine t_pSpine=c_Instance28.m_Allocate();
		t_pSpine.p_Init5(t_p.p_PopString(""),bb_spinemojo.g_spineMojoFileLoader);
		t_pSpine.m_trans.m_x=t_p.p_PopFloat(0.0f);
		t_pSpine.m_trans.m_y=t_p.p_PopFloat(0.0f);
		t_pSpine.m_trans.p_SetAngle(t_p.p_PopFloat(0.0f));
		t_pSpine.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
		c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(t_pSpine);
		t_sIn=t_p.p_PopString("");
		// An empty animation name skips the loop fields entirely.
		if(t_sIn.length()>0){
			t_pSpine.p_SetAnimation(t_sIn);
			// Only the exact string "Loop" enables looping.
			boolean t_bLoop=t_p.p_PopString("").compareTo("Loop")==0;
			t_pSpine.p_SetLooping2(t_bLoop,t_p.p_PopInt(0));
		}
		t_pSpine.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_pSpine);
		c_SceneFactory.m_SetGelForDoodads(t_pSpine);
		t_p.p_Shelve();
		return 0;
	}
}
