/*
 * Plain record of a font face, size, font and character code, with a flag for whether only metrics
 * are wanted.
 */
package uk.seltedor.newstarcricket;

class c_PendingCharData
{
	int m_faceId;
	int m_sizeId;
	int m_fontId;
	int m_character;
	boolean m_isMetrics;
	public c_PendingCharData(){
		m_faceId=0;
		m_sizeId=0;
		m_fontId=0;
		m_character=0;
		m_isMetrics=false;
	}
	public c_PendingCharData m_PendingCharData_new()
	{
		return this;
	}
}
