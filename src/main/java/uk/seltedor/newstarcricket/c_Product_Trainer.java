/*
 * Abstract store product for trainer number m_id, whose state lives on GameGlobals.g_player. p_Buy
 * copies the trainer's contract period and boosts into the player's caches, gives months only to
 * the matching trainer slot, then saves and shows a confirmation. p_Owned and p_MatchesRemaining
 * read those player values back, and p_UpdateDescriptionString builds the localized text by
 * filling its placeholders from tweak values.
 */
package uk.seltedor.newstarcricket;

abstract class c_Product_Trainer extends c_Product{
	int m_id=0;
	String displayString="";

	public final c_Product_Trainer m_Product_Trainer_new(int a){
		super.m_Product_new();
		bb_std_lang.print("Adding Trainer Product. Id: "+String.valueOf(a));
		m_id=a ;
		m_nameString="Trainer_"+String.valueOf(a);
		displayString=bb_locale.g_GetLocaleText("iap_Trainer"+String.valueOf(a));
		p_UpdateDescriptionString();
		return this;
	}

	public final c_Product_Trainer m_Product_Trainer_new2(){
		super.m_Product_new();
		return this;
	}

	@Override
	public boolean p_Buy(){
		GameGlobals.g_player.m_iapsPurchased_Trainer++;
		int monthsRemaining=GameGlobals.g_player.p_GetTrainerContractPeriod(m_id,false);
		GameGlobals.g_player.m_trainerDurationCache=monthsRemaining;
		GameGlobals.g_player.m_trainerPostMatchPercentCache=GameGlobals.g_player.p_GetTrainerPostMatchBoost(m_id,false);
		GameGlobals.g_player.m_trainerTrainingCostPercentCache=GameGlobals.g_player.p_GetTrainerReduceTrainingCost(m_id,false);
		// All three slots are cleared so only the bought trainer holds months; an id outside 1 to
		// 3 leaves all three at zero.
		GameGlobals.g_player.m_iapTrainer1=0;
		GameGlobals.g_player.m_iapTrainer2=0;
		GameGlobals.g_player.m_iapTrainer3=0;
		if(m_id==1){
			GameGlobals.g_player.m_iapTrainer1=monthsRemaining;
		}else if(m_id==2){
			GameGlobals.g_player.m_iapTrainer2=monthsRemaining;
		}else if(m_id==3){
			GameGlobals.g_player.m_iapTrainer3=monthsRemaining;
		}

		GameGlobals.g_player.p_CheckAchievement(65);


		GameGlobals.g_player.p_QuickSave();

		// The event label uses odd numbers: id 1 gives trainer_1, 2 gives trainer_3, 3 gives
		// trainer_5.
		c_SocialHub.m_Instance2().p_RegisterEvent6("Purchased_Trainer","Trainer_Name","trainer_"+String.valueOf((m_id-1)*2+1),GameGlobals.g_player.p_GetSocialEventMap_Engagement());

		bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,2,0,1);

		c_SetMessageScreen.m_SetScreen("messagetrainer",0,false,"",0);
		c_TScreen_Message.m_SetUpScreen(bb_locale.g_GetLocaleText("CMESSAGE_TRAINERBOOST"),false,true,"",0,"","",1,false,"","",false);
		c_UpsellMessage.m_Close(false,true);
		bb_class_products.g_OnItemPurchased(this);
		return true;
	}
	
	@Override
	public final String p_DisplayString() {
		return displayString;
	}
	
	@Override
	public final float p_Durable(){
		return 0;
	}

	@Override
	public final float p_MatchesRemaining(){
		if(m_id==1){
			// Stored value minus one, so a slot holding 4 reports 3 and an empty slot reports -1.
			return GameGlobals.g_player.m_iapTrainer1-1;
		}else if(m_id==2){
			return GameGlobals.g_player.m_iapTrainer2-1;
		}
		else if(m_id==3){
			return GameGlobals.g_player.m_iapTrainer3-1;
		}else{
			return 0;
		}
	}
	
	@Override
	public final int p_Owned(){
		if(GameGlobals.g_player.p_GotTrainer()==this.m_id){
			// Remaining times 100 over the contract period, in integer division and at least 1
			// while owned: 6 of 12 gives 600/12 = 50, and 0 remaining gives max(1, 0) = 1.
			return bb_math2.g_Max(1,(GameGlobals.g_player.p_TrainerWeeksRemaining()*100)/ GameGlobals.g_player.p_GetTrainerContractPeriod(this.m_id,false));
		}else{
			return 0;
		}
	}
	
	@Override
	public final void p_UpdateDescriptionString(){

		//When the player has this trainer, the tweaks take the cached trainer values
		if(GameGlobals.g_player!=null && GameGlobals.g_player.p_GotTrainer()==m_id){

			// While this trainer is held, the tweak values are overwritten with the values cached
			// at purchase, so the text built below shows those.
			c_TweakValueFloat.m_Set("TrainersFuse","Trainer"+String.valueOf(m_id)+"Duration",GameGlobals.g_player.m_trainerDurationCache);
			c_TweakValueFloat.m_Set("TrainersFuse","Trainer"+String.valueOf(m_id)+"PostMatchPercent",GameGlobals.g_player.m_trainerPostMatchPercentCache);
			c_TweakValueFloat.m_Set("TrainersFuse","Trainer"+String.valueOf(m_id)+"TrainingCostPercent",GameGlobals.g_player.m_trainerTrainingCostPercentCache);
		}


		m_descriptionString=bb_locale.g_GetLocaleText("iap_Trainer"+String.valueOf(m_id)+"_desc");
		m_descriptionString=bb_std_lang.replace(m_descriptionString,"$num1",String.valueOf((int)c_TweakValueFloat.m_Get("TrainersFuse","Trainer"+String.valueOf(m_id)+"PostMatchPercent").p_Output()));
		m_descriptionString=bb_std_lang.replace(m_descriptionString,"$num2",String.valueOf((int)c_TweakValueFloat.m_Get("TrainersFuse","Trainer"+String.valueOf(m_id)+"TrainingCostPercent").p_Output()));
		// Duration is shown less one and truncated to int, for example 4.0 becomes 3; the two
		// percent values are truncated the same way.
		m_descriptionString=bb_std_lang.replace(m_descriptionString,"$num3",String.valueOf((int)(c_TweakValueFloat.m_Get("TrainersFuse","Trainer"+String.valueOf(m_id)+"Duration").p_Output()-1)));
	}
}
