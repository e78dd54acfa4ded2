/*
 * Passes Twitter posting through to the TwitterBB singleton. The lifecycle callbacks only log
 * their names.
 */
package uk.seltedor.newstarcricket;

class c_TwitterComponent extends c_SocialComponent implements c_TwitterPostAbstr{
	public final c_TwitterComponent m_TwitterComponent_new(){
		super.m_SocialComponent_new();
		return this;
	}
	public final void p_OnEnd(){
		bb_std_lang.print("TwitterComponent OnEnd");
	}
	public final void p_OnPause(){
		bb_std_lang.print("TwitterComponent OnPause");
	}
	public final void p_OnResume(){
		bb_std_lang.print("TwitterComponent OnResume");
	}
	public final void p_OnStart(){
		bb_std_lang.print("TwitterComponent OnStart");
	}
	public final void p_PostTwitterMessage(final String t_message){
		// Without a platform instance, the request is logged as a warning and dropped.
		if(TwitterBB.GetInstance()==null){
			bb_std_lang.print("Warning: Twitter not implemented in this platform.");
			return;
		}
		bb_std_lang.print("TwitterComponent posting message"+t_message);
		TwitterBB.GetInstance().PostMessage(t_message);
	}
}
