/*
 * Runs a two-part screen transition using two animation gadgets created in setup, which must run
 * before any other call. A state field drives the sequence: play the out animation, then clean up
 * and pop shell layers, then play the in animation.
 */
package uk.seltedor.newstarcricket;

class c_TChanceTransition
{
	static c_GGadget m_inAnimInstance;
	static c_GGadget m_outAnimInstance;
	static int m_transitionState;
	public static void m_Setup(){
		c_GShell.m_SetActive("ChanceTransition","chancetransition",false,true);
		m_inAnimInstance=c_GGadget.m_CreateDurable2("ChanceTransition","TransitionIn",0,0);
		m_outAnimInstance=c_GGadget.m_CreateDurable2("ChanceTransition","TransitionOut",0,0);
	}
	public static void m_TransitionIn(){
		m_inAnimInstance.p_AnimInst(0).p_Play3(1.0f,1.0f);
	}
	public static void m_TransitionOut(){
		m_outAnimInstance.p_AnimInst(0).p_Play3(0.0f,1.0f);
	}
	public static boolean m_HasTransitionInFinished(){
		return m_inAnimInstance.p_AnimInst(0).p_HasFinished();
	}
	public static boolean m_HasTransitionOutFinished(){
		return m_outAnimInstance.p_AnimInst(0).p_HasFinished();
	}
	public static void m_TurnOffTransitionIn(){
		m_inAnimInstance.p_AnimInst(0).m_state=0;
	}
	/**
	 * Meant to be called repeatedly, returning false until both animations finish. Between the two
	 * animations it cleans up each non-null commentary object once and pops t_remove shell layers.
	 */
	public static boolean m_ChanceOverTransition(int t_remove,c_CommentaryCommon t_control,c_CommentaryCommon t_chance,
		c_CommentaryCommon t_lastchance){
		if(m_transitionState==0){
			m_transitionState=1;
			m_TransitionOut();
		}
		if(!m_HasTransitionOutFinished()){
			return false;
		}
		if(m_transitionState==1){
			m_transitionState=2;
			if(t_control!=null){
				t_control.p_CleanUp();
			}
			if(t_chance!=null){
				t_chance.p_CleanUp();
			}
			if(t_lastchance!=null){
				t_lastchance.p_CleanUp();
			}
			while(t_remove>0){
				c_GShell.m_Pop2();
				t_remove-=1;
			}
			m_TransitionIn();
		}
		if(!m_HasTransitionInFinished()){
			return false;
		}
		return true;
	}
}
