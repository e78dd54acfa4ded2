/*
 * Builds the shop's scrolling product list as a tree of UI gadgets cloned from named templates.
 * g_BuildShopContent reads a "|"-separated product order from a tweak value and looks up each
 * product in the registry. It calls g_BuildButton for each entry and stacks the resulting buttons
 * vertically in the "<prefix>List" gadget. g_BuildButton fills one button from the g_Add* helpers,
 * picking helpers by product subtype, ownership and sale state. The g_RebuildShopContent* entry
 * points supply the tab-specific tweak keys, and some of them also refresh the tab warning icons
 * afterwards.
 */
package uk.seltedor.newstarcricket;

class bb_acShopping
{
	/**
	 * Every g_Add* helper follows the same pattern: it clones a template layer, appends "Large" to
	 * the layer name when large is true (for example "ShopDescriptionLarge"), fills its
	 * sub-gadgets and attaches the clone to parent_. This one puts the product's description text
	 * into the "Description" sub-gadget.
	 */
	public static void g_AddDescription(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget descContainer_=c_GTemplate.m_CreateDisposable2(dspref,"ShopDescription"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		c_GGadget text_=descContainer_.p_CreateDisposableSubGadget("Description",0,0);
		text_.p_SetText(prod.p_DescriptionString());
		parent_.p_AddLocalChild2(descContainer_);
	}
	/**
	 * Attaches only the warning icon; nothing on the product changes what is shown.
	 */
	public static void g_AddExpiryWarning(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget icon_=c_GTemplate.m_CreateDisposable2(dspref,"ShopExpiringWarning"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(icon_);
	}
	public static void g_AddFixWarning(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget fix_=c_GTemplate.m_CreateDisposable2(dspref,"ShopFixIcon"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(fix_);
		// The parent's "hideenergy" variable is set to 1 only when it exists as a float variable;
		// otherwise the write is skipped without error.
		c_EX_VarFloat tes=bb_std_lang.as(c_EX_VarFloat.class,parent_.p_Var("hideenergy"));
		if((tes)!=null){
			tes.m_value=1.0f;
		}
	}
	/**
	 * Template layer name is the product name plus an optional "_L" plus "_Image", so "Bat3" with
	 * large set gives "Bat3_L_Image". Returns the chosen layer's ref, which g_BuildButton hashes
	 * into the image variables; the template must have at least one child.
	 */
	public static String g_AddImage(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		String ref=prod.m_nameString;
		String layername=String.valueOf(ref)+String.valueOf(large ? "_L" : "")+"_Image";
		c_GGadget layergad=c_GTemplate.m_CreateDisposable2(dspref,layername,0,0).p_CloneDisposable();
		c_Gel primaryGE=layergad.p_GetChild(0);
		c_Gel secondaryGE=null;
		if(layergad.p_HasChild(1)){
			secondaryGE=layergad.p_GetChild(1);
		}
		// fall back to the second layer's ref when the first one is hidden
		String ret=primaryGE.m_ref;
		if(primaryGE.p_IsHidden()!=0 && secondaryGE!=null){
			ret=secondaryGE.m_ref;
		}
		parent_.p_AddLocalChild2(layergad);
		return ret;
	}
	/**
	 * Shows the owned count and tags the "InventoryParent" and "InventoryAnim" sub-gadgets with
	 * the product name in "inv_uid". The cast results are not null-checked, so the template must
	 * define both variables as strings.
	 */
	public static void g_AddInventoryCount(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget icon_=c_GTemplate.m_CreateDisposable2(dspref,"ShopInventory",0,0).p_CloneDisposable();
		c_GGadget text_=icon_.p_CreateDisposableSubGadget("Inventory",0,0);
		text_.p_SetText(String.valueOf(prod.p_Owned()));
		c_EX_VarString text2_=bb_std_lang.as(c_EX_VarString.class,icon_.p_CreateDisposableSubGadget("InventoryParent",0,0).p_Var("inv_uid"));
		text2_.m_value=prod.m_nameString;
		text2_=bb_std_lang.as(c_EX_VarString.class,icon_.p_CreateDisposableSubGadget("InventoryAnim",0,0).p_Var("inv_uid"));
		text2_.m_value=prod.m_nameString;
		parent_.p_AddLocalChild2(icon_);
	}
	public static void g_AddOwnedBar(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget progress_=c_GTemplate.m_CreateDisposable2(dspref,"ShopOwnedBar"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(progress_);
		// Binds the bar to the tweak value "Products"/"<name>_Owned", so the bar follows that
		// value rather than a number set here.
		bb_std_lang.as(c_ProgressBar.class,progress_.p_CreateDisposableSubGadget("ProgressBar",0,0).p_GetElementDoodadByIndex(0,0)).p_SetSourceTweakValue("Products",String.valueOf(prod.m_nameString)+"_Owned");
		String remaining=bb_locale.g_GetLocaleText("ITEM_CONDITION");
		// Lifestyle products show the localized condition label; all others show "Uses N", with
		// matches remaining truncated, so 4.7 gives "Uses 4".
		if(bb_std_lang.as(c_Product_Lifestyle.class,prod)==null){
			remaining=String.valueOf(bb_locale.g_GetLocaleText("Uses"))+" "+String.valueOf(((int)(prod.p_MatchesRemaining())));
		}
		progress_.p_CreateDisposableSubGadget("UsesRemaining",0,0).p_SetText(remaining);
	}
	public static void g_AddOwnedTick(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget tick_=c_GTemplate.m_CreateDisposable2(dspref,"ShopOwnedTick"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(tick_);
	}
	public static void g_AddPrice(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		// A price appears only while the product is unowned or is consumable, so bought durable
		// items show no price.
		if(prod.p_Owned()==0 || prod.p_Consumable()==1){
			String layername="ShopPrice";
			if(prod.p_IsOnSale()){
				layername="ShopSalePrice";
			}
			c_GGadget price_=c_GTemplate.m_CreateDisposable2(dspref,layername+(large ? "Large" : ""),0,0).p_CloneDisposable();
			parent_.p_AddLocalChild2(price_);
			if(prod.p_IsOnSale()){
				String originalPrice=prod.p_PriceString(false);
				String salePrice=prod.p_PriceString(true);
				c_GGadget nptxt_=price_.p_CreateDisposableSubGadget("OriginalPrice",0,0);
				nptxt_.p_SetText(originalPrice);
				nptxt_=price_.p_CreateDisposableSubGadget("OriginalPriceShadow",0,0);
				nptxt_.p_SetText(originalPrice);
				nptxt_=price_.p_CreateDisposableSubGadget("SalePrice",0,0);
				nptxt_.p_SetText(salePrice);
				nptxt_=price_.p_CreateDisposableSubGadget("SalePriceShadow",0,0);
				nptxt_.p_SetText(salePrice);
				// A sale percentage of 25 produces "-25" followed by the localized percent sign.
				String saleAmount="-"+String.valueOf(prod.p_GetSalePercentage())+String.valueOf(bb_locale.g_GetLocaleText("%"));
				nptxt_=price_.p_CreateDisposableSubGadget("SaleReductionPercent",0,0);
				nptxt_.p_SetText(saleAmount);
				nptxt_=price_.p_CreateDisposableSubGadget("SaleReductionPercent",0,0);
				nptxt_.p_SetText(saleAmount);
			}else{
				price_.p_CreateDisposableSubGadget("Price",0,0).p_SetText(prod.p_PriceString(false));
				price_.p_CreateDisposableSubGadget("PriceShadow",0,0).p_SetText(prod.p_PriceString(false));
			}
		}
	}
	public static void g_AddSaleTimer(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget saleTimerContainer=c_GTemplate.m_CreateDisposable2(dspref,"ShopSaleTimer"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(saleTimerContainer);
		saleTimerContainer.p_CreateDisposableSubGadget("SaleTimerContainer",0,0);
		c_GGadget saleTimerText_=saleTimerContainer.p_CreateDisposableSubGadget("SaleTimerText",0,0);
		c_GGadget saleTimerTextShadow_=saleTimerContainer.p_CreateDisposableSubGadget("SaleTimerTextShadow",0,0);
		// Splits the remaining seconds into whole days, hours and minutes. For example, 93784
		// seconds gives 1 day, 2 hours and 3 minutes, which shows as "sale_oneday"; 7500 seconds
		// gives 0 days and 2 hours, which shows "sale_hours" with $hours set to 2.
		int secs=prod.p_GetSaleSecondsRemainig();
		int days=secs/(60*60*24);
		int hours=(secs-(days*60*60*24))/(60*60);
		int mins=(secs-((days*60*60*24)+(hours*60*60)))/60;
		String disptext="";
		// Two or more days use the "$days" text. Under a day, the text falls through to hours,
		// then minutes, and one minute or less, including zero, always shows "sale_oneminute".
		if(days<=1){
			if(days==1){
				disptext=bb_locale.g_GetLocaleText("sale_oneday");
			}else{
				if(hours>1){
					disptext=String.valueOf(bb_locale.g_GetLocaleText("sale_hours"));
					disptext=bb_std_lang.replace(String.valueOf(disptext),"$hours",String.valueOf(hours));
				}else{
					if(hours==1){
						disptext=bb_locale.g_GetLocaleText("sale_onehour");
					}else{
						if(mins>1){
							disptext=String.valueOf(bb_locale.g_GetLocaleText("sale_minutes"));
							disptext=bb_std_lang.replace(String.valueOf(disptext),"$minutes",String.valueOf(mins));
						}else{
							disptext=bb_locale.g_GetLocaleText("sale_oneminute");
						}
					}
				}
			}
		}else{
			disptext=String.valueOf(bb_locale.g_GetLocaleText("sale_days"));
			disptext=bb_std_lang.replace(String.valueOf(disptext),"$days",String.valueOf(days));
		}
		saleTimerText_.p_SetText(disptext);
		saleTimerTextShadow_.p_SetText(disptext);
	}
	public static void g_AddSelectedWidget(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		String layername="ShopSelected"+String.valueOf(large ? "Large" : "");
		c_GGadget selectedContainer_=c_GTemplate.m_CreateDisposable2(dspref,layername,0,0).p_CloneDisposable();
		// Tags the widget with the product name in "sel_uid"; the variable must exist as a string
		// in the template.
		c_EX_VarString text_=bb_std_lang.as(c_EX_VarString.class,selectedContainer_.p_Var("sel_uid"));
		text_.m_value=prod.m_nameString;
		parent_.p_AddLocalChild2(selectedContainer_);
	}
	public static void g_AddSkills(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		c_GGadget skillsContainer_=c_GTemplate.m_CreateDisposable2(dspref,"ShopSkills"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		// Stat slots are filled in order, and empty strings are skipped, so slots stay contiguous.
		// If Power is empty and Performance is set, Performance lands in "Stat1". At most four
		// slots, "Stat1" to "Stat4", are used.
		int cur_pos=1;
		String s_text=prod.p_Power();
		if(s_text.length()>0){
			c_GGadget text_=skillsContainer_.p_CreateDisposableSubGadget("Stat"+String.valueOf(cur_pos),0,0);
			text_.p_SetText(s_text);
			cur_pos+=1;
		}
		s_text=prod.p_Performance();
		if(s_text.length()>0){
			c_GGadget text_2=skillsContainer_.p_CreateDisposableSubGadget("Stat"+String.valueOf(cur_pos),0,0);
			text_2.p_SetText(s_text);
			cur_pos+=1;
		}
		s_text=prod.p_DropChance();
		if(s_text.length()>0){
			c_GGadget text_3=skillsContainer_.p_CreateDisposableSubGadget("Stat"+String.valueOf(cur_pos),0,0);
			text_3.p_SetText(s_text);
			cur_pos+=1;
		}
		s_text=prod.p_MatchesDuration();
		if(s_text.length()>0){
			c_GGadget text_4=skillsContainer_.p_CreateDisposableSubGadget("Stat"+String.valueOf(cur_pos),0,0);
			text_4.p_SetText(s_text);
			cur_pos+=1;
		}
		parent_.p_AddLocalChild2(skillsContainer_);
	}
	public static void g_AddStickerAnim(String dspref,c_GGadget parent_,String name)
	{
		// Attaches the named sticker template to the parent without filling it in.
		parent_.p_AddLocalChild2(c_GTemplate.m_CreateDisposable2(dspref,name,0,0).p_CloneDisposable());
	}
	public static void g_AddTitle(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		// The display string is written to both the title and its shadow so the two stay
		// identical.
		c_GGadget titleContainer_=c_GTemplate.m_CreateDisposable2(dspref,"ShopTitle"+String.valueOf(large ? "Large" : ""),0,0).p_CloneDisposable();
		parent_.p_AddLocalChild2(titleContainer_);
		String layername=prod.p_DisplayString();
		c_GGadget title_=titleContainer_.p_CreateDisposableSubGadget("Title",0,0);
		title_.p_SetText(layername);
		title_=titleContainer_.p_CreateDisposableSubGadget("TitleShadow",0,0);
		title_.p_SetText(layername);
	}
	public static void g_AddUnselectedWidget(String dspref,c_Product prod,c_GGadget parent_,boolean large)
	{
		String layername="ShopUnselected"+String.valueOf(large ? "Large" : "");
		c_GGadget unselectedContainer_=c_GTemplate.m_CreateDisposable2(dspref,layername,0,0).p_CloneDisposable();
		// Tags the widget with the product name in "unsel_uid", which pairs it with the "sel_uid"
		// set by g_AddSelectedWidget.
		c_EX_VarString text_=bb_std_lang.as(c_EX_VarString.class,unselectedContainer_.p_Var("unsel_uid"));
		text_.m_value=prod.m_nameString;
		parent_.p_AddLocalChild2(unselectedContainer_);
	}
	public static c_GGadget g_BuildButton(String dspref,c_Product prod,boolean large)
	{
		// Returns the whole cloned button. The content goes into its "ItemButton" sub-gadget, and
		// the hashed ids go on both "ItemButton" and "InfoButton", so either part can identify the
		// product.
		String layername="ShopButtonSmall";
		if(large){
			layername="ShopButtonLarge";
		}
		c_GGadget button=c_GTemplate.m_CreateDisposable2(dspref,layername,0,0).p_CloneDisposable();
		String parentname="ItemButton";
		c_GGadget parentgad=button.p_CreateDisposableSubGadget(parentname,0,0);
		c_GGadget resultant_gadget=parentgad;
		String parentname2="InfoButton";
		c_GGadget parentgad2=button.p_CreateDisposableSubGadget(parentname2,0,0);
		c_Product_Bat asbat=bb_std_lang.as(c_Product_Bat.class,prod);
		// For bats whose m_gunnMoore flag is set, the blue main and info buttons are hidden and
		// the "GM" variants are shown instead.
		if(asbat!=null && asbat.m_gunnMoore){
			c_GGadget prim_btn=parentgad.p_CreateDisposableSubGadget("BlueButton",0,0);
			prim_btn.p_Hide();
			prim_btn=parentgad.p_CreateDisposableSubGadget("GMButton",0,0);
			prim_btn.p_Show();
			prim_btn=parentgad2.p_CreateDisposableSubGadget("BlueInfoButton",0,0);
			prim_btn.p_Hide();
			prim_btn=parentgad2.p_CreateDisposableSubGadget("GMInfoButton",0,0);
			prim_btn.p_Show();
		}
		String hashedName=bb_gel.g_HashRef(prod.m_nameString);
		bb_std_lang.as(c_EX_VarString.class,resultant_gadget.p_Var("hashed_uid")).m_value=hashedName;
		bb_std_lang.as(c_EX_VarString.class,parentgad2.p_Var("info_hashed_uid")).m_value=hashedName;
		g_AddSelectedWidget(dspref,prod,resultant_gadget,large);
		// The hashed image ref depends on which image layer g_AddImage reports as visible.
		String image=g_AddImage(dspref,prod,resultant_gadget,large);
		image=bb_gel.g_HashRef(image);
		bb_std_lang.as(c_EX_VarString.class,resultant_gadget.p_Var("hashed_img")).m_value=image;
		bb_std_lang.as(c_EX_VarString.class,parentgad2.p_Var("info_hashed_img")).m_value=image;
		g_AddTitle(dspref,prod,resultant_gadget,large);
		// Bats list their stat lines; every other product shows a description.
		if(asbat!=null){
			g_AddSkills(dspref,prod,resultant_gadget,large);
		}else{
			g_AddDescription(dspref,prod,resultant_gadget,large);
		}
		g_AddPrice(dspref,prod,resultant_gadget,large);
		if(prod.p_Owned()!=0){
			boolean dis=false;
			if(bb_std_lang.as(c_Product_Lifestyle.class,prod)!=null){
				dis=true;
			}
			boolean noowned_dis=false;
			if(bb_std_lang.as(c_Product_CareerMode.class,prod)!=null){
				noowned_dis=true;
			}
			// Owned items get a tick if they are durable, an owned remove-ads product, or a
			// career-mode product. Otherwise lifestyle or non-consumable items get a uses bar, and
			// lifestyle items owned below 25 also get the fix icon. Owned consumables that fall
			// through both tests get no owned marker.
			if(prod.p_Durable()==1.0f || g_IsOwnedRemoveAds(prod)!=0 || noowned_dis){
				g_AddOwnedTick(dspref,prod,resultant_gadget,large);
			}else{
				if(dis || prod.p_Consumable()==0){
					g_AddOwnedBar(dspref,prod,resultant_gadget,large);
					if(dis && prod.p_Owned()<25){
						g_AddFixWarning(dspref,prod,resultant_gadget,large);
					}
				}
			}
		}
		g_AddUnselectedWidget(dspref,prod,resultant_gadget,large);
		c_Product_Agent star_prod=bb_std_lang.as(c_Product_Agent.class,prod);
		c_Product_Trainer coach_prod=bb_std_lang.as(c_Product_Trainer.class,prod);
		if(asbat!=null || star_prod!=null || coach_prod!=null){
			// The cutoff starts at 3 and is replaced by the tweak for bats or for agents and
			// trainers. The warning shows only when 1 to cutoff matches remain, so a value of 0
			// gives no warning.
			int cutOffDays=3;
			if(asbat!=null){
				cutOffDays=(int)(c_TweakValueFloat.m_Get("Menu","BatExpireRemindDays").p_Output());
			}
			if(star_prod!=null || coach_prod!=null){
				cutOffDays=(int)(c_TweakValueFloat.m_Get("Menu","StaffExpireRemindDays").p_Output());
			}
			int matches_remain=(int)(prod.p_MatchesRemaining());
			if(matches_remain>0 && matches_remain<=cutOffDays){
				g_AddExpiryWarning(dspref,prod,resultant_gadget,large);
			}
		}
		// Only paid NRG products show an inventory count; free NRG is excluded.
		if(bb_std_lang.as(c_Product_NRG.class,prod)!=null && bb_std_lang.as(c_Product_NRG_Free.class,prod)==null){
			g_AddInventoryCount(dspref,prod,resultant_gadget,large);
		}
		if(prod.p_IsOnSale()){
			g_AddSaleTimer(dspref,prod,resultant_gadget,large);
		}
		return button;
	}
	public static void g_BuildShopContent(String dspref,String prefix,String order,String best_value,String most_popular,boolean clickFirstOne)
	{
		// Sale info is refreshed with language errors suppressed, and the previous suppression
		// flag is restored afterwards.
		boolean oldSuppress=c_Language.m_suppressErrors;
		c_Language.m_suppressErrors=true;
		c_ProductRegistry.m_UpdateSaleInfo();
		c_Language.m_suppressErrors=oldSuppress;
		c_GGadget listGad=c_GGadget.m_CreateDisposable2(dspref,prefix+"List",0,0);
		if(listGad!=null){
			// Clears the existing children of the list's first graphical element, so a rebuild
			// replaces the buttons instead of appending to them.
			listGad.m_graphicalElements.p_Get3(0).p_ClearChildren();
			int cur_ypos=10;
			String s_text=c_TweakValueString.m_Get("Products",order).p_OutputString();
			String[] items=bb_std_lang.split(s_text,"|");
			boolean clicked_first=false;
			int restr=0;
			while(restr<bb_std_lang.length(items)){
				String product_name=items[restr];
				restr=restr+1;
				boolean large=false;
				// A "_L" suffix selects the large button and is stripped before lookup, so
				// "Bat3_L" loads product "Bat3" in large form.
				if(product_name.endsWith("_L")){
					large=true;
					product_name=bb_std_lang.slice(product_name,0,product_name.length()-2);
				}
				c_Product prod=c_ProductRegistry.m_Get(product_name);
				// Unknown names are skipped, as are products that are neither available nor owned.
				if(prod!=null && (prod.p_Available() || prod.p_Owned()>0)){
					c_GGadget button=g_BuildButton(dspref,prod,large);
					if(button!=null){
						// When clickFirstOne is set, the first product that is actually built is
						// selected through the "Menu"/"ItemString" tweak.
						if(clickFirstOne && !clicked_first){
							bb_std_lang.print(" ---------- Selecting first: "+String.valueOf(product_name));
							c_TweakValueString.m_Set("Menu","ItemString",product_name);
							clicked_first=true;
						}
						// Stickers are only added to items not on sale. Best value wins over most
						// popular, and each is matched against the name with "_L" already removed.
						if(!prod.p_IsOnSale()){
							String addendum_str=String.valueOf(large ? "_L" : "");
							if(best_value.length()>0 && c_TweakValueString.m_Get("Products",best_value).p_OutputString().compareTo(product_name)==0){
								g_AddStickerAnim(dspref,button.p_CreateDisposableSubGadget("ItemButton",0,0),"ShopBestValue"+addendum_str+"Inst");
							}else{
								if(most_popular.length()>0 && c_TweakValueString.m_Get("Products",most_popular).p_OutputString().compareTo(product_name)==0){
									g_AddStickerAnim(dspref,button.p_CreateDisposableSubGadget("ItemButton",0,0),"ShopMostPopular"+addendum_str+"Inst");
								}
							}
						}
						// Buttons sit at x=20, starting at y=10, and each one moves down by the
						// previous button's height with no gap.
						button.p_SetPosition2(20,cur_ypos,true);
						listGad.p_AddLocalChild2(button);
						int spacing_between_cells=0;
						cur_ypos+=button.p_H()+spacing_between_cells;
					}
				}
			}
		}
	}
	/**
	 * Returns 1 only for a remove-ads product with a non-zero owned count; every other case
	 * returns 0.
	 */
	public static int g_IsOwnedRemoveAds(c_Product prod)
	{
		if(bb_std_lang.as(c_Product_RemoveAds.class,prod)==null){
			return 0;
		}
		if(prod.p_Owned()==0){
			return 0;
		}
		return 1;
	}
	public static void g_RebuildShopContentBats(String dspref,boolean clickFirstOne)
	{
		g_BuildShopContent(dspref,"SkillShop","BatOrder","Bat_Value","Bat_Popular",clickFirstOne);
		g_UpdateSkillsShopWarningIcons(dspref);
	}
	public static void g_RebuildShopContentBux(String dspref,boolean clickFirstOne)
	{
		// Availability is refreshed first, so the FreeBux check sees current state and picks the
		// order list with or without the free item.
		c_Product_Bux.m_UpdateAvailability();
		c_Product_FreeBux candybar=bb_std_lang.as(c_Product_FreeBux.class,c_ProductRegistry.m_Get("FreeBux"));
		if(candybar!=null && candybar.p_Available()){
			g_BuildShopContent(dspref,"Bux","BuxOrder","Bux_Value","FreeBux_Popular",clickFirstOne);
		}else{
			g_BuildShopContent(dspref,"Bux","NoFreeBuxOrder","Bux_Value","Bux_Popular",clickFirstOne);
		}
	}
	public static void g_RebuildShopContentItems(String dspref,boolean clickFirstOne)
	{
		g_BuildShopContent(dspref,"LifeShop","ItemsOrder","Items_Value","Items_Popular",clickFirstOne);
	}
	public static void g_RebuildShopContentNRG(String dspref,boolean clickFirstOne)
	{
		// Same pattern as the Bux tab, with the free item looked up as "NRG_7".
		c_Product_NRG.m_UpdateAvailability();
		c_Product_NRG_Free candybar=bb_std_lang.as(c_Product_NRG_Free.class,c_ProductRegistry.m_Get("NRG_7"));
		if(candybar!=null && candybar.p_Available()){
			g_BuildShopContent(dspref,"SkillShop","NRGOrder","NRG_Value","FreeNRG_Popular",clickFirstOne);
		}else{
			g_BuildShopContent(dspref,"SkillShop","NoFreeNRGOrder","NRG_Value","NRG_Popular",clickFirstOne);
		}
		g_UpdateSkillsShopWarningIcons(dspref);
	}
	public static void g_RebuildShopContentProperties(String dspref,boolean clickFirstOne)
	{
		g_BuildShopContent(dspref,"LifeShop","PropertyOrder","Property_Value","Property_Popular",clickFirstOne);
	}
	public static void g_RebuildShopContentStaff(String dspref,boolean clickFirstOne)
	{
		g_BuildShopContent(dspref,"SkillShop","StaffOrder","Staff_Value","Staff_Popular",clickFirstOne);
		g_UpdateSkillsShopWarningIcons(dspref);
	}
	public static void g_RebuildShopContentVehicles(String dspref,boolean clickFirstOne)
	{
		g_BuildShopContent(dspref,"LifeShop","VehiclesOrder","Vehicles_Value","Vehicles_Popular",clickFirstOne);
	}
	public static void g_UpdateSkillsShopWarningIcons(String dspref)
	{
		c_GGadget batwarnicon=c_GGadget.m_CreateDisposable2(dspref,"BatsTabWarningIcon",0,0);
		if(batwarnicon!=null){
			// The bat tab icon shows when remaining bat uses are above 0 and at most the reminder
			// tweak.
			if(bb_.g_player.m_batuses<=c_TweakValueFloat.m_Get("Menu","BatExpireRemindDays").p_Output() && bb_.g_player.m_batuses>0){
				batwarnicon.p_Show();
			}else{
				batwarnicon.p_Hide();
			}
		}
		c_GGadget staffwarnicon=c_GGadget.m_CreateDisposable2(dspref,"StaffTabWarningIcon",0,0);
		float cutOffDays=c_TweakValueFloat.m_Get("Menu","StaffExpireRemindDays").m_value;
		if(staffwarnicon!=null){
			// Staff uses weeks minus one against the cutoff. With a cutoff of 3, 4 weeks remaining
			// shows the icon and 5 does not. Either the agent or the trainer alone can trigger it.
			if((bb_.g_player.p_AgentWeeksRemaining()-1<=cutOffDays && bb_.g_player.p_AgentWeeksRemaining()>0) || (bb_.g_player.p_TrainerWeeksRemaining()-1<=cutOffDays && bb_.g_player.p_TrainerWeeksRemaining()>0)){
				staffwarnicon.p_Show();
			}else{
				staffwarnicon.p_Hide();
			}
		}
	}
}
