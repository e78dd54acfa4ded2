/*
 * Runs the roulette screen of the casino: it builds a screen that shares the casino title panel,
 * resets the stake and wheel, takes a bet and spins. The static gadget fields are bound in p_Clone
 * to named gadgets on the cloned screen and cleared in p_Shelve, so the button methods rely on a
 * live clone. While a spin is under way the back and bet buttons are hidden, the home button is
 * flagged as disabled, and quitting is ignored.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Roulette extends c_GScreen
{
	static c_TScreen m_screen;
	static c_GGadget m_backButton;
	static c_GGadget m_greenButton;
	static c_GGadget m_redButton;
	static c_GGadget m_blackButton;
	
	static c_GGadget m_seg1Button;
	static c_GGadget m_seg2Button;
	static c_GGadget m_seg3Button;
	
	static c_GGadget m_aWheel;
	static c_GGadget m_tickerTape;
	static c_GGadget m_aBall;
	static int m_betcol;
	static c_StarShower m_sshower;
	
	

	public static int m_ResetGame()
	{
		// Reseeding from the system clock gives each game different spins.
		bb_random.g_Seed = diddy.systemMillisecs();
		
		// Passing false shows every bet button again and re-enables the home button.
		m_UpdateButtons(false,0);

		c_TScreen_Casino.m_EnableStake();

		c_TRoulette.m_SetUp();
		
		// The current stake is read back from the Casino tweak value before the title panel is
		// redrawn.
		c_TScreen_Casino.m_twk_Stake = c_TweakValueFloat.m_Get("Casino","Stake");
		c_TScreen_Casino.m_UpdateTitlePanel();
		return 0;
	}
	
	public static int m_ButtonQuit()
	{
		// Quitting does nothing while the back button is hidden, as it is during a spin.
		if (c_TScreen_Roulette.m_backButton != null && c_TScreen_Roulette.m_backButton.m_hidden != 0)
		{
			return 0;
		}
		c_TScreen_Casino.m_SetUpScreen(false);
		c_TweakValueFloat.m_Set("Casino","CasinoOutcome",0.0f);
		c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",0.0f);
		return 0;
	}
	
	public static int m_ButtonBet(int column)
	{
		// On a zero result from p_Bet, the column, stake lock, button changes and spin are all
		// skipped.
		if (GameGlobals.g_player.p_Bet(c_TScreen_Casino.m_bet,"Roulette",2) == 0)
			return 0;
		
		m_betcol = column;
		c_TScreen_Casino.m_DisableStake();
		m_UpdateButtons(true, column);
		c_TRoulette.m_Spin();
		
		// Flurry code
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Roulette");
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameStarted("Roulette");
		
		return 0;
	}
	
	public static int m_UpdateButtons(boolean push,int button)
	{
		// When push is true, the back button and all six bet buttons are hidden and the home
		// button is flagged as disabled; when false, both are reversed.
		if (push)
		{
			m_backButton.p_Hide();
			m_greenButton.p_Hide();
			m_redButton.p_Hide();
			m_blackButton.p_Hide();
			m_seg1Button.p_Hide();
			m_seg2Button.p_Hide();
			m_seg3Button.p_Hide();
			
			c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1);
		}
		else
		{
			m_backButton.p_Show();
			m_greenButton.p_Show();
			m_redButton.p_Show();
			m_blackButton.p_Show();
			m_seg1Button.p_Show();
			m_seg2Button.p_Show();
			m_seg3Button.p_Show();
			c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0);
		}
		
		return 0;
	}
	
	public static int m_CreateScreen()
	{
		
		// Create base screen
		
		if (c_TScreen_Casino.m_screen == null)
		{
			// The casino screen is built first because its title panel is reused here.
			c_TScreen_Casino.m_CreateScreen();
		}
		
		// Create base screen by modifying casino screen
		c_TScreen_Roulette.m_screen = c_TScreen.m_CreateScreen("roulette", "Images/Backgrounds/Felt.jpg",false);
		
		m_screen.p_AddGadget(c_TScreen_Casino.m_pan_Title);
		c_TPanel navpanel;
		
		navpanel = c_TPanel.m_CreatePanel("roulette.navpanel", "", 0, 800, 640, 160, bb_sigui.g_CCOL_PANEL, "FFFFFF", bb_sigui.g_CPANEL_ALPHA, 1, 0, 3, 0.5f, 1, null);
		
		m_screen.p_AddGadget(navpanel);
		
		// Create other nav panel here
		navpanel = c_TPanel.m_CreatePanel("roulette.navpanel","",0,640,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,1,0,3,0.5f,1,null);
		// A second panel with the same name sits at y 640, directly above the first one at y 800.
		m_screen.p_AddGadget(navpanel);
		
		m_screen.p_AddHelp("roulette.btn_Red",bb_locale.g_GetLocaleText("CHELPMOBILE_CASINOROULETTE"),0);
		
		return 0;
	}
	
	public static int m_SetUpScreen()
	{
		if(m_screen==null)
			m_CreateScreen();
		
		c_TScreen.m_SetActive("roulette","",false,false,false);
		m_ResetGame();
		c_TweakValueFloat.m_Set("Casino","CasinoOutcome",0.0f);
		c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",0.0f);
		
		return 0;
	}
	
	public final c_TScreen_Roulette m_TScreen_Roulette_new()
	{
		super.m_GScreen_new();
		return this;
	}


	@Override
	public final c_Instantiatable p__Pool()
	{
		// Pooling returns the shared static m__pool.
		return c_TScreen_Roulette.m__pool;
	}
	
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_TScreen_Roulette().m_TScreen_Roulette_new();
	}
	

	/**
	 * Clones the screen and binds the roulette gadgets to the clone.
	 */
	@Override
	public final c_Instantiatable p_Clone()
	{
		// Gadgets are looked up on the clone by name and stored in static fields, so the most
		// recent clone owns them.
		c_TScreen_Roulette ret = bb_std_lang.as(c_TScreen_Roulette.class, super.p_Clone());
		
		m_backButton = c_GGadget.m_CreateDurable(ret, "BackButton", 0, 0);
		m_greenButton = c_GGadget.m_CreateDurable(ret, "GreenButton", 0, 0);
		m_redButton = c_GGadget.m_CreateDurable(ret, "RedButton", 0, 0);
		m_blackButton = c_GGadget.m_CreateDurable(ret, "BlackButton", 0, 0);
		m_seg1Button = c_GGadget.m_CreateDurable(ret, "1to12Button", 0, 0);
		m_seg2Button = c_GGadget.m_CreateDurable(ret, "13to24Button", 0, 0);
		m_seg3Button = c_GGadget.m_CreateDurable(ret, "25to36Button", 0, 0);
		m_aWheel = c_GGadget.m_CreateDurable(ret, "Wheel", 0, 0);
		m_aBall = c_GGadget.m_CreateDurable(ret, "Ball", 0, 0);
		
		m_tickerTape = c_GGadget.m_CreateDurable(ret, "TickerTapeShower", 0, 0);
		// The ticker tape starts hidden.
		m_tickerTape.p_Hide();
		m_sshower = new c_StarShower().m_StarShower_new2(ret, "StarShowerParent");
		return ret;
	}


	@Override
	public final int p_Shelve()
	{
		// The static references to the clone's gadgets are dropped before the base class shelves
		// the screen.
		c_TScreen_Roulette.m_backButton = null;
		c_TScreen_Roulette.m_greenButton = null;
		c_TScreen_Roulette.m_redButton = null;
		c_TScreen_Roulette.m_blackButton = null;
		c_TScreen_Roulette.m_seg1Button = null;
		c_TScreen_Roulette.m_seg2Button = null;
		c_TScreen_Roulette.m_seg3Button = null;
		c_TScreen_Roulette.m_aWheel = null;
		c_TScreen_Roulette.m_tickerTape = null;
		c_TScreen_Roulette.m_sshower = null;
		super.p_Shelve();
		return 0;
	}


	static c_TScreen_Roulette m__pool;

}
