package uk.seltedor.newstarcricket;

//Instances of this class are created into a pool (and the same instance re-used in a half-baked format as a temporary token whilst parsing
class c_EX_TempColour extends c_Expression{
	public final c_EX_TempColour m_EX_TempColour_new(c_GColour colour) {
		super.m_Expression_new();
		// The source colour is copied, so later edits to the caller's colour do not reach this
		// token.
		m_col = new c_GColour().m_GColour_new4(colour);
		return this;
	}
	c_GColour m_col=new c_GColour().m_GColour_new5();
	public final c_EX_TempColour m_EX_TempColour_new2() {
		super.m_Expression_new();
		return this;
	}
	@Override
	public final c_GColour p_AsColour() {
		return m_col;
	}
	@Override
	public final String p_AsString() {
		return m_col.p_ToString2();
	}
	static c_EX_TempColour m_inst;
	@Override
	public final c_Expression p_Make() {
		// A pooled instance receives the parsed colour; this instance (m_inst) only acts as the
		// factory.
		c_EX_TempColour el=c_Instance189.m_Allocate();
		c_Phrase.m_toke+=p_token().length();
		int i;
		// Scan forward from just past "#" until the first character GColour rejects; i ends at the
		// first invalid char or the line end.
		for (i=c_Phrase.m_toke;i<bb_std_lang.length(c_Phrase.m_line);i++){
			if(c_GColour.m_ValidChar(c_Phrase.m_line[i])==0){
				break;
			}
		}
		// The colour text is the half-open range [toke, i), so an empty range is possible when "#"
		// is followed by an invalid char.
		el.m_col.p_SetFromChars(c_Phrase.m_line,c_Phrase.m_toke,i);
		c_Phrase.m_toke=i;
		return el;
	}
	@Override
	public final c_Expression p_Evaluate() {
		return this;
	}
	@Override
	public final String p_token() {
		return "#";
	}
	@Override
	public final boolean p_IsConst() {
		return true;
	}
	//Clears down and returns a c_Expression that represents this token.  (Will convert TempExp etc. into the real class)
	@Override
	public final c_Expression p_Retain() {
		c_EX_Colour nuc =new  c_EX_Colour().m_EX_Colour_new2();
		// Copy the colour before shelving, because the pooled instance and its m_col are reused by
		// the next parse.
		nuc.m_col=new c_GColour().m_GColour_new4(m_col);
		// Shelve only after the copy above, since shelving may hand this instance out again.
		p_Shelve();
		return nuc;
	}
	static c_EX_TempColour m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempColour().m_EX_TempColour_new2();
	}
}
