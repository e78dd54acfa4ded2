package uk.seltedor.newstarcricket;

/**
 * Tweak service with no override source: every tweak keeps the line it was read from (the game's
 * own tweak files and save block), so no override line is returned.
 */
class c_DefaultTweakService implements c_ITweakService
{
	/**
	 * Holds no state, so one instance can serve every lookup.
	 */
	public final c_DefaultTweakService m_DefaultTweakService_new()
	{
		return this;
	}
	@Override
	public String p_GetTweakDefinition(String t_tweakType,String t_name)
	{
		return "";
	}
}
