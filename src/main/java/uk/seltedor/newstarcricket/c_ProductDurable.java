package uk.seltedor.newstarcricket;

/**
 * The "Products" tweak "<name>_Durable" that c_ProductRegistry.m_AddProduct publishes: its value is
 * read live from the product.
 */
class c_ProductDurable extends c_TweakValueFloat{
	c_Product m_product=null;
	public final c_ProductDurable m_ProductDurable_new(c_Product t_product){
		super.m_TweakValueFloat_new2();
		m_product=t_product;
		return this;
	}
	@Override
	public final float p_Output(){
		// Read on each call, so the tweak follows the product's current durability value.
		return m_product.p_Durable();
	}
}
