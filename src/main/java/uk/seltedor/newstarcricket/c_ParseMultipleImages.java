package uk.seltedor.newstarcricket;

/**
 * ImgSeq: declares several images, one name per parameter, for the atlas export; in the game each
 * is looked up and its use recorded only in export mode.
 */
class c_ParseMultipleImages implements c_BufferParsable{
	public final c_ParseMultipleImages m_ParseMultipleImages_new(){
		return this;
	}
	public final int p_Parse(String t_word){
		String[] t_params=c_Language.m_ParseParamsFromBuffer(1,60,",");
		for(int t_i=0;t_i<bb_std_lang.length(t_params);t_i=t_i+1){
			// Each name is also its file name; one lookup is made per parameter, in order.
			c_GImage t_gimg=c_AtlasManager.m_GetAtlasedImage3(t_params[t_i],t_params[t_i],0,0,0,0,c_Language.m_got_scale,false);
			if(c_ImageUsageDepot.m_generateImageUsageData){
				c_ImageUsageDepot.m_ImageUsed(t_gimg);
			}
		}
		return 0;
	}
}
