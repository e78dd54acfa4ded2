/*
 * Runs a blackjack mini-game as static state driven by m_turn: 0 is not dealt, 1 is the player's
 * turn, 2 is the dealer's turn and 3 is the round over. m_SetUp must run first because it creates
 * the hand lists that m_Reset clears. m_Play handles the main action: it deals, hits, or re-deals
 * after a finished round. m_Update is called repeatedly. It fades in the score labels, checks the
 * player's score once the cards have landed, steps the dealer one action at a time, and moves to
 * the next game after the messages clear. In m_result, 1 is a player win, 2 a dealer win and 0 a
 * tie.
 */
package uk.seltedor.newstarcricket;

class c_TBlackJack{
	static c_List26 m_playershand;
	static c_List26 m_dealershand;
	static int m_turn;
	static int m_result;
	/**
	 * m_scr1 and m_dscr1 count every ace as 1. m_scr2 and m_dscr2 add 10 for an ace and are 0 when
	 * there is no ace or that total passes 21.
	 */
	static int m_scr1;
	static int m_scr2;
	static int m_dscr1;
	static int m_dscr2;
	/**
	 * Until this is set, m_UpdateDealerScore leaves both dealer totals at 0.
	 */
	static int m_dealerplayed;
	/**
	 * Alpha values for the score labels, raised in steps of 0.05 by m_Update.
	 */
	static float m_pscorealpha;
	static float m_dscorealpha;
	/**
	 * A bust ends the round as a dealer win. Two cards totalling 21 end it as a player win. Five
	 * cards, or a hard total of 21, pass the turn to the dealer.
	 */
	public static int m_CheckPlayerScore(){
		m_UpdatePlayerScore();
		if( m_scr1>21 ){
			m_turn=3;
			m_result=2;
			c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_Bust" ) ),m_msgspeed );
		}else{
			if( m_scr2==21 && m_playershand.p_Count()==2 ){
				m_turn=3;
				m_result=1;
				c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_BlackJack" ) ),m_msgspeed );
			}else{
				if( m_playershand.p_Count()==5 ){
					m_turn=2;
					c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_5CardTrick" ) ),m_msgspeed );
				}else{
					if( m_scr1==21 ){
						m_turn=2;
					}
				}
			}
		}
		// Hold and Hit appear only on the player's turn once the dealer's cards have settled.
		if( m_turn==1 && m_HandInPosition( m_dealershand ) ){
			c_TScreen_BlackJack.m_btn_Hold.p_Show();
			c_TScreen_BlackJack.m_btn_Hit.p_Show();
			c_AScreen_BlackJack.m_ShowGameButtons();
			c_AScreen_BlackJack.m_EnableHoldHitButtons();
		}else{
			c_TScreen_BlackJack.m_btn_Hold.p_Hide();
			c_TScreen_BlackJack.m_btn_Hit.p_Hide();
			c_AScreen_BlackJack.m_HideGameButtons();
		}
		if( m_turn==3 ){
			m_ShowResult();
		}
		return 0;
	}
	public static int m_Clear(){
		c_TCard.m_Clear();
		m_playershand=null;
		m_dealershand=null;
		return 0;
	}
	public static int m_Deal(){
		m_Reset();
		m_Hit( m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f );
		m_Hit( m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f );
		m_Hit( m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f );
		// The dealer's second card gets flip -1.0. m_DealersTurn later raises it to 1.0.
		m_Hit( m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,-1.0f );
		m_turn=1;
		return 0;
	}
	/**
	 * Each call turns over at most one card whose m_desflip is not 1.0 and then returns. Only when
	 * every card has been turned does the dealer score and act. m_Update calls this again once
	 * each card has settled.
	 */
	public static int m_DealersTurn(){
		c_Enumerator16 t_=m_dealershand.p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TCard t_c=t_.p_NextObject();
			if( t_c.m_desflip!=1.0f ){
				t_c.m_desflip=1.0f;
				bb_various.g_PlayMySound( c_TCard.m_sndCardFlip[c_TCard.m_GetCardSound()],2,0,1.0f );
				c_AScreen_BlackJack.m_FlipDealerCard( t_c );
				return 0;
			}
		}
		m_dealerplayed=1;
		m_UpdateDealerScore();
		if( m_dscr1>21 ){
			m_turn=3;
			m_result=1;
		}else{
			if( m_dscr2==21 && m_dealershand.p_Count()==2 ){
				m_turn=3;
				m_result=2;
				c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_BlackJack" ) ),m_msgspeed );
			}else{
				if( m_dealershand.p_Count()==5 ){
					m_turn=3;
					c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_5CardTrick" ) ),m_msgspeed );
				}else{
					// The dealer draws while both totals are 16 or less. A soft hand of ace and
					// six (7 or 17) stands, while ten and six (16, with soft total 0) draws.
					if( m_dscr1<=16 && m_dscr2<=16 ){
						m_Hit( m_dealershand,bb_screen_casinoblackjack.g_BJ_DEALER,1.0f );
					}else{
						m_turn=3;
					}
				}
			}
		}
		c_TScreen_BlackJack.m_UpdateScoreLabels( true );
		if( m_turn==3 ){
			m_ShowResult();
		}
		return 0;
	}
	public static int m_Draw(){
		if( (m_playershand)!=null ){
			c_Enumerator16 t_=m_playershand.p_ObjectEnumerator();
			while( t_.p_HasNext() ){
				c_TCard t_c=t_.p_NextObject();
				t_c.p_Draw();
			}
		}
		if( (m_dealershand)!=null ){
			c_Enumerator16 t_2=m_dealershand.p_ObjectEnumerator();
			while( t_2.p_HasNext() ){
				c_TCard t_c2=t_2.p_NextObject();
				t_c2.p_Draw();
			}
		}
		return 0;
	}
	/**
	 * Returns true for an empty hand.
	 */
	public static boolean m_HandInPosition( c_List26 t_hand ){
		c_Enumerator16 t_=t_hand.p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TCard t_c=t_.p_NextObject();
			if( !t_c.p_InPosition() ){
				return false;
			}
		}
		return true;
	}
	public static int m_Hit( c_List26 t_hand,String t_player,float t_flip ){
		// No draw is made once a hand holds five cards. Because m_scr1 is the player's total, once
		// the player busts no card is dealt to either hand.
		if( t_hand.p_Count()==5 ){
			return 0;
		}
		if( m_scr1>21 ){
			return 0;
		}
		int t_noace=0;
		c_Enumerator16 t_2=t_hand.p_ObjectEnumerator();
		while( t_2.p_HasNext() ){
			c_TCard t_c=t_2.p_NextObject();
			if( t_c.m_num==1 ){
				t_noace=1;
			}
		}
		// Cards are spaced 42 apart, so a third card (count 2) lands at x 304. The dealer's row
		// sits at y 380 and the player's at 580.
		float t_targx=220.0f+(float)(t_hand.p_Count())*42.0f;
		float t_targy=380.0f;
		if( t_hand==m_playershand ){
			t_targy=580.0f;
		}
		c_TCard t_newcard;
		// If the hand already holds an ace, pulls repeat until a non-ace comes. A hand therefore
		// never has two aces, which matches the single +10 in the score methods.
		do{
			t_newcard=c_TCard.m_Pull( t_targx,t_targy,t_flip );
		}while(!(t_noace==0 || t_newcard.m_num>1));
		t_newcard.p_Init4( t_targx,t_targy,t_flip );
		t_newcard.m_owner=t_player;
		t_hand.p_AddLast38( t_newcard );
		// This position is 1-based, because it is set after the card is added.
		t_newcard.m_posinhand=t_hand.p_Count();
		// The buttons stay disabled until m_CheckPlayerScore shows them again after the cards
		// land.
		c_AScreen_BlackJack.m_DisableHoldHitButtons();
		return 0;
	}
	public static int m_Hold(){
		c_Enumerator16 t_=m_playershand.p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TCard t_c=t_.p_NextObject();
			if( !t_c.p_InPosition() ){
				return 0;
			}
		}
		// Hold is ignored at a hard total above 20, since 21 already passes the turn in
		// m_CheckPlayerScore.
		if( m_scr1>20 ){
			return 0;
		}
		m_turn=2;
		c_TScreen_BlackJack.m_btn_Hold.p_Hide();
		c_TScreen_BlackJack.m_btn_Hit.p_Hide();
		c_AScreen_BlackJack.m_HideGameButtons();
		return 0;
	}
	public static int m_Play(){
		if( m_turn==0 ){
			m_Deal();
		}else{
			if( m_turn==1 ){
				m_Hit( m_playershand,bb_screen_casinoblackjack.g_BJ_PLAYER,1.0f );
			}else{
				// On turn 2 only the score labels are refreshed.
				if( m_turn==2 || m_turn==3 ){
					if( m_turn==3 ){
						m_Deal();
					}
					c_TScreen_BlackJack.m_UpdateScoreLabels( false );
				}
			}
		}
		return 0;
	}
	public static int m_Reset(){
		bb_various.g_Applog( "TBlackJack.Reset" );
		c_TCard.m_Shuffle();
		m_playershand.p_Clear();
		m_dealershand.p_Clear();
		m_turn=0;
		m_result=0;
		m_dealerplayed=0;
		m_scr1=0;
		m_scr2=0;
		m_dscr1=0;
		m_dscr2=0;
		c_TQuickMessage.m_ClearAll( true );
		return 0;
	}
	public static int m_SetUp(){
		if( m_playershand==null ){
			m_playershand=new c_List26().m_List_new();
			m_dealershand=new c_List26().m_List_new();
			c_TCard.m_SetUp();
		}
		return 0;
	}
	public static int m_ShowResult(){
		// The best total is the soft one when it is higher and under 22. A five-card hand beats
		// any hand without five cards. Otherwise the higher total wins, so a player on 19 against
		// a dealer on 17 gets result 1, and equal totals stay a tie.
		if( m_result==0 ){
			int t_pscr=m_scr1;
			if( m_scr2>m_scr1 && m_scr2<22 ){
				t_pscr=m_scr2;
			}
			int t_dscr=m_dscr1;
			if( m_dscr2>m_dscr1 && m_dscr2<22 ){
				t_dscr=m_dscr2;
			}
			if( m_playershand.p_Count()==5 && m_dealershand.p_Count()!=5 ){
				m_result=1;
			}else{
				if( m_dealershand.p_Count()==5 && m_playershand.p_Count()!=5 ){
					m_result=2;
				}else{
					if( t_pscr>t_dscr ){
						m_result=1;
					}else{
						if( t_dscr>t_pscr ){
							m_result=2;
						}
					}
				}
			}
		}
		// The payout passed to analytics is the bet on a tie, twice the bet on a win, and 0 on a
		// loss.
		int t_adjust=0;
		if( m_result==0 ){
			c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_Tie" ) ),m_msgspeed );
			c_TScreen_BlackJack.m_Tie();
			t_adjust=c_TScreen_Casino.m_bet;
		}else{
			if( m_result==1 ){
				c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "bet_YouWon" ) )+" "+bb_various.g_GetStringCash( c_TScreen_Casino.m_bet*2 ),m_msgspeed );
				c_TScreen_BlackJack.m_Win();
				t_adjust=c_TScreen_Casino.m_bet*2;
			}else{
				if( m_result==2 ){
					// A bust already showed its own message in m_CheckPlayerScore.
					if( m_scr1<=21 ){
						c_TQuickMessage.m_Create( "splashmessagecards",bb_various.g_MyToUpper( bb_locale.g_GetLocaleText( "blackjack_DealerWins" ) ),m_msgspeed );
					}
					c_TScreen_BlackJack.m_Lose();
				}
			}
		}
		c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished( "Blackjack",t_adjust );
		return 0;
	}
	public static int m_Update(){
		if( m_turn==0 ){
			m_pscorealpha=0.0f;
			m_dscorealpha=0.0f;
			m_initialUpdateDone=false;
		}else{
			if( m_turn==1 ){
				// Once the alpha is clamped at 1.0, each later call with all the player's cards in
				// place pushes it past 1 again. The score check therefore repeats on every such
				// call.
				if( m_HandInPosition( m_playershand ) ){
					m_pscorealpha+=0.05f;
				}
				if( m_pscorealpha>1.0f ){
					m_pscorealpha=1.0f;
					m_CheckPlayerScore();
				}
				c_TScreen_BlackJack.m_UpdateScoreLabels( false );
			}else{
				if( m_turn==2 ){
					if( m_HandInPosition( m_dealershand ) ){
						m_dscorealpha+=0.05f;
					}
					if( m_dscorealpha>1.0f ){
						m_dscorealpha=1.0f;
					}
					// Dealer steps wait until no quick message is showing, the fade is complete
					// and the cards have settled, so each flip or draw plays out before the next.
					if( c_TQuickMessage.m_Count()==0 && m_dscorealpha==1.0f ){
						if( m_HandInPosition( m_dealershand ) ){
							m_DealersTurn();
						}
					}
				}else{
					if( m_turn==3 ){
						if( c_TQuickMessage.m_Count()==0 && c_TScreen_BlackJack.m_btn_Quit.m_hidden!=0 ){
							c_TScreen_BlackJack.m_NextGame();
						}
					}
				}
			}
		}
		c_TCard.m_UpdateAll();
		c_TScreen_BlackJack.m_lbl_Dealer1.p_SetAlph( m_dscorealpha,m_dscorealpha,1.0f );
		c_TScreen_BlackJack.m_lbl_Dealer2.p_SetAlph( m_dscorealpha,m_dscorealpha,1.0f );
		c_TScreen_BlackJack.m_lbl_Player1.p_SetAlph( m_pscorealpha,m_pscorealpha,1.0f );
		c_TScreen_BlackJack.m_lbl_Player2.p_SetAlph( m_pscorealpha,m_pscorealpha,1.0f );
		return 0;
	}
	public static int m_UpdateDealerScore(){
		m_dscr1=0;
		m_dscr2=0;
		if( m_dealerplayed==0 ){
			return 0;
		}
		int t_ace=0;
		c_Enumerator16 t_=m_dealershand.p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TCard t_c=t_.p_NextObject();
			// Only settled cards count, so the totals grow as cards land. Picture cards count as
			// 10 through Min, so ace and king give dscr1 11 and dscr2 21.
			if( t_c.p_InPosition() ){
				m_dscr1+=bb_math2.g_Min( t_c.m_num,10 );
				if( t_c.m_num==1 ){
					t_ace=1;
				}
			}
		}
		if( t_ace!=0 ){
			m_dscr2=m_dscr1+10;
		}
		if( m_dscr2>21 ){
			m_dscr2=0;
		}
		return 0;
	}
	public static int m_UpdatePlayerScore(){
		m_scr1=0;
		m_scr2=0;
		int t_ace=0;
		c_Enumerator16 t_=m_playershand.p_ObjectEnumerator();
		while( t_.p_HasNext() ){
			c_TCard t_c=t_.p_NextObject();
			// The player total follows the same rules as the dealer's. For example, ace, five and
			// nine give m_scr1 15, and the soft total of 25 becomes 0.
			if( t_c.p_InPosition() ){
				m_scr1+=bb_math2.g_Min( t_c.m_num,10 );
				if( t_c.m_num==1 ){
					t_ace=1;
				}
			}
		}
		if( t_ace!=0 ){
			m_scr2=m_scr1+10;
		}
		if( m_scr2>21 ){
			m_scr2=0;
		}
		return 0;
	}
	static boolean m_initialUpdateDone;
	static int m_msgspeed;
}
