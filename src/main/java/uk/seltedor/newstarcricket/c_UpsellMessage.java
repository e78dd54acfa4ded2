/*
 * Runs the shop popup on the "ShopPopup" shell layer: it opens the popup on a tab, closes it,
 * rebuilds its content and sets the buy button label for the selected item. State is shared
 * through the static popup field and through named tweak values such as Menu ItemString, ShopTab
 * and PrevShopTab, and Products BuxPreviousScreen, BuxPreviousItem and MessagePreviousScreen.
 * Opening the Bux shop records the screen, tab and item that were in use so Close can return to
 * them. CachePreMessage records the popup name so ReOpenPostMessage can reopen the same tab after
 * a message. Most paths end in RebuildShop, which in turn calls OnItemSelected to refresh the buy
 * button.
 */
package uk.seltedor.newstarcricket;

class c_UpsellMessage {
	/**
	 * Current screen on the "ShopPopup" layer, or null when no popup is open; Create sets it, and
	 * Close resets it to whatever is still current on that layer after popping.
	 */
	static c_GScreen m_guiscrn;
	/**
	 * Handles drinking an energy can. At 100 energy or more it shows a "full" splash and the error
	 * sound. Above 75 with a null commentary table it opens a confirmation message carrying the
	 * can index. Otherwise it drinks at once. Every path then updates NRG availability and
	 * rebuilds the shop, and the method returns 0.
	 */
	public static int m_ButtonDrinkNRG(){
		// NextCanType is one-based and the int cast truncates toward zero: 3.0 gives index 2 and
		// 0.0 gives -1.
		int t_drinkN=(int)(c_TweakValueFloat.m_Get("Menu","NextCanType").m_value-1.0f);
		if (GameGlobals.g_player.m_energy>=100.0f) {
			c_TQuickMessage.m_ClearAll(true);
			c_TQuickMessage.m_Create("splashmessageNRG",bb_locale.g_GetLocaleText("CMESSAGE_ENERGYFULL"),1500);
			bb_various.g_PlayMySound(((GameGlobals.g_sndError)),2,0,1.0f);
		}else {
			// The confirmation applies only above 75 and below 100. For example, energy 80 asks
			// for confirmation and energy 60 drinks directly.
			if (GameGlobals.g_player.m_energy>75.0f && c_CricketMatchScreenFlow.m_commentaryTable==null) {
				c_TQuickMessage.m_ClearAll(true);
				c_SetMessageScreen.m_SetScreen("message",0,false,"",0);
				c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_DRINKNRGCHECK"),true,true,"DrinkNRG",t_drinkN,"","",1,false,"","",false);
				// An empty MessagePreviousScreen makes ReOpenPostMessage skip reopening the shop
				// after this message.
				c_TweakValueString.m_Set("Products","MessagePreviousScreen","");
				m_Close(false,true);
			}else {
				// With a negative index the popup stays open, but p_DrinkNRG is still called with
				// that index.
				if (t_drinkN>=0) {
					m_Close(false,true);
				}
				GameGlobals.g_player.p_DrinkNRG(t_drinkN);
			}
		}		
		c_Product_NRG.m_UpdateAvailability();
		m_RebuildShop(false);
		return 0;
	}
	/**
	 * Sets rewardedAdSelection to 5 before showing the ad; UpsellRewardedNRG shows the same ad
	 * without setting it. Nothing happens when no ad is available.
	 */
	public static void m_ButtonRewardedNRG(){
		if((c_SocialHub.m_Instance2().p_IsRewardedAdAvailable(""))){
			GameGlobals.g_player.m_rewardedAdSelection=5;
			c_SocialHub.m_Instance2().p_DisplayRewardedAd();
		}
	}
	public static void m_Buy(){
		// ItemString is passed through UnHashRef before the registry lookup. An unknown name buys
		// nothing, but the shop is still rebuilt.
		String t_nameString=bb_gel.g_UnHashRef(c_TweakValueString.m_Get("Menu","ItemString").p_OutputString());
		c_Product t_product=c_ProductRegistry.m_Get(t_nameString);
		if(t_product!=null){
			t_product.p_TryBuy();
		}
		m_RebuildShop(false);
	}
	public static void m_CachePreMessage(){
		
		// With no popup open, any earlier MessagePreviousScreen value stays in place.
		if(m_guiscrn!=null){	
			c_TweakValueString.m_Set("Products","MessagePreviousScreen",m_guiscrn.m_name);
		}
	}
	
