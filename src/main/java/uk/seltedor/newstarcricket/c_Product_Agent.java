/*
 * Models an agent offer in the shop, where agent ids 1, 2 and 3 each have their own duration slot
 * on the global player. Construction sets the id, names and localized text, and Buy records the
 * purchase on the player. The query methods then read the player's agent state back. Buy caches
 * the contract terms on the player, and UpdateDescriptionString pushes those cached terms into the
 * AgentsFuse tweak values before filling the description, so an owned agent shows the terms it was
 * bought on. Subclasses take payment and then call this Buy.
 */
package uk.seltedor.newstarcricket;

// Base Product_Agent class
abstract class c_Product_Agent extends c_Product{
	int m_id = 0;
	String m_displayString = "";
	
	public final c_Product_Agent m_Product_Agent_new(int id) {
		super.m_Product_new();
		bb_std_lang.print("Adding Agent Product. Id: " + String.valueOf(id));
		
		// m_id must be set before p_UpdateDescriptionString below, which builds every locale and
		// tweak key from it.
		this.m_id = id;
		this.m_nameString = "Agent_" + String.valueOf(id);
		this.m_displayString = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(id));
		
		p_UpdateDescriptionString();

		return this;
	}
	/**
	 * Bare constructor: runs only the base setup, leaving id 0 and the strings empty.
	 */
	public final c_Product_Agent m_Product_Agent_new2() {
		super.m_Product_new();
		return this;
	}
	@Override
	public boolean p_Buy(){
		bb_.g_player.m_iapsPurchased_Agent += 1;

		// The duration is read once here so the cached copy and the slot value set below agree.
		int duration = bb_.g_player.p_GetAgentContractPeriod(m_id, false);

		// Cache the agent's contract terms
		bb_.g_player.m_agentDurationCache = duration;
		bb_.g_player.m_agentWagePercentCache = bb_.g_player.p_GetAgentPercentWage(m_id, false);
		bb_.g_player.m_agentBoundariesPercentCache = bb_.g_player.p_GetAgentPercentBoundaries(m_id, false);
		bb_.g_player.m_agentWicketsPercentCache = bb_.g_player.p_GetAgentPercentWickets(m_id, false);
		bb_.g_player.m_agentSponsorPercentCache = bb_.g_player.p_GetAgentPercentSponsors(m_id, false);
		bb_.g_player.m_agentSignFeeCache = bb_.g_player.p_GetAgentSigningOnFee(m_id, false);

		// All three slots are cleared first so that only the bought agent's slot holds a duration;
		// an id other than 1, 2 or 3 leaves all three at zero.
		bb_.g_player.m_iapAgent1 = 0;
		bb_.g_player.m_iapAgent2 = 0;
		bb_.g_player.m_iapAgent3 = 0;
		
		if (m_id == 1) {
			bb_.g_player.m_iapAgent1 = duration;
		} else
			if (m_id == 2) {
				bb_.g_player.m_iapAgent2 = duration;
			} else
				if (m_id == 3) {
					bb_.g_player.m_iapAgent3 = duration;
			}
		
		bb_.g_player.p_CheckAchievement(64);
		bb_.g_player.p_QuickSave();

		// Maps the id to an odd tag number: id 1 gives topagent_1, id 2 gives topagent_3, id 3
		// gives topagent_5.
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Agent", "Agent_Name", "topagent_" + String.valueOf(1 + ((m_id - 1) * 2)), bb_.g_player.p_GetSocialEventMap_Engagement());

		bb_various.g_PlayMySound(bb_.g_sndCashIn, 2, 0, 1.0F);
		c_SetMessageScreen.m_SetScreen("messageagent", 0, false, "", 0);
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_AGENTBOOST"), false, true, "", 0, "", "", 1, false, "", "", false);
		c_UpsellMessage.m_Close(false, true);
		bb_class_products.g_OnItemPurchased(this);
		
		return true;
	}
	@Override
	public final String p_DisplayString() {
		return m_displayString;
	}
	@Override
	public final float p_Durable() {
		return 0.0F;
	}
	@Override
	public final float p_MatchesRemaining() {
		// Stored duration minus one, matching the Duration minus one shown as $num3 in the
		// description; an empty slot of 0 gives -1.
		if(m_id == 1){
			return bb_.g_player.m_iapAgent1 - 1;
		}
		if(m_id == 2){
			return bb_.g_player.m_iapAgent2 - 1;
		}
		if(m_id == 3){
			return bb_.g_player.m_iapAgent3 - 1;
		}
		return 0.0F;
	}
	@Override
	public final int p_Owned() {
		if(bb_.g_player.p_GotAgent() == m_id){
			// Percent of the contract left, floored at 1 while this agent is held: 3 weeks left of
			// 10 gives 30, and 0 weeks left gives 1.
			return bb_math2.g_Max(1, bb_.g_player.p_AgentWeeksRemaining() * 100 / bb_.g_player.p_GetAgentContractPeriod(m_id, false));
		}
		return 0;
	}
	@Override
	public final void p_UpdateDescriptionString() {
		// The live tweak values are overwritten with the terms cached at purchase only for the
		// agent the player holds; otherwise the description uses whatever the AgentsFuse values
		// already hold.
		if(bb_.g_player != null){
			if(bb_.g_player.p_GotAgent() == m_id){
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "Duration", (float)(bb_.g_player.m_agentDurationCache));
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "WagePercent", (float)(bb_.g_player.m_agentWagePercentCache));
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "BoundariesPercent", (float)(bb_.g_player.m_agentBoundariesPercentCache));
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "WicketsPercent", (float)(bb_.g_player.m_agentWicketsPercentCache));
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "SponsorPercent", (float)(bb_.g_player.m_agentSponsorPercentCache));
				c_TweakValueFloat.m_Set("AgentsFuse", "Agent" + String.valueOf(m_id) + "SignFee", (float)(bb_.g_player.m_agentSignFeeCache));
			}
		}
		m_descriptionString = bb_locale.g_GetLocaleText("iap_Agent" + String.valueOf(m_id) + "_desc");
		m_descriptionString = bb_std_lang.replace(m_descriptionString, "$num1", String.valueOf((int)c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(m_id) + "WagePercent").p_Output()));
		// The cast binds to p_Output alone, so the fee is truncated before scaling: 2.7 becomes 2
		// and prints as 200.
		m_descriptionString = bb_std_lang.replace(m_descriptionString, "$num2", String.valueOf((int)c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(m_id) + "SignFee").p_Output() * 100));
		m_descriptionString = bb_std_lang.replace(m_descriptionString, "$num3", String.valueOf((int)(c_TweakValueFloat.m_Get("AgentsFuse", "Agent" + String.valueOf(m_id) + "Duration").p_Output() - 1.0F)));
	}
}
