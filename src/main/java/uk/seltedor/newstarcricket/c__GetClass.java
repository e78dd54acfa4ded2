/*
 * Abstract lookup that maps an object to its reflection class info.
 */
package uk.seltedor.newstarcricket;

abstract class c__GetClass{
	public final c__GetClass m__GetClass_new(){
		return this;
	}
	public abstract c_ClassInfo p_GetClass(Object t_o);
}
