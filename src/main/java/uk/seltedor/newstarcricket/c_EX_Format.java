/*
 * Turns a number into text by a pattern string. A leading letter sets the sign handling, the
 * digits before the point set a minimum integer width padded with zeros, and the digits after it
 * set a fixed count of rounded decimals. AsString does all the work; AsFloat parses that text back
 * and Evaluate wraps it as a string expression, so every view shares the same rounding. It takes
 * two trailing arguments, the value then the pattern.
 */
package uk.seltedor.newstarcricket;

class c_EX_Format extends c_Expression{
	static c_EX_Format m_inst;
	static c_EX_Format m__pool;
	static String[] m_digitstrings;
	public final c_EX_Format m_EX_Format_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_Format().m_EX_Format_new();
	}
	public final String p_AsString(){
		float t_value=m_children[0].p_AsFloat();
		String t_formatstring=m_children[1].p_AsString();
		boolean t_postaspositive=false;
		boolean t_negativezero=true;
		boolean t_always=false;
		int t_formatcounter=0;
		// The first character picks the sign handling: Z puts + on positives and on zero, P on
		// positives only, and U drops the minus from negatives. Any other character counts as part
		// of the width. The pattern must be non-empty, because charAt(0) throws otherwise.
		char t_5=t_formatstring.charAt(0);
		if(t_5=='Z'){
			t_always=true;
			t_postaspositive=true;
			t_formatcounter=1;
		}else{
			if(t_5=='U'){
				t_negativezero=false;
				t_formatcounter=1;
			}else{
				if(t_5=='P'){
					t_postaspositive=true;
					t_formatcounter=1;
				}else{
					t_always=false;
					t_formatcounter=0;
				}
			}
		}
		c_StringStack t_str=(new c_StringStack()).m_StringStack_new2();
		if(t_value>0.0f){
			if(t_postaspositive){
				t_str.p_Push25("+");
			}
		}else{
			if(t_value<0.0f){
				if(t_negativezero){
					t_str.p_Push25("-");
				}
				t_value=-t_value;
			}else{
				if(t_always){
					t_str.p_Push25("+");
				}
			}
		}
		// Counts the pattern characters before the '.' as the minimum integer width. Whatever
		// follows the '.' is the decimal count, which is 0 when there is no '.'.
		int t_preformat=0;
		while(t_formatcounter<t_formatstring.length()){
			t_formatcounter=t_formatcounter+1;
			if(t_formatstring.charAt(t_formatcounter-1)==46){
				break;
			}
			t_preformat=t_preformat+1;
		}
		int t_postformat=t_formatstring.length()-t_formatcounter;
		// Rounds by adding half of the last decimal place before any digit is emitted, so a carry
		// reaches earlier digits.
		if(t_postformat>0){
			t_value=t_value+(float)(0.5*Math.pow(10.0,-t_postformat));
		}
		float t_placevalue=1.0f;
		int t_preplaces=0;
		// Finds how many integer digits the value has. For 3.14 this gives 1, with a place value
		// of 1 after the division. Values under 1 give 0 digits and a place value of 0.1, so only
		// padding zeros appear before the point.
		while(t_placevalue<=t_value){
			t_placevalue=t_placevalue*10.0f;
			t_preplaces=t_preplaces+1;
		}
		t_placevalue=t_placevalue/10.0f;
		while(t_preformat>t_preplaces){
			t_str.p_Push25("0");
			t_preformat=t_preformat-1;
		}
		while(t_preplaces>0){
			// Example with 3.14159 and the pattern "P00.00": a + is pushed, the width is 2 and
			// there are 2 decimals. Rounding makes the value 3.14659, and the single integer digit
			// gets one padding 0, giving "+03.14".
			int t_digit=(int)(t_value/t_placevalue);
			t_str.p_Push25(m_digitstrings[t_digit]);
			t_value=t_value-(float)(t_digit)*t_placevalue;
			t_placevalue=t_placevalue/10.0f;
			t_preplaces=t_preplaces-1;
		}
		if(t_postformat>0){
			t_str.p_Push25(".");
			while(t_postformat>0){
				int t_digit2=(int)(t_value/t_placevalue);
				t_str.p_Push25(m_digitstrings[t_digit2]);
				t_value=t_value-(float)(t_digit2)*t_placevalue;
				t_placevalue=t_placevalue/10.0f;
				t_postformat=t_postformat-1;
			}
		}
		return t_str.p_Join("");
	}
	public final float p_AsFloat(){
		return bb_numberparser.g_TryStrToFloat(p_AsString());
	}
	public final boolean p_AsBool(){
		return p_AsFloat()!=0.0f;
	}
	public final c_Expression p_Make(){
		// Advances one less than the token length, which leaves the cursor on the '(' of "fmt(".
		c_Phrase.m_toke+=(p_token().length()-1);
		return (c_Instance184.m_Allocate());
	}
	/**
	 * Constant only when the expression is complete and both the value and the pattern are
	 * constant.
	 */
	public final boolean p_IsConst(){
		if(!p_Complete()){
			return false;
		}
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if(!m_children[t_i].p_IsConst()){
				return false;
			}
		}
		return true;
	}
	public final c_Expression p_Evaluate(){
		return new c_EX_String().m_EX_String_new(p_AsString());
	}
	public final String p_token(){
		return "fmt(";
	}
	public final int p_ParamsAfter(){
		return 2;
	}
}
