/*
 * Plain record of a function's name, attribute value, return type and argument types.
 * m_FunctionInfo_new stores the given argument array itself rather than a copy.
 */
package uk.seltedor.newstarcricket;

class c_FunctionInfo
{
	String m__name="";
	int m__attrs=0;
	c_ClassInfo m__retType=null;
	c_ClassInfo[] m__argTypes=new c_ClassInfo[0];
	public final c_FunctionInfo m_FunctionInfo_new(String t_name,int t_attrs,c_ClassInfo t_retType,c_ClassInfo[] t_argTypes){
		m__name=t_name;
		m__attrs=t_attrs;
		m__retType=t_retType;
		m__argTypes=t_argTypes;
		return this;
	}
}
