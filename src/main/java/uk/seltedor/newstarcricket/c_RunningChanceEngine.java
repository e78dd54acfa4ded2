/*
 * Base for the running-chance states. It holds a per-state common record and audio manager, plus
 * static tuning values and counters that carry setup across states. SetRuns stores the count,
 * publishes it as the RunsNum string and, for positive counts, animates one of two run-counter
 * elements.
 */
package uk.seltedor.newstarcricket;

class c_RunningChanceEngine extends c_CommentaryEngine{
	static c_CommentaryEngine m_EndChanceEngine;
	c_RunningChanceCommon m_com;
	c_AudioManager m_audioM;
	static c_TweakCategory m_swipetorunvals;
	static c_TweakCategory m_swipetorunvariants;
	static int m_runCount;
	static int m_stumpMask;
	static int m_fielderDelay;
	static float m_ballvel;
	static float m_fieldervel;
	static float m_throwvel;
	static boolean m_headingForTop;
	public c_RunningChanceEngine(){
		m_com=null;
		m_audioM=c_AudioManager.m_Get();
	}
	final public c_RunningChanceEngine m_RunningChanceEngine_new(){
		super.m_CommentaryEngine_new();
		return this;
	}
	public final int p_SetRuns(int t_runs){
		c_RunningChanceEngine.m_runCount=t_runs;
		c_RunningChanceEngine.m_swipetorunvals.p_SetString("RunsNum","Runs:"+String.valueOf(t_runs));
		if(c_RunningChanceEngine.m_runCount>0){
			// Even counts animate element 1 and odd counts element 0, so 2 runs uses element 1; 0
			// and -1 show nothing.
			if(t_runs%2==0){
				this.p_ShowRunCounter(1);
			}else{
				this.p_ShowRunCounter(0);
			}
		}
		return 0;
	}
	public final int p_ShowRunCounter(int t_behind){
		// A disposable RunsMessageBox is created only to clone it and take its animation 0 for the
		// counter.
		c_GelAnimation t_anim=c_GGadget.m_CreateDisposable3("RunsMessageBox",0,0).p_CloneDisposable().p_Anim(0);
		this.m_com.m_runCounter.p_AnimInst(t_behind).p_PlayAnim(t_anim,0.0f,1.0f);
		this.m_com.m_runCounter.p_SetElementHidden(t_behind,0);
		return 0;
	}
}
