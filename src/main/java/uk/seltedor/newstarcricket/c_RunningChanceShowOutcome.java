/*
 * Shows the result of a running chance. The constructor records the outcome and plays a crowd
 * reaction. p_Pump3 then keeps the runner coasting without input and draws the ball until the 1500
 * ms timer runs out and the score message is hidden. After that it moves to the end chance engine
 * or, if there is none, cleans up and restarts at c_RunningChanceBegin.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceShowOutcome extends c_RunningChanceRun{
	public final c_RunningChanceShowOutcome m_RunningChanceShowOutcome_new(c_RunningChanceCommon root){
		super.m_RunningChanceRun_new();
		m_com=root;
		m_timer=1500;
		c_MinigameBall.m_topSpin=0.00001f;
		//store the outcome, play a crowd reaction and show the score animation
		if(c_RunningChanceEngine.m_runCount>0){
			m_audioM.p_Play("Applause",1.0f,0.0f,-1,true,1.0f);
			if(m_com.m_startingTipMode==3){
				if(c_RunningChanceEngine.m_runCount<c_RunningChanceEngine.m_swipetorunvals.p_Get("IntendedRuns")){
					c_TweakValueFloat.m_Set("Minigames","Outcome",-20.0f);
				
				}else{
					c_TweakValueFloat.m_Set("Minigames","Outcome",(float)(c_RunningChanceEngine.m_runCount));
				
				}
			}else{
				if(c_RunningChanceEngine.m_runCount<c_RunningChanceEngine.m_swipetorunvals.p_Get("IntendedRuns") && m_com.m_startingTipMode!=2 && m_com.m_startingTipMode!=1){
					c_TweakValueFloat.m_Set("Minigames","Outcome",-20.0f);
				}else{
					c_TweakValueFloat.m_Set("Minigames","Outcome",(float)(c_RunningChanceEngine.m_runCount));
				}
			}
			c_TQuickMessage.m_Create("scoreanim","",1500);
		}else if(c_RunningChanceEngine.m_runCount==-1){
			m_audioM.p_Play("Boo",1.0f,0.0f,-1,true,1.0f);
			c_TweakValueFloat.m_Set("Minigames","Outcome",-16.0f);
			c_TQuickMessage.m_Create("scoreanim","",1500);
		}else if(c_RunningChanceEngine.m_runCount==0){
			m_audioM.p_Play("Boo",1.0f,0.0f,-1,true,1.0f);
			
			c_TweakValueFloat.m_Set("Minigames","Outcome",0.0f);
			c_TQuickMessage.m_Create("scoreanim","",1500);
			
		}
		c_RunningChanceEngine.m_swipetorunvals.p_Set17("Outcome",1.0f);
		
		bb_audio.g_StopChannel(16);
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",0.0f);
		return this;
	}
	public final c_RunningChanceShowOutcome m_RunningChanceShowOutcome_new2(){
		super.m_RunningChanceRun_new();
		return this;
	}
	public final c_Flow p_Pump3(){
		p_SwipeRun(false);//no input while showing the outcome
		c_MinigameBall.m_Draw();
		if(m_timer<=0 && c_TQuickMessage.m_visible==false){
			//any end chance engine to play
			if(c_RunningChanceEngine.m_EndChanceEngine!=null){
				return c_RunningChanceEngine.m_EndChanceEngine;
			}else{
				//otherwise hard reset
				m_com.p_CleanUp();
				return (new c_RunningChanceBegin().m_RunningChanceBegin_new(0));
			}
		}else{
			m_timer-=bb_timers.g_gameMSDelta;
			return this;
		}
	}
	int m_timer=0;
}
