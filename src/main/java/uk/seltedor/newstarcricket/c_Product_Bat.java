/*
 * Bat offers for the shop, with a static table m_range indexed by bat id that every fully
 * constructed bat registers into. RefreshRemoteConfiguration needs that table filled first. It
 * reads a remote value per bat, a resell multiplier for soft bats and a resell SKU for hard bats,
 * into two arrays of the table's length. CheckForResellPurchases uses those SKUs to grant a hard
 * bat when a consumable store item is pending, and UpdateBatOrder moves the held bat to the front
 * of the shop order. The player keeps a single bat id and use count, which the query methods
 * compare against.
 */
package uk.seltedor.newstarcricket;

// Base Bat Product class
abstract class c_Product_Bat extends c_Product{
	/**
	 * Indexed by id, so it can contain null gaps where no bat with that id was built.
	 */
	static c_Product_Bat[] m_range;
	
	static float[] m_fuseparam_resellMult;
	static String[] m_fuseparam_resellSKU;
	
	int m_id = 0;
	int m_uses = 0;
	String m_realName = "";
	int m_skillBoost = 0;
	int m_dropChance = 0;
	boolean m_threeSixtySkill = false;
	String m_usesString = "";
	String m_powerString = "";
	String m_performanceString = "";
	String m_dropString = "";
	boolean m_gunnMoore = false;
	
