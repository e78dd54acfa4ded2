/*
 * Reads a numeric-looking token at c_Phrase.m_toke and returns one of three results: free text via
 * c_EX_TempExp.m_MakeNoQuotes, a text span marked likely-float when bit 1 of c_Phrase.m_flags is
 * set, or a pooled instance holding the parsed value. p_Retain turns the pooled value into a
 * lasting c_EX_Float.
 */
package uk.seltedor.newstarcricket;

//Instances of this class are created into a pool (and the same instance re-used in a half-baked format as a temporary token whilst parsing
class c_EX_TempFloat extends c_Expression{
	public final c_EX_TempFloat m_EX_TempFloat_new() {
		super.m_Expression_new();
		m_value=0.0f;
		return this;
	}
	float m_value=0.0f;
	public final c_EX_TempFloat m_EX_TempFloat_new2(float initialValue) {
		super.m_Expression_new();
		m_value=initialValue;
		return this;
	}
	@Override
	public final float p_AsFloat() {
		return m_value;
	}
	@Override
	public final boolean p_AsBool() {
		if(m_value!=0.0f){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public final String p_AsString() {
		return String.valueOf(m_value);
	}
	@Override
	public final float p_Compare7(c_Expression compareTo) {
		// The sign of the difference gives the order; 2 against 5 gives -3.
		return m_value-compareTo.p_AsFloat();
	}
	@Override
	public final c_Expression p_Make() {
		if((c_Phrase.m_line[c_Phrase.m_toke]==46)&&(c_Phrase.m_toke ==c_Phrase.m_length -1||(c_Phrase.m_line[c_Phrase.m_toke+1]<48||(c_Phrase.m_line[c_Phrase.m_toke+1]>57)))){
			//a '.' not followed by a digit is read as free text
			return c_EX_TempExp.m_MakeNoQuotes();
		}else if(((c_Phrase.m_flags&1)!=0) ){
			//strings which look like floats
			int start=c_Phrase.m_toke;
			if(c_Phrase.m_line[c_Phrase.m_toke]==64){//@ symbol
				// Input starting with '@' is parsed as a float and handed back as the string of
				// that value; m_toke moves to the later of c_MathUtils.m_closingBracket and one
				// past the start, so it always advances.
				float f=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
				c_Phrase.m_toke=bb_math2.g_Max(c_MathUtils.m_closingBracket,c_Phrase.m_toke+1);
				return new c_EX_String().m_EX_String_new(String.valueOf(f));
			}

			// The first increment skips the starting character; the scan stops at the first
			// character that is neither a digit nor '.', so "3.5," gives span "3.5".
			while(c_Phrase.m_toke<bb_std_lang.length(c_Phrase.m_line)){
				c_Phrase.m_toke+=1;
				int c=c_Phrase.m_line[c_Phrase.m_toke];
				if(c<48||c>57){
					if(c!=46){
						break;
					}
				}
			}
			c_EX_TempExp exp=c_Instance190.m_Allocate();
			exp.m_s=start;
			exp.m_e=c_Phrase.m_toke;
			exp.m_fvalValid=false;
			exp.m_likelyFloat=true;
			return exp;
		}else{
			//straight float
			c_EX_TempFloat cextf=bb_std_lang.as(c_EX_TempFloat.class, p_Allocate());
			cextf.m_value= c_MathUtils.m_ParseFloat2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
			// Same forward step as the '@' case: at least one character is consumed even if the
			// parse stopped earlier.
			c_Phrase.m_toke=bb_math2.g_Max(c_MathUtils.m_closingBracket,c_Phrase.m_toke+1);
			return cextf;
		}
	}
	static c_EX_TempFloat m_inst;
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		return new c_EX_Float().m_EX_Float_new2(m_value);
	}
	@Override
	public final boolean p_IsConst() {
		return true;
	}
	@Override
	public final boolean p_Complete() {
		return true;
	}
	static c_EX_TempFloat m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempFloat().m_EX_TempFloat_new();
	}
}
