package uk.seltedor.newstarcricket;

class c_TextAttributesWrapper
{
	static c_TextAttributes m_terminator;

	String m_commandlessText;

	c_Stack24 m_attributes;

	public static c_TextAttributesWrapper m_Calculate(String text)
	{
		c_Stack24 at = (new c_Stack24()).m_Stack_new();
		int first = text.indexOf("\u00ac", 0);
		// Text before the first marker gets a default "s" entry at 0; a marker at index 0 skips
		// it, and text with no markers gets it after the loop instead.
		if(first > 0)
		{
			at.p_Push70(new c_TextAttributes().m_TextAttributes_new("s", 0));
		}
		// each command is enclosed in a pair of markers; strip it out and record where it applied
		while(first >= 0)
		{
			first++;
			int second = text.indexOf("\u00ac", first);
			String command = bb_std_lang.slice(text, first, second);
			text = bb_std_lang.slice(text, 0, first - 1) + bb_std_lang.slice(text, second + 1);
			at.p_Push70(new c_TextAttributes().m_TextAttributes_new(command.toLowerCase(), (first - 1)));
			// The search resumes where the removed command began because the text has shrunk, so
			// "ab¬bold¬cd" becomes "abcd" with ("bold", 2).
			first = text.indexOf("\u00ac", first - 1);
		}
		if(at.p_Length2() == 0)
		{
			at.p_Push70(new c_TextAttributes().m_TextAttributes_new("s", 0));
		}
		at.p_Push70(m_terminator);
		return (new c_TextAttributesWrapper()).m_TextAttributesWrapper_new(text, at);
	}

	public final c_TextAttributesWrapper m_TextAttributesWrapper_new(String text, c_Stack24 att)
	{
		m_commandlessText = text;
		m_attributes = att;
		return this;
	}

	public c_TextAttributesWrapper()
	{
		m_commandlessText = "";
		m_attributes = null;
	}

	public final c_TextAttributesWrapper m_TextAttributesWrapper_new2()
	{
		return this;
	}
}
