package uk.seltedor.newstarcricket;

// used to render a complete crowd
class CrowdPacket extends RenderPacket
{
	float					leftX			= 0;
	float					topY			= 0;
	float					width			= 0;
	float					height			= 0;

	float					stepX			= 0;
	float					stepY			= 0;

	int						columnCount		= 0;
	int						rowCount		= 0;

	float					pivotX			= 0;
	float					pivotY			= 0;

	int						size			= 0; // 0 selects the small ("_S") images

	static boolean			ready;
	static CrowdPacket		pool;
	
	static TweakValueColour	shirtColourHomeTeamHomeStrip;
	static TweakValueColour	shirtColourHomeTeamAwayStrip;
	static TweakValueColour	shirtColourAwayTeamHomeStrip;
	static TweakValueColour	shirtColourAwayTeamAwayStrip;

	static TweakValueColour	skinColoursHome[];
	static TweakValueColour	skinColoursAway[];

	static TweakValueColour	trouserColours[];

	static TweakValueFloat	homeDensity;
	static TweakValueFloat	awayDensity;

	static TweakValueFloat	hatLikelihood;
	
	static TweakValueFloat	homeAwayBias;

	static TweakValueFloat	homeStripChance;
	static TweakValueFloat	awayStripChance;
	static TweakValueFloat	homeAwayStripChance;
	static TweakValueFloat	awayAwayStripChance;
	
	static int				skinsChosen[];

	public final CrowdPacket initCrowdPacket()
	{
		super.init();

		return this;
	}

