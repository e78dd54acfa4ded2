package uk.seltedor.newstarcricket;

/**
 * CelSeq: and CelSeqOverlap: declare a base image and the cels layered on it, for the atlas export,
 * which stores each cel as "cel_base" and chains it to the base in the key file. In the game the
 * base image is looked up and its use recorded only in export mode.
 */
class c_ParseCelSequence implements c_BufferParsable{
	boolean m_overlap=false;
	public final c_ParseCelSequence m_ParseCelSequence_new(boolean t_overlap){
		m_overlap=t_overlap;
		return this;
	}
	public final int p_Parse(String t_word){
		// Only the first parameter, the base image name, is used here, as both the name and the
		// file.
		String[] t_params=c_Language.m_ParseParamsFromBuffer(1,60,",");
		c_GImage t_gimg=c_AtlasManager.m_GetAtlasedImage3(t_params[0],t_params[0],0,0,0,0,c_Language.m_got_scale,false);
		if(c_ImageUsageDepot.m_generateImageUsageData){
			c_ImageUsageDepot.m_ImageUsed(t_gimg);
		}
		return 0;
	}
}
