/*
 * A Rect that can be linked into a pool chain through m__poolnxt.
 */
package uk.seltedor.newstarcricket;

class c_ScissorRect extends c_Rect
{
	c_ScissorRect m__poolnxt;
	static c_ScissorRect m_pool;
	public final c_ScissorRect m_ScissorRect_new(){
		super.m_Rect_new2();
		return this;
	}
	public c_ScissorRect(){
		m__poolnxt=null;
	}
}
