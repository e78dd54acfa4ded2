/*
 * Answers cloud-save callbacks from tweak values. The cohort name comes from the "CloudCache"
 * group, and the cohort-ready flag and setup state are stored as floats under "Cloud" and read
 * back as ints. p_Save writes global data with the last save slot set to -1 for the duration of
 * the call.
 */
package uk.seltedor.newstarcricket;

class c_SoccerCloudCallbacks implements c_CloudCallbacks
{
	
	public final c_SoccerCloudCallbacks m_SoccerCloudCallbacks_new()
	{
		return this;
	}
	
	public final String p_GetCohortName()
	{
		return c_TweakValueString.m_Get("CloudCache", "Cohort").p_OutputString();
	}
	
	public final int p_GetCohortReady()
	{
		c_TweakValueFloat t_valRef = c_TweakValueFloat.m_Get("Cloud", "CohortReady");
		return (int)t_valRef.m_value;
	}
	
	public final void p_Save()
	{
		int t_lastSaveSlot = c_TPlayer.m_opLastSaveSlot;
		// The caller's slot is kept in t_lastSaveSlot and put back after m_SaveGlobalData, so only
		// that call sees -1.
		c_TPlayer.m_opLastSaveSlot = -1;
		c_TPlayer.m_SaveGlobalData();
		c_TPlayer.m_opLastSaveSlot = t_lastSaveSlot;
	}
	
	public final void p_SetCohortReady(int t_val)
	{
		c_TweakValueFloat.m_Set("Cloud", "CohortReady", (float)t_val);
	}
	
	public final void p_SetSetupState(int t_val)
	{
		c_TweakValueFloat.m_Set("Cloud", "SetupState", (float)t_val);
	}
}
