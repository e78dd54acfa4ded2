package uk.seltedor.newstarcricket;

class CupRound extends RebaseCompetition
{

	public final CupRound init( int t_lvl, int t_loc )
	{
		super.init();
		this.level = t_lvl;
		this.locale = t_loc;
		this.comptype = 1;
		return this;
	}

	
	public final CupRound init2()
	{
		super.init();
		return this;
	}

	@Override
	public Competition instance( String[] t_str )
	{
		CupRound ccf = new CupRound().init( level, locale );
		ccf.readFromStringArray( t_str );
		return ccf;
	}

	@Override
	public int doPromotionPlaces()
	{
		String playerPos = teamPool[ 0 ].getStringTeamPosition( GameGlobals.player.clubId );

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

		}

		// Trophies are logged before the base pass, so they use the positions as they stand before
		// it runs.
		super.doPromotionPlaces();

		return 0;

	}

	@Override
	public final int setUpCompetition()
	{
		StdLang.print( "Setting up cup competition: " + name );

		super.setUpCompetition();

		createFixtureListKO();
		return 0;
	}
	
	@Override
	public final int trySetup()
	{

		// A club cup only runs in the player's club nation; any other is flushed.
		if( this.level == 0 && this.based != GameGlobals.player.myClub.nationId )
		{
			this.flush();
			return 0;
		}

		int today = GameGlobals.player.date.getYear();

		if( startYear == 1 )
		{
			yearForFixtures = today;

		}
		else if( today % startYear == 1 )
		{
			yearForFixtures = ( today - 1 ) + startYear;

		}
		else
		{
			return 0;
		}

		this.setUpCompetition();
		return 0;
	}

	@Override
	public final GGadget getFixtureGadget( Fixture t_fix, GScreen t_scrn )
	{
		// With no screen given, the current shell is fetched but the result is not used.
		if( t_scrn == null )
		{
			GShell.getCurrent();
		}

		GGadget o = null;

		if( GameGlobals.player.onTeam( t_fix.getHomeTeamId() ) == true || GameGlobals.player.onTeam( t_fix.getAwayTeamId() ) == true )
		{

			if( t_fix.result == 0 )
			{
				o = GGadget.createDisposable( "PlayerCupFixture", 0, 0 ).cloneDurable();
			}
			else
			{
				o = GGadget.createDisposable( "PlayerCupFixturePlayed", 0, 0 ).cloneDurable();
			}

		}
		else
		{

			if( t_fix.result == 0 )
			{
				o = GGadget.createDisposable( "CupFixture", 0, 0 ).cloneDurable();
			}
			else
			{
				o = GGadget.createDisposable( "CupFixturePlayed", 0, 0 ).cloneDurable();
			}

		}

		// Text elements 1 to 5 of the gadget take the first five fixture strings, so the array
		// needs at least five entries.
		String txts[] = t_fix.getStringArrayForLeague( 18 );

		o.setElementText( 1, txts[ 0 ] );
		o.setElementText( 2, txts[ 1 ] );
		o.setElementText( 3, txts[ 2 ] );
		o.setElementText( 4, txts[ 3 ] );
		o.setElementText( 5, txts[ 4 ] );

		return o;
	}

}
