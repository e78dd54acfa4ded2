/*
 * Pairs a source and a target language so that one call registers the same parser under a full key
 * in the source and a short key in the target.
 */
package uk.seltedor.newstarcricket;

class c_LanguageConverter extends Object {

	c_Language m_fromLang = null;
	c_Language m_toLang = null;
	boolean m_ignore = false;

	public final c_LanguageConverter m_LanguageConverter_new( c_Language t_f,c_Language t_t ) {
		m_fromLang = t_f;
		m_toLang = t_t;
		// The source language keeps this converter in its compressor field, so constructing one
		// also wires it into the source.
		t_f.m_compressor = this;
		return this;
	}

	public final boolean p_Set14( String t_key,c_BufferParsable t_value,String t_sh ) {
		if( t_sh.length()==0 ) {
			t_sh = t_key;
		}
		if( !m_ignore ) {
			m_fromLang.p_Set12( t_key,t_value );
			m_toLang.p_Set12( t_sh,t_value );
		}
		return false;
	}

	public final c_LanguageConverter m_LanguageConverter_new2() {
		return this;
	}
}
