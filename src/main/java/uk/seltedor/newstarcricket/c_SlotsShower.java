/*
 * Holds a parent gadget, created by name either globally or on a screen. p_Emit2 clones numbered
 * coin-shower emitter gadgets, places each root at (600, 20) and attaches it to the parent's first
 * graphical element.
 */
package uk.seltedor.newstarcricket;

class c_SlotsShower {
	c_GGadget[] m_emitters = new c_GGadget[9];
	c_GGadget m_parent = null;
	
	c_SlotsShower(){
	}
	
	public final c_SlotsShower m_SlotsShower_new(String t_ref){
		this.m_parent=c_GGadget.m_CreateDurable3(t_ref,0,0);
		return this;
	}
	
	public final c_SlotsShower m_SlotsShower_new2(c_GScreen t_screen,String t_ref){
		this.m_parent=c_GGadget.m_CreateDurable(t_screen,t_ref,0,0);
		return this;
	}
	
	public final c_SlotsShower m_SlotsShower_new3(){
		return this;
	}
	
	public final int p_Emit2(int t_bux){
		int t_count=0;
		// 5 takes the first branch, so 1 to 5 give one emitter, 6 to 9 give two, 10 or more give
		// nine, and zero or less give none.
		if(t_bux>0 && t_bux<=5){
			t_count=1;
		}else{
			if(t_bux>=5 && t_bux<10){
				t_count=2;
			}else{
				if(t_bux>=10){
					t_count=9;
				}
			}
		}
		for(int t_i = 1;t_i <= t_count;t_i = t_i + 1){
			this.m_emitters[t_i-1]=c_GGadget.m_CreateDurable3("CoinShowerEmitter"+String.valueOf(t_i),0,0).p_CloneDurable();
			float t_xPos=600.0f;
			float t_yPos=20.0f;
			this.m_emitters[t_i-1].m_root.p_SetPosition(t_xPos,t_yPos);
			this.m_emitters[t_i-1].m_root.p_SetParent(this.m_parent.m_graphicalElements.p_Get3(0));
		}
		return 0;
	}
}
