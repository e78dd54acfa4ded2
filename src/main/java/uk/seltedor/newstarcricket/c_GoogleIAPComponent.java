/*
 * Forwards in-app purchase calls to the GooglePlayBB singleton. p_Initialize stores the public
 * key, the debug flag and the product and subscription SKU lists, and p_OnStart later passes them
 * to Setup. Initialize must therefore be called before OnStart, or setup is skipped with a logged
 * error. p_OnEnd shuts the singleton down, while pause and resume only print a message.
 */
package uk.seltedor.newstarcricket;

class c_GoogleIAPComponent extends c_SocialComponent implements c_IAPAbstr{
    String m_mBase64PublicKey="";
    boolean m_mEnableDebugging=false;
    String[] m_mSkus=bb_std_lang.emptyStringArray;
    String[] m_mSubscriptionSkus=bb_std_lang.emptyStringArray;
    public final c_GoogleIAPComponent m_GoogleIAPComponent_new(){
        super.m_SocialComponent_new();
        this.m_mBase64PublicKey="";
        return this;
    }
    /**
     * Answers exactly as p_HasPurchasedProduct does, so only a purchased SKU counts as consumable.
     */
    public final boolean p_CanConsumeProduct(String t_Sku){
        return GooglePlayBB.GetInstance().HasPurchased(t_Sku);
    }
    public final boolean p_ConsumeProduct(String t_Sku){
        GooglePlayBB.GetInstance().Consume(t_Sku);
        // Reports true whatever Consume does.
        return true;
    }
    public final String p_GetPrice(String t_Sku){
        return GooglePlayBB.GetInstance().GetPrice(t_Sku);
    }
    public final String p_GetProductsDescription(){
        return GooglePlayBB.GetInstance().GetProductsDescription();
    }
    public final boolean p_HasPurchasedProduct(String t_Sku){
        return GooglePlayBB.GetInstance().HasPurchased(t_Sku);
    }
    /**
     * Keeps the caller's array references as given, without copying them.
     */
    public final void p_Initialize(String t_Base64PublicKey,boolean t_EnableDebugging,String[] t_AvailableProducts,String[] t_AvailableSubscriptions){
        this.m_mBase64PublicKey=t_Base64PublicKey;
        this.m_mEnableDebugging=t_EnableDebugging;
        this.m_mSkus=t_AvailableProducts;
        this.m_mSubscriptionSkus=t_AvailableSubscriptions;
    }
    public final boolean p_IsPurchaseInProgress(){
        return GooglePlayBB.GetInstance().IsPurchaseInProgress();
    }
    public final void p_OnEnd(){
        bb_std_lang.print("GoogleIAPComponent OnEnd");
        GooglePlayBB.GetInstance().Shutdown();
    }
    public final void p_OnPause(){
        bb_std_lang.print("GoogleIAPComponent OnPause");
    }
    public final void p_OnResume(){
        bb_std_lang.print("GoogleIAPComponent OnResume");
    }
    public final void p_OnStart(){
        bb_std_lang.print("GoogleIAPComponent OnStart");
        // An empty key means Initialize has not supplied one.
        if(this.m_mBase64PublicKey.compareTo("")==0){
            bb_various.g_Applog("Error. No key set for googleiap. Please call Initialize first");
            return;
        }
        GooglePlayBB.GetInstance().Setup(this.m_mBase64PublicKey,this.m_mEnableDebugging,this.m_mSkus,this.m_mSubscriptionSkus);
    }
    public final int p_PurchaseProduct(String t_Sku){
        GooglePlayBB.GetInstance().Purchase(t_Sku);
        return 0;
    }
    /**
     * Does nothing and returns 0.
     */
    public final int p_RestorePurchasedProducts(){
        return 0;
    }
}