	/**
	 * Pops the popup only if it is still the top of the "ShopPopup" layer. If it was the Bux
	 * overlay and t_openPrevious is set, it restores the tab from PrevShopTab and reopens that
	 * tab.
	 */
	public static void m_Close(boolean t_revertItemString,boolean t_openPrevious){
		if(m_guiscrn!=null){
			c_GScreen t_thisScreen=m_guiscrn;
			String t_thisScreenString=t_thisScreen.m_name;
			String t_tweakRevertString=c_TweakValueString.m_Get("Products","BuxPreviousItem").p_OutputString();
			boolean t_itemStringRevert=false;
			// BuxPreviousItem is cleared after use, so a second close cannot revert the item
			// again.
			if(t_revertItemString && t_tweakRevertString.compareTo("")!=0){
				c_TweakValueString.m_Set("Menu","ItemString",t_tweakRevertString);
				c_TweakValueString.m_Set("Products","BuxPreviousItem","");
				t_itemStringRevert=true;
			}
			if(c_GShell.m_GetCurrent("ShopPopup")==m_guiscrn){
				c_GShell.m_Pop("ShopPopup");
			}
			// Reading the layer after the pop may give null or an older screen that was beneath
			// this one.
			m_guiscrn=c_GShell.m_GetCurrent("ShopPopup");
			// The saved name is used here because m_guiscrn has just been replaced.
			if(t_thisScreenString.compareTo("BuxOverlay")==0){
				if(t_openPrevious){
					String t_prescreen=c_TweakValueString.m_Get("Products","BuxPreviousScreen").p_OutputString();
					c_TweakValueString.m_Set("Menu","ShopTab",c_TweakValueString.m_Get("Menu","PrevShopTab").p_OutputString());
					c_TweakValueString.m_Set("Menu","PrevShopTab","");
					if(t_prescreen.length()>0){
						// Only the two shared shop screens are reopened. Any other previous screen
						// just has its record cleared.
						if(t_prescreen.compareTo("LifestyleShopOverlay")==0 || t_prescreen.compareTo("SkillsShopOverlay")==0){
							String t_shopTab=c_TweakValueString.m_Get("Menu","ShopTab").p_OutputString();
							if(t_shopTab.compareTo("Items")==0){
								// If the old item was restored, the tab reopens without picking
								// its first entry, so the restored selection survives. For
								// example, reverting after a Bux upsell from Items keeps the
								// earlier item selected.
								m_CreateForItemShop(!t_itemStringRevert);
							}else if(t_shopTab.compareTo("Vehicles")==0){
								m_CreateForVehicleShop(!t_itemStringRevert);
							}else if(t_shopTab.compareTo("Property")==0){
								m_CreateForPropertyShop(!t_itemStringRevert);
							}else if(t_shopTab.compareTo("Staff")==0){
								m_CreateForStaffShop(!t_itemStringRevert,"");
							}else if(t_shopTab.compareTo("Bats")==0){
								m_CreateForBatShop(!t_itemStringRevert);
							}else if(t_shopTab.compareTo("NRG")==0){
								m_CreateForNRGShop(!t_itemStringRevert);
							}
						}
						
					}
				}
				// Cleared whether or not the previous screen was reopened.
				c_TweakValueString.m_Set("Products","BuxPreviousScreen","");
			}
			c_TweakValueFloat.m_Set("Menu","TapToPurchase",0.0f);
		}
		
		// These steps run even when no popup was open.
		c_ModalOverlay.m_lastPurchaseImage="";
		m_RebuildShop(false);
		c_TScreen_GameMenu.m_UpdatePanels();
	}
	/**
	 * NRG, Bat and Staff share SkillsShopOverlay, and Item, Vehicle and Property share
	 * LifestyleShopOverlay. Any other type, such as BuxOverlay or upsellnrg, is used as the screen
	 * name itself. Callers set ShopTab afterwards to say which tab the shared screen shows.
	 */
	public static void m_Create(String t_type){
		String t_targetScreen=t_type;
		if(t_type.compareTo("NRGOverlay")==0 || t_type.compareTo("BatOverlay")==0 || t_type.compareTo("StaffOverlay")==0){
			t_targetScreen="SkillsShopOverlay";
		}else if(t_type.compareTo("ItemOverlay")==0 || t_type.compareTo("VehicleOverlay")==0 || t_type.compareTo("PropertyOverlay")==0){
			t_targetScreen="LifestyleShopOverlay";
		}
		c_SocialHub.m_Instance2().p_GetProductsDescription();
		c_GShell.m_SetActive("ShopPopup",t_targetScreen,false,true);
		m_guiscrn=c_GShell.m_GetCurrent("ShopPopup");
		c_ModalOverlay.m_lastPurchaseImage="";
	}
	public static void m_CreateForBatShop(boolean t_selectFirst){
		m_Create("BatOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","Bats");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get_Boots"));
		c_Product_Bat.m_UpdateBatOrder();
		bb_acShopping.g_RebuildShopContentBats("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
	}
	public static void m_CreateForBuxShop(boolean t_selectFirst){
		c_TweakValueFloat.m_Set("Menu","AllowRestore",0.0f);
		c_Product_Bux.m_UpdateAvailability();
		// Returns early if the Bux overlay is already open, so the saved screen, item and tab are
		// not overwritten with Bux values.
		if(m_guiscrn!=null){
			if(m_guiscrn.m_name.compareTo("BuxOverlay")==0){
				return;
			}
			// With no popup open, BuxPreviousScreen keeps its existing value.
			c_TweakValueString.m_Set("Products","BuxPreviousScreen",m_guiscrn.m_name);
		}
		c_TweakValueString.m_Set("Products","BuxPreviousItem",c_TweakValueString.m_Get("Menu","ItemString").p_OutputString());
		// The item saved above is not a pack: with no pack listed, Buy finds nothing to buy.
		m_SelectItem("");
		// PrevShopTab must be saved before ShopTab is overwritten with "Bux", or Close could not
		// restore the tab.
		c_TweakValueString.m_Set("Menu","PrevShopTab",c_TweakValueString.m_Get("Menu","ShopTab").p_OutputString());
		c_TweakValueString.m_Set("Menu","ShopTab","Bux");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get Bux"));
		m_Create("BuxOverlay");
		bb_acShopping.g_RebuildShopContentBux("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
		// BuxShort is the shortfall. The loop picks the first of Bux_1 to Bux_9 whose value covers
		// it; for example, a shortfall of 250 with Bux_1 worth 100 and Bux_2 worth 500 selects
		// Bux_2. If no pack is large enough, nothing is selected.
		int t_shortDiff=(int)c_TweakValueFloat.m_Get("Menu","BuxShort").p_Output();
		String t_productToSelect="";
		if(t_shortDiff>0){
			c_TweakValueString.m_Set("Menu","BuxShortDescription",bb_std_lang.replace(bb_locale.g_GetLocaleText("UPSELL_INSUFFICIENT_BUX_DETAILS"),"$num",String.valueOf(t_shortDiff)));	
			int t_tweakIndex=1;
			c_Product_Bux t_buxProd=null;
			while(t_tweakIndex<=9){
				t_buxProd=(c_Product_Bux)bb_std_lang.as(c_Product_Bux.class,c_ProductRegistry.m_catalogue.p_Get("Bux_"+String.valueOf(t_tweakIndex)));
				if(t_buxProd.p_GetValue()>=t_shortDiff){
					t_productToSelect=t_buxProd.m_nameString;
					break;
				}
				t_tweakIndex=t_tweakIndex+1;
			}
		}
		if(t_productToSelect.compareTo("")!=0){
			m_SelectItem(t_productToSelect);
			m_OnItemSelected();
			// The scroll index counts only the available products listed before the target, with
			// any "_L" suffix trimmed. For example, "FreeBux|Bux_1|Bux_2_L" with all three
			// available and target Bux_2 gives index 2.
			String[] t_buxOrders=bb_std_lang.split(m_GetBuxOrder(),"|");
			int t_scrollTarget=0;
			boolean t_targetFound=false;
			for(int t_i=0;t_i<bb_std_lang.length(t_buxOrders);++t_i){
				String t_prodString=t_buxOrders[t_i];
				if(t_prodString.endsWith("_L")){
					t_prodString=bb_std_lang.slice(t_prodString,0,t_prodString.length()-2);
				}
				c_Product t_basic=c_ProductRegistry.m_Get(t_prodString);
				if(t_basic!=null && t_basic.p_Available()){
					if(t_prodString.compareTo(t_productToSelect)==0){
						t_targetFound=true;
						break;
					}
					t_scrollTarget=t_scrollTarget+1;
				}
			}
			// If the target is missing from the order or unavailable, the list is not scrolled.
			if(t_targetFound){
				m_ScrollToItem("BuxList",t_scrollTarget);	
			}			
		}
	}
	public static void m_CreateForItemShop(boolean t_selectFirst){
		m_SetCount(1);
		m_Create("ItemOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","Items");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Items"));
		bb_acShopping.g_RebuildShopContentItems("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
	}
	public static void m_CreateForNRGShop(boolean t_selectFirst){
		c_Product_NRG.m_UpdateAvailability();
		m_Create("NRGOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","NRG");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get NRG"));
		bb_acShopping.g_RebuildShopContentNRG("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
	}
	public static void m_CreateForNRGUpsell(boolean t_selectFirst){
		// Opens the "upsellnrg" screen as given; it sets no tab, title or content.
		m_Create("upsellnrg");
	}
	public static void m_CreateForPropertyShop(boolean t_selectFirst){
		m_SetCount(3);
		m_Create("PropertyOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","Property");		
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Properties"));
		bb_acShopping.g_RebuildShopContentProperties("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
	}
	/**
	 * Every product in StaffOrder gets its description refreshed. When t_selected is non-empty,
	 * that product is selected after the rebuild and the list scrolls to its slot.
	 */
	public static void m_CreateForStaffShop(boolean t_selectFirst,String t_selected){
		m_Create("StaffOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","Staff");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Hire_Staff"));
		String t_staffOrder=c_TweakValueString.m_Get("Products","StaffOrder").p_OutputString();
		String[] t_targetOrders=bb_std_lang.split(t_staffOrder,"|");
		// Starts at -1 and grows by one for each available product met before the selected name.
		int t_targetSlot=-1;
		boolean t_selectedFound=false;
		for(int t_i=0;t_i<bb_std_lang.length(t_targetOrders);t_i=t_i+1){
			String t_prodString=t_targetOrders[t_i];
			if(t_prodString.endsWith("_L")){
				t_prodString=bb_std_lang.slice(t_prodString,0,t_prodString.length()-2);
			}
			c_Product t_prod=c_ProductRegistry.m_Get(t_prodString);
			if(t_prod!=null){
				t_prod.p_UpdateDescriptionString();
				if(t_prod.p_Available()){
					if(t_selected.compareTo("")!=0){
						if(t_prodString.compareTo(t_selected)==0){
							t_selectedFound=true;
						}
						if(!t_selectedFound){
							t_targetSlot=t_targetSlot+1;
						}
					}
				}
			}
		
		}
		bb_acShopping.g_RebuildShopContentStaff("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
		// Selection comes after the rebuild, so it overrides any first-entry pick made by
		// t_selectFirst.
		if(t_selected.compareTo("")!=0){
			m_SelectItem(t_selected);
			m_OnItemSelected();
			if(t_selectedFound){
				m_ScrollToItem("SkillShopList",t_targetSlot);
			}			
		}
	}	
	public static void m_CreateForVehicleShop(boolean t_selectFirst){
		m_SetCount(2);
		m_Create("VehicleOverlay");
		c_TweakValueString.m_Set("Menu","ShopTab","Vehicles");
		c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Vehicles"));
		bb_acShopping.g_RebuildShopContentVehicles("ShopPopup",t_selectFirst);
		if(t_selectFirst){
			m_OnItemSelected();
		}
	}
	public static String m_GetBuxOrder(){
		// Uses the BuxOrder list only when a FreeBux product exists and is available. Otherwise it
		// uses NoFreeBuxOrder. Both are "|"-separated product names.
		c_Product_FreeBux t_freeBux=(c_Product_FreeBux)bb_std_lang.as(c_Product_FreeBux.class,c_ProductRegistry.m_Get("FreeBux"));
		String t_ret="BuxOrder";
		if(t_freeBux==null || !t_freeBux.p_Available()){
			t_ret="NoFreeBuxOrder";
		}
		return c_TweakValueString.m_Get("Products",t_ret).p_OutputString();
	}
	public static boolean m_IsCreated(){
		if(m_guiscrn!=null){
			return true;
		}
		return false;
	}
	/**
	 * Resets the buy label to the BUY text, then may change it. A FreeBux product or NRG_7 gets
	 * the watch-ad text. A CareerMode product keeps BUY while unowned and becomes "HIDE" once
	 * owned. Other unowned products keep BUY only with a valid price, else "HIDE". An owned
	 * lifestyle item gets a life-type action label. With no product selected, the label stays BUY.
	 */
	public static void m_OnItemSelected(){
		c_TweakValueString t_buyTweak=c_TweakValueString.m_Get("Menu","BuyButtonString");
		t_buyTweak.m_value=bb_locale.g_GetLocaleText("BUY_CAPS");
		String t_curItemString=c_TweakValueString.m_Get("Menu","ItemString").p_OutputString();
		c_Product t_prod=c_ProductRegistry.m_Get(t_curItemString);
		if(t_prod!=null){
			t_prod.p_UpdateRepairable();
			c_Product_Lifestyle t_lfs=(c_Product_Lifestyle)bb_std_lang.as(c_Product_Lifestyle.class,t_prod);
			c_Product_NRG t_nrg=(c_Product_NRG)bb_std_lang.as(c_Product_NRG.class,t_prod);
			String t_remainder="";
			// A lifestyle product with Owned() at zero or below is handled like any unowned
			// product.
			if(t_lfs==null || t_lfs.p_Owned()<=0){
				boolean t_doCheckNormalBuy=true;
				if((c_Product_FreeBux)bb_std_lang.as(c_Product_FreeBux.class,t_prod)!=null){
					t_doCheckNormalBuy=false;
				}else if((c_Product_CareerMode)bb_std_lang.as(c_Product_CareerMode.class,t_prod)!=null){
					if(t_prod.p_Owned()==0){
						return;
					}
					t_buyTweak.m_value="HIDE";
					return;
				}else if(t_nrg!=null ){
					// only NRG_7 offers the ad button instead of a normal purchase
					t_doCheckNormalBuy=t_nrg.m_nameString.compareTo("NRG_7")!=0;
				}
				if(t_doCheckNormalBuy){
					if(bb_class_products.g_IsValidPrice(t_prod.p_PriceString(true))){
						return;
					}
					t_buyTweak.m_value="HIDE";
					return;
				}
				t_remainder=bb_locale.g_GetLocaleText("watch_ad");
			}else{
				// For example, 3 life left with lifeType 1 gives the repair label. With 5 or more
				// left, t_remainder stays empty, so the button text becomes empty. An unknown
				// lifeType below 5 returns and leaves BUY.
				int t_lifeLeft=t_lfs.p_GetLifeLeft();
				if(t_lifeLeft<5){
					if(t_lfs.m_lifeType==1){
						t_remainder=bb_locale.g_GetLocaleText("item_Repair_caps");
					}else if(t_lfs.m_lifeType==2){
						t_remainder=bb_locale.g_GetLocaleText("item_Upgrade_caps");
					}else if(t_lfs.m_lifeType==3){
						t_remainder=bb_locale.g_GetLocaleText("item_Clean_caps");
					}else if(t_lfs.m_lifeType==4){
						t_remainder=bb_locale.g_GetLocaleText("item_Restore_caps");
					}else if(t_lfs.m_lifeType==5){
						t_remainder=bb_locale.g_GetLocaleText("item_Replace_caps");
					}else{
						return;
					}
				}
			}
			t_buyTweak.m_value=t_remainder;
		}
	}
	public static void m_ReOpenPostMessage(){
		String t_prescreen=c_TweakValueString.m_Get("Products","MessagePreviousScreen").p_OutputString();
		// Acts only when a popup name was cached. Shared shop screens are reopened on the ShopTab
		// tab without selecting a first entry, and any other name is just cleared.
		if(t_prescreen.length()>0){
			if(t_prescreen.compareTo("LifestyleShopOverlay")==0 || t_prescreen.compareTo("SkillsShopOverlay")==0){
				String t_shopTab=c_TweakValueString.m_Get("Menu","ShopTab").p_OutputString();
				if(t_shopTab.compareTo("Items")==0){
					m_CreateForItemShop(false);
				}else if(t_shopTab.compareTo("Vehicles")==0){
					m_CreateForVehicleShop(false);
				}else if(t_shopTab.compareTo("Property")==0){
					m_CreateForPropertyShop(false);
				}else if(t_shopTab.compareTo("Staff")==0){
					m_CreateForStaffShop(false,"");
				}else if(t_shopTab.compareTo("Bats")==0){
					m_CreateForBatShop(false);
				}else if(t_shopTab.compareTo("NRG")==0){
					m_CreateForNRGShop(false);
				}
				c_TweakValueString.m_Set("Menu","PrevShopTab","");
			}
			c_TweakValueString.m_Set("Products","MessagePreviousScreen","");
			m_RebuildShop(false);
		}
	}
	public static void m_RebuildShop(boolean t_selectFirst){
		// Player tweaks are refreshed before any content is rebuilt. An unrecognised screen or tab
		// rebuilds nothing, but OnItemSelected still runs.
		bb_tweakinterface.g_UpdatePlayerBasicTweaks();
		if(m_guiscrn!=null){
			String t_guiName=m_guiscrn.m_name;
			if(t_guiName.compareTo("BuxOverlay")==0){
				c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get Bux"));
				bb_acShopping.g_RebuildShopContentBux("ShopPopup",t_selectFirst);
			}else if(t_guiName.compareTo("LifestyleShopOverlay")==0 || t_guiName.compareTo("SkillsShopOverlay")==0){
				String t_actualTab=c_TweakValueString.m_Get("Menu","ShopTab").p_OutputString();
				if(t_actualTab.compareTo("Items")==0 ){
					m_SetCount(1);
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Items"));
					bb_acShopping.g_RebuildShopContentItems("ShopPopup",t_selectFirst);
				}else if(t_actualTab.compareTo("Vehicles")==0 ){
					m_SetCount(2);
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Vehicles"));
					bb_acShopping.g_RebuildShopContentVehicles("ShopPopup",t_selectFirst);
				}else if(t_actualTab.compareTo("Property")==0){
					m_SetCount(3);
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Properties"));
					bb_acShopping.g_RebuildShopContentProperties("ShopPopup",t_selectFirst);
				}else if(t_actualTab.compareTo("Staff")==0){
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Hire_Staff"));
					bb_acShopping.g_RebuildShopContentStaff("ShopPopup",t_selectFirst);
				}else if(t_actualTab.compareTo("Bats")==0){
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get_Boots"));
					c_Product_Bat.m_UpdateBatOrder();
					bb_acShopping.g_RebuildShopContentBats("ShopPopup",t_selectFirst);
				}else if(t_actualTab.compareTo("NRG")==0){
					c_Product_NRG.m_UpdateAvailability();
					c_TweakValueString.m_Set("Menu","ShopTitle",bb_locale.g_GetLocaleText("Get NRG"));
					bb_acShopping.g_RebuildShopContentNRG("ShopPopup",t_selectFirst);
				}
			}
		}		
		// Clearing the last purchase image only when selecting first keeps it shown during
		// ordinary rebuilds.
		if(t_selectFirst){
			c_ModalOverlay.m_lastPurchaseImage="";
		}		
		m_OnItemSelected();
	}
	public static void m_ScrollToItem(String t_hookName,int t_index){
		// Finds the hook gadget by name on the "ShopPopup" layer and scrolls it only if its root
		// doodad is a ScrollingList. A log line is printed whether or not the hook is found.
		c_GGadget t_hookGadget= c_GGadget.m_CreateDisposable2("ShopPopup", t_hookName, 0, 0);
		if(t_hookGadget!=null)	{
			bb_std_lang.print(" ---------- ScrollToItem: Found hook ["+t_hookName+"]");
			c_ScrollingList t_shopList=(c_ScrollingList)bb_std_lang.as(c_ScrollingList.class, t_hookGadget.m_root.m_doodad);
			if(t_shopList!=null)	{
				t_shopList.p_ScrollTo(t_index, 2, false);
			}
		}else{
			bb_std_lang.print(" ---------- ScrollToItem: Failed to find hook ["+t_hookName+"]");
		}
	}
	public static void m_SelectItem(String t_id){
		c_TweakValueString.m_Set("Menu","ItemString",t_id);
	}
	public static int m_SetCount(int t_type){
		// Writes "owned/max" into ItemsOwned; for example, 4 items owned out of 12 gives "4/12". A
		// type other than 1, 2 or 3 counts 0 owned. The method always returns 0.
		c_TweakValueString t_tweak=c_TweakValueString.m_Get("Menu","ItemsOwned");
		int t_owned=0;
		if(t_type==1){
			t_owned=GameGlobals.g_player.p_CountItems();
		}else if(t_type==2){
			t_owned=GameGlobals.g_player.p_CountVehicles();
		}else if(t_type==3){
			t_owned=GameGlobals.g_player.p_CountProperties();
		}
		int t_max=c_TShopItem.m_CountItemsByType(t_type);
		t_tweak.m_value=String.valueOf(t_owned)+"/"+String.valueOf(t_max);	
		return 0;
	}
	public static void m_UpsellRewardedNRG(){
		// Shows the rewarded ad only when one is available, without recording a selection.
		if((c_SocialHub.m_Instance2().p_IsRewardedAdAvailable("")) ){
			c_SocialHub.m_Instance2().p_DisplayRewardedAd();
		}
	}
}
