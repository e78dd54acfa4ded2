/*
 * Forwards sign-in, sign-out, login-state queries, achievement unlocks and the achievements dialog
 * to a BBGameService. The service is created by m_TNetwork_new, so that method must run first; the
 * field starts as null.
 */
package uk.seltedor.newstarcricket;

class c_TNetwork
{
	BBGameService m_gameservice=null;
		
	public final c_TNetwork m_TNetwork_new()
	{
		m_gameservice = new BBGameService();
		return this;
	}

	//SIGN IN TO SERVICE
	public final void p_beginUserSignIn()
	{
		m_gameservice.beginUserSignIn();
		return;
	}	

	public final boolean p_isLoggedIn()
	{
		return m_gameservice.isLoggedIn();
	}	

	public final void p_signOut()
	{
		m_gameservice.signOut();
		return;
	}		

	public final void p_unlockAchievement(String achievementID)
	{
		m_gameservice.unlockAchievement(achievementID);
		return;
	}

	public final int p_getLoginState()
	{
		return m_gameservice.getLoginState();
	}			

	//SHOW ACHIEVEMENT DIALOG
	public final void p_showAchievements()
	{
		m_gameservice.showAchievements();
		return;
	}		
}
