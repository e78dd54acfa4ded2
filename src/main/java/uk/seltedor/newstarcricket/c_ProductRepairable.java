package uk.seltedor.newstarcricket;

/**
 * The "Products" tweak "<name>_Repairable" that c_ProductRegistry.m_AddProduct publishes: its value is
 * read live from the product.
 */
class c_ProductRepairable extends c_TweakValueFloat{
	c_Product m_product=null;
	public final c_ProductRepairable m_ProductRepairable_new(c_Product t_product){
		super.m_TweakValueFloat_new2();
		m_product=t_product;
		return this;
	}
	@Override
	public final float p_Output(){
		// Read on each call; the repairable value is widened from int to float.
		return (float)m_product.p_Repairable();
	}
}
