package uk.seltedor.newstarcricket;

/**
 * Img: and Frame: declare an image (name, then source file and its options) for the atlas export.
 * In the game the atlas key files already hold the image, so the line is read, the image is
 * looked up, and its use is recorded only in export mode.
 */
class c_ParseImage implements c_BufferParsable{
	boolean m_img=false;
	public final c_ParseImage m_ParseImage_new(boolean t_img){
		m_img=t_img;
		return this;
	}
	public final int p_Parse(String t_word){
		String[] t_params=c_Language.m_ParseParamsFromBuffer(1,60,",");
		String t_file=t_params[0];
		// Without a second parameter, the image name is also the file name.
		if(bb_std_lang.length(t_params)>1){
			t_file=t_params[1];
		}
		c_GImage t_gimg=c_AtlasManager.m_GetAtlasedImage3(t_params[0],t_file,0,0,0,0,c_Language.m_got_scale,false);
		if(c_ImageUsageDepot.m_generateImageUsageData){
			c_ImageUsageDepot.m_ImageUsed(t_gimg);
		}
		return 0;
	}
}
