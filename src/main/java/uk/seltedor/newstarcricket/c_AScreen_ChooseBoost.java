/*
 * Runs a boost choice screen with five option buttons whose gadget names depend on type t: 1
 * selects SkillButton1..5 and any other value selects RelButton1..5. m_SetUp stores them in the
 * shared statics, resets each button to full white and hides Play.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_ChooseBoost extends c_GScreen {
	static c_GGadget[] m_btns;
	static c_GGadget m_playBtn;
	public final c_AScreen_ChooseBoost m_AScreen_ChooseBoost_new(){
		super.m_GScreen_new();
		return this;
	}
	/**
	 * Only type 2 swaps the Skills panel for Relationships. Any type other than 1 or 2 gets
	 * relationship buttons without that swap.
	 */
	public static int m_SetType(int t){
		if(t==2){
			c_GGadget.m_CreateDisposable3("Skills",0,0).p_Hide();
			c_GGadget.m_CreateDisposable3("Relationships",0,0).p_Show();
		}
		return 0;
	}
	public static int m_SetUp(int t){
		int i;
		for(i=0;i<=4;i=i+1){
			if(t==1){
				m_btns[i]=c_GGadget.m_CreateDurable3("SkillButton"+String.valueOf(i+1),0,0);
			}else{
				m_btns[i]=c_GGadget.m_CreateDurable3("RelButton"+String.valueOf(i+1),0,0);
			}
			m_btns[i].p_SetElementColour(0,"ffffffff");
		}
		m_playBtn=c_GGadget.m_CreateDurable3("PlayButton",0,0);
		m_playBtn.p_Hide();
		m_SetType(t);
		return 0;
	}
	public static int m_SetHintText(String txt){
		c_GGadget.m_CreateDisposable3("HintText",0,0).p_SetText(txt);
		return 0;
	}
	public static int m_DisableButton(int i){
		// i is 1-based, so 1 dims m_btns[0]. Only the element colour's alpha changes, from ff to
		// 55.
		m_btns[i-1].p_SetElementColour(0,"ffffff55");
		return 0;
	}
	public static int m_ShowPlayButton(){
		m_playBtn.p_Show();
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_AScreen_ChooseBoost().m_AScreen_ChooseBoost_new();
	}
	@Override
	public final c_Instantiatable p_Clone(){
		c_AScreen_ChooseBoost scr;
		c_Instantiatable cloned;
		cloned=super.p_Clone();
		scr=(c_AScreen_ChooseBoost)bb_std_lang.as(c_AScreen_ChooseBoost.class,cloned);
		return scr;
	}
	public static int m_DisableButtons(){
		int i;
		for(i=0;i<=4;i=i+1){
			m_DisableButton(i+1);
		}
		return 0;
	}
	static c_AScreen_ChooseBoost m__pool;
}
