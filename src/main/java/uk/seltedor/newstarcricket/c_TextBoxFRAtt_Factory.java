package uk.seltedor.newstarcricket;

/**
 * Parses the same tuple as Text: into a wrapping text box gel that also reads formatting codes in its text. The flags are those of
 * c_TextFR_Factory: type 1 localises the text, fmt 1 reads the size as the far corner.
 */
class c_TextBoxFRAtt_Factory extends c_TextFR_Factory
{
	public final c_TextBoxFRAtt_Factory m_TextBoxFRAtt_Factory_new(int t_type, int t_fmt)
	{
		super.m_TextFR_Factory_new2();
		// Set after the base constructor, so these flags replace whatever defaults it assigns.
		m_type = t_type;
		m_fmt = t_fmt;
		return this;
	}

	@Override
	public final int p_Parse(String t_program)
	{
		// Allocated before the tuple is parsed.
		c_GelTextBoxFRAtt t_tb = c_Instance21.m_Allocate();
		c_Phrase.m_ParseFromBuffer(null, 0);
		p_Configure2(t_tb);
		return 0;
	}
}
