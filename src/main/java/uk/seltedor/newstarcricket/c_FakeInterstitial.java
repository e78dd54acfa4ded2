/*
 * Holds the image and navigation path for an in-house interstitial. p_LoadAdvertImage loads paths
 * starting with "http" asynchronously, with this object receiving the result. It loads any other
 * non-empty path at once, and an empty path leaves no image. p_CheckForChanges reloads only when
 * the image path differs.
 */
package uk.seltedor.newstarcricket;

class c_FakeInterstitial implements c_IOnLoadImageComplete{
	String m_imagePath="";
	c_Image m_imageAsset=null;
	String m_navPath="";
	
	public final c_FakeInterstitial m_FakeInterstitial_new(String img,String nav){
		// An empty img keeps the default empty path, so no image loads.
		if(img.length()!=0){
			m_imagePath=img;
		}
		m_imageAsset=null;
		m_navPath=nav;
		p_LoadAdvertImage();
		return this;
	}
	public final c_FakeInterstitial m_FakeInterstitial_new2(){
		return this;
	}
	public final void p_CheckForChanges(String img,String nav){
		bb_std_lang.print(" ----- Fake Interstitial - Check For Changes : img: "+img+
			", nav:"+nav);
		// nav is stored only when the image changes; a new nav with the same image is ignored.
		if(img.compareTo(m_imagePath)!=0){
			m_imagePath=img;
			// The old asset is dropped before reloading, so during an async load no image is set.
			m_imageAsset=null;
			p_LoadAdvertImage();
			m_navPath=nav;
		}
	}
	public final void p_LoadAdvertImage(){
		if(m_imagePath.startsWith("http")){
			bb_std_lang.print("Loading Async image:"+m_imagePath);
			bb_asyncloaders.g_LoadImageAsync(m_imagePath,1,c_Image.m_DefaultFlags,this);
		}else{
			c_Image imgAsset=null;
			if(m_imagePath.compareTo("")!=0){
				bb_std_lang.print("Loading My image:"+m_imagePath);
				imgAsset=bb_various.g_LoadMyImage2(m_imagePath,1,c_Image.m_DefaultFlags,
					false);
			}
			m_imageAsset=imgAsset;
		}
	}
	@Override
	public final void p_OnLoadImageComplete(c_Image img,String path,c_IAsyncEventSource source){
		bb_std_lang.print(" ----- Fake Interstitial ASync image loader completed. Ad object image set! Path: "+path);
		bb_std_lang.print(((img)!=null?" + Valid image" : " + Invalid image"));
		// img may be null when loading fails, which leaves the asset unset.
		m_imageAsset=img;
	}
}
