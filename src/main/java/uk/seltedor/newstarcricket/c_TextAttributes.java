/*
 * Parses one inline text-formatting command into attributes tied to a segment position. "s" means
 * reset, and "#..." sets a colour, with alpha as well when the command is longer than seven
 * characters. "a:" and "i:" parse a float after the prefix, "r", "g" and "b" give named colours,
 * and "i" gives an italic value of -0.25. Any other command sets only the position and a width of
 * -1. The *Set flags tell an explicit 0 apart from no value.
 */
package uk.seltedor.newstarcricket;

class c_TextAttributes{
	int m_segmentPos=0;
	float m_textWidth=.0f;
	boolean m_reset=false;
	c_GColour m_colour=null;
	float m_alpha=.0f;
	boolean m_alphaSet=false;
	float m_italicise=.0f;
	boolean m_italiciseSet=false;
	public final c_TextAttributes m_TextAttributes_new(String command,int sPos){
		m_segmentPos=sPos;
		m_textWidth=-1.0f;
		if(command.compareTo("s")==0){
			m_reset=true;
		}else{
			if(command.startsWith("#")){
				m_colour=new c_GColour().m_GColour_new(command);
				if(command.length()>7){
					m_alpha=m_colour.m_a;
					m_alphaSet=true;
				}
			}else{
				if(command.startsWith("a:")){
					// Float.parseFloat throws NumberFormatException if the text after the prefix
					// is not a number.
					m_alpha=Float.parseFloat(bb_std_lang.slice(command,2).trim());
					m_alphaSet=true;
				}else{
					if(command.startsWith("i:")){
						m_italicise=Float.parseFloat(bb_std_lang.slice(command,2).trim());
						m_italiciseSet=true;
					}else{
						if(command.compareTo("r")==0){
							m_colour=new c_GColour().m_GColour_new(c_GColour.m_HexFromName("red"));
						}else{
							if(command.compareTo("g")==0){
								m_colour=new c_GColour().m_GColour_new(c_GColour.m_HexFromName("green"));
							}else{
								if(command.compareTo("b")==0){
									m_colour=new c_GColour().m_GColour_new(c_GColour.m_HexFromName("blue"));
								}else{
									if(command.compareTo("i")==0){
										m_italicise=-0.25f;
										m_italiciseSet=true;
									}
								}
							}
						}
					}
				}
			}
		}
		return this;
	}
	
	public final c_TextAttributes m_TextAttributes_new2(){
		return this;
	}
}
