/*
 * Represents a run of characters in the shared parse line c_Phrase.m_line by indices, m_s
 * inclusive and m_e exclusive, instead of copying it. p_Make reads a double-quoted string and
 * m_MakeNoQuotes reads bare text up to a terminator; both take a pooled instance and move
 * c_Phrase.m_toke past what they consumed. Reads go back to the line buffer, so they hold only
 * while it keeps the same text; p_Retain copies the span into a lasting c_EX_Float or c_EX_String.
 */
package uk.seltedor.newstarcricket;

//Instances of this class are created into a pool (and the same instance re-used in a half-baked format as a temporary token whilst parsing
//This is not REALLY like the other tokens in so much as this is arbitrary free-text up to some possible limiting character.
class c_EX_TempExp extends c_Expression{
	public final c_EX_TempExp m_EX_TempExp_new() {
		super.m_Expression_new();
		return this;
	}
	int m_s=0;
	int m_e=0;
	@Override
	public final String p_AsString() {
		return bb_std_lang.fromCharsRange(c_Phrase.m_line,m_s,m_e);
	}
	boolean m_fvalValid=false;
	float m_fval=0.0f;
	@Override
	public final float p_AsFloat() {
		// The parsed number is cached in m_fval, so m_fvalValid must be cleared whenever the span
		// is reassigned, as both make methods do. Only text starting with '-' or a digit is
		// parsed: "abc" gives 0, "-2.5" gives -2.5.
		if(!m_fvalValid){
			m_fvalValid=true;
			m_fval=0.0f;
			if(m_e>m_s){
				int c=c_Phrase.m_line[m_s];
				if(c==45||(c>=48&&c<=57)){
					m_fval=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,m_s,m_e);
				}
			}
		}
		return m_fval;
	}
	@Override
	public final boolean p_AsBool() {
		if(m_e>m_s){
			int c=c_Phrase.m_line[m_s];
			if(c==84||c==116){//t/T
				return true;
			}else if(c==45||(c>=48&&c<=57)){
				if(c_MathUtils.m_ParseFloat2(c_Phrase.m_line,m_s,m_e)!=0.0f){
					return true;
				}
			}else{
				// Other text is true only under string-as-bool convention 1, and then not when it
				// starts with '?'.
				if(	c_Phrase.m_stringAsBoolConvention==1&&c!=63){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Compares by character code, reading c_ParseBuffer.m_activeBuff at the span's indices; after
	 * a common prefix the length difference decides, so span "ab" against "abc" gives -1.
	 */
	public final int p_CompareString(String comp) {
		int i=0;
		int myLen=m_e-m_s;
		int s0=m_s;
		int compLen=comp.length();
		while(s0<m_e){
			if(i>=compLen){
				break;
			}
			int cap=c_ParseBuffer.m_activeBuff[s0];
			int cop=comp.charAt(i);
			if(cap!=cop){
				return cap-cop;
			}
			s0+=1;
			i+=1;
		}
		return myLen-compLen;
	}
	@Override
	public final float p_Compare7(c_Expression compareTo) {
		// Before a number is cached, spans not marked likely-float compare as text, directly
		// against another span or against the other expression's string; cached or likely-float
		// spans fall through to the numeric difference.
		if(!m_fvalValid){
			if(m_likelyFloat){
			}else{
				c_EX_TempExp exp= bb_std_lang.as(c_EX_TempExp.class, compareTo);
				int[] b0=c_Phrase.m_line;
				int ss0=m_s;
				if(exp!=null){
					int ss1=exp.m_s;
					int se1=exp.m_e;
					while(ss0<m_e&&ss1<se1){
						int cap=b0[ss0];
						int cap1=b0[ss1];
						if(cap!=cap1){
							return(cap-cap1);
						}
						ss0+=1;
						ss1+=1;
					}
					return (m_e-m_s)-(se1-exp.m_s);
				}else{
					int i=0;
					int myLen=m_e-m_s;
					int s0=m_s;
					String comp=compareTo.p_AsString();
					int compLen=comp.length();
					while(s0<m_e){
						if(i>=compLen){
							break;
						}
						int cap=c_ParseBuffer.m_activeBuff[s0];
						int cop=comp.charAt(i);
						if(cap!=cop){
							return cap-cop;
						}
						s0+=1;
						i+=1;
					}
					return myLen-compLen;
				}
			}
		}
		return p_AsFloat()-compareTo.p_AsFloat();
	}
	boolean m_likelyFloat=false;
	static c_EX_TempExp m_inst;
	public static c_Expression m_MakeNoQuotes() {
		int start=c_Phrase.m_toke;
		int l=c_Phrase.m_length;
		int[] b=c_Phrase.m_line;
		c_EX_TempExp exp=bb_std_lang.as(c_EX_TempExp.class,c_EX_TempExp.m_inst.p_Allocate());
		exp.m_fvalValid=false;
		int i=start;
		boolean possNumber=false;
		int c=b[i];
		// Leading digits and dots followed by anything but a letter or underscore end the token at
		// once as a likely float, so "12.5)" yields "12.5" while "12ab" goes on as text.
		while(i<l&&((c>=48&&c<=57)||c==46)){
			i+=1;
			c=b[i];
			possNumber=true;
		}
		if(possNumber&&!((c>=65&&c<=90)||(c>=97&&c<=122)||c==95)){
			//immediate break
			exp.m_s=start;
			exp.m_e=i;
			exp.m_likelyFloat=true;
			c_Phrase.m_toke=i;
			return exp;
		}else{
			while(i<l){
				int c0=b[i+1];
				// The literal is read as six two-character pairs: a stop needs the current
				// character to equal the first and the next to equal the second, a space second
				// meaning any next character, so "a)b" stops before ')' and '!' stops only before
				// '='.
				for(int k=0;k<12;k+=2){
					int start0=", ) = !=::\t ".charAt(k);
					int end0=", ) = !=::\t ".charAt(k+1);
					if(start0==c&&(end0==32||end0==c0)){
						exp.m_s=start;
						exp.m_e=i;
						exp.m_likelyFloat=possNumber;
						c_Phrase.m_toke=i;
						return exp;
					}
				}
				i+=1;
				c=b[i];
				possNumber=false;
			}
			c_Phrase.m_toke=i;
			exp.m_s=start;
			exp.m_e=i;
			exp.m_likelyFloat=possNumber;
			return exp;
		}
	}
	@Override
	public final boolean p_IsConst() {
		return true;
	}
	@Override
	public final boolean p_Complete() {
		return true;
	}
	@Override
	public final c_Expression p_Make() {
		// Skips the opening quote; for `"abc" x` the span covers abc and m_toke lands just past
		// the closing quote.
		c_Phrase.m_toke+=1;
		int start=c_Phrase.m_toke;
		int l=c_Phrase.m_length;
		int[] b=c_Phrase.m_line;
		for(int i=start;i<l;i+=1){
			int eq = b[i];
			if(eq==34){
				c_Phrase.m_toke=i+1;
				c_EX_TempExp exp=bb_std_lang.as(c_EX_TempExp.class, p_Allocate());
				exp.m_s=start;
				exp.m_e=i;
				exp.m_fvalValid=false;
				exp.m_likelyFloat=false;
				return exp;
			}
		}
		c_Language.m_ParseError("Missing end quotes!");
		return null;
	}
	@Override
	public final c_Expression p_Evaluate() {
		return this;
	}
	@Override
	public final c_Expression p_Retain() {
		p_Shelve();
		if(m_likelyFloat){
			float f=c_MathUtils.m_ParseFloat2(c_Phrase.m_line,m_s,m_e);
			return new c_EX_Float().m_EX_Float_new2(f);
		}else{
			return new  c_EX_String().m_EX_String_new(bb_std_lang.fromCharsRange(c_Phrase.m_line,m_s,m_e));
		}
	}
	@Override
	public final c_GImage p_AsImage() {
		return c_AtlasManager.m_GetAtlasedImage2(c_Phrase.m_line,m_s,m_e);
	}
	static c_EX_TempExp m__pool;
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_EX_TempExp().m_EX_TempExp_new();
	}
}
