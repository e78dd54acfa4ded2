package uk.seltedor.newstarcricket;

class EnableCricketWorldAds extends PlayerCommand
{
	public EnableCricketWorldAds()
	{
	}
	public final EnableCricketWorldAds EnableCricketWorldAds_new()
	{
		super.PlayerCommand_new();
		AddCommandNames(new String[]{"enablecw"} );
		return this;
	}
	@Override
	public final boolean Execute(String[] parameters)
	{
		// Setup all the little ads that appear across the game

		DownloadImageManager.GetDefinition("PrematchSponsor").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";
		DownloadImageManager.GetDefinition("SMNewspaperTitle").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Starman_CW_Banner.png";
		DownloadImageManager.GetDefinition("SMNewsboardLogo").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";

		DownloadImageManager.GetDefinition("WNAddressBar").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "WebPage_Address_CW.png";
		DownloadImageManager.GetDefinition("WNHeader").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Sponsor_CW_Text.png";

		DownloadImageManager.GetDefinition("PitchAd").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Pitch_CW.png";		
		DownloadImageManager.GetDefinition("FPPHoarding").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Adboard_CW.png";
		DownloadImageManager.GetDefinition("TDHoarding").path = "..\\..\\..\\..\\..\\..\\..\\..\\Fuse DLC\\" + "Hoarding_CW_Text.png";

		// Forces the sponsor frequency tweak to 100.
		TweakValueFloat.Set("Menu", "StarManSponsorFreq", 100.0f);
		// Definitions are only repointed above; the refresh makes the new images load and show.
		GameGlobals.DownloadImageRefreshAll();		
		DebugConsole.Notify("Cricket World Ads Enabled");
		return true;
	}
}
