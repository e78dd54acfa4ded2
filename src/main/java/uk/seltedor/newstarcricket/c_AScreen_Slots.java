package uk.seltedor.newstarcricket;

/**
 * Script twin of the slot machine (c_TScreen_Slots, "slots"): three reels of icon animations
 * (gadgets Reel1 to Reel3, see c_AReel), the star shower and ticker tape of a win, and the Play and
 * Back buttons that hide while the reels spin. All fields are static, so one live screen at a
 * time; p_Clone binds them and p_Shelve clears them.
 */
class c_AScreen_Slots extends c_GScreen{
	static c_AScreen_Slots m__pool;
	static c_AReel[] m_reels;
	static c_GGadget m_titleAnim;
	static c_StarShower m_sshower;
	static c_GGadget m_tickerTape;
	static c_GGadget m_btnPlay;
	static c_GGadget m_btnBack;
	public final c_AScreen_Slots m_AScreen_Slots_new(){
		super.m_GScreen_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_Slots().m_AScreen_Slots_new();
	}
	/**
	 * Binds every static field to gadgets of t_scr by name. It must run before m_SetIcon,
	 * m_ShowPrizeAnim or the button calls, which use these fields unchecked.
	 */
	public static int m_SetUp(c_GScreen t_scr){
		// Gadget names start at 1, so reel index t_i is found as "Reel" plus t_i+1.
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_reels[t_i]=new c_AReel().m_AReel_new();
			m_reels[t_i].p_Load3(t_scr,"Reel"+String.valueOf(t_i+1));
		}
		m_sshower=new c_StarShower().m_StarShower_new2(t_scr,"StarShowerParent");
		m_btnPlay=c_GGadget.m_CreateDurable(t_scr,"PlayButton",0,0);
		m_btnBack=c_GGadget.m_CreateDurable(t_scr,"BackButton",0,0);
		m_tickerTape=c_GGadget.m_CreateDurable(t_scr,"TickerTapeShower",0,0);
		// The ticker tape gadget itself stays hidden; m_ShowPrizeAnim shows a disposable clone of
		// it.
		m_tickerTape.p_Hide();
		return 0;
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_Slots t_scr=bb_std_lang.as(c_AScreen_Slots.class,super.p_Clone());
		// Runs on each clone, so the statics always point at the newest live screen.
		m_SetUp(t_scr);
		return t_scr;
	}
	@Override
	public final int p_Shelve(){
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_reels[t_i]=null;
		}
		m_titleAnim=null;
		m_sshower=null;
		m_tickerTape=null;
		m_btnPlay=null;
		m_btnBack=null;
		// Once cleared, the static helpers need a fresh p_Clone before they can be called again.
		super.p_Shelve();
		return 0;
	}
	/**
	 * Reel t_index (0 to 2) shows fruit t_fruit (0 to 7, the strip's order).
	 */
	public static int m_SetIcon(int t_index,int t_fruit){
		m_reels[t_index].p_SetIcon2(t_fruit);
		return 0;
	}
	/**
	 * Follows a spinning strip of the old display: t_yPos within the strip height t_reelH is the
	 * same share of one turn of the reel, so a stopped strip (t_yPos a whole fruit) lands where
	 * m_SetIcon puts that fruit.
	 */
	public static int m_SetByOldUIPos(int t_index,float t_yPos,int t_reelH){
		float t_turn=(float)(c_AReel.m_NUM_ICONS*c_AReel.m_ICON_GAP);
		// t_reelH must be non-zero. With a turn of 80 frames, t_yPos 150 in t_reelH 300 gives
		// frame 40, and -75 gives -20.
		float t_frame=t_yPos/(float)t_reelH*t_turn;
		// Wraps into [0, turn), so a negative or over-long strip position still names a frame
		// within one turn; -20 becomes 60.
		while(t_frame<0.0f){
			t_frame=t_frame+t_turn;
		}
		while(t_frame>=t_turn){
			t_frame=t_frame-t_turn;
		}
		m_reels[t_index].p_SetFrame(t_frame);
		return 0;
	}
	public static int m_ShowPrizeAnim(int t_amount){
		m_sshower.p_Emit2(t_amount);
		// Each win shows its own disposable clone, and the hidden template is kept for the next
		// one.
		m_tickerTape.p_CloneDisposable().p_Show();
		return 0;
	}
	public static int m_ShowContextButtons(){
		m_btnPlay.p_Show();
		m_btnBack.p_Show();
		// 0 enables the Home button again after m_HideContextButtons set it to 1.
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",0.0f);
		return 0;
	}
	/**
	 * While the reels spin: Play and Back hidden, and Home disabled so a spin cannot be left.
	 */
	public static int m_HideContextButtons(){
		m_btnPlay.p_Hide();
		m_btnBack.p_Hide();
		c_TweakValueFloat.m_Set("Menu","HomeButtonDisabled",1.0f);
		return 0;
	}
}
