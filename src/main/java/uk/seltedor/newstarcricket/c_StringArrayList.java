/*
 * A c_ArrayList6 subclass whose constructor only runs the base list constructor.
 */
package uk.seltedor.newstarcricket;

class c_StringArrayList extends c_ArrayList6
{
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
}