	public final c_Product_Bat m_Product_Bat_new(int id, int uses, String realName, int skillBoost, int performance, int dropChance, boolean gunnMoore) {
		super.m_Product_new();
		bb_std_lang.print("Adding Bat Product. Id: " + String.valueOf(id) + ", Uses: " + String.valueOf(uses) + ", Real Name: " + realName + ", SkillBoost: " + String.valueOf(skillBoost));
		
		this.m_id = id;
		this.m_uses = uses;
		this.m_realName = bb_locale.g_GetLocaleText(realName);
		this.m_nameString = "Bat_" + String.valueOf(id);
		this.m_skillBoost = skillBoost;
		this.m_dropChance = dropChance;
		
		// Any positive performance only switches on the 360 flag and its text; its size is not
		// kept.
		if(performance > 0){
			this.m_threeSixtySkill = true;
		}
		
		this.m_descriptionString = bb_locale.g_GetLocaleText("Desc_" + realName);
		// Fills the placeholders: $num1 with skill boost, $num2 always with 0, $num3 with uses and
		// $num4 with drop chance.
		this.m_descriptionString = bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(this.m_descriptionString, "$num1", String.valueOf(skillBoost)), "$num2", "0"), "$num3", String.valueOf(uses)), "$num4", String.valueOf(dropChance));

		this.m_usesString = bb_locale.g_GetLocaleText("Uses") + " " + String.valueOf(this.m_uses);
		this.m_powerString = bb_std_lang.replace(bb_locale.g_GetLocaleText("description-bat-power"), "$num", String.valueOf(this.m_skillBoost));
		if(performance > 0){
			this.m_performanceString = bb_locale.g_GetLocaleText("description-bat-360");
		}
		// With no drop chance, m_dropString stays empty, which is what p_DropChance then returns.
		if(dropChance > 0){
			this.m_dropString = bb_std_lang.replace(bb_locale.g_GetLocaleText("description-bat-drop"), "$num", String.valueOf(dropChance));
		}
		
		this.m_gunnMoore = gunnMoore;
		// Registration comes last, so a later bat with the same id replaces the earlier one in
		// m_range.
		this.p_AddToRange();

		return this;
	}
	
	public final c_Product_Bat m_Product_Bat_new2() {
		super.m_Product_new();
		return this;
	}
	public final int p_AddToRange(){
		// Grows to id plus one: a table of length 3 with id 5 becomes length 6, with slots 3 and 4
		// left null.
		if(bb_std_lang.length(c_Product_Bat.m_range) <= this.m_id){
			c_Product_Bat.m_range = (c_Product_Bat[])bb_std_lang.resize(c_Product_Bat.m_range, this.m_id + 1, c_Product_Bat.class);
		}
		c_Product_Bat.m_range[this.m_id] = this;
		return 0;
	}
	@Override
	public final String p_DisplayString() {
		return this.m_realName;
	}
	@Override
	public final String p_DropChance() {
		return this.m_dropString;
	}
	@Override
	public final float p_Durable() {
		return 0.0F;
	}
	public final String p_GetFlurryName() {
		// Removes every NS- and trims, so NS-Alpha gives Alpha; this name keys the remote
		// configuration lookup.
		return bb_std_lang.replace(this.m_realName, "NS-", "").trim();
	}
	public final float p_GetResellMult() {
		// Returns the multiplier only when it is strictly between 0 and 1; a missing slot, zero, a
		// negative value or a value of 1 and above give 0.
		if(this.m_id < bb_std_lang.length(c_Product_Bat.m_fuseparam_resellMult)){
			if(c_Product_Bat.m_fuseparam_resellMult[this.m_id] > 0.0F){
				if(c_Product_Bat.m_fuseparam_resellMult[this.m_id] < 1.0F){
					return c_Product_Bat.m_fuseparam_resellMult[this.m_id];
				}
			}
		}
		return 0.0F;
	}
	@Override
	public final String p_MatchesDuration() {
		return this.m_usesString;
	}
	@Override
	public final float p_MatchesRemaining() {
		if(bb_.g_player.m_batid == this.m_id){
			return bb_.g_player.m_batuses;
		}
		return 0.0F;
	}
	@Override
	public final int p_Owned() {
		if(bb_.g_player.m_batid == this.m_id){
			// Percent of uses left, floored at 1 while held: 5 of 20 uses left gives 25.
			return bb_math2.g_Max(1, bb_.g_player.m_batuses * 100 / this.m_uses);
		}
		return 0;
	}
	@Override
	public final String p_Performance() {
		return this.m_performanceString;
	}
	@Override
	public final String p_Power() {
		return this.m_powerString;
	}
	public static int m_CheckForResellPurchases(){
		if(bb_.g_player == null){
			return 0;
		}
		int len = bb_std_lang.length(c_Product_Bat.m_range);
		// Handles at most one pending item per call: the store item is consumed only after Buy
		// reports success, and only that case returns 1.
		for(int i = 0; i < len; i = i + 1){
			c_Product_Bat_Hard hProd = (c_Product_Bat_Hard)bb_std_lang.as(c_Product_Bat_Hard.class, c_Product_Bat.m_range[i]);
			if(hProd != null){
				String consumeSKU = hProd.p_GetResellConsumeSKU();
				if(consumeSKU.compareTo("") != 0){
					if(c_SocialHub.m_Instance2().p_CanConsumeProduct(consumeSKU)){
						if(hProd.p_Buy()){
							c_SocialHub.m_Instance2().p_ConsumeProduct(consumeSKU);
							return 1;
						}
					}
				}
			}
		}
		return 0;
	}
	public static void m_RefreshRemoteConfiguration(){
		String outputString = "";
		int len = bb_std_lang.length(c_Product_Bat.m_range);
		if(len == 0){
			bb_std_lang.print("Error! Product_Bat RefreshRemoteConfiguration failed!");
			return;
		}
		bb_std_lang.print("Product_Bat RefreshRemoteConfiguration for " + String.valueOf(len) + " entries");
		// Both arrays are replaced on each refresh and sized to the current table, so bats built
		// later fall outside them until the next refresh.
		c_Product_Bat.m_fuseparam_resellMult = new float[len];
		c_Product_Bat.m_fuseparam_resellSKU = bb_std_lang.stringArray(len);
		for(int i = 0; i < len; i = i + 1){
			if(c_Product_Bat.m_range[i] != null){
				String itemName = "Bat_ResellMult_" + c_Product_Bat.m_range[i].p_GetFlurryName();
				String value = c_SocialHub.m_Instance2().p_GetGameConfigurationValue(itemName);
				c_Product_Bat.m_fuseparam_resellMult[i] = 0.0F;
				c_Product_Bat.m_fuseparam_resellSKU[i] = "";
				// An empty value leaves this slot with multiplier 0 and an empty SKU.
				if(value.length() != 0){
					c_Product_Bat_Soft sProd = (c_Product_Bat_Soft)bb_std_lang.as(c_Product_Bat_Soft.class, c_Product_Bat.m_range[i]);
					if(sProd != null){
						outputString = "- Got value for " + itemName + " of Float(" + String.valueOf(Float.parseFloat(value.trim())) + ")";
						c_Product_Bat.m_fuseparam_resellMult[i] = Float.parseFloat(value.trim());
					} else {
						c_Product_Bat_Hard hProd = (c_Product_Bat_Hard)bb_std_lang.as(c_Product_Bat_Hard.class, c_Product_Bat.m_range[i]);
						if(hProd != null){
							c_Product_Bat.m_fuseparam_resellSKU[i] = value;
							outputString = "- Got value for " + itemName + " of SKU " + value + ") with price " + c_SocialHub.m_Instance2().p_GetPrice(c_Product_Bat.m_fuseparam_resellSKU[i]);
						} else {
							// A bat that is neither soft nor hard skips the log line for this
							// slot.
							continue;
						}
					}
				} else {
					outputString = "- Failed to get value for " + itemName;
				}
			} else {
				outputString = "- Failed to get entry for Bat at id " + String.valueOf(i);
			}
			bb_std_lang.print(outputString);
		}
	}
	public static void m_UpdateBatOrder(){
		String newOrder = bb_.g_fuseparam_shop_order_bats;
		// The first bat in the table that reports ownership is removed from the order string and
		// put in front with an _L suffix; the result is stored as the BatOrder tweak even when no
		// bat is held.
		if(bb_.g_player.m_batid > 0){
			c_Product_Bat[] collection = c_Product_Bat.m_range;
			int len2 = bb_std_lang.length(collection);
			int i3 = 0;
			while(i3 < len2){
				c_Product_Bat prod = collection[i3];
				i3 = i3 + 1;
				if(prod != null){	
					if(prod.p_Owned() != 0){
						newOrder = prod.m_nameString + "_L" + "|" + c_Product.m_RemoveFromOrder(prod, newOrder);
						break;
					}
				}
			}
		}
		c_TweakValueString.m_Set("Products", "BatOrder", newOrder);
	}
}
