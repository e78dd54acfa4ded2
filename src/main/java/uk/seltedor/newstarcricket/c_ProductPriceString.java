package uk.seltedor.newstarcricket;

/**
 * The "Products" tweak "<name>_PriceString" that c_ProductRegistry.m_AddProduct publishes: its text is
 * read live from the product.
 */
class c_ProductPriceString extends c_TweakValueString{
	c_Product m_product=null;
	public final c_ProductPriceString m_ProductPriceString_new(c_Product t_product){
		super.m_TweakValueString_new2();
		m_product=t_product;
		return this;
	}
	@Override
	public final String p_OutputString(){
		// Passes true, so the tweak always shows the sale price string, read on each call.
		return m_product.p_PriceString(true);
	}
}
