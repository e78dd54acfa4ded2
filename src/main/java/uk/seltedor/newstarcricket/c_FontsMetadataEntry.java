/*
 * One face and size pair in the font metadata, with whether a saved cache matched it.
 */
package uk.seltedor.newstarcricket;

class c_FontsMetadataEntry extends Object{
	int m_faceId=0;
	int m_pointSize=0;
	String m_fontName="";
	boolean m_checked=false;
	public c_FontsMetadataEntry(){
	}
	public final c_FontsMetadataEntry m_FontsMetadataEntry_new(){
		return this;
	}
}
