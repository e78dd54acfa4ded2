/*
 * Plain record of a field's name, attribute value and c_ClassInfo type, all set by
 * m_FieldInfo_new.
 */
package uk.seltedor.newstarcricket;

class c_FieldInfo
{
	String m__name="";
	int m__attrs=0;
	c_ClassInfo m__type=null;
	public final c_FieldInfo m_FieldInfo_new(String t_name,int t_attrs,c_ClassInfo t_type){
		m__name=t_name;
		m__attrs=t_attrs;
		m__type=t_type;
		return this;
	}
}
