/*
 * Drives a league competition through the yearly cycle. p_TrySetup decides whether this season
 * gets fixtures and then sets up the base competition and builds the league fixture list.
 * p_DoPromotionPlaces sorts every pool, awards the player's club its title achievements or a
 * placing trophy, and then hands over to the base promotion logic. p_GetFixtureGadget picks one of
 * four display templates depending on whether the player's team plays and whether the fixture has
 * a result.
 */
package uk.seltedor.newstarcricket;

class c_League extends c_RebaseCompetition {
	public final c_League m_League_new( int t_lvl,int t_loc ) {
		super.m_RebaseCompetition_new();
		m_level = t_lvl;
		m_locale = t_loc;
		m_comptype = 0;
		return this;
	}

	public final c_League m_League_new2() {
		super.m_RebaseCompetition_new();
		return this;
	}

	@Override
	public final int p_SetUpCompetition() {
		bb_std_lang.print( "Setting up league competition: "+m_name );
		super.p_SetUpCompetition();
		p_CreateFixtureListLeague();
		return 0;
	}

	@Override
	public final int p_TrySetup() {
		// A level-0 league based outside the player's club's nation is flushed instead of being
		// set up.
		if( m_level==0 && m_based!=bb_.g_player.m_myclub.m_nationid ) {
			p_Flush();
			return 0;
		}
		// Leagues with a start year of 1 run every year. Otherwise setup happens only when the
		// year modulo the start year is 1, e.g. start year 2 and year 2021 gives 2021 % 2 = 1, so
		// fixtures are dated 2021 - 1 + 2 = 2022.
		final int t_y = bb_.g_player.m_date.p_GetYear();
		if( m_startyear==1 ) {
			m_yearForFixtures = t_y;
		} else {
			if( t_y % m_startyear != 1 ) {
				return 0;
			}
			m_yearForFixtures = t_y-1+m_startyear;
		}
		p_SetUpCompetition();
		return 0;
	}

	@Override
	public final c_TCompetition p_Instance( String[] t_str ) {
		final c_League t_l = new c_League().m_League_new( m_level,m_locale );
		t_l.p_ReadFromStringArray( t_str );
		return t_l;
	}

	@Override
	public final int p_DoPromotionPlaces() {
		// Every pool is sorted by column 4 first, so the position read from the first pool
		// reflects the final table.
		c_TTeamPool[] t_pools = m_teampool;
		int t_idx = 0;
		while( t_idx<bb_std_lang.length( t_pools ) ) {
			c_TTeamPool t_t = t_pools[t_idx];
			t_idx = t_idx+1;
			t_t.p_SortTableBy( 4 );
		}
		// Only the first pool decides the player's position and trophies.
		final String t_pos = m_teampool[0].p_GetStringTeamPosition( bb_.g_player.m_clubid );
		if( t_pos.compareTo( "1st" )==0 ) {
			for( int t_pn = 0;t_pn<=bb_std_lang.length( m_winTitleAchievements )-1;t_pn++ ) {
				bb_.g_player.p_CheckAchievement( m_winTitleAchievements[t_pn] );
			}
			for( int t_i = 0;t_i<=bb_std_lang.length( m_winTitleTrophies )-1;t_i++ ) {
				c_TrophyLog.m_AddNewTrophy( bb_.g_player.m_date.p_GetYear(),bb_.g_player.m_myclub.m_shortname,m_name+" "+t_pos,m_winTitleTrophies[t_i] );
			}
		} else {
			// A position of "-" gets no entry. Any other non-first placing is logged with trophy
			// 0, and only if this league has title trophies at all.
			if( t_pos.compareTo( "-" )!=0 ) {
				if( bb_std_lang.length( m_winTitleTrophies )>0 ) {
					c_TrophyLog.m_AddNewTrophy( bb_.g_player.m_date.p_GetYear(),bb_.g_player.m_myclub.m_shortname,m_name+" "+t_pos,0 );
				}
			}
		}
		// The base promotion logic runs after the trophy logging.
		super.p_DoPromotionPlaces();
		return 0;
	}

	@Override
	public final c_GGadget p_GetFixtureGadget( c_TFixture t_fix,c_GScreen t_scrn ) {
		if( t_scrn==null ) {
			c_GShell.m_GetCurrent2();
		}
		c_GGadget t_gg = null;
		if( bb_.g_player.p_OnTeam( t_fix.p_GetHomeTeamId() ) || bb_.g_player.p_OnTeam( t_fix.p_GetAwayTeamId() ) ) {
			if( t_fix.m_result==0 ) {
				t_gg = c_GGadget.m_CreateDisposable3( "PlayerLeagueFixture",0,0 ).p_CloneDurable();
			} else {
				t_gg = c_GGadget.m_CreateDisposable3( "PlayerLeagueFixturePlayed",0,0 ).p_CloneDurable();
			}
		} else {
			if( t_fix.m_result==0 ) {
				t_gg = c_GGadget.m_CreateDisposable3( "LeagueFixture",0,0 ).p_CloneDurable();
			} else {
				t_gg = c_GGadget.m_CreateDisposable3( "LeagueFixturePlayed",0,0 ).p_CloneDurable();
			}
		}
		// Elements 1 to 5 of the chosen gadget take the first five strings of the fixture's league
		// row.
		final String[] t_rows = t_fix.p_GetStringArrayForLeague( 18 );
		t_gg.p_SetElementText( 1,t_rows[0] );
		t_gg.p_SetElementText( 2,t_rows[1] );
		t_gg.p_SetElementText( 3,t_rows[2] );
		t_gg.p_SetElementText( 4,t_rows[3] );
		t_gg.p_SetElementText( 5,t_rows[4] );
		return t_gg;
	}
}
