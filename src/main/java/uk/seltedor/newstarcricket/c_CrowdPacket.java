/*
 * Draws a whole crowd as a grid of randomly varied figures, each built from trousers, shirt, head,
 * arms and sometimes a hat taken from atlased images. The first call to p_Draw loads the colour
 * and chance tweaks into static fields shared by every packet, and later calls only read them.
 * Each draw walks m_ty rows of m_tx cells and decides per cell whether a figure appears, which
 * side it supports, and its jitter, tilt, skin, shirt and hat. Every choice is rerolled on each
 * call, so the crowd is not kept between draws.
 */
package uk.seltedor.newstarcricket;

// used to render a complete crowd
class c_CrowdPacket extends c_RenderPacket
{
	/**
	 * Grid origin: each row restarts at m_leftx, and the first row sits at m_topy.
	 */
	float					m_leftx			= 0;
	float					m_topy			= 0;
	/**
	 * Width and height handed to every Render2 call, for each body part.
	 */
	float					m_w			= 0;
	float					m_h			= 0;

	/**
	 * Horizontal step between cells and vertical step between rows.
	 */
	float					m_sx			= 0;
	float					m_sy			= 0;

	/**
	 * Cells per row and number of rows; zero in either draws nothing.
	 */
	int						m_tx		= 0;
	int						m_ty		= 0;

	/**
	 * Passed as the last two arguments of every Render2 call.
	 */
	float					m_hx			= 0;
	float					m_hy			= 0;

	int						m_size			= 0; // 0 selects the small ("_S") images

	/**
	 * Set once the tweak values below are loaded; because it is static, the first packet drawn
	 * loads them for all packets.
	 */
	static boolean			m_ready;
	static c_CrowdPacket		m_pool;
	
	static c_TweakValueColour	m_shirtColourHomeTeamHomeStrip;
	static c_TweakValueColour	m_shirtColourHomeTeamAwayStrip;
	static c_TweakValueColour	m_shirtColourAwayTeamHomeStrip;
	static c_TweakValueColour	m_shirtColourAwayTeamAwayStrip;

	static c_TweakValueColour	m_skinColoursHome[];
	static c_TweakValueColour	m_skinColoursAway[];

	static c_TweakValueColour	m_trouserColours[];

	static c_TweakValueFloat	m_homeDensity;
	static c_TweakValueFloat	m_awayDensity;

	static c_TweakValueFloat	m_hatlikelihood;
	
	static c_TweakValueFloat	m_homeAwayBias;

	static c_TweakValueFloat	m_homeStripChance;
	static c_TweakValueFloat	m_awayStripChance;
	static c_TweakValueFloat	m_homeAwayStripChance;
	static c_TweakValueFloat	m_awayAwayStripChance;
	
	/**
	 * Counts how often each skin tone index is picked; p_Draw indexes it from 0 to 19.
	 */
	static int				m_SkinsChosen[];

	public final c_CrowdPacket m_CrowdPacket_new()
	{
		super.m_RenderPacket_new();

		return this;
	}

