/*
 * Gives the current player's club name as text, looking the club up by the player's club id. When
 * there is no player or no club is found, it returns the localised text for Club. p__Fact makes
 * new instances and p__Pool returns the static pool.
 */
package uk.seltedor.newstarcricket;

class c_GS_PlayerClubName extends c_GetString
{
	public final c_GS_PlayerClubName m_GS_PlayerClubName_new()
	{
		super.m_GetString_new();
		return this;
	}
	@Override
	public final String p_Command(){
		return "GS_PlayerClubName(";
	}
	@Override
	public final String p_GetText2(){
		c_TClub t_retClub=null;
		if(GameGlobals.g_player!=null){
			t_retClub=c_TClub.m_SelectById(GameGlobals.g_player.m_clubid,true);
		}
		if(t_retClub!=null){
			return t_retClub.m_name;
		}
		return bb_locale.g_GetLocaleText("Club");
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_GS_PlayerClubName().m_GS_PlayerClubName_new();
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_GS_PlayerClubName.m__pool;
	}
	static c_GS_PlayerClubName m__pool;
	static c_GS_PlayerClubName m_sing;
}
