package uk.seltedor.newstarcricket;

/**
 * What c_Cloud asks of the game: the cohort it belongs to, the cohort-ready and setup-state flags
 * it keeps in its own save, and a save of that data (c_SoccerCloudCallbacks answers from tweaks).
 */
interface c_CloudCallbacks
{
	String p_GetCohortName();
	int p_GetCohortReady();
	/**
	 * The setters only change values; p_Save is the step that stores them.
	 */
	void p_Save();
	void p_SetCohortReady(int t_val);
	void p_SetSetupState(int t_val);
}
