/*
 * Keeps at most one screen on the ModalOverlay layer, held in the static m_guiscrn. m_Create
 * activates a named definition and records it, and m_Close pops it and clears the reference. The
 * purchase variant refreshes any open shop popup before showing the purchase animation.
 */
package uk.seltedor.newstarcricket;

class c_ModalOverlay{
	static c_GScreen m_guiscrn;
	static String m_lastPurchaseImage;
	public static void m_Close(){
		if(c_ModalOverlay.m_guiscrn!=null){
			// Pops only when the recorded screen is still current, so a different screen on that
			// layer is left alone; the reference is cleared either way.
			if(c_GShell.m_GetCurrent("ModalOverlay")==c_ModalOverlay.m_guiscrn){
				c_GShell.m_Pop("ModalOverlay");
			}
			m_guiscrn=null;
		}
	}
	public static void m_Create(String t_defName){
		c_GShell.m_SetActive("ModalOverlay",t_defName,false,true);
		m_guiscrn=c_GShell.m_GetCurrent("ModalOverlay");
	}
	public static void m_CreateForPurchaseOverlay(){
		String t_image=c_TweakValueString.m_Get("Menu","PurchasedItemImage").p_OutputString();
		// The same purchased image as last time returns early, with no rebuild and no new overlay.
		if(c_ModalOverlay.m_lastPurchaseImage.compareTo(t_image)==0){
			return;
		}
		c_ModalOverlay.m_lastPurchaseImage=t_image;
		// Rebuilds the shop content that matches the open popup's name; bats are reordered first,
		// and unknown names are only logged.
		c_GScreen t_onShop=c_GShell.m_GetCurrent("ShopPopup");
		if(t_onShop!=null){
			String t_shopName=t_onShop.m_name;
			if(t_shopName.compareTo("BuxOverlay")==0){
				bb_acShopping.g_RebuildShopContentBux("ShopPopup",false);
			}else{
				if(t_shopName.compareTo("NRGOverlay")==0){
					bb_acShopping.g_RebuildShopContentNRG("ShopPopup",false);
				}else{
					if(t_shopName.compareTo("BatOverlay")==0){
						c_Product_Bat.m_UpdateBatOrder();
						bb_acShopping.g_RebuildShopContentBats("ShopPopup",false);
					}else{
						if(t_shopName.compareTo("StaffOverlay")==0){
							bb_acShopping.g_RebuildShopContentStaff("ShopPopup",false);
						}else{
							if(t_shopName.compareTo("ItemOverlay")==0){
								bb_acShopping.g_RebuildShopContentItems("ShopPopup",false);
							}else{
								if(t_shopName.compareTo("VehicleOverlay")==0){
									bb_acShopping.g_RebuildShopContentVehicles("ShopPopup",false);
								}else{
									if(t_shopName.compareTo("PropertyOverlay")==0){
										bb_acShopping.g_RebuildShopContentProperties("ShopPopup",false);
									}else{
										bb_std_lang.print("Not rebuilding shop content as we're on "+t_onShop.m_name);
									}
								}
							}
						}
					}
				}
			}
		}
		// The purchase overlay is created whether or not a shop popup is open.
		m_Create("PurchaseAnim");
	}
	public static void m_CreateForRepairOverlay(){
		m_Create("repairmenu");
	}
}
