/*
 * Handles the skipmatches console command, which sets whether the player's matches are skipped as
 * wins, skipped as losses or played normally, and sets the autoplay mode to match.
 */
package uk.seltedor.newstarcricket;

//Sets matches to be skipped as wins, losses or not at all
class c_SkipMatchesCommand extends c_PlayerCommand
{
	
	public final c_SkipMatchesCommand m_SkipMatchesCommand_new()
	{
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"skipmatches"});
		return this;
	}
	
	@Override public final boolean p_Execute(String[] t_params)
	{
		if(bb_.g_player==null){
			p_NullPlayerWarning();
			return false;
		}
		if(bb_std_lang.length(t_params)!=1){
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		// Matching is exact and case-sensitive: win gives skip mode 1 with autoPlay 1, lose gives
		// -1 with autoPlay 4, and any other word, including a typo or a capitalised win, turns
		// both off.
		if(t_params[0].compareTo("win")==0){
			c_TPlayer.m_skipMatches=1;
			//enable autosim
			c_CommentaryEngine.m_autoPlay=1;
			c_DebugConsole.m_Notify("Skip matches set to: win");
		}else{
			if(t_params[0].compareTo("lose")==0){
				c_TPlayer.m_skipMatches=-1;
				//enable autosim
				c_CommentaryEngine.m_autoPlay=4;
				c_DebugConsole.m_Notify("Skip matches set to: lose");
			}else{
				c_TPlayer.m_skipMatches=0;
				//disable autosim
				c_CommentaryEngine.m_autoPlay=0;
				c_DebugConsole.m_Notify("Skip matches set to: off");
			}
		}
		
		// This runs for all three outcomes, but only after the player and argument checks pass.
		c_TPlayer.m_resetAutoplay=false;
		return true;
	}
}
