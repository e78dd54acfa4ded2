package uk.seltedor.newstarcricket;

class CupFinal extends CupRound
{

	public final CupFinal initCupFinal( int t_lvl, int t_loc )
	{

		super.init2();
		this.level = t_lvl;
		this.locale = t_loc;
		this.comptype = 1;
		return this;
	}

	public final CupFinal initCupFinal2()
	{
		super.init2();
		return this;
	}
	@Override
	public final Competition instance( String[] t_str )
	{
		CupFinal ccf = new CupFinal().initCupFinal( level, locale );
		ccf.readFromStringArray( t_str );
		return ccf;
	}

	@Override
	public final int doPromotionPlaces()
	{
		// The base pass records the player's own result first; the code below then decides who the
		// headline names.
		super.doPromotionPlaces();

		Fixture fix = fixtureList.getLast();
		if( fix != null )
		{

			StdLang.print( String.valueOf( based ) + " " + String.valueOf( locale ) + " " + String.valueOf( this.level ) );

			BaseTeam winningTeam = null;
			// 2 = won, 1 = placed, 0 = not worth a headline
			int headlinePriority = 2;

			if( this.level == 1 )
			{
				// A level 1 final only counts when locale is 2 or it is based on the player's
				// continent; otherwise it stops before making a headline.
				if( locale == 2 || based == GameGlobals.player.myNation.continent )
				{
					winningTeam = Nation.selectById( fix.getWinningTeamId() );

					if( fix.playedByHuman != 0 )
					{
						String playerPos = teamPool[ 0 ].getStringTeamPosition( GameGlobals.player.nationId );

						// "-" means the player did not place; any other position counts as placed.
						int placed = playerPos.compareTo( "-" ) != 0 ? 1 : 0;

						if( playerPos.compareTo( "1st" ) == 0 )
						{

							for( int i = 0; i <= StdLang.length( winTitleAchievements ) - 1; i++ )
							{
								GameGlobals.player.checkAchievement( winTitleAchievements[ i ] );
							}

							for( int i = 0; i <= StdLang.length( winTitleTrophies ) - 1; i++ )
							{
								TrophyLog.addNewTrophy( GameGlobals.player.date.getYear(), GameGlobals.player.myClub.shortName, name + " " + playerPos, winTitleTrophies[ i ] );
							}

						}
						else
						{

							if( playerPos.compareTo( "-" ) != 0 && StdLang.length( winTitleTrophies ) > 0 )
							{
								// A player who placed but did not win gets trophy id 0, and only
								// when the cup awards trophies at all.
								TrophyLog.addNewTrophy( GameGlobals.player.date.getYear(), GameGlobals.player.myClub.shortName, name + " " + playerPos, 0 );
							}

							headlinePriority = placed;
						}

					}
					else
					{
						headlinePriority = 0;
					}

				}
				else
				{
					return 0;
				}
			}
			else if( this.level == 0 )
			{
				winningTeam = Club.selectById( fix.getWinningTeamId(), true );

				String playerPos = teamPool[ 0 ].getStringTeamPosition( GameGlobals.player.clubId );

				int placed = playerPos.compareTo( "-" ) != 0 ? 1 : 0;

				if( playerPos.compareTo( "1st" ) == 0 )
				{

					for( int i = 0; i <= StdLang.length( winTitleAchievements ) - 1; i++ )
					{
						GameGlobals.player.checkAchievement( winTitleAchievements[ i ] );
					}

					for( int i = 0; i <= StdLang.length( winTitleTrophies ) - 1; i++ )
					{
						TrophyLog.addNewTrophy( GameGlobals.player.date.getYear(), GameGlobals.player.myClub.shortName, name + " " + playerPos, winTitleTrophies[ i ] );
					}

				}
				else
				{

					if( playerPos.compareTo( "-" ) != 0 && StdLang.length( winTitleTrophies ) > 0 )
					{
						TrophyLog.addNewTrophy( GameGlobals.player.date.getYear(), GameGlobals.player.myClub.shortName, name + " " + playerPos, 0 );
					}

					headlinePriority = placed;
				}

			}
			else
			{
				headlinePriority = 0;
			}

			if( winningTeam != null )
			{
				// A headline replaces the stored one only when its priority is at least as high,
				// so a win is not overwritten by a lesser result.
				if( headlinePriority >= GameGlobals.player.headlineAbout )
				{

					GameGlobals.player.headlineAbout = headlinePriority;
					// The full headline uses names of length 18, and the short social post uses
					// names of length 12.
					GameGlobals.player.headlineResult = StdLang.replace( LocaleText.getLocaleText( "CRESULTNEWS_COMPETITIONWINNERS" ), "$winningteam", winningTeam.queryName( 18 ) );
					GameGlobals.player.headlineResult = TLocale.injectText( "$competition", GameGlobals.player.headlineResult, queryName( 18 ) );

					GameGlobals.player.headlineResultTwitter = StdLang.replace( LocaleText.getLocaleText( Various.twitterTag( "CRESULTNEWS_COMPETITIONWINNERS" ) ), "$winningteam", winningTeam.queryName( 12 ) );
					GameGlobals.player.headlineResultTwitter = TLocale.injectText( "$competition", GameGlobals.player.headlineResultTwitter, queryName( 12 ) );

				}
			}
		}

		return 0;

	}

}
