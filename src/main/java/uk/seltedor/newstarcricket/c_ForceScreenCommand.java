/*
 * Debug console command forcescreen that opens a chosen game screen or triggers an event by name.
 * It needs at least one argument and a loaded save, and only the first argument is read.
 */
package uk.seltedor.newstarcricket;

class c_ForceScreenCommand extends c_Command{
	public c_ForceScreenCommand(){
	}
	public final c_ForceScreenCommand m_ForceScreenCommand_new(){
		super.m_Command_new();
		p_AddCommandNames(new String[]{"forcescreen"});
		return this;
	}
	@Override
	public final boolean p_Execute(String[] t_args){
		if(bb_std_lang.length(t_args)>=1){
			// Every option reads game state from the player, so none can run without a save.
			if(bb_.g_player==null){
				c_DebugConsole.m_Notify("Failed - Must have a valid save game loaded");
				return false;
			}
			String t_screen=t_args[0];
			if(t_screen.compareTo("cricketmatchstats")==0){
				// The stats screen is built for the player's next fixture.
				c_TScreen_CricketMatchStats.m_SetUpScreen(bb_.g_player.p_GetNextFixture(false));
				return true;
			}else{
				if(t_screen.compareTo("seasonreview")==0){
					c_TScreen_SeasonReview.m_SetUpScreen();
					return true;
				}else{
					if(t_screen.compareTo("interview")==0){
						c_TScreen_Interview.m_SetUpScreen();
						return true;
					}else{
						if(t_screen.compareTo("skillsdrop")==0){
							c_TScreen_Dilemma.m_DepleteRandSkill();
							return true;
						}else{
							if(t_screen.compareTo("contract")==0){
								c_TScreen_Contract.m_SetUpScreen(c_TContractOffer.m_GetOffer(bb_.g_player.m_myclub,false,true),true,true);
								return true;
							}else{
								if(t_screen.compareTo("dilemma")==0){
									c_TScreen_Dilemma.m_SetUpScreen();
									return true;
								}else{
									if(t_screen.compareTo("choosenation")==0){
										c_TScreen_ChooseNation.m_SetUpScreen(1);
										return true;
									}else{
										if(t_screen.compareTo("trainerwarning")==0){
											bb_.g_player.p_CheckTrainerWarning();
											return true;
										}else{
											if(t_screen.compareTo("borrowvehicle")==0){
												bb_.g_player.p_CheckNewsBorrowVehicle();
												return true;
											}else{
												// An unknown name is reported and falls through to
												// return false.
												c_DebugConsole.m_Notify("Failed - force screen not implemented for '"+t_args[0]+"'. Hunt down a developer and demand it!");
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}else{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
		}
		// Reached only on failure; each known name returns true on its own branch.
		return false;
	}
}
