package uk.seltedor.newstarcricket;

/**
 * Each load runs when bb_asyncevent.g_UpdateAsyncEvents next polls it (the game's update), and
 * then reports to its callback, as the threaded loaders report once their thread has finished.
 */
class bb_asyncloaders{
	/**
	 * The callback is not run from within this call. It runs later, when an update polls the
	 * loader.
	 */
	public static void g_LoadImageAsync(String t_path,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		c_AsyncImageLoader t_loader=(new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path,t_frameCount,t_flags,t_onComplete);
		t_loader.p_Start();
	}
	public static void g_LoadSoundAsync(String t_path,c_IOnLoadSoundComplete t_onComplete){
		c_AsyncSoundLoader t_loader=(new c_AsyncSoundLoader()).m_AsyncSoundLoader_new(t_path,t_onComplete);
		t_loader.p_Start();
	}
}
