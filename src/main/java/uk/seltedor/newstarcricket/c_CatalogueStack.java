/*
 * A c_Stack11 whose only constructor just runs the base constructor.
 */
package uk.seltedor.newstarcricket;

class c_CatalogueStack extends c_Stack11{
	public final c_CatalogueStack m_CatalogueStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
