/*
 * Holds a font's face and size ids plus its size metrics and kerning, and Setup2 sets the ids and
 * zeroes the metric counters but leaves both kerning values unchanged.
 */
package uk.seltedor.newstarcricket;

class c_SizedFont
{
	int m_faceId=0;
	int m_sizeId=0;
	float m_kerningX=0.0f;
	int m_fontMaxWidth=0;
	int m_fontMaxHeight=0;
	int m_fontMinWidth=0;
	int m_fontMinHeight=0;
	int m_fontTotalChar=0;
	float m_kerningY=0.0f;
	
	public final void p_Setup2(int t_facId,int t_sizId)
	{
		m_faceId=t_facId;
		m_sizeId=t_sizId;
		m_fontMaxWidth=0;
		m_fontMaxHeight=0;
		m_fontMinWidth=0;
		m_fontMinHeight=0;
		m_fontTotalChar=0;
	}

	public final c_SizedFont m_SizedFont_new()
	{
		return this;
	}
}
