/*
 * A plain record for one table row: its icons, field text, colours, current position and an
 * optional extra button.
 */
package uk.seltedor.newstarcricket;

class c_TRow {
	c_Image[] m_icons;
	String[] m_fields;
	String m_txtcolour;
	String m_bgcolour;
	float m_currentx;
	float m_currenty;
	c_TButton m_lbl_Extra;
	
	c_TRow() {
		m_icons=new c_Image[0];
		m_fields=bb_std_lang.emptyStringArray;
		m_txtcolour="";
		m_bgcolour="";
		m_currentx=0.0f;
		m_currenty=0.0f;
		m_lbl_Extra=null;
	}
	
	public final c_TRow m_TRow_new() {
		return this;
	}
}