	@Override
	public final int draw()
	{

		// load the tweak values once, on the first draw
		if( ready == false )
		{
			shirtColourHomeTeamHomeStrip = TweakValueColour.get( "HomeCrowd", "ShirtColHome" );
			shirtColourHomeTeamAwayStrip = TweakValueColour.get( "HomeCrowd", "ShirtColAway" );

			shirtColourAwayTeamHomeStrip = TweakValueColour.get( "AwayCrowd", "ShirtColHome" );
			shirtColourAwayTeamAwayStrip = TweakValueColour.get( "AwayCrowd", "ShirtColAway" );

			// Both skin arrays hold 20 entries, indices 0..19, which covers every skinTone value
			// the roll further down can produce.
			skinColoursHome = new TweakValueColour[ 20 ];
			skinColoursAway = new TweakValueColour[ 20 ];

			// The trouser colour count is read from a tweak value once, on the first draw; later
			// changes to that count are not picked up.
			trouserColours = new TweakValueColour[ (int)TweakValueFloat.get( "Crowd", "TrouserColCount" ).value ];

			homeDensity = TweakValueFloat.get( "HomeCrowd", "Density" );
			awayDensity = TweakValueFloat.get( "AwayCrowd", "Density" );

			hatLikelihood = TweakValueFloat.get( "Crowd", "HatLikelihood" );

			for( int f = 0; f <= StdLang.length( skinColoursHome ) - 1; f++ )
			{

				skinColoursHome[ f ] = TweakValueColour.get( "HomeCrowd", "SkinCol" + String.valueOf( f ) );
				skinColoursAway[ f ] = TweakValueColour.get( "AwayCrowd", "SkinCol" + String.valueOf( f ) );

			}

			for( int f = 0; f <= StdLang.length( trouserColours ) - 1; f++ )
			{
				trouserColours[ f ] = TweakValueColour.get( "Crowd", "TrouserCol" + String.valueOf( f ) );
			}

			homeAwayBias = TweakValueFloat.get( "Crowd", "HomeAwayBias" );

			homeStripChance = TweakValueFloat.get( "HomeCrowd", "StripChance" );
			awayStripChance = TweakValueFloat.get( "AwayCrowd", "StripChance" );

			homeAwayStripChance = TweakValueFloat.get( "HomeCrowd", "AwayStripChance" );
			awayAwayStripChance = TweakValueFloat.get( "AwayCrowd", "AwayStripChance" );

			ready = true;

		}

		// The scissor, alpha and blend state set here stays in force for every sprite drawn in the
		// loop below.
		scissorAndSheet( false );

		Graphics.setAlpha( 1, 0 );
		Graphics.setBlend( 770, 771 );

		GImage atl[] = null;

		GImage atl3 = null;

		GImage atl4[] = null;

		GImage atl5[] = null;

		GImage atl6[] = null;

		float col = 0;
		float colHeight = 0;
		float iter = 0;

		GColour predefCol = null;

		float paralax = 0;

		int cIdx = 0;
		float cSteal = 0;

		int skinTone = 0;

		boolean cBool = false;

		float xPos = 0;
		float yPos = 0;
		float headY = 0;

		float angle = 0;
		float cosAngle = 0;

		float angleAdd = 0;

		int headTile = 0;

		float homeDens = 0;
		float awayDens = 0;

		float hatProb = 0;

		float homeAwayRatio = 0;

		float homeStripProb = 0;
		float awayStripProb = 0;
		
		float homeAwayStripProb = 0;
		float awayAwayStripProb = 0;
		
		String imageAddon = "";
		
		if( size == 0 )
		{
			imageAddon = "_S";
		}
		else
		{
			imageAddon = "";
		}

		atl = new GImage[] { AtlasManager.tryGetAtlasedImage( "Arms1" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Arms2" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Arms3" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Arms4" + imageAddon ) };

		atl3 = AtlasManager.tryGetAtlasedImage( "CrowdShirt" + imageAddon );

		atl4 = new GImage[] { AtlasManager.tryGetAtlasedImage( "Head1" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Head2" + imageAddon ) };

		atl5 = new GImage[] { AtlasManager.tryGetAtlasedImage( "Hat1" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Hat2" + imageAddon ) };

		atl6 = new GImage[] { AtlasManager.tryGetAtlasedImage( "Trousers1" + imageAddon ), AtlasManager.tryGetAtlasedImage( "Trousers2" + imageAddon ) };

		// Nothing is drawn unless the first arms image exists and sits in an atlas; the other
		// images are not checked before use.
		if( atl[ 0 ] != null && atl[ 0 ].atlas >= 0 )
		{

			homeDens = homeDensity.output();
			awayDens = awayDensity.output();

			hatProb = hatLikelihood.output();

			homeAwayBias.output();

			homeStripProb = homeStripChance.output();
			awayStripProb = awayStripChance.output();
			homeAwayStripProb = homeAwayStripChance.output();
			awayAwayStripProb = awayAwayStripChance.output();

			homeAwayRatio = homeAwayBias.output();
			
			GColour shirtCol = new GColour().init5();

			col = topY;

			for( iter = 0; iter <= rowCount - 1; iter++ )
			{

				colHeight = leftX;

				// Back rows get a small density bonus. For example, with rowCount 4, row 3 adds 3
				// * 0.2 / 5 = 0.12.
				paralax = iter * 0.2f / ( rowCount + 1 );

				for( cIdx = 0; cIdx <= columnCount - 1; cIdx++ )
				{

					// Each seat picks a home or away spectator first, and that choice sets which
					// density, skin and strip tables apply.
					if( Various.randFloat( 0, 1 ) < homeAwayRatio )
					{

						cBool = true;

						cSteal = homeDens + paralax;

					}
					else
					{

						cBool = false;

						cSteal = awayDens + paralax;

					}

					// A density of 1 or more, plus the row bonus, fills every seat; 0 still leaves
					// back rows partly filled through the bonus.
					if( Various.randFloat( 0, 1 ) <= cSteal )
					{

						xPos = (int)( colHeight + Various.randFloat( -1, 1 ) );

						yPos = (int)( col + Various.randFloat( 0, 2 ) );

						angle = (int)( Various.randFloat( -4, 4 ) );

						// The shirt, head, arms and hat all share this rotation; the trousers are
						// drawn unrotated at the row's top, col.
						cosAngle = (float)Math.cos( angle * StdLang.DEG_TO_RAD );

						angleAdd = -(float)Math.sin( angle * StdLang.DEG_TO_RAD );

						headY = (int)( Various.randFloat( 0, 2 ) + yPos );

						// The head tile is picked once so the hat drawn later uses the matching
						// index; atl5 must be at least as long as atl4.
						headTile = Various.rand( 0, StdLang.length( atl4 ) - 1 );

						predefCol = trouserColours[ Various.rand( 0, StdLang.length( trouserColours ) - 1 ) ].col;

						Graphics.setColor( predefCol.red, predefCol.green, predefCol.blue, 0 );

						atl6[ Various.rand( 0, StdLang.length( atl6 ) - 1 ) ].render( xPos, col, width, height, 1, 0, 0, 1, pivotX, pivotY );

						// The shirt starts as a random colour, and a team strip replaces it only
						// when the strip roll succeeds.
						shirtCol.red = Various.rand( 30, 200 );
						shirtCol.green = Various.rand( 30, 200 );
						shirtCol.blue = Various.rand( 30, 200 );
						
						// average two rolls and fold them around 20, so the
						// low skin tone indices come up most often
						skinTone = Math2.abs( ( Various.rand( 1, 39 ) + Various.rand( 1, 39 ) ) / 2 - 20 );

						// skinsChosen must be allocated with at least 20 entries before the first
						// draw, because this method never creates it.
						skinsChosen[ skinTone ] = skinsChosen[ skinTone ] + 1;

						if( cBool == true )
						{
							predefCol = skinColoursHome[ skinTone ].col;
							
							if( Various.randFloat( 0, 1 ) < homeStripProb )
							{
								if( Various.randFloat( 0, 1 ) < homeAwayStripProb )
								{
									shirtCol.copyFrom( shirtColourHomeTeamAwayStrip.col );								
								}
								else
								{
									shirtCol.copyFrom( shirtColourHomeTeamHomeStrip.col );									
								}
							}

						}
						else
						{
							predefCol = skinColoursAway[ skinTone ].col;

							if( Various.randFloat( 0, 1 ) < awayStripProb )
							{
								if( Various.randFloat( 0, 1 ) < awayAwayStripProb )
								{
									shirtCol.copyFrom( shirtColourAwayTeamAwayStrip.col );								
								}
								else
								{
									shirtCol.copyFrom( shirtColourAwayTeamHomeStrip.col );									
								}
							}
						}
					
						Graphics.setColor( shirtCol.red, shirtCol.green, shirtCol.blue, 0 );

						atl3.render( xPos, yPos, width, height, cosAngle, angleAdd, -angleAdd, cosAngle, pivotX, pivotY );

						Graphics.setColor( predefCol.red, predefCol.green, predefCol.blue, 0 );

						atl4[ headTile ].render( xPos, headY, width, height, cosAngle, angleAdd, -angleAdd, cosAngle, pivotX, pivotY );

						atl[ Various.rand( 0, StdLang.length( atl ) - 1 ) ].render( xPos, yPos, width, height, cosAngle, angleAdd, -angleAdd, cosAngle, pivotX, pivotY );

						// Darker indices lower the hat chance by 0.01 each. For example, at
						// skinTone 10 a hat likelihood of 0.3 becomes 0.2.
						if( Various.randFloat( 0, 1 ) < hatProb - skinTone * 0.01f )
						{
							// The hat is tinted with the shirt colour, so a supporter's hat
							// matches the shirt.
							Graphics.setColor( shirtCol.red, shirtCol.green, shirtCol.blue, 0 );

							atl5[ headTile ].render( xPos, headY, width, height, cosAngle, angleAdd, -angleAdd, cosAngle, pivotX, pivotY );
						}
					}

					// Steps advance even when a seat is left empty, so the crowd stays on a fixed
					// grid.
					colHeight += stepX;

				}

				col += stepY;

			}

		}

		return 0;

	}

}
