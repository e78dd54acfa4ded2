/*
 * Debug console command "enablecw". It points a fixed set of image definitions at replacement
 * sponsor images and raises a menu tweak. It then reloads the downloadable images so the new
 * images show at once.
 */
package uk.seltedor.newstarcricket;

class c_EnableCricketWorldAds extends c_PlayerCommand
{
	public c_EnableCricketWorldAds()
	{
	}
	/**
	 * Run this after the no-argument constructor. It chains the base command setup, adds the
	 * single command name, and returns this so the call can be chained.
	 */
	public final c_EnableCricketWorldAds m_EnableCricketWorldAds_new()
	{
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"enablecw"} );
		return this;
	}
	@Override
	public final boolean p_Execute(String[] parameters)
	{
		// Setup all the little ads that appear across the game

		c_DownloadImageManager.m_GetDefinition("PrematchSponsor").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";
		c_DownloadImageManager.m_GetDefinition("SMNewspaperTitle").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Starman_CW_Banner.png";
		c_DownloadImageManager.m_GetDefinition("SMNewsboardLogo").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";

		c_DownloadImageManager.m_GetDefinition("WNAddressBar").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "WebPage_Address_CW.png";
		c_DownloadImageManager.m_GetDefinition("WNHeader").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";

		c_DownloadImageManager.m_GetDefinition("PitchAd").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Pitch_CW.png";		
		c_DownloadImageManager.m_GetDefinition("FPPHoarding").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Adboard_CW.png";
		c_DownloadImageManager.m_GetDefinition("TDHoarding").m_path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Hoarding_CW_Text.png";

		// The refresh comes after every path has been set, so a single reload picks up all the new
		// paths.
		c_TweakValueFloat.m_Set("Menu", "StarManSponsorFreq", 100.0f);
		GameGlobals.g_DownloadImageRefreshAll();		
		c_DebugConsole.m_Notify("Cricket World Ads Enabled");
		// Parameters are ignored and the command always reports success.
		return true;
	}
}
