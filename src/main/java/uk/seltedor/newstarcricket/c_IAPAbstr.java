/*
 * Declares the in-app purchase operations: buying, restoring, consuming and checking products by
 * string id, reading prices and the product description, and asking whether a purchase is under
 * way.
 */
package uk.seltedor.newstarcricket;

interface c_IAPAbstr{
    public abstract int p_PurchaseProduct(String t_id);
    public abstract int p_RestorePurchasedProducts();
    public abstract boolean p_ConsumeProduct(String t_id);
    public abstract boolean p_CanConsumeProduct(String t_id);
    public abstract boolean p_HasPurchasedProduct(String t_id);
    public abstract String p_GetProductsDescription();
    public abstract String p_GetPrice(String t_id);
    public abstract boolean p_IsPurchaseInProgress();
}
