/*
 * The shared base for lifestyle shop items holds the id, price and life type, and prices repairs
 * from the remaining life level. DoRepairCheck writes the item text, the repair-type text and the
 * repair-all text into the Products tweak values. It creates the repair overlay only after those
 * values are set. Subclasses supply the life left and the repair-all total and text. The static
 * purchase check scans the item, vehicle and property ranges for completion achievements.
 */
package uk.seltedor.newstarcricket;

abstract class c_Product_Lifestyle extends c_Product{
	String m_refName="";
	String m_realName="";
	int m_id=0;
	int m_price=0;
	/**
	 * Zero marks an item that doesn't wear: its repair price is 0, it reports durable 1, it is
	 * never repairable, and DoRepairCheck exits early.
	 */
	int m_lifeType=0;

	public final c_Product_Lifestyle m_Product_Lifestyle_new(){
		super.m_Product_new();
		return this;
	}
	public abstract int p_CountItemsNeedingRepairByType();
	@Override
	public final String p_DisplayString(){
		return bb_locale.g_GetLocaleText(m_refName);
	}
	public final int p_DoRepairCheck(){
		// Life level 5 means there is nothing to repair, so the player gets cleared quick messages
		// and an error sound instead of a prompt.
		if(p_GetLifeLeft()==5){
			m_RepairNotNeeded();
			return 0;
		}
		if(m_lifeType==0){
			return 0;
		}
		int t_repairPrice=(int)p_GetRepairPrice();
		String t_repairString="";
		// The repair-all text is filled only when more than one item of this type needs repair;
		// otherwise an empty string is stored, replacing any earlier text.
		if(p_CountItemsNeedingRepairByType()>1){
			t_repairString=bb_std_lang.replace(p_GetRepairAllString(),"$price",bb_various.g_GetStringCash(p_GetRepairAllPrice()));
		}
		bb_various.g_Applog(t_repairString);
		c_TweakValueString.m_Set("Products","RepairAllString",t_repairString);
		// Types 1 to 5 each pick a prompt with the repair price and the upper-cased item name
		// substituted, plus a matching action label.
		int t_lifeType=m_lifeType;
		if(t_lifeType==0){
		}else if(t_lifeType==1){
			String t_priceText=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPAIR"),"$price",bb_various.g_GetStringCash(t_repairPrice));
			c_TweakValueString.m_Set("Products","RepairItemString",bb_std_lang.replace(t_priceText,"$item",bb_various.g_MyToUpper(m_realName)));
			c_TweakValueString.m_Set("Products","RepairTypeString",bb_locale.g_GetLocaleText("item_Repair"));
		}else if(t_lifeType==2){
			String t_priceText=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKUPGRADE"),"$price",bb_various.g_GetStringCash(t_repairPrice));
			c_TweakValueString.m_Set("Products","RepairItemString",bb_std_lang.replace(t_priceText,"$item",bb_various.g_MyToUpper(m_realName)));
			c_TweakValueString.m_Set("Products","RepairTypeString",bb_locale.g_GetLocaleText("item_Upgrade"));
		}else if(t_lifeType==3){
			String t_priceText=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKCLEAN"),"$price",bb_various.g_GetStringCash(t_repairPrice));
			c_TweakValueString.m_Set("Products","RepairItemString",bb_std_lang.replace(t_priceText,"$item",bb_various.g_MyToUpper(m_realName)));
			c_TweakValueString.m_Set("Products","RepairTypeString",bb_locale.g_GetLocaleText("item_Clean"));
		}else if(t_lifeType==4){
			String t_priceText=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKRESTORE"),"$price",bb_various.g_GetStringCash(t_repairPrice));
			c_TweakValueString.m_Set("Products","RepairItemString",bb_std_lang.replace(t_priceText,"$item",bb_various.g_MyToUpper(m_realName)));
			c_TweakValueString.m_Set("Products","RepairTypeString",bb_locale.g_GetLocaleText("item_Restore"));
		}else if(t_lifeType==5){
			String t_priceText=bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_ITEMCHECKREPLACE"),"$price",bb_various.g_GetStringCash(t_repairPrice));
			c_TweakValueString.m_Set("Products","RepairItemString",bb_std_lang.replace(t_priceText,"$item",bb_various.g_MyToUpper(m_realName)));
			c_TweakValueString.m_Set("Products","RepairTypeString",bb_locale.g_GetLocaleText("item_Replace"));
		}
		c_ModalOverlay.m_CreateForRepairOverlay();
		return 0;
	}
	@Override
	public final float p_Durable(){
		float t_durable=0.0f;
		if(m_lifeType==0){
			t_durable=1.0f;
		}
		return t_durable;
	}
	public abstract int p_GetRepairAllPrice();
	public abstract String p_GetRepairAllString();
	public final float p_GetRepairPrice(){
		float t_repairPer=0.0f;
		if(m_lifeType==0){
			return 0.0f;
		}
		// Repair cost is a percentage of the sale price: a price of 2000 at life level 2 gives 20
		// * 45 = 900.
		float t_pound=p_Price(true)/100.0f;
		int t_liLeft=p_GetLifeLeft();
		// Lower life levels cost more, from 10% at level 4 up to 80% at level 0; a level outside 0
		// to 5 leaves the rate at 0 and so costs 1.
		if(t_liLeft==0){
			t_repairPer=80.0f;
		}else if(t_liLeft==1){
			t_repairPer=70.0f;
		}else if(t_liLeft==2){
			t_repairPer=45.0f;
		}else if(t_liLeft==3){
			t_repairPer=25.0f;
		}else if(t_liLeft==4){
			t_repairPer=10.0f;
		}else if(t_liLeft==5){
			return 0.0f;
		}
		// Any repair still costs at least 1: a price of 5 at level 4 gives 0.05 * 10 = 0.5, which
		// is raised to 1.
		if(t_pound*t_repairPer<1.0f){
			return 1.0f;
		}
		return t_pound*t_repairPer;
	}
	public final int p_Price(boolean t_salePrice){
		if(t_salePrice){
			return (int)((float)(m_price)*p_GetSalePriceScalar());
		}else{
			return m_price;
		}
	}
	@Override
	public final String p_PriceString(boolean t_salePrice){
		return bb_various.g_GetStringCash(p_Price(t_salePrice));
	}
	public final void p_SubmitFlurryEvent(){
		String t_eventName=m_nameString;
		// For a name containing an underscore, the event uses the second part of the split, so
		// Car_Red reports Red.
		if(m_nameString.indexOf("_",0)!=-1){
			String[] t_parts=bb_std_lang.split(m_nameString,"_");
			t_eventName=t_parts[1];
		}
		c_SocialHub.m_Instance2().m_Flurry.p_SpentBux(-p_Price(true),t_eventName,true);
	}
	@Override
	public final void p_UpdateRepairable(){
		// Repairable needs an Owned value below 1000 and a wearing life type; an item never bought
		// (Owned 0) also passes the first test.
		p_SetRepairable(p_Owned()<1000 && m_lifeType!=0);
	}
	public static int m_MadePurchaseCheck(){
		boolean t_automobilesDone=true;
		boolean t_homesDone=true;
		boolean t_attireDone=true;
		// Each set counts as done only if every position in its range has a nonzero player
		// counter; the player arrays are indexed by those range positions.
		for(int t_i=0;t_i<=bb_std_lang.length(c_Product_Item.m_range)-1;t_i=t_i+1){
			if(GameGlobals.g_player.m_items[t_i]==0){
				t_attireDone=false;
			}
		}
		for(int t_i2=0;t_i2<=bb_std_lang.length(c_Product_Vehicle.m_range)-1;t_i2=t_i2+1){
			if(GameGlobals.g_player.m_vehicles[t_i2]==0){
				t_automobilesDone=false;
			}
		}
		for(int t_i3=0;t_i3<=bb_std_lang.length(c_Product_Property.m_range)-1;t_i3=t_i3+1){
			if(GameGlobals.g_player.m_properties[t_i3]==0){
				t_homesDone=false;
			}
		}
		if(t_attireDone){
			GameGlobals.g_player.p_CheckAchievement(27);
		}
		if(t_automobilesDone){
			GameGlobals.g_player.p_CheckAchievement(28);
		}
		if(t_homesDone){
			GameGlobals.g_player.p_CheckAchievement(29);
		}
		// The combined achievement needs all three sets complete; each one is also checked on its
		// own above.
		if(t_attireDone && t_automobilesDone && t_homesDone){
			GameGlobals.g_player.p_CheckAchievement(30);
		}
		GameGlobals.g_player.p_QuickSave();
		// During the first session a purchase also registers a step event carrying the count of
		// in-app purchases made.
		if(GameGlobals.g_fuse_FirstSession){
			c_SocialHub.m_Instance2().p_RegisterEvent5("First_Session_Complete","Step","Purchased_LifestyleItem","IAP_Made",GameGlobals.g_player.p_CountIAPsMade());
		}
		return 0;
	}
	/**
	 * Gives feedback when no repair is needed: it clears all quick messages and plays the error
	 * sound.
	 */
	public static int m_RepairNotNeeded(){
		c_TQuickMessage.m_ClearAll(true);
		bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
		return 0;
	}
}
