/*
 * Manages a deck of playing cards for the blackjack screen as a shared static list with a shared
 * sort mode. Setup loads the art and four flip sounds once and builds 52 cards. Shuffling gives
 * every card a new random key, and pulling takes the top card and moves it to the bottom. Each
 * frame the cards ease toward their targets one at a time in deal order. A card's arrival or flip
 * plays a sound on channel 4 and calls back to the blackjack screen.
 */
package uk.seltedor.newstarcricket;

class c_TCard implements c_IDepComparable
{
	float m_x=0.0f;
	float m_desx=0.0f;
	float m_y=0.0f;
	float m_desy=0.0f;
	/**
	 * Horizontal flip scale: negative values show the back and positive values the face; it climbs
	 * toward the target in steps of 0.05, so going from -1 to 1 takes about 40 updates.
	 */
	float m_flip=0.0f;
	float m_desflip=0.0f;
	int m_num=0;
	String m_suit="";
	int m_randno=0;
	float m_rot=0.0f;
	float m_desrot=0.0f;
	static c_Image m_imgCardBack;
	static c_Sound m_sndCardFlip[];
	static c_ArrayList22 m_glist;
	int m_dealorder=0;
	/**
	 * The next deal order to hand out; shuffling resets it to 1.
	 */
	static int m_dealcount;
	boolean m_flipsound=true;
	String m_owner="";
	int m_posinhand=0;
	c_Image m_img=null;
	/**
	 * Shared comparator mode: 1 sorts by suit then value, 5 by random key, and 32 by deal order;
	 * any other value makes all cards compare equal.
	 */
	static int m_sortby;
	static int m_lastcardsound;
	static int m_cardsound;
	// Picks a random flip sound that differs from the previous one
	public static int m_GetCardSound(){
		// Loops until the pick differs from the previous one, so the same sound never plays twice
		// in a row.
		do{
			m_cardsound=bb_various.g_Rand2(0,3);
		}while(!(m_cardsound!=m_lastcardsound));
		m_lastcardsound=m_cardsound;
		return m_cardsound;
	}
	public final c_TCard m_TCard_new(){
		return this;
	}
	@Override
	public final int p_Compare8(Object t_o){
		if(m_sortby==1){
			if(m_suit.compareTo(bb_std_lang.as(c_TCard.class,t_o).m_suit)<0){
				return -1;
			}
			if(m_suit.compareTo(bb_std_lang.as(c_TCard.class,t_o).m_suit)>0){
				return 1;
			}
			if(m_num<bb_std_lang.as(c_TCard.class,t_o).m_num){
				return -1;
			}
			if(m_num>bb_std_lang.as(c_TCard.class,t_o).m_num){
				return 1;
			}
		}else{
			if(m_sortby==5){
				if(m_randno<bb_std_lang.as(c_TCard.class,t_o).m_randno){
					return -1;
				}
				if(m_randno>bb_std_lang.as(c_TCard.class,t_o).m_randno){
					return 1;
				}
			}else{
				if(m_sortby==32){
					if(m_dealorder<bb_std_lang.as(c_TCard.class,t_o).m_dealorder){
						return -1;
					}
					if(m_dealorder>bb_std_lang.as(c_TCard.class,t_o).m_dealorder){
						return 1;
					}
				}
			}
		}
		return 0;
	}
	public static int m_Clear(){
		m_imgCardBack=null;
		m_sndCardFlip[0]=null;
		m_sndCardFlip[1]=null;
		m_sndCardFlip[2]=null;
		m_sndCardFlip[3]=null;
		m_glist.p_Clear();
		return 0;
	}
	public final int p_Draw(){
		if(m_flip<0.0f){
			// The mirrored width shrinks to 0 as flip nears 0, so moving flip from -1 to 1 looks
			// like the card turning over; 1.5 is the base scale.
			bb_graphics.g_DrawImage2(m_imgCardBack,m_x,m_y,m_rot,-m_flip*1.5f,1.5f,0);
		}else{
			bb_graphics.g_DrawImage2(m_img,m_x,m_y,m_rot,m_flip*1.5f,1.5f,0);
		}
		return 0;
	}
	public final boolean p_InPosition(){
		// A card is in position when it is within 5 pixels on each axis and its flip has reached
		// the target.
		if(bb_math2.g_Abs2(m_x-m_desx)>5.0f){
			return false;
		}
		if(bb_math2.g_Abs2(m_y-m_desy)>5.0f){
			return false;
		}
		if(m_flip<m_desflip){
			return false;
		}
		return true;
	}
	public final void p_Init4(float t_dx,float t_dy,float t_flp){
		m_desx=t_dx;
		m_desy=t_dy;
		// Dealt cards start at the deal point 808,419, turned 90 degrees, and rotate to 0 as they
		// travel.
		m_rot=90.0f;
		m_x=808.0f;
		m_y=419.0f;
		m_desrot=0.0f;
		m_flip=t_flp;
		m_desflip=t_flp;
		m_dealorder=m_dealcount;
		m_dealcount+=1;
		// Clearing this lets a later update play the deal sound once the card is face up or has a
		// destination.
		m_flipsound=false;
	}
	public final int p_Update(){
		if(m_desx!=m_x){
			m_x+=(m_desx-m_x)*0.1f;
		}
		if(m_desy!=m_y){
			m_y+=(m_desy-m_y)*0.1f;
		}
		if(m_desrot!=m_rot){
			m_rot+=(m_desrot-m_rot)*0.1f;
		}
		if(m_flip<m_desflip){
			m_flip+=0.05f;
		}
		// Sound plays only when channel 4 is not in state 1, so a card sound that is still playing
		// delays the next card's sound and callback.
		if(bb_audio.g_ChannelState(4)!=1){
			if(!m_flipsound){
				if(m_flip>0.0f){
					bb_various.g_PlayMySound(m_sndCardFlip[m_GetCardSound()],4,0,1.0f);
					m_flipsound=true;
					c_AScreen_BlackJack.m_Hit(this);
				}else{
					// A face-down card with a nonzero destination also sounds; shuffled cards sit
					// at 0,0 and stay silent.
					if(m_desx+m_desy!=0.0f){
						bb_various.g_PlayMySound(m_sndCardFlip[m_GetCardSound()],4,0,1.0f);
						m_flipsound=true;
						c_AScreen_BlackJack.m_Hit(this);
					}
				}
			}
		}
		return 0;
	}
	public static int m_SetUp(){
		int t_s=0;
		String t_suitname="";
		// The card-back image doubles as the loaded flag, so setup runs only once until the deck
		// is cleared.
		if(m_imgCardBack!=null){
			return 0;
		}
		m_imgCardBack=bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/back.png",1,1,false);
		m_sndCardFlip[0]=bb_various.g_LoadMySound("Sounds/Card_Dealt_1."+bb_.g_fmt);
		m_sndCardFlip[1]=bb_various.g_LoadMySound("Sounds/Card_Dealt_2."+bb_.g_fmt);
		m_sndCardFlip[2]=bb_various.g_LoadMySound("Sounds/Card_Dealt_3."+bb_.g_fmt);
		m_sndCardFlip[3]=bb_various.g_LoadMySound("Sounds/Card_Dealt_4."+bb_.g_fmt);
		m_glist=new c_ArrayList22().m_ArrayList_new();
		for(int t_i=1;t_i<=4;t_i=t_i+1){
			t_suitname="";
			if(t_i==1){
				t_suitname="Heart";
			}else{
				if(t_i==2){
					t_suitname="Diamond";
				}else{
					if(t_i==3){
						t_suitname="Club";
					}else{
						if(t_i==4){
							t_suitname="Spade";
						}
					}
				}
			}
			for(t_s=1;t_s<=13;t_s=t_s+1){
				m_glist.p_AddLast38(m_CreateCard(t_s,t_suitname));
			}
		}
		return 0;
	}
	public static c_TCard m_CreateCard(int t_num,String t_suit){
		c_TCard t_c=new c_TCard().m_TCard_new();
		// Random key used for shuffling; ties are possible and compare as equal.
		t_c.m_randno=bb_various.g_Rand(9999);
		t_c.m_num=t_num;
		t_c.m_suit=t_suit;
		t_c.m_img=bb_graphics.g_LoadImage("Images2x/Casino/BlackJack/"+String.valueOf(t_num)+"_"+t_suit+".png",1,1,false);
		return t_c;
	}
	public static int m_Shuffle(){
		c_IDepEnumerator17 t_e=m_glist.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_TCard t_c=t_e.p_NextObject();
			t_c.m_randno=bb_various.g_Rand(9999);
			t_c.m_dealorder=0;
			t_c.m_x=0.0f;
			t_c.m_y=0.0f;
			t_c.m_desx=0.0f;
			t_c.m_desy=0.0f;
			// Resets each card to face up at the origin with its sound marked as played, so no
			// deal sound fires until it is dealt again.
			t_c.m_flip=1.0f;
			t_c.m_desflip=1.0f;
			t_c.m_flipsound=true;
		}
		m_dealcount=1;
		m_sortby=5;
		m_glist.p_Sort2(false,null);
		return 0;
	}
	/**
	 * Needs a non-empty deck. Example: if the largest key is 9000, the pulled card gets 9001 and
	 * sorts last, so the next pull returns a different card.
	 */
	public static c_TCard m_Pull(float t_tsx,float t_tsy,float t_flip){
		m_sortby=5;
		m_glist.p_Sort2(false,null);
		c_TCard t_c=m_glist.p_GetFirst();
		// move the pulled card to the bottom of the deck
		t_c.m_randno=m_glist.p_GetLast().m_randno+1;
		return t_c;
	}
	public static int m_UpdateAll(){
		// Sorting by deal order makes cards move one at a time: the loop stops at the first card
		// still travelling, and later cards are not updated this frame.
		m_sortby=32;
		m_glist.p_Sort2(false,null);
		c_IDepEnumerator17 t_e=m_glist.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_TCard t_c=t_e.p_NextObject();
			t_c.p_Update();
			if(!t_c.p_InPosition()){
				return 0;
			}
		}
		// The random-key order is restored only once every card is in position.
		m_sortby=5;
		m_glist.p_Sort2(false,null);
		return 0;
	}
}
