package uk.seltedor.newstarcricket;

abstract class TrainerProduct extends Product{
	int id=0;
	String displayString="";

	public final TrainerProduct initTrainer(int a){
		super.initProduct();
		bb_std_lang.print("Adding Trainer Product. Id: "+String.valueOf(a));
		id=a ;
		nameString="Trainer_"+String.valueOf(a);
		displayString=Localization.getLocaleText("iap_Trainer"+String.valueOf(a));
		updateDescriptionString();
		return this;
	}

	public final TrainerProduct initTrainerBlank(){
		super.initProduct();
		return this;
	}

	/**
	 * Caches the trainer's duration and boost values at purchase time, so later tweak changes do
	 * not alter a bought contract.
	 */
	@Override
	public boolean buy(){
		GameGlobals.player.iapsPurchasedTrainer++;
		int monthsRemaining=GameGlobals.player.getTrainerContractPeriod(id,false);
		GameGlobals.player.trainerDurationCache=monthsRemaining;
		GameGlobals.player.trainerPostMatchPercentCache=GameGlobals.player.getTrainerPostMatchBoost(id,false);
		GameGlobals.player.trainerTrainingCostPercentCache=GameGlobals.player.getTrainerReduceTrainingCost(id,false);
		// Only one trainer is active at a time: all three slots are cleared, then only this id's
		// slot is set.
		GameGlobals.player.iapTrainer1=0;
		GameGlobals.player.iapTrainer2=0;
		GameGlobals.player.iapTrainer3=0;
		if(id==1){
			GameGlobals.player.iapTrainer1=monthsRemaining;
		}else if(id==2){
			GameGlobals.player.iapTrainer2=monthsRemaining;
		}else if(id==3){
			GameGlobals.player.iapTrainer3=monthsRemaining;
		}

		GameGlobals.player.checkAchievement(65);


		GameGlobals.player.quickSave();

		// Event names use odd numbers, e.g. id 1 gives trainer_1, id 2 gives trainer_3 and id 3
		// gives trainer_5.
		SocialHub.instance2().registerEvent6("Purchased_Trainer","Trainer_Name","trainer_"+String.valueOf((id-1)*2+1),GameGlobals.player.getSocialEventMapEngagement());

		GameUtils.playMySound(GameGlobals.sndCashIn,2,0,1);

		SetMessageScreen.setScreen("messagetrainer",0,false,"",0);
		TScreenMessage.setUpScreen(Localization.getLocaleText("CMESSAGE_TRAINERBOOST"),false,true,"",0,"","",1,false,"","",false);
		UpsellMessage.close(false,true);
		ProductUtils.onItemPurchased(this);
		return true;
	}
	
	@Override
	public final String displayString() {
		return displayString;
	}
	
	@Override
	public final float durable(){
		return 0;
	}

	@Override
	public final float matchesRemaining(){
		// Stored months minus one; ids outside 1 to 3 report 0.
		if(id==1){
			return GameGlobals.player.iapTrainer1-1;
		}else if(id==2){
			return GameGlobals.player.iapTrainer2-1;
		}
		else if(id==3){
			return GameGlobals.player.iapTrainer3-1;
		}else{
			return 0;
		}
	}
	
	@Override
	public final int owned(){
		if(GameGlobals.player.gotTrainer()==this.id){
			// Percent of contract left, at least 1, e.g. 3 of 12 weeks gives 25.
			return GameMath.max(1,(GameGlobals.player.trainerWeeksRemaining()*100)/ GameGlobals.player.getTrainerContractPeriod(this.id,false));
		}else{
			return 0;
		}
	}
	
	@Override
	public final void updateDescriptionString(){

		//When the player has this trainer, the tweaks take the cached trainer values
		if(GameGlobals.player!=null && GameGlobals.player.gotTrainer()==id){

			TweakValueFloat.set("TrainersFuse","Trainer"+String.valueOf(id)+"Duration",GameGlobals.player.trainerDurationCache);
			TweakValueFloat.set("TrainersFuse","Trainer"+String.valueOf(id)+"PostMatchPercent",GameGlobals.player.trainerPostMatchPercentCache);
			TweakValueFloat.set("TrainersFuse","Trainer"+String.valueOf(id)+"TrainingCostPercent",GameGlobals.player.trainerTrainingCostPercentCache);
		}


		descriptionString=Localization.getLocaleText("iap_Trainer"+String.valueOf(id)+"_desc");
		descriptionString=bb_std_lang.replace(descriptionString,"$num1",String.valueOf((int)TweakValueFloat.get("TrainersFuse","Trainer"+String.valueOf(id)+"PostMatchPercent").output()));
		descriptionString=bb_std_lang.replace(descriptionString,"$num2",String.valueOf((int)TweakValueFloat.get("TrainersFuse","Trainer"+String.valueOf(id)+"TrainingCostPercent").output()));
		// The duration shown is one less than the tweak value, matching matchesRemaining.
		descriptionString=bb_std_lang.replace(descriptionString,"$num3",String.valueOf((int)(TweakValueFloat.get("TrainersFuse","Trainer"+String.valueOf(id)+"Duration").output()-1)));
	}
}
