/*
 * A c_Deque2 whose constructor only runs the base constructor; it adds nothing.
 */
package uk.seltedor.newstarcricket;

class c_CatalogueReqDeque extends c_Deque2{
	public final c_CatalogueReqDeque m_CatalogueReqDeque_new(){
		super.m_Deque_new();
		return this;
	}
}
