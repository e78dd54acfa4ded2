/*
 * A c_Deque subclass whose constructor only runs the base deque constructor.
 */
package uk.seltedor.newstarcricket;

class c_StringDeque extends c_Deque{
	public final c_StringDeque m_StringDeque_new(){
		super.m_Deque_new();
		return this;
	}
}
