/*
 * Holds the roulette game as static state. m_SetUp builds the wheel and ball once, m_Spin restarts
 * them, m_Update steps both each frame and settles the bet when the ball has stopped, and m_Draw
 * paints them. m_result latches the outcome, so each spin is settled once and a new spin can start
 * only after that. Settlement pays into the player's bank, logs analytics and sets the casino
 * tweak values before resetting the roulette screen.
 */
package uk.seltedor.newstarcricket;

class c_TRoulette{
    static c_Sound m_sndRouletteLand;
    static c_Sound m_sndRouletteHit;
    static c_Sound m_sndRouletteSpin;
    /**
     * The wheel is drawn first so the ball appears on top.
     */
    public static int m_Draw(){
        m_wheel.p_Draw();
        m_roulball.p_Draw();
        return 0;
    }
    /**
     * 0 while a spin is running, 1 after GetResult has settled it.
     */
    static int m_result;
    static c_TRouletteWheel m_wheel;
    static c_TRouletteBall m_roulball;
    /**
     * Settles the spin from the ball's pocket and the bet kind in c_TScreen_Roulette.m_betcol.
     */
    public static int m_GetResult(){
        m_result=1;
        // The fractional pocket is truncated to an index into the wheel's pocket-number table; 37
        // is shown as "00" and anything higher is shown without a number.
        m_ballnum=c_TRouletteWheel.m_PocketNum[(int)m_roulball.m_fPocket];
        m_wheel.m_fSpeed=0.0f;
        String t_msg=String.valueOf(m_ballnum)+" ";
        if(m_ballnum==37){
            t_msg="00 ";
        }else{
            if(m_ballnum>37){
                t_msg="";
            }
        }
        int t_numwinnings=0;
        int t_moneywon=0;
        int t_ballcol;
        int t_betcol=c_TScreen_Roulette.m_betcol;
        // Kind 1 is green (0 or 00) and pays 18 times the bet. Kinds 2 and 3 are colour 1 and
        // colour 0 and pay twice the bet. Kinds 4 to 6 are 1-12, 13-24 and 25-36 and pay three
        // times the bet. Green numbers never win a colour bet. Example: a bet of 100 of kind 4
        // with ball 7 returns 300.
        if(t_betcol==1){
            if(m_ballnum==0 || m_ballnum==37){
                t_moneywon=c_TScreen_Casino.m_bet*18;
                t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
            }
        }else if(t_betcol==2){
            if(m_ballnum>0 && m_ballnum<37){
                t_ballcol=c_TRouletteWheel.m_GetColour(m_ballnum);
                if(t_ballcol==1){
                    t_moneywon=c_TScreen_Casino.m_bet*2;
                    t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
                }
            }
        }else if(t_betcol==3){
            if(m_ballnum>0 && m_ballnum<37){
                t_ballcol=c_TRouletteWheel.m_GetColour(m_ballnum);
                if(t_ballcol==0){
                    t_moneywon=c_TScreen_Casino.m_bet*2;
                    t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
                }
            }
        }else if(t_betcol==4){
            if(m_ballnum>0 && m_ballnum<13){
                t_moneywon=c_TScreen_Casino.m_bet*3;
                t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
            }
        }else if(t_betcol==5){
            if(m_ballnum>12 && m_ballnum<25){
                t_moneywon=c_TScreen_Casino.m_bet*3;
                t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
            }
        }else if(t_betcol==6){
            if(m_ballnum>24 && m_ballnum<37){
                t_moneywon=c_TScreen_Casino.m_bet*3;
                t_moneywon+=t_numwinnings*c_TScreen_Casino.m_bet;
            }
        }
        if(m_ballnum==0 || m_ballnum==37){
            t_msg+=bb_locale.g_GetLocaleText("roulette_Green");
        }else{
            if(m_ballnum>0 && m_ballnum<37 && c_TRouletteWheel.m_GetColour(m_ballnum)==1){
                t_msg+=bb_locale.g_GetLocaleText("roulette_Red");
            }else{
                if(m_ballnum>0 && m_ballnum<37 && c_TRouletteWheel.m_GetColour(m_ballnum)==0){
                    t_msg+=bb_locale.g_GetLocaleText("roulette_Black");
                }
            }
        }
        // Only the returned amount is added to the bank here; a loss adds nothing.
        if(t_moneywon>0){
            c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),GameGlobals.g_player.p_GetSocialEventMap_Casino(2));
            c_SocialHub.m_Instance2().m_Flurry.p_ReceivedBux(t_moneywon,"Roulette",true);
            GameGlobals.g_player.p_UpdateBank(t_moneywon);
            GameGlobals.g_player.p_QuickSave();
            bb_various.g_PlayMySound(GameGlobals.g_sndCashIn,2,0,1.0f);
            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,3,0,1.0f);
            String t_msg2=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouWon"))+" "+bb_various.g_GetStringCash(t_moneywon);
            c_TQuickMessage.m_Create("splashmessagebux",t_msg2,c_TScreen_Casino.m_msgspeed);
            GameGlobals.g_player.p_CheckAchievement(31);
            c_TScreen_Roulette.m_sshower.p_Emit2(t_moneywon);
            c_TScreen_Roulette.m_tickerTape.p_CloneDisposable().p_Show();
            c_TweakValueFloat.m_Set("Casino","CasinoOutcome",1.0f);
            c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
            c_TweakValueFloat.m_Set("Casino","Winnings",(float)t_moneywon);
        }else{
            // A loss records event map 0 instead of 2 and reports the whole bet as lost.
            c_SocialHub.m_Instance2().p_RegisterEvent6("Casino_Roulette","Bet_Amount",String.valueOf(c_TScreen_Casino.m_bet),GameGlobals.g_player.p_GetSocialEventMap_Casino(0));
            bb_various.g_PlayMySound(GameGlobals.g_sndError,2,0,1.0f);
            String t_msg3=bb_various.g_MyToUpper(bb_locale.g_GetLocaleText("bet_YouLost"))+" "+bb_various.g_GetStringCash(c_TScreen_Casino.m_bet);
            c_TQuickMessage.m_Create("splashmessage",t_msg3,c_TScreen_Casino.m_msgspeed);
            c_TweakValueFloat.m_Set("Casino","CasinoOutcome",-1.0f);
            c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
        }
        c_SocialHub.m_Instance2().m_Flurry.p_CasinoGameFinished("Roulette",t_moneywon);
        c_TScreen_Roulette.m_ResetGame();
        return 0;
    }
    static int m_ballnum;
    public static int m_SetUp(){
        if(m_wheel==null){
            m_wheel=c_TRouletteWheel.m_Create();
            m_roulball=c_TRouletteBall.m_Create();
            m_sndRouletteLand=bb_various.g_LoadMySound("Sounds/RouletteLand."+GameGlobals.g_fmt);
            m_sndRouletteHit=bb_various.g_LoadMySound("Sounds/RouletteHit."+GameGlobals.g_fmt);
            m_sndRouletteSpin=bb_various.g_LoadMySound("Sounds/RouletteSpin."+GameGlobals.g_fmt);
        }
        return 0;
    }
    /**
     * Does nothing while a spin is unsettled, so repeated calls cannot restart the ball mid-spin.
     */
    public static int m_Spin(){
        if(m_result!=0){
            m_result=0;
            m_wheel.p_Reset();
            m_roulball.p_Reset2(m_wheel);
        }
        return 0;
    }
    public static int m_Update(){
        m_wheel.p_Update();
        m_roulball.p_Update3(m_wheel);
        // Settles once the ball has stopped and the wheel has slowed below 0.2; the m_result check
        // stops this from repeating on later frames.
        if(m_result==0 && m_roulball.m_bStopped==1 && m_wheel.m_fSpeed<0.2f){
            m_GetResult();
        }
        return 0;
    }
    /**
     * Pocket width and pocket count, which the ball uses to turn its angle into a fractional
     * pocket index.
     */
    static float m_CPOCKET_ANGLE;
    static float m_CNOOF_POCKETS;
}
