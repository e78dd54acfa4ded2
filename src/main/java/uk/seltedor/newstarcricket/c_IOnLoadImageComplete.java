/*
 * Callback that receives a c_Image, its path string and a c_IAsyncEventSource.
 */
package uk.seltedor.newstarcricket;

interface c_IOnLoadImageComplete{
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
