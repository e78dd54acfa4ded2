/*
 * Holds one downloadable image's settings, and stores the image delivered by an asynchronous load
 * callback.
 */
package uk.seltedor.newstarcricket;

class c_DownloadImageDefinition implements c_IOnLoadImageComplete
{
	String m_fuseKey;
	boolean m_useAltAtlasKey;
	String m_path;
	int m_frameCount;
	c_Image m_image;
	int m_flags;
	String m_altAtlasKey;
	c_GColour m_overrideColour;
	float m_overrideX;
	float m_overrideY;
	float m_overrideW;
	float m_overrideH;
	public c_DownloadImageDefinition() {
		super();
		this.m_fuseKey="";
		this.m_useAltAtlasKey=false;
		this.m_path="";
		this.m_frameCount=1;
		this.m_flags=c_Image.m_DefaultFlags;
		this.m_image=null;
		this.m_altAtlasKey="";
		this.m_overrideColour=null;
		// These 0 defaults would count as overrides in c_DownloadImage, which skips only -10000.
		// The declaration factory therefore sets every override explicitly.
		this.m_overrideX=0.0f;
		this.m_overrideY=0.0f;
		this.m_overrideW=0.0f;
		this.m_overrideH=0.0f;
	}
	public final c_DownloadImageDefinition m_DownloadImageDefinition_new() {
		return this;
	}
	@Override
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_asyncsource) {
		this.m_image=t_image;
	}
	public final boolean p_Available() {
		// A definition is usable through the atlas route or once an image has been stored.
		return this.m_useAltAtlasKey || this.m_image!=null;
	}
}
