/*
 * Gives the current player's full name as text, or the fixed, unlocalised No Player when no player
 * is set. p__Fact makes new instances and p__Pool returns the static pool.
 */
package uk.seltedor.newstarcricket;

class c_GS_PlayerFullName extends c_GetString
{
	public final c_GS_PlayerFullName m_GS_PlayerFullName_new()
	{
		super.m_GetString_new();
		return this;
	}
	@Override
	public final String p_Command(){
		return "GS_PlayerFullName(";
	}
	@Override
	public final String p_GetText2(){
		if(GameGlobals.g_player!=null){
			return GameGlobals.g_player.m_fullname;
		}
		return "No Player";
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_GS_PlayerFullName().m_GS_PlayerFullName_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_GS_PlayerFullName.m__pool;
	}
	static c_GS_PlayerFullName m__pool;
	static c_GS_PlayerFullName m_sing;
}
