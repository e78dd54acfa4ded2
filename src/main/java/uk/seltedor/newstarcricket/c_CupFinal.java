/*
 * Runs the cup round's promotion handling for a cup final, then reads the last fixture to award
 * the player's achievements and trophies and to write the competition-winners headline. Level 1
 * finals pick their winner among nations and count only when the locale is 2 or the cup is based
 * on the player's continent. Level 0 finals pick among clubs.
 */
package uk.seltedor.newstarcricket;

class c_CupFinal extends c_CupRound
{

	public final c_CupFinal m_CupFinal_new( int t_lvl, int t_loc )
	{

		super.m_CupRound_new2();
		this.m_level = t_lvl;
		this.m_locale = t_loc;
		this.m_comptype = 1;
		return this;
	}

	public final c_CupFinal m_CupFinal_new2()
	{
		super.m_CupRound_new2();
		return this;
	}
	@Override
	public final c_TCompetition p_Instance( String[] t_str )
	{
		// The copy keeps this final's level and locale, and the rest is read from the string
		// array.
		c_CupFinal ccf = new c_CupFinal().m_CupFinal_new( m_level, m_locale );
		ccf.p_ReadFromStringArray( t_str );
		return ccf;
	}

	@Override
	public final int p_DoPromotionPlaces()
	{
		super.p_DoPromotionPlaces();

		// The last fixture in the list is taken as the final; with no fixtures, only the base
		// handling runs.
		c_TFixture fix = m_lfixturelist.p_GetLast();
		if( fix != null )
		{

			bb_std_lang.print( String.valueOf( m_based ) + " " + String.valueOf( m_locale ) + " " + String.valueOf( this.m_level ) );

			c_TBase_Team winningTeam = null;
			// 2 = won, 1 = placed, 0 = not worth a headline
			int headlinePriority = 2;

			if( this.m_level == 1 )
			{
				if( m_locale == 2 || m_based == bb_.g_player.m_mynation.m_continent )
				{
					winningTeam = c_TNation.m_SelectById( fix.p_GetWinningTeamId() );

					if( fix.m_playedByHuman != 0 )
					{
						String playerPos = m_teampool[ 0 ].p_GetStringTeamPosition( bb_.g_player.m_nationid );

						// placed is 1 when the player has any position, since "-" marks none; it
						// becomes the headline priority unless the player finished first.
						int placed = playerPos.compareTo( "-" ) != 0 ? 1 : 0;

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
								// A place other than first logs one trophy with id 0 under the
								// place name, but only when the cup defines title trophies.
								c_TrophyLog.m_AddNewTrophy( bb_.g_player.m_date.p_GetYear(), bb_.g_player.m_myclub.m_shortname, m_name + " " + playerPos, 0 );
							}

							headlinePriority = placed;
						}

					}
					else
					{
						// If the human did not play the final, the winner is still named, at
						// priority 0.
						headlinePriority = 0;
					}

				}
				else
				{
					// A level 1 final outside the player's locale and continent gives no trophy or
					// headline here.
					return 0;
				}
			}
			else if( this.m_level == 0 )
			{
				winningTeam = c_TClub.m_SelectById( fix.p_GetWinningTeamId(), true );

				String playerPos = m_teampool[ 0 ].p_GetStringTeamPosition( bb_.g_player.m_clubid );

				int placed = playerPos.compareTo( "-" ) != 0 ? 1 : 0;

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

					headlinePriority = placed;
				}

			}
			else
			{
				// At any other level winningTeam stays null, so no headline is written.
				headlinePriority = 0;
			}

			if( winningTeam != null )
			{
				// The headline is written only when this priority is at least the one already
				// recorded, so a plain result (0) cannot replace a player's win (2).
				if( headlinePriority >= bb_.g_player.m_headlineAbout )
				{

					bb_.g_player.m_headlineAbout = headlinePriority;
					// Both texts fill $winningteam and $competition; the Twitter text uses the
					// tagged key and names queried with 12 instead of 18.
					bb_.g_player.m_headlineresult = bb_std_lang.replace( bb_locale.g_GetLocaleText( "CRESULTNEWS_COMPETITIONWINNERS" ), "$winningteam", winningTeam.p_QueryName( 18 ) );
					bb_.g_player.m_headlineresult = c_TLocale.m_InjectText( "$competition", bb_.g_player.m_headlineresult, p_QueryName( 18 ) );

					bb_.g_player.m_headlineresultTwitter = bb_std_lang.replace( bb_locale.g_GetLocaleText( bb_various.g_TwitterTag( "CRESULTNEWS_COMPETITIONWINNERS" ) ), "$winningteam", winningTeam.p_QueryName( 12 ) );
					bb_.g_player.m_headlineresultTwitter = c_TLocale.m_InjectText( "$competition", bb_.g_player.m_headlineresultTwitter, p_QueryName( 12 ) );

				}
			}
		}

		return 0;

	}

}
