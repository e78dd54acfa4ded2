package uk.seltedor.newstarcricket;

/**
 * The tweak service c_GameEngine installs. No cloud tweak store is served to this build and no
 * local stand-in set of definitions exists, so, as with c_DefaultTweakService, the game's own
 * tweak data stands: no override line is returned for any category and name.
 */
class c_CloudThenFakeTweakService extends c_DefaultTweakService
{
	public final c_CloudThenFakeTweakService m_CloudThenFakeTweakService_new()
	{
		// Every lookup is c_DefaultTweakService's; this class gives it only its own type.
		super.m_DefaultTweakService_new();
		return this;
	}
}
