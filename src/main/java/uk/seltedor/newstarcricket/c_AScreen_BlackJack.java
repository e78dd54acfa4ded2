/*
 * Drives the blackjack screen through static gadget fields that m_SetUp fills from one screen
 * clone, so the other static helpers expect m_SetUp to have run and p_Shelve not to have cleared
 * them yet. To deal a card, m_GetCardRef turns it into a template name. The template is cloned and
 * parented under a slot's first graphical element, and the slot's animation then plays.
 * m_ResetCards empties those slots between hands. Buttons are shown, hidden, enabled or disabled
 * in pairs, and totals are published through two tweak strings.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_BlackJack extends c_GScreen {
	static c_GGadget[] m_dealerCards;
	static c_GGadget m_btnHit,m_btnHold,m_btnBack,m_btnPlay,m_flippedCard,m_tickerTape;
	/**
	 * Records whether hit and hold are enabled, so the enable and disable helpers act only when
	 * the state changes. m_SetUp and p_Shelve leave it unchanged.
	 */
	static boolean m_holdHitEnabled;
	static c_GGadget[] m_playerCards;
	static c_StarShower m_sshower;
	public final c_AScreen_BlackJack m_AScreen_BlackJack_new(){
		super.m_GScreen_new();
		return this;
	}
	public static int m_ShowGameButtons(){
		c_GGadget button;
		button=m_btnHit;
		button.p_Show();
		button=m_btnHold;
		button.p_Show();
		return 0;
	}
	public static void m_EnableHoldHitButtons(){
		c_GGadget hitButton;
		c_GGadget holdButton;
		if(m_holdHitEnabled==false){
			hitButton=m_btnHit;
			hitButton.p_Enable();
			holdButton=m_btnHold;
			holdButton.p_Enable();
			m_holdHitEnabled=true;
		}
	}
	public static int m_HideGameButtons(){
		c_GGadget button;
		button=m_btnHit;
		button.p_Hide();
		button=m_btnHold;
		button.p_Hide();
		return 0;
	}
	/**
	 * n goes straight to the star shower. The ticker tape is shown as a disposable clone, so the
	 * durable gadget that m_SetUp hid stays hidden.
	 */
	public static int m_ShowPrizeAnim(int n){
		c_GGadget tape;
		c_GGadget tapeClone;
		m_sshower.p_Emit2(n);
		tape=m_tickerTape;
		tapeClone=tape.p_CloneDisposable();
		tapeClone.p_Show();
		return 0;
	}
	/**
	 * dl goes to the banker total and pl to the player total. m_SetUp passes "?" for both.
	 */
	public static int m_ShowScores(String pl,String dl){
		c_TweakValueString v;
		v=c_TweakValueString.m_Get("Casino","BankerBJTotal");
		v.m_value=dl;
		v=c_TweakValueString.m_Get("Casino","PlayerBJTotal");
		v.m_value=pl;
		return 0;
	}
	/**
	 * Returns "FlippedCard" while m_desflip is below 1. Otherwise it returns the rank word, then
	 * "Of", then the suit, so num 12 gives "QueenOf" followed by the suit. A num outside 1 to 13
	 * leaves the rank empty.
	 */
	public static String m_GetCardRef(c_TCard card){
		String name="";
		// cards not yet turned over use the face-down template
		if(card.m_desflip<1.0f){
			return "FlippedCard";
		}
		if(card.m_num==1){
			name="Ace";
		}else{
			if(card.m_num==2){
				name="Two";
			}else{
				if(card.m_num==3){
					name="Three";
				}else{
					if(card.m_num==4){
						name="Four";
					}else{
						if(card.m_num==5){
							name="Five";
						}else{
							if(card.m_num==6){
								name="Six";
							}else{
								if(card.m_num==7){
									name="Seven";
								}else{
									if(card.m_num==8){
										name="Eight";
									}else{
										if(card.m_num==9){
											name="Nine";
										}else{
											if(card.m_num==10){
												name="Ten";
											}else{
												if(card.m_num==11){
													name="Jack";
												}else{
													if(card.m_num==12){
														name="Queen";
													}else{
														if(card.m_num==13){
															name="King";
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		name=name+"Of"+card.m_suit;
		return name;
	}
	/**
	 * Builds the card face under the DealerCardToFlip gadget and shows that gadget. It hides
	 * dealer slot index 1 (the second card) in its place and plays the gadget's animation 1 from 0
	 * to 1.
	 */
	public static int m_FlipDealerCard(c_TCard card){
		String ref;
		c_GGadget gad;
		c_GTemplate template;
		c_GGadget clone;
		c_GGadget cardGad;
		c_GGadget target;
		c_GelAnimInstance anim;
		ref=m_GetCardRef(card);
		template=c_GTemplate.m_CreateDisposable3(ref,0,0);
		clone=template.p_CloneDisposable();
		gad=clone;
		cardGad=gad;
		target=m_flippedCard;
		c_Gel e=(c_Gel)target.m_graphicalElements.p_Get3(0);
		cardGad.m_root.p_SetParent(e);
		target=m_flippedCard;
		target.p_Show();
		target=m_dealerCards[1];
		target.p_Hide();
		target=m_flippedCard;
		anim=target.p_AnimInst(1);
		anim.p_Play3(0.0f,1.0f);
		return 0;
	}
	public static void m_DisableHoldHitButtons(){
		c_GGadget hitButton;
		c_GGadget holdButton;
		if(m_holdHitEnabled==true){
			hitButton=m_btnHit;
			hitButton.p_Disable();
			holdButton=m_btnHold;
			holdButton.p_Disable();
			m_holdHitEnabled=false;
		}
	}
	/**
	 * Clears every card face that m_Hit and m_FlipDealerCard added to the five slots per row and
	 * to the flip gadget. It then shows dealer slot index 1 again and hides the flip gadget, which
	 * undoes a flip.
	 */
	public static int m_ResetCards(){
		int i;
		c_Gel e;
		c_Gel dealerElement;
		c_Gel flippedElement;
		for(i=1;i<=5;i=i+1){
			e=(c_Gel)m_playerCards[i-1].m_graphicalElements.p_Get3(0);
			e.p_ClearChildren();
			dealerElement=(c_Gel)m_dealerCards[i-1].m_graphicalElements.p_Get3(0);
			dealerElement.p_ClearChildren();
		}
		m_dealerCards[1].p_Show();
		flippedElement=(c_Gel)m_flippedCard.m_graphicalElements.p_Get3(0);
		flippedElement.p_ClearChildren();
		m_flippedCard.p_Hide();
		return 0;
	}
	public static int m_ShowContextButtons(){
		c_GGadget button;
		button=m_btnPlay;
		button.p_Show();
		button=m_btnBack;
		button.p_Show();
		// 0 turns the menu home button back on while Play and Back are visible;
		// m_HideContextButtons sets 1.
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0.0f);
		return 0;
	}
	public static int m_Hit(c_TCard card){
		c_GGadget gad;
		String ref;
		c_GTemplate template;
		c_GGadget slot;
		c_GelAnimInstance anim;
		// Position 0 means the card has no slot, so nothing is drawn. Positions 1 to 5 map to
		// array indexes 0 to 4.
		if(card.m_posinhand==0){
			return 0;
		}
		ref=m_GetCardRef(card);
		template=c_GTemplate.m_CreateDisposable3(ref,0,0);
		gad=template.p_CloneDisposable();
		// Only cards owned by the dealer constant go to the dealer row; every other owner lands in
		// the player row.
		if(card.m_owner.compareTo(bb_screen_casinoblackjack.g_BJ_DEALER)==0){
			slot=m_dealerCards[card.m_posinhand-1];
		}else{
			slot=m_playerCards[card.m_posinhand-1];
		}
		c_Gel e=(c_Gel)slot.m_graphicalElements.p_Get3(0);
		gad.m_root.p_SetParent(e);
		anim=slot.p_AnimInst(1);
		anim.p_Play3(0.0f,1.0f);
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_BlackJack().m_AScreen_BlackJack_new();
	}
	/**
	 * Binds the named gadgets of scr into the shared statics, with PlayerCard1..5 and
	 * DealerCard1..5 stored at indexes 0..4. It writes into the existing arrays, so each must
	 * already hold at least five entries.
	 */
	public static int m_SetUp(c_GScreen scr){
		int i;
		for(i=1;i<=5;i=i+1){
			m_playerCards[i-1]=c_GGadget.m_CreateDurable(scr,"PlayerCard"+String.valueOf(i),0,0);
			m_dealerCards[i-1]=c_GGadget.m_CreateDurable(scr,"DealerCard"+String.valueOf(i),0,0);
		}
		m_sshower=new c_StarShower().m_StarShower_new2(scr,"StarShowerParent");
		m_flippedCard=c_GGadget.m_CreateDurable(scr,"DealerCardToFlip",0,0);
		m_btnBack=c_GGadget.m_CreateDurable(scr,"BackButton",0,0);
		m_btnPlay=c_GGadget.m_CreateDurable(scr,"PlayButton",0,0);
		m_btnHit=c_GGadget.m_CreateDurable(scr,"HitButton",0,0);
		m_btnHold=c_GGadget.m_CreateDurable(scr,"HoldButton",0,0);
		m_tickerTape=c_GGadget.m_CreateDurable(scr,"TickerTapeShower",0,0);
		m_tickerTape.p_Hide();
		m_HideGameButtons();
		m_ShowScores("?","?");
		return 0;
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_BlackJack scr;
		c_Instantiatable cloned;
		c_AScreen_BlackJack screen;
		cloned=super.p_Clone();
		scr=(c_AScreen_BlackJack)bb_std_lang.as(c_AScreen_BlackJack.class,cloned);
		screen=scr;
		// Each clone rebinds the statics to its own gadgets, so the most recent clone is the one
		// the helpers drive.
		m_SetUp(screen);
		return scr;
	}
	@Override
	public final int p_Shelve(){
		int i;
		// Nulls every shared gadget reference before the base shelve. They stay null until a later
		// clone runs m_SetUp.
		for(i=0;i<=4;i=i+1){
			m_dealerCards[i]=null;
			m_playerCards[i]=null;
		}
		m_flippedCard=null;
		m_btnPlay=null;
		m_btnHit=null;
		m_btnHold=null;
		m_btnBack=null;
		m_tickerTape=null;
		m_sshower=null;
		super.p_Shelve();
		return 0;
	}
	public static int m_HideContextButtons(){
		c_GGadget button;
		button=m_btnPlay;
		button.p_Hide();
		button=m_btnBack;
		button.p_Hide();
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
		return 0;
	}
	static c_AScreen_BlackJack m__pool;
}
