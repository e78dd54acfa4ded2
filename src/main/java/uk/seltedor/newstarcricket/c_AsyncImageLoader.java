/*
 * Defers an image load. p_Start registers the loader as an async event source, and the next
 * p_UpdateAsyncEvents call loads the image at once. It then passes the image, its path and this
 * loader to the callback.
 */
package uk.seltedor.newstarcricket;

class c_AsyncImageLoader implements c_IAsyncEventSource{
	String m__path="";
	int m__frames=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		this.m__path=t_path;
		this.m__frames=t_frames;
		this.m__flags=t_flags;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		// The loader deregisters before loading, so each p_Start yields one load and one callback.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		c_Image t_image=bb_graphics.g_LoadImage(this.m__path,this.m__frames,this.m__flags,false);
		this.m__onComplete.p_OnLoadImageComplete(t_image,this.m__path,this);
	}
}
