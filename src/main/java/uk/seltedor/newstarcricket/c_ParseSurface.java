/*
 * Reads a render-target surface declaration (a name, then a width and a height) and asks
 * c_AtlasManager to create an atlased image of that size. The name must start with '$', and an
 * image that already exists may only be declared again with the same dimensions.
 */
package uk.seltedor.newstarcricket;

class c_ParseSurface implements c_BufferParsable
{
	public c_ParseSurface m_ParseSurface_new()
	{
		return this;
	}
	public int p_Parse(String t_word){
		c_Phrase.m_ParseFromBuffer(null, 0);
		c_Phrase t_par=c_Phrase.m_parsed.p_PopTupleContents();
		String t_name=t_par.p_PopString("");
		// Character code 36 is '$'. An empty name makes charAt throw before this check can log
		// anything.
		if(t_name.charAt(0)!=36){
			bb_disclog.g_DiscLog("ERROR! RTT Surface name declaration does not begin with $!");
			bb_std_lang.error("Check log for details");
		}
		int t_w=t_par.p_PopInt(0);
		int t_h=t_par.p_PopInt(0);
		c_GImage t_img=c_AtlasManager.m_database.p_Get(t_name);
		if(t_img!=null){
			if(t_img.m_image.m_width!=t_w || t_img.m_image.m_height!=t_h){
				bb_disclog.g_DiscLog("ERROR! Attempting to redefine a RTT surface's width or height! ("+String.valueOf(t_img.m_image.m_width)+" x "+String.valueOf(t_img.m_image.m_height)+" to "+String.valueOf(t_w)+" x "+String.valueOf(t_h)+")");
				bb_std_lang.error("Check log for details.");
			}
		}
		// The phrase is shelved before the image is created, so the parse state is released even
		// when creation is skipped or repeated.
		t_par.p_Shelve();
		c_AtlasManager.m_CreateAtlasedImage(t_name,t_w,t_h,true);
		return 0;
	}
}
