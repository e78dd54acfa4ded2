/*
 * Debug console command "fusepromotion". With a loaded player and exactly two arguments, it clears
 * the player's last promo ref and sets the promo ref to a debug value. It then stores a bux or nrg
 * amount and has the player check for a free-bux promotion.
 */
package uk.seltedor.newstarcricket;

class c_FusePromotionDebug extends c_PlayerCommand
{
	public final c_FusePromotionDebug m_FusePromotionDebug_new()
	{
		super.m_PlayerCommand_new();
		p_AddCommandNames(new String[]{"fusepromotion"});
		return this;
	}
	
	@Override
	public final boolean p_Execute(String[] args)
	{
		if(GameGlobals.g_player == null)
		{
			c_DebugConsole.m_Notify("Failed - Null Player, load a game first");
			return false;
		}
		if(bb_std_lang.length(args) != 2)
		{
			c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
			return false;
		}
		GameGlobals.g_player.m_lastpromoref = "";
		GameGlobals.g_fuseparam_promo_ref = "FuseDebug";
		String t_mode = args[0];
		// Each mode zeroes the other amount. An unknown mode leaves both amounts unchanged but
		// still runs the check and returns true. A non-numeric amount makes Integer.parseInt
		// throw.
		if(t_mode.compareTo("bux") == 0)
		{
			String itemVal = args[1];
			GameGlobals.g_fuseparam_promo_freebux = Integer.parseInt(itemVal.trim());
			GameGlobals.g_fuseparam_promo_freenrg = 0;
		} else
		{
			if(t_mode.compareTo("nrg") == 0)
			{
				String itemVal2 = args[1];
				GameGlobals.g_fuseparam_promo_freenrg = Integer.parseInt(itemVal2.trim());
				GameGlobals.g_fuseparam_promo_freebux = 0;
			}
		}
		GameGlobals.g_player.p_CheckPromotionFreeBux();
		c_DebugConsole.m_Notify("Awarding Fuse Promotion");
		return true;
	}
}
