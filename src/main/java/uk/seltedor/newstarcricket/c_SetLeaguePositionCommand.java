package uk.seltedor.newstarcricket;

class c_SetLeaguePositionCommand extends c_PlayerCommand
{
	// Called to initialise a new instance
	public final c_SetLeaguePositionCommand m_SetLeaguePositionCommand_new()
	{
		super.m_PlayerCommand_new();

		p_AddCommandNames(new String[]{"setleagueposition"});

		return this;
	}

	// <summary>
	// Executes the command on the player's current user profile
	// </summary>
	// <param name="args">Arguments passed along with the command</param>
	@Override
	public final boolean p_Execute(String[] args)
	{
		if (bb_.g_player == null)
		{
			p_NullPlayerWarning();
			return false;
		}

		// Exactly one argument is required; extra arguments fail too, despite the wording of the
		// message.
		if (bb_std_lang.length(args) != 1)
		{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}

		// A non-numeric argument makes parseInt throw NumberFormatException rather than return
		// false.
		int newPosition = Integer.parseInt(args[0].trim());

		c_Debug_ProfileName.m_SetPosition(newPosition);

		return true;
	}
};