	@Override
	public final int p_Draw()
	{

		// load the tweak values once, on the first draw
		if( m_ready == false )
		{
			m_shirtColourHomeTeamHomeStrip = c_TweakValueColour.m_Get( "HomeCrowd", "ShirtColHome" );
			m_shirtColourHomeTeamAwayStrip = c_TweakValueColour.m_Get( "HomeCrowd", "ShirtColAway" );

			m_shirtColourAwayTeamHomeStrip = c_TweakValueColour.m_Get( "AwayCrowd", "ShirtColHome" );
			m_shirtColourAwayTeamAwayStrip = c_TweakValueColour.m_Get( "AwayCrowd", "ShirtColAway" );

			// Twenty entries per side, matching the 0 to 19 range of the skin tone roll.
			m_skinColoursHome = new c_TweakValueColour[ 20 ];
			m_skinColoursAway = new c_TweakValueColour[ 20 ];

			// The trouser palette size comes from the TrouserColCount tweak, truncated to int, and
			// entries are then looked up as TrouserCol0, TrouserCol1 and so on.
			m_trouserColours = new c_TweakValueColour[ (int)c_TweakValueFloat.m_Get( "Crowd", "TrouserColCount" ).m_value ];

			m_homeDensity = c_TweakValueFloat.m_Get( "HomeCrowd", "Density" );
			m_awayDensity = c_TweakValueFloat.m_Get( "AwayCrowd", "Density" );

			m_hatlikelihood = c_TweakValueFloat.m_Get( "Crowd", "HatLikelihood" );

			for( int f = 0; f <= bb_std_lang.length( m_skinColoursHome ) - 1; f++ )
			{

				m_skinColoursHome[ f ] = c_TweakValueColour.m_Get( "HomeCrowd", "SkinCol" + String.valueOf( f ) );
				m_skinColoursAway[ f ] = c_TweakValueColour.m_Get( "AwayCrowd", "SkinCol" + String.valueOf( f ) );

			}

			for( int f = 0; f <= bb_std_lang.length( m_trouserColours ) - 1; f++ )
			{
				m_trouserColours[ f ] = c_TweakValueColour.m_Get( "Crowd", "TrouserCol" + String.valueOf( f ) );
			}

			m_homeAwayBias = c_TweakValueFloat.m_Get( "Crowd", "HomeAwayBias" );

			m_homeStripChance = c_TweakValueFloat.m_Get( "HomeCrowd", "StripChance" );
			m_awayStripChance = c_TweakValueFloat.m_Get( "AwayCrowd", "StripChance" );

			m_homeAwayStripChance = c_TweakValueFloat.m_Get( "HomeCrowd", "AwayStripChance" );
			m_awayAwayStripChance = c_TweakValueFloat.m_Get( "AwayCrowd", "AwayStripChance" );

			m_ready = true;

		}

		p_ScissorAndSheet( false );

		bb_graphics.g_SetAlpha( 1, 0 );
		bb_graphics.g_SetBlend2( 770, 771 );

		c_GImage atl[] = null;

		c_GImage atl3 = null;

		c_GImage atl4[] = null;

		c_GImage atl5[] = null;

		c_GImage atl6[] = null;

		float col = 0;
		float colHeight = 0;
		float iter = 0;

		c_GColour predefCol = null;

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
		
		if( m_size == 0 )
		{
			imageAddon = "_S";
		}
		else
		{
			imageAddon = "";
		}

		atl = new c_GImage[] { c_AtlasManager.m_TryGetAtlasedImage( "Arms1" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Arms2" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Arms3" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Arms4" + imageAddon ) };

		atl3 = c_AtlasManager.m_TryGetAtlasedImage( "CrowdShirt" + imageAddon );

		atl4 = new c_GImage[] { c_AtlasManager.m_TryGetAtlasedImage( "Head1" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Head2" + imageAddon ) };

		atl5 = new c_GImage[] { c_AtlasManager.m_TryGetAtlasedImage( "Hat1" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Hat2" + imageAddon ) };

		atl6 = new c_GImage[] { c_AtlasManager.m_TryGetAtlasedImage( "Trousers1" + imageAddon ), c_AtlasManager.m_TryGetAtlasedImage( "Trousers2" + imageAddon ) };

		// Nothing is drawn unless the first arms image resolved with an atlas index of zero or
		// more.
		if( atl[ 0 ] != null && atl[ 0 ].m_atlas >= 0 )
		{

			homeDens = m_homeDensity.p_Output();
			awayDens = m_awayDensity.p_Output();

			hatProb = m_hatlikelihood.p_Output();

			m_homeAwayBias.p_Output();

			homeStripProb = m_homeStripChance.p_Output();
			awayStripProb = m_awayStripChance.p_Output();
			homeAwayStripProb = m_homeAwayStripChance.p_Output();
			awayAwayStripProb = m_awayAwayStripChance.p_Output();

			homeAwayRatio = m_homeAwayBias.p_Output();
			
			c_GColour shirtCol = new c_GColour().m_GColour_new5();

			col = m_topy;

			// Rows step down by m_sy from m_topy, and cells step right by m_sx from m_leftx.
			for( iter = 0; iter <= m_ty - 1; iter++ )
			{

				colHeight = m_leftx;

				// Later rows get a density bonus: with m_ty 4, row 3 adds 3 * 0.2 / 5 = 0.12 to
				// the chance of a figure.
				paralax = iter * 0.2f / ( m_ty + 1 );

				for( cIdx = 0; cIdx <= m_tx - 1; cIdx++ )
				{

					// The side is rolled first; a roll below homeAwayRatio makes a home supporter,
					// who uses the home density, skins and strips.
					if( bb_various.g_RandFloat( 0, 1 ) < homeAwayRatio )
					{

						cBool = true;

						cSteal = homeDens + paralax;

					}
					else
					{

						cBool = false;

						cSteal = awayDens + paralax;

					}

					// The side's density plus the row bonus is the chance this cell gets a figure;
					// empty cells still advance colHeight.
					if( bb_various.g_RandFloat( 0, 1 ) <= cSteal )
					{

						xPos = (int)( colHeight + bb_various.g_RandFloat( -1, 1 ) );

						yPos = (int)( col + bb_various.g_RandFloat( 0, 2 ) );

						// Tilt is a whole number of degrees between -4 and 4; its cosine and
						// negated sine form the 2x2 rotation passed to each tilted part.
						angle = (int)( bb_various.g_RandFloat( -4, 4 ) );

						cosAngle = (float)Math.cos( angle * bb_std_lang.D2R );

						angleAdd = -(float)Math.sin( angle * bb_std_lang.D2R );

						// The head sits 0 to 2 units below the jittered body y, truncated to a
						// whole number.
						headY = (int)( bb_various.g_RandFloat( 0, 2 ) + yPos );

						// The head tile also picks the hat image, so atl4 and atl5 must keep the
						// same length.
						headTile = bb_various.g_Rand2( 0, bb_std_lang.length( atl4 ) - 1 );

						predefCol = m_trouserColours[ bb_various.g_Rand2( 0, bb_std_lang.length( m_trouserColours ) - 1 ) ].m_col;

						bb_graphics.g_SetColor( predefCol.m_r, predefCol.m_g, predefCol.m_b, 0 );

						// Trousers are drawn first, at the row's unjittered y and with the
						// identity matrix, so later parts draw over them.
						atl6[ bb_various.g_Rand2( 0, bb_std_lang.length( atl6 ) - 1 ) ].p_Render2( xPos, col, m_w, m_h, 1, 0, 0, 1, m_hx, m_hy );

						// Each channel starts as a random value from 30 to 200, and a strip colour
						// below may replace all three.
						shirtCol.m_r = bb_various.g_Rand2( 30, 200 );
						shirtCol.m_g = bb_various.g_Rand2( 30, 200 );
						shirtCol.m_b = bb_various.g_Rand2( 30, 200 );
						
						// average two rolls and fold them around 20, so the
						// low skin tone indices come up most often
						skinTone = bb_math2.g_Abs( ( bb_various.g_Rand2( 1, 39 ) + bb_various.g_Rand2( 1, 39 ) ) / 2 - 20 );

						// Rolls of 12 and 30 give 42 / 2 - 20 = 1; any rolls from 1 to 39 give a
						// tone of 0 to 19, within the 20 skin entries.
						m_SkinsChosen[ skinTone ] = m_SkinsChosen[ skinTone ] + 1;

						if( cBool == true )
						{
							predefCol = m_skinColoursHome[ skinTone ].m_col;
							
							// A supporter wears a team strip at the side's strip chance; within
							// that, the away strip chance picks the away colours over the home
							// ones.
							if( bb_various.g_RandFloat( 0, 1 ) < homeStripProb )
							{
								if( bb_various.g_RandFloat( 0, 1 ) < homeAwayStripProb )
								{
									shirtCol.p_Clone4( m_shirtColourHomeTeamAwayStrip.m_col );								
								}
								else
								{
									shirtCol.p_Clone4( m_shirtColourHomeTeamHomeStrip.m_col );									
								}
							}

						}
						else
						{
							predefCol = m_skinColoursAway[ skinTone ].m_col;

							if( bb_various.g_RandFloat( 0, 1 ) < awayStripProb )
							{
								if( bb_various.g_RandFloat( 0, 1 ) < awayAwayStripProb )
								{
									shirtCol.p_Clone4( m_shirtColourAwayTeamAwayStrip.m_col );								
								}
								else
								{
									shirtCol.p_Clone4( m_shirtColourAwayTeamHomeStrip.m_col );									
								}
							}
						}
					
						bb_graphics.g_SetColor( shirtCol.m_r, shirtCol.m_g, shirtCol.m_b, 0 );

						// Shirt, head and arms share one rotation and are drawn in that order, so
						// the arms land on top.
						atl3.p_Render2( xPos, yPos, m_w, m_h, cosAngle, angleAdd, -angleAdd, cosAngle, m_hx, m_hy );

						// predefCol now holds the skin colour, so it tints both the head and the
						// arms.
						bb_graphics.g_SetColor( predefCol.m_r, predefCol.m_g, predefCol.m_b, 0 );

						atl4[ headTile ].p_Render2( xPos, headY, m_w, m_h, cosAngle, angleAdd, -angleAdd, cosAngle, m_hx, m_hy );

						atl[ bb_various.g_Rand2( 0, bb_std_lang.length( atl ) - 1 ) ].p_Render2( xPos, yPos, m_w, m_h, cosAngle, angleAdd, -angleAdd, cosAngle, m_hx, m_hy );

						// The hat chance falls by 0.01 per skin tone step: hatProb 0.5 with tone
						// 10 gives 0.4. The hat takes the shirt colour.
						if( bb_various.g_RandFloat( 0, 1 ) < hatProb - skinTone * 0.01f )
						{
							bb_graphics.g_SetColor( shirtCol.m_r, shirtCol.m_g, shirtCol.m_b, 0 );

							atl5[ headTile ].p_Render2( xPos, headY, m_w, m_h, cosAngle, angleAdd, -angleAdd, cosAngle, m_hx, m_hy );
						}
					}

					// Advances x for every cell, whether or not a figure was drawn there.
					colHeight += m_sx;

				}

				col += m_sy;

			}

		}

		return 0;

	}

}
