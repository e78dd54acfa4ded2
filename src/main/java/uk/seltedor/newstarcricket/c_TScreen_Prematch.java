/*
 * Holds the chosen fixture and starts the cricket match screen with it.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Prematch
{
	static c_TFixture m_fixture;

	public static int m_Play()
	{
		c_TScreen_CricketMatch.m_SetUpScreen(c_TScreen_Prematch.m_fixture);
		return 0;
	}
}
