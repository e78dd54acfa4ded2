/*
 * Describes a class reported under the name "?" by passing the base c_ClassInfo constructor a
 * zero, null and an empty array.
 */
package uk.seltedor.newstarcricket;

class c_UnknownClass extends c_ClassInfo{
	public final c_UnknownClass m_UnknownClass_new(){
		super.m_ClassInfo_new("?",0,null,new c_ClassInfo[0]);
		return this;
	}
}
