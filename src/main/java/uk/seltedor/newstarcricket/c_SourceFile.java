package uk.seltedor.newstarcricket;

/**
 * A loaded script: its name, its text and the language its extension selects (.uis/.uih long
 * keywords, .shs/.shh short ones; any other name is read as UIScript).
 */
class c_SourceFile
{
	String m_file="";
	String m_source="";
	c_Language m_lang=null;
	public final c_SourceFile m_SourceFile_new(String t_file,String t_source)
	{
		this.m_file=t_file;
		this.m_source=t_source;
		// Only the last dot counts, and the slice keeps it: "menu.v2.shs" looks up ".shs".
		int t_dot=t_file.lastIndexOf(".");
		if(t_dot>=0){
			this.m_lang=c_Language.m_extensions.p_Get(bb_std_lang.slice(t_file,t_dot));
		}
		// Covers both names with no dot and extensions that have no registered language.
		if(this.m_lang==null){
			this.m_lang=bb_parsable_framework.g_Language_UIScript;
		}
		return this;
	}
}
