/*
 * Callback that receives a c_Sound, its path string and a c_IAsyncEventSource.
 */
package uk.seltedor.newstarcricket;

interface c_IOnLoadSoundComplete{
	public void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source);
}
