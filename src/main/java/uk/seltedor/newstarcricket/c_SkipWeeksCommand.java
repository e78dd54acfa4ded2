/*
 * Handles the skipweeks console command by passing a week count to the debug profile's SkipWeeks.
 */
package uk.seltedor.newstarcricket;

//Skip the given number of weeks
class c_SkipWeeksCommand extends c_PlayerCommand
{
	
	public final c_SkipWeeksCommand m_SkipWeeksCommand_new()
	{
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"skipweeks"});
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
		// Surrounding spaces are trimmed, but a non-integer argument makes parseInt throw
		// NumberFormatException.
		int t_weeks=Integer.parseInt(t_params[0].trim());
		c_Debug_ProfileName.m_SkipWeeks(t_weeks,false);
		return true;
	}
}
