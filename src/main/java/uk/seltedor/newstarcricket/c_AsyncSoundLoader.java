/*
 * Defers a sound load in the same way. Nothing happens until p_Start registers the loader. Its
 * next update deregisters it, loads the sound through bb_audio.g_LoadSound and hands the sound and
 * its path to the callback.
 */
package uk.seltedor.newstarcricket;

class c_AsyncSoundLoader implements c_IAsyncEventSource{
	String m__path="";
	c_IOnLoadSoundComplete m__onComplete=null;
	public final c_AsyncSoundLoader m_AsyncSoundLoader_new(String t_path,c_IOnLoadSoundComplete t_onComplete){
		this.m__path=t_path;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Sound t_sound=bb_audio.g_LoadSound(this.m__path);
		this.m__onComplete.p_OnLoadSoundComplete(t_sound,this.m__path,this);
	}
}
