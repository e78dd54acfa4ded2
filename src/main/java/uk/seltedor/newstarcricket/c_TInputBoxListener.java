package uk.seltedor.newstarcricket;

/**
 * Base listener of a c_TInputBox: told when the box starts and stops taking input and of each
 * character read. Every hook does nothing unless a subclass overrides it.
 */
class c_TInputBoxListener{
	/**
	 * Returns this, so a new listener can be made and passed on in one expression.
	 */
	public final c_TInputBoxListener m_TInputBoxListener_new(){
		return this;
	}
	public void p_OnEnter(){
	}
	public void p_OnExit(){
	}
	public void p_OnKey(int t_key){
	}
}
