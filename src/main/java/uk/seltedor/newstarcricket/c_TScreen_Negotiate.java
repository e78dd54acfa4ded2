/*
 * Runs a higher-or-lower card game that decides how much a club's contract offer rises before the
 * contract screen opens. m_SetUpScreen deals five distinct shirt numbers and reveals the first.
 * m_ButtonHigher and m_ButtonLower record a guess, and m_Update, polled each frame, reveals the
 * card after 500 ms, judges it, waits for its flip animation and then calls m_LastTurnSuccess2 or
 * m_LastTurnFail. All state is static and shared: m_turn is the card in play (1 to 5), or 99 after
 * a win or 100 after a loss, and m_turnIncrease picks the raise tier read by the m_Get*Increase
 * methods. Accepting, declining, winning or losing stamps m_proceedTimeStamp, after which m_Update
 * hands the offer, with the tier's raises added unless the game was lost, to the contract screen.
 */
package uk.seltedor.newstarcricket;

class c_TScreen_Negotiate extends c_GScreen {
    /**
     * Built by m_CreateScreen; m_SetUpScreen builds it only while this is null, and
     * m_ProceedToContract replaces it with the result of p_Unload.
     */
    static c_TScreen m_screen;

    /**
     * Raise tier. It is set to 1 at setup, incremented by each higher or lower click, then forced
     * to 99 on a win or 100 on a loss. The m_Get*Increase switches give nothing for 1, 2 or 100,
     * so only tiers 3, 4, 5 and 99 raise the offer.
     */
    static int m_turnIncrease;
    static c_TPanel m_pan_Title;
    static c_TPanel m_pan_HigherLower;
    public final c_TScreen_Negotiate m_TScreen_Negotiate_new() {
        super.m_GScreen_new();
        return this;
    }
    /**
     * Recomputes the offer at the current tier, writes it into the instruction label and the
     * Negotiation tweak values, and sets the Accept button's icon and caption for the current
     * m_turn.
     */
    public static int m_UpdateInstrucs()
    {
        int wageIncrease=m_GetWageIncrease();
        int gbonusIncrease=m_GetBoundaryBonusIncrease();
        int abonusIncrease=m_GetWicketBonusIncrease();
        
        String instrucs="";
        // After a loss the label shows only the failure message, and the increases above are all
        // zero because no switch case matches tier 100.
        if(m_turn==100)
        {
            instrucs=bb_locale.g_GetLocaleText("CMESSAGE_NEGOTIATIONFAILED");
        }
        else
        {
            // A zero wage raise selects the plain offer template with the current figures. Every
            // tier that has a boundary or wicket raise case also has a wage case, so this also
            // covers the case of no raise at all.
            if(wageIncrease==0)
                instrucs=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CONTRACTOFFERMOBILE2"),"$wage",bb_various.g_GetStringCash(m_offer.m_wage)),"$gbonus",bb_various.g_GetStringCash(m_offer.m_boundarybonus)),"$abonus",bb_various.g_GetStringCash(m_offer.m_wicketbonus));
            else
                instrucs=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.replace(bb_locale.g_GetLocaleText("CMESSAGE_CONTRACTINCREASEMOBILE2"),"$wage",bb_various.g_GetStringCash(m_offer.m_wage+wageIncrease)),"$gbonus",bb_various.g_GetStringCash(m_offer.m_boundarybonus+gbonusIncrease)),"$abonus",bb_various.g_GetStringCash(m_offer.m_wicketbonus+abonusIncrease));               
        }
        // The tweak values carry the raised figures, e.g. wage 500 with a tier-3 raise of 50 gives
        // 550.
        m_wageTweakValue.m_value=(float)(m_offer.m_wage+wageIncrease);
        m_boundaryBonusTweakValue.m_value=(float)(m_offer.m_boundarybonus+gbonusIncrease);
        m_wicketBonusTweakValue.m_value=(float)(m_offer.m_wicketbonus+abonusIncrease);
        m_offerTotalTweakValue.m_value=(float)(m_offer.m_wage+wageIncrease+m_offer.m_boundarybonus+gbonusIncrease+m_offer.m_wicketbonus+abonusIncrease);
        
        // Diffs compare the raised offer with the player's current contract: offer wage 500, raise
        // 50 and current wage 400 give a wage diff of 150. The total diff sums the three diffs
        // just stored.
        m_wageDiffTweakValue.m_value=(float)(wageIncrease+(m_offer.m_wage-GameGlobals.g_player.m_wage));
        m_boundaryBonusDiffTweakValue.m_value=(float)(gbonusIncrease+(m_offer.m_boundarybonus-GameGlobals.g_player.m_boundarybonus));
        m_wicketBonusDiffTweakValue.m_value=(float)(abonusIncrease+(m_offer.m_wicketbonus-GameGlobals.g_player.m_wicketbonus));
        m_offerTotalDiffTweakValue.m_value=(float)(m_wageDiffTweakValue.m_value+m_boundaryBonusDiffTweakValue.m_value+m_wicketBonusDiffTweakValue.m_value);

        //Inject the name of the club that's offering the contract
        if(m_offer.m_club!=null)
        {
            // The club name is substituted last, and only when the offer has a club.
            instrucs=c_TLocale.m_InjectText("$clubname",instrucs,m_offer.m_club.p_QueryName(18));
        }
        
        m_lbl_Instrucs.p_SetText2(instrucs,"",-1,-1,1.0f);

        
        String str="";
        // While a card is still in play (turn below 99) the Accept button shows a tick and the
        // end-negotiations caption; after a win or loss it shows a cross and an empty caption.
        if(m_turn<99)
        {
            str=bb_locale.g_GetLocaleText("highlow_EndNegotiationsMobile");
            m_btn_Accept.p_SetIcon(GameGlobals.g_imgTick,1,2,"FFFFFF",1.0f);
        }
        else
        {
            m_btn_Accept.p_SetIcon(GameGlobals.g_imgCross,2,2,"FFFFFF",1.0f);
        }
        m_btn_Accept.p_SetText2(str,"",-1,-1,1.0f);
        return 0;
    }
    /**
     * Shirt numbers of the five cards at indexes 1 to 5; index 0 is unused, which lets m_turn
     * index the array directly.
     */
    static int m_shirtnum[]=new int[6];
    static c_TLabel m_lbl_Instrucs;
    static c_TPanel m_pan_Nav;
    static c_TButton m_btn_Accept;
    static c_TButton m_btn_Lower;
    static c_TButton m_btn_Higher;
    /**
     * Card buttons, 1-based like m_shirtnum; slot 0 stays null.
     */
    static c_TButton m_btn_Card[]=new c_TButton[6];
    /**
     * Pending guess: -1 for lower, +1 for higher, 0 when no guess is waiting to be judged.
     */
    static int m_lastclick;
    /**
     * Millisecond time of the last guess; m_Update reveals the card 500 ms after it and re-enables
     * the buttons 1000 ms after it.
     */
    static int m_timeclicked;
    /**
     * Non-zero while card m_turn is animating into place; m_Update clears it once the animation
     * reaches its target frame.
     */
    static int m_animLastClick;
    /**
     * Card number reached, saved by m_Success and m_Fail before m_turn is overwritten with 99 or
     * 100.
     */
    static int m_lastTurn;
    /**
     * Outcome of the latest judged guess, read by m_Update when the flip animation ends to choose
     * between the success and fail handlers.
     */
    static boolean m_lastTurnSuccess;
    static c_Image m_imgShirt[]=new c_Image[10];
    /**
     * Set by m_ButtonAccept and cleared by m_SetUpScreen; while set, higher and lower clicks are
     * ignored.
     */
    static boolean m_hasAccepted;
    /**
     * Called from m_LastTurnSuccess2 after the fifth card is guessed. It moves both m_turn and
     * m_turnIncrease to 99 so the top raise tier applies, re-enables the home button, shows the
     * success splash and swaps the guess gadgets for the accept gadget.
     */
    public static int m_Success()
    {
        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Game End","Reach card 5");
        m_lastTurn=m_turn;
        m_turn=99;
        m_turnIncrease=99;        
        c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0.0f);
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",1.0f);
        c_TQuickMessage.m_Create("splashmessagebux",bb_locale.g_GetLocaleText("Success!"),1500);
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        m_acceptButton.p_Show();
        return 0;
    }
    /**
     * Locks out further guesses and starts the timed proceed. The star, signature and stamp
     * animations play only if the game was not lost. m_Update calls m_ProceedToContract 2250 ms
     * after the timestamp set here, because m_turn is not 100.
     */
    public static int m_ButtonAccept()
    {
        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Game End","Accept at card "+String.valueOf(m_turn));

        m_hasAccepted=true;
        if(m_turn!=100)
        {

            m_starShower.p_Show();
            m_sigAnimContainer.p_Show();
            m_sigAnim.p_PlayAnim(m_sigAnim.m_anim, 0.0f, 1.0f);

            m_stampAnimContainer.p_Show();
            m_stampAnim.p_PlayAnim(m_stampAnim.m_anim, 0.0f, 1.0f);

            m_acceptButton.p_Hide();
        }
        m_proceedTimeStamp=bb_app.g_Millisecs();
        m_acceptButton.p_Hide();
        return 0;
    }
    
    
    /**
     * Durable gadgets bound by name in p_Clone and released in p_Shelve. They are the higher,
     * lower and accept controls the game shows and hides, separate from the m_btn_ buttons built
     * in m_CreateScreen.
     */
    static c_GGadget m_higherButton;
    static c_GGadget m_lowerButton;
    static c_GGadget m_acceptButton;
    static c_GGadget m_starShower;
    static c_GGadget m_sigAnimContainer;
    static c_GelAnimInstance m_sigAnim;
    static c_GGadget m_stampAnimContainer;
    static c_GelAnimInstance m_stampAnim;    
    
    @Override public final c_Instantiatable p__Pool(){ return m__pool; } 
    @Override public final c_Instantiatable p__Fact(){ return new c_TScreen_Negotiate().m_TScreen_Negotiate_new(); }
    static c_TScreen_Negotiate m__pool;
    /**
     * Binds the static gadget, animation and tweak-value references to the new screen instance by
     * name. Each of them is a static field, so the latest clone's elements are the ones the static
     * methods act on. The card tweak values start at -1, so no card shows a number until
     * m_SetUpScreen or m_UpdateCard writes one.
     */
    @Override
    public final c_Instantiatable p_Clone()
    {
        c_TScreen_Negotiate self=bb_std_lang.as(c_TScreen_Negotiate.class,super.p_Clone());
        m_higherButton=c_GGadget.m_CreateDurable(self, "HigherButton",0,0);
        m_lowerButton=c_GGadget.m_CreateDurable(self, "LowerButton",0,0);
        m_acceptButton=c_GGadget.m_CreateDurable(self, "AcceptButton",0,0);
        m_starShower=c_GGadget.m_CreateDurable(self, "StarShower", 0, 0);
        m_sigAnimContainer=c_GGadget.m_CreateDurable(self, "SigAnimContainer",0,0);
        m_sigAnim=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("SignatureAnimation"));
        m_stampAnimContainer=c_GGadget.m_CreateDurable(self, "StampAnimContainer",0,0);
        m_stampAnim=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("StampAnimation"));
        // Only slots 0 to 4 are filled, one per card; m_Update reads slot m_turn-1.
        m_cardAnimInstances[0]=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("Card1AnimInstance"));
        m_cardAnimInstances[1]=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("Card2AnimInstance"));
        m_cardAnimInstances[2]=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("Card3AnimInstance"));
        m_cardAnimInstances[3]=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("Card4AnimInstance"));
        m_cardAnimInstances[4]=bb_std_lang.as(c_GelAnimInstance.class, self.p_GetGraphicalElement("Card5AnimInstance"));
        
        m_cardTweakValues[0]=c_TweakValueFloat.m_Get("Negotiation", "Card1");
        m_cardTweakValues[0].m_value=-1;//Blank it out 
        m_cardTweakValues[1]=c_TweakValueFloat.m_Get("Negotiation", "Card2");
        m_cardTweakValues[1].m_value=-1;
        m_cardTweakValues[2]=c_TweakValueFloat.m_Get("Negotiation", "Card3");
        m_cardTweakValues[2].m_value=-1;
        m_cardTweakValues[3]=c_TweakValueFloat.m_Get("Negotiation", "Card4");
        m_cardTweakValues[3].m_value=-1;
        m_cardTweakValues[4]=c_TweakValueFloat.m_Get("Negotiation", "Card5");
        m_cardTweakValues[4].m_value=-1;
        
        m_wageTweakValue=c_TweakValueFloat.m_Get("Negotiation","Wage");
        m_boundaryBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","BoundaryBonus");
        m_wicketBonusTweakValue=c_TweakValueFloat.m_Get("Negotiation","WicketBonus");
        m_offerTotalTweakValue=c_TweakValueFloat.m_Get("Negotiation","Total");
        
        m_wageDiffTweakValue=c_TweakValueFloat.m_Get("Negotiation","WageDiff");
        m_boundaryBonusDiffTweakValue=c_TweakValueFloat.m_Get("Negotiation","BoundaryBonusDiff");
        m_wicketBonusDiffTweakValue=c_TweakValueFloat.m_Get("Negotiation","WicketBonusDiff");
        m_offerTotalDiffTweakValue=c_TweakValueFloat.m_Get("Negotiation","TotalDiff");        
        
        return self;
    }
    /**
     * Drops the element references bound in p_Clone before the base class shelves the screen; the
     * tweak-value references are left in place.
     */
    @Override
    public final int p_Shelve()
    {
        m_higherButton=null;
        m_lowerButton=null;
        m_acceptButton=null;
        m_starShower=null;
        m_sigAnimContainer=null;
        m_sigAnim=null;
        m_stampAnimContainer=null;
        m_stampAnim=null;
        m_cardAnimInstances[0]=null;
        m_cardAnimInstances[1]=null;
        m_cardAnimInstances[2]=null;
        m_cardAnimInstances[3]=null;
        m_cardAnimInstances[4]=null;
        super.p_Shelve();
        return 0;
    }
    
    static c_Image m_imgQuestionMark;
    static c_Image m_imgArrowU;
    static c_Image m_imgArrowD;
    /**
     * Publishes the card's number to its 0-based tweak slot, e.g. card 2 writes m_shirtnum[2] into
     * m_cardTweakValues[1]. For cards 1 to 4 it also centres the guess gadgets over the following
     * card's container.
     */
    public static void m_UpdateCard(int card,String colour)
    {
        m_cardTweakValues[card-1].m_value=(float)(m_shirtnum[card]);
        c_GGadget container=c_GGadget.m_CreateDisposable3("CardContainer"+String.valueOf(card+1),0,0);
        // Only cards 1 to 4 move the gadgets, since card 5 has no card after it.
        if(card<5)
        {
            //Move the buttons to the next card
            m_higherButton.p_SetElementX(0,(container.p_X()+((container.p_W()-m_higherButton.p_W())*0.5f)));
            // Both gadgets are centred using the higher gadget's width: a container at x 264,
            // width 106 and a gadget width 80 give x 277.
            m_lowerButton.p_SetElementX(0,(container.p_X()+((container.p_W()-m_higherButton.p_W())*0.5f)));
            // Logs the number of the next card.
            bb_std_lang.print("Next number to guess:"+String.valueOf(m_shirtnum[card+1]));
        }
    }
    
    /**
     * Records a lower guess for card m_turn against card m_turn-1. It is ignored after acceptance
     * or once m_turn has moved to 99 or 100. Both button sets are disabled and hidden until
     * m_Update judges the guess, so a second click cannot queue another guess.
     */
    public static int m_ButtonLower()
    {
        if(m_hasAccepted)
            return 0;
        
        if(m_turn>5)
            return 0;
        
        // Raising the tier here, before the result is known, means that after card n is judged
        // correct m_turnIncrease equals n.
        m_turnIncrease++;

        m_lastclick=-1;
        m_timeclicked=bb_app.g_Millisecs();
        m_btn_Lower.m_alive=0;
        m_btn_Lower.p_SetAlph(0.5f,1.0f,1.0f);
        m_btn_Higher.m_alive=0;
        m_btn_Higher.p_SetAlph(0.5f,1.0f,1.0f);
        m_btn_Accept.m_alive=0;
        m_btn_Accept.p_SetAlph(0.5f,1.0f,1.0f);        
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        m_acceptButton.p_Hide();
        return 0;
    }
    /**
     * Same as m_ButtonLower, but sets m_lastclick to +1 for a higher guess.
     */
    public static int m_ButtonHigher()
    {
        if(m_hasAccepted)
            return 0;
        
        if(m_turn>5)
            return 0;
        
        m_turnIncrease++;

        m_lastclick=+1;
        m_timeclicked=bb_app.g_Millisecs();
        m_btn_Lower.m_alive=0;
        m_btn_Lower.p_SetAlph(0.5f,1.0f,1.0f);
        m_btn_Higher.m_alive=0;
        m_btn_Higher.p_SetAlph(0.5f,1.0f,1.0f);
        m_btn_Accept.m_alive=0;
        m_btn_Accept.p_SetAlph(0.5f,1.0f,1.0f);        
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        m_acceptButton.p_Hide();        
        return 0;
    }
    /**
     * Card in play, 1 to 5, then 99 after a win or 100 after a loss. The guess handlers stop at
     * anything above 5, and m_ProceedToContract skips the raise only at 100.
     */
    static int m_turn;
    /**
     * Time the proceed countdown started; the -1 set by m_SetUpScreen means none, since m_Update
     * proceeds only while this is above 0.
     */
    static int m_proceedTimeStamp;
    /**
     * Starts the same delayed proceed as m_ButtonAccept, without setting m_hasAccepted or playing
     * the signing animations. The offer still gets whatever raise tier m_turnIncrease holds.
     */
    public static int m_ButtonDecline()
    {
        m_proceedTimeStamp=bb_app.g_Millisecs();
        m_acceptButton.p_Hide();
        return 0;
    }
    
    /**
     * Builds the 640-wide layout: title, instructions, five card buttons, lower and higher
     * buttons, instruction label and accept bar. Cards are placed from x 16 in 124 px steps (16,
     * 140, 264, 388, 512), each 106 wide.
     */
    public static int m_CreateScreen()
    {
        m_screen=c_TScreen.m_CreateScreen("negotiate","",false);
        m_imgQuestionMark=bb_various.g_LoadMyImage2("Images/Icons/Help.png",1, c_Image.m_DefaultFlags,false);
        m_imgArrowU=bb_various.g_LoadMyImage2("Images/Icons/ArrowU.png",1, c_Image.m_DefaultFlags,false);
        m_imgArrowD=bb_various.g_LoadMyImage2("Images/Icons/ArrowD_Red.png",1, c_Image.m_DefaultFlags,false);
        // Ten shirt images, indexes 0 to 9, indexed by the shirt numbers dealt in m_SetUpScreen.
        for(int loop=0;loop<=9;loop+=1)      
            m_imgShirt[loop]=bb_various.g_LoadMyImage2("Images/Icons/HigherLower/Player"+String.valueOf(loop)+".png",1, c_Image.m_DefaultFlags,false);
        int x2=16;
        m_pan_Title=c_TPanel.m_CreatePanel("negotiate.pan_Title",bb_locale.g_GetLocaleText("Negotiate"),0,0,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",1.0f,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Title);        

        m_pan_HigherLower=c_TPanel.m_CreatePanel("negotiate.pan_HigherLower",bb_locale.g_GetLocaleText("highlow_InstrucsMobile"),0,160,640,128,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,0,3,0.5f,0, null);
        m_screen.p_AddGadget(m_pan_HigherLower);        
        
        //Create the card panel
        c_TPanel cardsPnl=c_TPanel.m_CreatePanel("negotiate.pan_HigherLower2","",0,288,640,308,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,0,3,0.5f,0,null);
        m_screen.p_AddGadget(cardsPnl);        
        
        int card=1;//Cards are indexed from 1
        int x=16;
        int y=304;
        for(int loop=0;loop<=4;loop+=1)
        {
            m_btn_Card[card]=c_TButton.m_CreateButton("negotiate.btn_"+String.valueOf(card),"",x,y,106,128,0,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgQuestionMark,"",1.0f,1,"",null,false,0);
            m_screen.p_AddGadget(m_btn_Card[card]);            
            x+=124;
            card+=1;
        }    
        
        // Lower and higher sit 144 below the card row, at y 448. Each is 296 wide, leaving a 16 px
        // gap between them (16 to 312, then 328 to 624).
        m_btn_Lower=c_TButton.m_CreateButton("negotiate.btn_Lower",bb_locale.g_GetLocaleText("Lower"),x2,y+144,296,128,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgArrowD,"",1.0f,1,"",null,false,0);
        m_btn_Higher=c_TButton.m_CreateButton("negotiate.btn_Higher",bb_locale.g_GetLocaleText("Higher"),x2+312,y+144,296,128,1,1,bb_sigui.g_CCOL_BUTTON,"FFFFFF",m_imgArrowU,"",1.0f,1,"",null,false,0);
        m_btn_Lower.m_iconalignx=0;
        m_btn_Higher.m_iconalignx=0;
        m_screen.p_AddGadget(m_btn_Lower);
        m_screen.p_AddGadget(m_btn_Higher);
        
        c_TPanel pan4=c_TPanel.m_CreatePanel("negotiate.pan_HigherLower3","",0,596,640,204,bb_sigui.g_CCOL_PANEL,"FFFFFF",0.5f,1,0,3,0.5f,0,null);
        m_screen.p_AddGadget(pan4);        
        m_lbl_Instrucs=c_TLabel.m_CreateLabel("negotiate.lbl_Instrucs","",x2,612,608,172,"666666","FFFFFF",1.0f,0,1,1,null,1.0f,0,0,0,0,0.0f);
        m_screen.p_AddGadget(m_lbl_Instrucs);        
        m_pan_Nav=c_TPanel.m_CreatePanel("negotiate.pan_Nav","",0,800,640,160,bb_sigui.g_CCOL_PANEL,"FFFFFF",bb_sigui.g_CPANEL_ALPHA,0,0,3,0.5f,1,null);
        m_screen.p_AddGadget(m_pan_Nav);        
        
        m_btn_Accept=c_TButton.m_CreateButton("negotiate.btn_Accept",bb_locale.g_GetLocaleText("Accept"),x2,816,608,128,1,0,bb_sigui.g_CCOL_BUTTON,"FFFFFF",GameGlobals.g_imgTick,"",1.0f,1,"",null,false,0);
        m_btn_Accept.m_iconalignx=0;
        m_screen.p_AddGadget(m_btn_Accept);        
        
        return 0;
    }    
    static c_TContractOffer m_offer;
    /**
     * Wage raise for the current tier, from the WageIncrease tweak values. Tiers 3, 4 and 5 each
     * have a value and the win tier 99 reuses tier 5's; any other tier, including 1, 2 and the
     * loss tier 100, gives 0. Fractions are dropped by the int cast.
     */
    public static int m_GetWageIncrease()
    {
        float wageIncrease=0.0f;
        switch(m_turnIncrease)
        {
            case 3:     wageIncrease=c_TweakValueFloat.m_Get("Negotiation","WageIncrease3").p_Output();break;
            case 4:     wageIncrease=c_TweakValueFloat.m_Get("Negotiation","WageIncrease4").p_Output();break;
            case 5:     wageIncrease=c_TweakValueFloat.m_Get("Negotiation","WageIncrease5").p_Output();break;
            case 99:     wageIncrease=c_TweakValueFloat.m_Get("Negotiation","WageIncrease5").p_Output();break;
        }
        return (int)wageIncrease;
    }
    /**
     * Same scheme starting at tier 4, so a player who stops after card 3 gets a wage raise only.
     */
    public static int m_GetBoundaryBonusIncrease()
    {
        float gbonusIncrease=0.0f;
        
        switch(m_turnIncrease)
        {
            case 4:     gbonusIncrease=c_TweakValueFloat.m_Get("Negotiation","BoundaryIncrease4").p_Output();break;
            case 5:     gbonusIncrease=c_TweakValueFloat.m_Get("Negotiation","BoundaryIncrease5").p_Output();break;
            case 99:     gbonusIncrease=c_TweakValueFloat.m_Get("Negotiation","BoundaryIncrease5").p_Output();break;
        }
        return (int)gbonusIncrease;
    }
    /**
     * Wicket raise only at tier 5 or the win tier 99.
     */
    public static int m_GetWicketBonusIncrease()
    {
        float abonusIncrease=0.0f;
        
        switch(m_turnIncrease)
        {
            case 5:     abonusIncrease=c_TweakValueFloat.m_Get("Negotiation","WicketIncrease5").p_Output();break;
            case 99:     abonusIncrease=c_TweakValueFloat.m_Get("Negotiation","WicketIncrease5").p_Output();break;
        }
        return (int)abonusIncrease;
    }
    
    /**
     * Negotiation tweak values written by m_UpdateInstrucs: the raised figures, followed by their
     * differences from the player's current contract.
     */
    static c_TweakValueFloat m_offerTotalTweakValue;
    static c_TweakValueFloat m_wageTweakValue;
    static c_TweakValueFloat m_boundaryBonusTweakValue;
    static c_TweakValueFloat m_wicketBonusTweakValue;

    static c_TweakValueFloat m_offerTotalDiffTweakValue;
    static c_TweakValueFloat m_wageDiffTweakValue;
    static c_TweakValueFloat m_boundaryBonusDiffTweakValue;
    static c_TweakValueFloat m_wicketBonusDiffTweakValue;
    
    /**
     * One tweak value per card, 0-based, holding the shown card's number, or -1 while the card is
     * blank.
     */
    static c_TweakValueFloat[] m_cardTweakValues=new c_TweakValueFloat[5];
    
    /**
     * Runs once a correct card's flip animation ends; the success sound is skipped for card 1,
     * which is dealt rather than guessed. It turns card m_turn green and drops it 45 px, raises
     * the next card 45 px to mark it as current, and refreshes the offer text. On the fifth card
     * it wins and accepts at once; otherwise higher is shown only below 9 and lower only above 0.
     */
    public static void m_LastTurnSuccess2()
    {
        //Get the last turn's card and make it green
        if(m_turn>1)
            bb_various.g_PlayMySound(GameGlobals.g_sndSuccess,2,0,1.0f);

        c_GGadget container=c_GGadget.m_CreateDisposable3("CardContainer"+String.valueOf(m_turn),0,0);
        if(container!=null)
        {
            container.p_SetElementColour(0,"00FF00");
            container.p_SetElementY(0,container.p_Y()+45);
        }
        
        //Shift the next card into place
        if(m_turn<5)
        {
            c_GGadget container2=c_GGadget.m_CreateDisposable3("CardContainer"+String.valueOf(m_turn+1),0,0);
            if(container2!=null)
                container2.p_SetElementY(0,container2.p_Y()-45);
        }
        
        m_UpdateInstrucs();
                        
        if(m_turn==5)
        {
            m_Success();
            m_ButtonAccept();
        }
        else
        {
            if(m_shirtnum[m_turn]<9)
                m_higherButton.p_Show();
            if(m_shirtnum[m_turn]>0)
                m_lowerButton.p_Show();
            m_acceptButton.p_Show();
        }
    }
    
    /**
     * Ends the game as lost. m_turn and m_turnIncrease go to 100, so m_UpdateInstrucs shows the
     * failure text with no raise, and m_Update proceeds 750 ms after the timestamp set here. When
     * the offer has a club, its new-boss relationship drops by g_Rand2(10, 20) unless the player's
     * forgiveness flag is set.
     */
    public static int m_Fail()
    {
        c_SocialHub.m_Instance2().m_Flurry.p_ContractNegotiation("Negotiation Game End","Fail card "+String.valueOf(m_turn));
        
        m_lastTurn=m_turn;
        m_turn=100;
        m_turnIncrease=100;
        if(m_offer.m_club!=null)
        {
            // The penalty test runs before the flag is cleared below, so a forgiven failure costs
            // nothing and the next failure is penalised.
            if(!GameGlobals.g_player.m_forgiveFirstNegotiateFail)
            {
                m_offer.m_club.m_newbossrel-=bb_various.g_Rand2(10, 20);
                c_TweakValueFloat.m_Set("Player","NewBossRelationship",(float)m_offer.m_club.m_newbossrel);
            }
            
            //Extra forgiveness on the first fail
            if(GameGlobals.g_player.m_forgiveFirstNegotiateFail==true)
            {
                bb_std_lang.print("First negotiate fail forgiven by forgiveFirstNegotiateFail");
                GameGlobals.g_player.m_forgiveFirstNegotiateFail=false;
            }
        }
        m_UpdateInstrucs();        
        
        c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0.0f);
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",-1.0f);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Fail!"),1500);
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);
        m_proceedTimeStamp=bb_app.g_Millisecs();
        return 0;
    }    
    /**
     * Runs once a wrong card's flip animation ends. It plays the negative sound, turns card m_turn
     * red and drops it 45 px like any resolved card, then fails the game and hides all three
     * gadgets.
     */
    public static void m_LastTurnFail()
    {
        bb_various.g_PlayMySound(GameGlobals.g_sndNegative, 3, 0, 1.0f);
        //Get the last turn's card and make it red
        c_GGadget container=c_GGadget.m_CreateDisposable3("CardContainer"+String.valueOf(m_turn),0,0);
        if(container!=null)
        {
            container.p_SetElementColour(0,"FF0000");
            if(m_turn>1)
                container.p_SetElementY(0,container.p_Y()+45);
        }

        m_Fail();  
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        m_acceptButton.p_Hide();
    }
    /**
     * Polled each frame. In order, it judges a pending guess 500 ms after the click, re-enables
     * the guess buttons 1000 ms after it, resolves the turn once the card animation finishes, and
     * finally proceeds to the contract 750 ms after a loss or 2250 ms otherwise.
     */
    public static int m_Update()
    {
        //Deal with the last made move
        if((m_turn>1) && (m_lastclick!=0) && (bb_app.g_Millisecs()>m_timeclicked+500))
        {
            //Reveal the shirt number
            m_btn_Card[m_turn].p_SetIcon(m_imgShirt[m_shirtnum[m_turn]],2,2,"FFFFFF",1.0f);
            //Successful guess
            if(((m_shirtnum[m_turn]<m_shirtnum[m_turn-1]) && (m_lastclick==-1)) || ((m_shirtnum[m_turn]>m_shirtnum[m_turn-1]) && (m_lastclick==1)))
            {
                // Moving the click into m_animLastClick starts the animation wait below and stops
                // this block from judging the same guess again.
                m_animLastClick=m_lastclick;
                m_lastclick=0;	

                m_btn_Card[m_turn].p_SetColour3("00FF00","FFFFFF");//Sets the colour of the button
                m_UpdateCard(m_turn,"00FF00");
                m_lastTurnSuccess=true;
            }
            //Failed guess
            else
            {	
                // Any guess that does not strictly beat the previous card lands here, which is why
                // m_SetUpScreen never deals two equal numbers. Returning now leaves the animation
                // check for a later frame.
                m_animLastClick=m_lastclick;
                m_lastclick=0;	

                m_btn_Card[m_turn].p_SetColour3("FF0000","FFFFFF");//Sets the colour of the button
                m_UpdateCard(m_turn,"FF0000");
                m_lastTurnSuccess=false;
                return 0;
            }
        }
        //Let the buttons pop back in again after the timeout
        if((m_turn<5) && (m_btn_Lower.m_alive==0) && (bb_app.g_Millisecs()>m_timeclicked+1000))
        {
            // Lower comes back only when card m_turn is above 1 and higher only below 11, and
            // Accept only after the first card.
            if(m_shirtnum[m_turn]>1)
            {
                m_btn_Lower.m_alive=1;
                m_btn_Lower.p_SetAlph(1.0f,1.0f,1.0f);
            }
            if(m_shirtnum[m_turn]<11)
            {
                m_btn_Higher.m_alive=1;
                m_btn_Higher.p_SetAlph(1.0f,1.0f,1.0f);
            }
            if(m_turn>1)
            {              
                m_btn_Accept.m_alive=1;
                m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);                
            }
        }
        
        //Set up calls to animate the last clicked card into position
        if((m_turn<=5) && (m_animLastClick!=0))
        {
            // Waits until card m_turn's animation sits exactly on frame m_shirtnum*200, e.g. shirt
            // 7 at frame 1400; only then is the turn resolved.
            c_GelAnimInstance anim=m_cardAnimInstances[m_turn-1];
            float targetframe=m_shirtnum[m_turn]*200.0f;
            if(anim.m_frame==targetframe)
            {
                // The turn advances only after resolution, and only while below 5, so the 99 set
                // by m_Success and the 100 set by m_Fail are never bumped.
                m_animLastClick=0;
                if(m_lastTurnSuccess)
                    m_LastTurnSuccess2();
                else
                    m_LastTurnFail();
                    
                //Test to see if this was the final card that we've flipped
                if(m_turn<5)
                    m_turn+=1;
            }
        }
        
        //Proceed to the contract after a delay, a shorter one if the negotiation failed
        if(m_turn==100)
        {
            // A loss waits 750 ms from m_Fail's timestamp; otherwise the wait is 2250 ms from
            // m_ButtonAccept or m_ButtonDecline.
            if((m_proceedTimeStamp>0) && (m_proceedTimeStamp+750<bb_app.g_Millisecs()))
            {
                m_ProceedToContract();
            }
        }
        else
        {
            if((m_proceedTimeStamp>0) && (m_proceedTimeStamp+2250<bb_app.g_Millisecs()))
            {
                m_ProceedToContract();
            }
        }
        return 0;
    }
    /**
     * Adds the current tier's raises to the offer unless the game was lost, opens the contract
     * screen with it and unloads this screen. Afterwards m_screen holds whatever p_Unload returns.
     */
    public static int m_ProceedToContract()
    {
        if(m_turn<=99)
            m_offer.p_IncreaseOffer(m_GetWageIncrease(),m_GetBoundaryBonusIncrease(),m_GetWicketBonusIncrease());

        c_TScreen_Contract.m_SetUpScreen(m_offer,false,false);
        m_screen=m_screen.p_Unload();
        return 0;
    }
    
    /**
     * Card flip animations in slots 0 to 4, bound by p_Clone; slot 5 is never filled.
     */
    static c_GelAnimInstance[] m_cardAnimInstances=new c_GelAnimInstance[6];
    /**
     * Starts a new game for offer. It resets acceptance, turn and tier to 1, publishes the offer
     * headline, deals the cards, reveals card 1 and enables the buttons. It reads
     * m_offer.m_club.m_name without a null check, so the offer must carry a club, and the
     * references bound in p_Clone must already be set.
     */
    static public int m_SetUpScreen(c_TContractOffer offer)
    {
        if(m_screen==null)
        {
            m_CreateScreen();
        }
        m_offer=offer;
        m_hasAccepted=false;
        c_SocialHub.m_Instance2().m_Flurry.p_MinigamePlayed("Negotiation");
        //Inject the name of the club that's offering the contract
        String str;
        str=bb_locale.g_GetLocaleText("NEGOTIATION_OFFER_3");
        str=c_TLocale.m_InjectText("$clubname",str,m_offer.m_club.m_name);
        
        c_TweakValueString.m_Get("Negotiation","Offer").m_value=str;
        
        c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
        c_TweakValueFloat.m_Set("SplashMessage","SplashOutcome",0.0f);        
        c_TScreen.m_SetActive("negotiate","",false,false,false);
        c_TQuickMessage.m_Create("splashmessage",bb_locale.g_GetLocaleText("Negotiate!"),1500);    
        m_turn=1;
        m_turnIncrease=1;
        int test=0;

        //Create the shirt numbers
        //Remember make sure dupes aren't created in a set
        //Reset all the numbers to 0
        for(int shirt=1;shirt<=5;shirt+=1)
            m_shirtnum[shirt]=0;
        for(int shirt=1;shirt<=5;shirt+=1)
        {
            // Redraws each card until it differs from every earlier card, so all five are
            // distinct. For one-star players card 1 comes from g_Rand(2), where 1 gives 0 and 2
            // gives 9.
            do
            {
                if((shirt==1) && (GameGlobals.g_player.p_GetStarLevel(0)==1))
                {
                    //For one-star players the first card is always 0 or 9
                    int rand = bb_various.g_Rand(2);
                    if(rand == 1)
                        m_shirtnum[shirt]=0;
                    else if(rand == 2)
                        m_shirtnum[shirt]=9;
                }
                else
                    m_shirtnum[shirt]=bb_various.g_Rand(9+1)-1;
                test=1;

                for(int dupe=1;dupe<=shirt-1;dupe+=1)
                {
                    if(m_shirtnum[shirt]==m_shirtnum[dupe])
                        test=0;
                }
            }
            while(test==0);
            
            //Make sure this is ready for the question marks
            m_btn_Card[shirt].p_SetIcon(m_imgQuestionMark,2,2,"FFFFFF",1.0f);
            m_btn_Card[shirt].p_SetColour3("FFFFFF","FFFFFF");//Sets the colour of the button
        }
        m_animLastClick=1;//Set this so we animate the first card onto the screen
        
        //Initialise the first tweak value
        m_cardTweakValues[0].m_value=(float)(m_shirtnum[1]);
        
        // Card 1 starts raised 45 px as the current card; m_LastTurnSuccess2 lowers it again when
        // the first turn resolves.
        c_GGadget container=c_GGadget.m_CreateDisposable3("CardContainer"+String.valueOf(m_turn),0,0);
        container.p_SetElementY(0,container.p_Y()-45);
        
        m_higherButton.p_Hide();
        m_lowerButton.p_Hide();
        m_acceptButton.p_Hide();        
        m_starShower.p_Hide();
        m_sigAnimContainer.p_Hide();
        m_stampAnimContainer.p_Hide();
        
        // Card 1 is shown face up and green at once, since it is the reference for the first
        // guess.
        m_btn_Card[m_turn].p_SetColour3("00FF00","FFFFFF");//Sets the colour of the button
        m_btn_Card[m_turn].p_SetIcon(m_imgShirt[m_shirtnum[m_turn]],2,2,"FFFFFF",1.0f);
        
        // -1 keeps m_Update from proceeding until a button or the end of the game sets a time.
        m_proceedTimeStamp=-1;
        m_lastTurnSuccess=true;//Bases the colour change of the card on this, so make it green..
        m_UpdateCard(m_turn,"00FF00");

        // Lower opens only when card 1 is above 1 and higher only when it is below 11; otherwise
        // they stay dimmed and disabled.
        m_btn_Lower.m_alive=0;
        m_btn_Lower.p_SetAlph(0.5f,0.5f,0.5f);
        if(1<m_shirtnum[m_turn])
        {
            m_btn_Lower.m_alive=1;
            m_btn_Lower.p_SetAlph(1.0f,1.0f,1.0f);
        }
        m_btn_Higher.m_alive=0;
        m_btn_Higher.p_SetAlph(0.5f,0.5f,0.5f);
        if(m_shirtnum[m_turn]<11)
        {
            m_btn_Higher.m_alive=1;
            m_btn_Higher.p_SetAlph(1.0f,1.0f,1.0f);
        }
        m_btn_Accept.m_alive=1;
        m_btn_Accept.p_SetAlph(1.0f,1.0f,1.0f);   
        m_UpdateInstrucs();
        
        bb_various.g_PlayMySound(GameGlobals.g_sndPositive, 3, 0, 1.0f);

        return 0;
    }
}
