/*
 * A constant string value that converts on demand to a boolean, a float or an atlased image, and
 * compares itself as text. The constructor that takes a string sets the value, and the no-argument
 * one leaves it empty.
 */
package uk.seltedor.newstarcricket;

class c_EX_String extends c_EX_NonInstantiated{
	static c_EX_String m__pool;
	String m_value="";
	public final c_EX_String m_EX_String_new(String t_s){
		super.m_EX_NonInstantiated_new();
		m_value=t_s;
		return this;
	}
	public final c_EX_String m_EX_String_new2(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_String().m_EX_String_new2());
	}
	public final boolean p_AsBool(){
		// Only the exact strings "true" and "True" count as true, so "TRUE" and "yes" give false.
		if(m_value.compareTo("true")==0 || m_value.compareTo("True")==0){
			return true;
		}else{
			return false;
		}
	}
	public final float p_AsFloat(){
		// An empty value skips parsing and yields 0.
		if(m_value.length()>0){
			int t_c=(int)m_value.charAt(0);
			// only parse when the value starts with '-' or a digit
			if(t_c==45 || (t_c>=48 && t_c<=57)==true){
				return bb_numberparser.g_TryStrToFloat(m_value);
			}
		}
		// Strings such as ".5" or "+3" do not start with '-' or a digit, so they fall through to
		// 0.
		return 0.0f;
	}
	public final c_GImage p_AsImage(){
		return c_AtlasManager.m_GetAtlasedImage(m_value);
	}
	public final String p_AsString(){
		return m_value;
	}
	public final float p_Compare7(c_Expression t_with){
		// Uses the ordering from String.compareTo. For example, "abc" against "abd" gives -1.0.
		return (float)(m_value.compareTo(t_with.p_AsString()));
	}
	public final boolean p_Complete(){
		return true;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final boolean p_IsConst(){
		// It is always constant, so callers may treat its value as fixed.
		return true;
	}
}
