/*
 * Compares catalogue listeners by the difference of their p_Priority values, so priority 1 against
 * 3 gives -2 and the lower priority compares as smaller.
 */
package uk.seltedor.newstarcricket;

class c_ListenerStack extends c_Stack12{
	public final c_ListenerStack m_ListenerStack_new2(){
		super.m_Stack_new();
		return this;
	}
	@Override
	public final int p_Compare11(c_CatalogueListener t_lhs,c_CatalogueListener t_rhs){
		return t_lhs.p_Priority()-t_rhs.p_Priority();
	}
}
