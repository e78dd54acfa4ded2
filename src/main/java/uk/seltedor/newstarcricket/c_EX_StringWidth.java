/*
 * Implements the two-argument function "strwidth(", which measures the pixel width of text with
 * the font renderer returned by c_FontManagerFR.m_GetFR. The first argument is the text, and the
 * second is truncated to an int and passed as the first parameter of p_GetTextWidth.
 */
package uk.seltedor.newstarcricket;

class c_EX_StringWidth extends c_Expression{
	static c_EX_StringWidth m__pool;
	static c_EX_StringWidth m_inst;
	public final c_EX_StringWidth m_EX_StringWidth_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_StringWidth().m_EX_StringWidth_new());
	}
	public final String p_token(){
		return "strwidth(";
	}
	public final float p_AsFloat(){
		return (float)(c_FontManagerFR.m_GetFR().p_GetTextWidth((int)m_children[1].p_AsFloat(),m_children[0].p_AsString(),0,-1));
	}
	public final String p_AsString(){
		// Formats the width with String.valueOf, so a width of 42 becomes "42.0".
		return String.valueOf(p_AsFloat());
	}
	public final c_Expression p_Make(){
		// Stops the cursor on the "(" of "strwidth(", moving it 8 of 9 characters, and returns a
		// new instance to hold the two arguments.
		c_Phrase.m_toke+=p_token().length()-1;
		return c_Instance188.m_Allocate();
	}
	public final int p_ParamsAfter(){
		return 2;
	}
	public final boolean p_IsConst(){
		// Once both arguments are present, constness depends only on the text argument. The
		// numeric second argument is not checked.
		if(p_Complete()==true){
			return m_children[0].p_IsConst();
		}else{
			return false;
		}
	}
	public final c_Expression p_Evaluate(){
		// Returns the measured width as a new float constant expression.
		return ((c_EX_Float)(new c_EX_Float().m_EX_Float_new2(p_AsFloat())));
	}
}
