/*
 * Runs a knockout cup: p_TrySetup decides whether the cup runs this year and, if it does, sets it
 * up with a knockout fixture list. At promotion time it logs the player's club achievements and
 * trophies before the base handling runs. It also builds the fixture gadgets shown in cup lists.
 */
package uk.seltedor.newstarcricket;

class c_CupRound extends c_RebaseCompetition
{

	public final c_CupRound m_CupRound_new( int t_lvl, int t_loc )
	{
		super.m_RebaseCompetition_new();
		this.m_level = t_lvl;
		this.m_locale = t_loc;
		this.m_comptype = 1;
		return this;
	}

	
	public final c_CupRound m_CupRound_new2()
	{
		super.m_RebaseCompetition_new();
		return this;
	}

	@Override
	public c_TCompetition p_Instance( String[] t_str )
	{
		c_CupRound ccf = new c_CupRound().m_CupRound_new( m_level, m_locale );
		ccf.p_ReadFromStringArray( t_str );
		return ccf;
	}

	@Override
	public int p_DoPromotionPlaces()
	{
		// The position is looked up for the player's club in the first team pool; "1st" earns
		// every title achievement and trophy, and any other listed place earns one trophy with id
		// 0.
		String playerPos = m_teampool[ 0 ].p_GetStringTeamPosition( bb_.g_player.m_clubid );

		if( playerPos.compareTo( "1st" ) == 0 )
		{

			for( int i = 0; i <= bb_std_lang.length( m_winTitleAchievements ) - 1; i++ )
			{
				bb_.g_player.p_CheckAchievement( m_winTitleAchievements[ i ] );
			}

			for( int i = 0; i <= bb_std_lang.length( m_winTitleTrophies ) - 1; i++ )
			{
				c_TrophyLog.m_AddNewTrophy( bb_.g_player.m_date.p_GetYear(), bb_.g_player.m_myclub.m_shortname, m_name + " " + playerPos, m_winTitleTrophies[ i ] );
			}

		}
		else
		{

			if( playerPos.compareTo( "-" ) != 0 && bb_std_lang.length( m_winTitleTrophies ) > 0 )
			{
				c_TrophyLog.m_AddNewTrophy( bb_.g_player.m_date.p_GetYear(), bb_.g_player.m_myclub.m_shortname, m_name + " " + playerPos, 0 );
			}

		}

		super.p_DoPromotionPlaces();

		return 0;

	}

	@Override
	public final int p_SetUpCompetition()
	{
		bb_std_lang.print( "Setting up cup competition: " + m_name );

		// Base setup runs before the knockout fixtures are created.
		super.p_SetUpCompetition();

		p_CreateFixtureListKO();
		return 0;
	}
	
	@Override
	public final int p_TrySetup()
	{

		// Club cups (level 0) based outside the nation of the player's club are flushed.
		if( this.m_level == 0 && this.m_based != bb_.g_player.m_myclub.m_nationid )
		{
			this.p_Flush();
			return 0;
		}

		int today = bb_.g_player.m_date.p_GetYear();

		// m_startyear is the cycle length, and 1 means every year; otherwise setup happens only
		// when the year mod m_startyear is 1, with fixtures for (year - 1) + m_startyear, so year
		// 101 with cycle 4 gives 104.
		if( m_startyear == 1 )
		{
			m_yearForFixtures = today;

		}
		else if( today % m_startyear == 1 )
		{
			m_yearForFixtures = ( today - 1 ) + m_startyear;

		}
		else
		{
			return 0;
		}

		this.p_SetUpCompetition();
		return 0;
	}

	@Override
	public final c_GGadget p_GetFixtureGadget( c_TFixture t_fix, c_GScreen t_scrn )
	{
		if( t_scrn == null )
		{
			c_GShell.m_GetCurrent2();
		}

		c_GGadget o = null;

		// Fixtures involving the player's team use the Player templates, and a result of 0 picks
		// the unplayed template.
		if( bb_.g_player.p_OnTeam( t_fix.p_GetHomeTeamId() ) == true || bb_.g_player.p_OnTeam( t_fix.p_GetAwayTeamId() ) == true )
		{

			if( t_fix.m_result == 0 )
			{
				o = c_GGadget.m_CreateDisposable3( "PlayerCupFixture", 0, 0 ).p_CloneDurable();
			}
			else
			{
				o = c_GGadget.m_CreateDisposable3( "PlayerCupFixturePlayed", 0, 0 ).p_CloneDurable();
			}

		}
		else
		{

			if( t_fix.m_result == 0 )
			{
				o = c_GGadget.m_CreateDisposable3( "CupFixture", 0, 0 ).p_CloneDurable();
			}
			else
			{
				o = c_GGadget.m_CreateDisposable3( "CupFixturePlayed", 0, 0 ).p_CloneDurable();
			}

		}

		// The first five strings fill elements 1 to 5, so the array needs at least five entries.
		String txts[] = t_fix.p_GetStringArrayForLeague( 18 );

		o.p_SetElementText( 1, txts[ 0 ] );
		o.p_SetElementText( 2, txts[ 1 ] );
		o.p_SetElementText( 3, txts[ 2 ] );
		o.p_SetElementText( 4, txts[ 3 ] );
		o.p_SetElementText( 5, txts[ 4 ] );

		return o;
	}

}
