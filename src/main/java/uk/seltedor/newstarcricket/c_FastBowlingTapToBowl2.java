/*
 * Runs the timing bar of a fast delivery: a marker climbs from PitchBottomY to PitchTopY, and a
 * tap, or the marker reaching the top, fixes the result. The constructor builds nested green,
 * yellow and red windows over progress 0 to 1. Their size comes from a blend of the run-up speed
 * and the player's bowling skill set against the AI's batting skill. Each Pump3 measures progress,
 * sets the marker's animation frame from it and moves the marker. On a throw it stores 0, 1 or 2
 * in bowlSuccess and hands over to the bowling throw.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingTapToBowl2 extends c_FastBowlingChanceEngine{
	boolean m_moveStarted=false;
	boolean m_makeThrow=false;
	float m_finalSpeed=.0f;
	float m_greenStart=.0f,m_greenEnd=.0f;
	float m_yellowStart=.0f,m_yellowEnd=.0f;
	float m_redStart=.0f,m_redEnd=.0f;
	float m_progress=.0f;
	public final c_FastBowlingTapToBowl2 m_FastBowlingTapToBowl2_new(c_FastBowlingChanceCommon t_c){
		super.m_FastBowlingChanceEngine_new();
		m_com=t_c;
		m_moveStarted=false;
		m_makeThrow=false;
		m_com.m_throwMarker.p_Show();
		m_com.m_throwMarker.m_root.m_trans.m_y=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("PitchBottomY");
		m_com.m_throwMarker.m_root.m_trans.m_x=c_BattingChanceEngine.m_batterStartPosX;
		//now add sliding scale
		//each colour will have start window and end
		float t_batSkill=c_TweakValueFloat.m_Get("AI","BatSkill").m_value;
		float t_bowlSkill=c_TweakValueFloat.m_Get("Player","BowlSkill").m_value;
		// Example with both range mods at 1, bowl skill 70 and bat skill 40: 30/60+1=1.5, which
		// the next line halves to 0.75.
		float t_sk=(c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("BowlRangeMod")*t_bowlSkill-c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("BatRangeMod")*t_batSkill)/60.0f+1.0f;//if skills are equal, mod is 1
		t_sk=t_sk*0.5f;//halve it, equal skills give 0.5
		//now user movement modifier
		float t_runSlowFast_lowEnd=c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("RunSlowFast",0.0f);
		float t_runSlowFast_highEnd=c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("RunSlowFast",1.0f);
		// Normalises the run speed to 0 at the slow end and 1 at the fast end of RunSlowFast
		// before clamping.
		float t_sp=(m_com.m_runSpeed-t_runSlowFast_lowEnd)/(t_runSlowFast_highEnd-t_runSlowFast_lowEnd);
		t_sp=bb_math2.g_Clamp2(t_sp,0.0f,1.0f);
		//target ball speed
		m_finalSpeed=(m_com.m_runSpeed)*c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("TargetSpeed");
		m_finalSpeed=c_FastBowlingChanceEngine.m_fastBowlingVals.p_ClampToRange(m_finalSpeed,"TargetSpeedClampRange");
		float t_skillMod=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("SkillMod");//lerp
		// SkillMod blends the two factors: 0 uses only run speed and 1 uses only the skill
		// comparison.
		float t_userPerformanceMod=(1.0f-t_skillMod)*t_sp+t_skillMod*t_sk;
		float t= bb_math2.g_Clamp2(t_userPerformanceMod,0.0f,1.0f);
		float t_green=c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("Green",t);
		float t_yellow=c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("Yellow",t);
		float t_red=c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("Red",t);
		// Halving turns each band width into a half-width, which is applied on each side of the
		// band inside it.
		t_green=t_green*0.5f;
		t_yellow=t_yellow*0.5f;
		t_red=t_red*0.5f;
		//band centre in range 0 to 0.5
		float t_bandcenter=bb_random.g_Rnd2(0.2f,0.95f-t_green)*0.5f;
		m_greenStart=bb_math2.g_Clamp2(t_bandcenter-t_green,0.0f,1.0f);
		m_greenEnd=bb_math2.g_Clamp2(t_bandcenter+t_green,0.0f,1.0f);
		m_yellowStart=bb_math2.g_Clamp2(m_greenStart-t_yellow,0.0f,1.0f);
		m_yellowEnd=bb_math2.g_Clamp2(m_greenEnd+t_yellow,0.0f,1.0f);
		m_redStart=bb_math2.g_Clamp2(m_yellowStart-t_red,0.0f,1.0f);
		m_redEnd=bb_math2.g_Clamp2(m_yellowEnd+t_red,0.0f,1.0f);
		c_FastBowlingChanceEngine.m_StartFocusEffect();
		
		bb_std_lang.print("FastBowl resolution: ");
		bb_std_lang.print(">> skills: batSkill ["+String.valueOf(t_batSkill)+"] , bowlSkill ["+String.valueOf(t_bowlSkill)+"] -> sk ["+String.valueOf(t_sk)+"]");
		bb_std_lang.print(">> run speed: com.runSpeed ["+String.valueOf(m_com.m_runSpeed)+"] in range slow,fast ["+String.valueOf(t_runSlowFast_lowEnd)+", "+String.valueOf(t_runSlowFast_highEnd)+"] -> sp ["+String.valueOf(t_sp)+"]");
		bb_std_lang.print(">> lerp T: sk*sp = t1 ["+String.valueOf(t_userPerformanceMod)+"] -> Clamp -> t ["+String.valueOf(t) +"]");
		bb_std_lang.print(">> color %: [g "+String.valueOf(t_green)+", y " +String.valueOf(t_yellow)+", r " +String.valueOf(t_red)+"]");
		bb_std_lang.print(">> color range: ["+String.valueOf(m_redStart)+", " +String.valueOf(m_yellowStart)+", " +String.valueOf(m_greenStart)+", " +String.valueOf(m_greenEnd)+", " +String.valueOf(m_yellowEnd)+", " +String.valueOf(m_redEnd)+"]");
		bb_std_lang.print(">> target: finalSpeed("+String.valueOf(m_finalSpeed)+") = Clamp( com.runSpeed("+String.valueOf(m_com.m_runSpeed)+") * TargetSpeed("+String.valueOf(c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("TargetSpeed"))+"), "+String.valueOf(c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("TargetSpeedClampRange",0.0f))+", "+String.valueOf(c_FastBowlingChanceEngine.m_fastBowlingVals.p_LerpRange("TargetSpeedClampRange",1.0f))+")");
		return this;
	}
	public final c_FastBowlingTapToBowl2 m_FastBowlingTapToBowl2_new2(){
		super.m_FastBowlingChanceEngine_new();
		return this;
	}
	public final int p_CalculateBowlSuccess(){
		int t_res=1;
		// Green bounds are inclusive, and yellow covers the two flanks out to the yellow edges.
		// Anything else, red or outside every band, gives 2.
		if(m_progress>=m_greenStart && m_progress<=m_greenEnd){
			t_res=0;
		}else if((m_progress>=m_yellowStart && m_progress<m_greenStart) || (m_progress>m_greenEnd && m_progress<=m_yellowEnd)){
			t_res=1;
		}else{
			t_res=2;
		}
		bb_std_lang.print("CalculateBowlSuccess: "+String.valueOf(t_res));
		return t_res;
	}
	public final void p_CalculateProgress(){
		float t_pitchTop=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("PitchTopY");
		float t_pitchBottom=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("PitchBottomY");
		// Progress is 0 at the bottom and 1 at the top: with bottom 800, top 400 and the marker at
		// 700, it is -100/-400=0.25.
		m_progress=(m_com.m_throwMarker.m_root.m_trans.m_y-t_pitchBottom)/(t_pitchTop-t_pitchBottom);
	}
	public final void p_MoveTarget(){
		m_moveStarted=true;
		float t_pitchTop=c_FastBowlingChanceEngine.m_fastBowlingVals.p_Get("PitchTopY");
		float t_y=m_com.m_throwMarker.m_root.m_trans.m_y;
		// The marker climbs by finalSpeed each frame until it is at or above the top, which forces
		// the throw.
		if(t_y>t_pitchTop){
			t_y-=m_finalSpeed;
		}else{
			m_makeThrow=true;
		}
		m_com.m_throwMarker.m_root.m_trans.m_y=t_y;
	}
	public final boolean p_ShouldMakeThrow(){
		return bb_touch.g_GTouchHit2(0,0);
	}
	public final void p_UpdateAnimation(){
		float t_anim=.0f;
		// Each of the five band segments maps to a fifth of the animation. With green at 0.15 to
		// 0.35, progress 0.25 gives 0.4+0.5*0.2=0.5, which is frame 50. Past redEnd the value 100
		// clamps to 1.
		if(m_progress<m_redStart){
			t_anim=0.0f;
		}else if(m_progress>=m_redStart && m_progress<m_yellowStart){//red to yellow
			t_anim=0.0f+(m_progress-m_redStart)/(m_yellowStart-m_redStart)*0.2f;
		}else if(m_progress>=m_yellowStart && m_progress<m_greenStart){//yellow to green
			t_anim=0.2f+(m_progress-m_yellowStart)/(m_greenStart-m_yellowStart)*0.2f;
		}else if(m_progress>=m_greenStart && m_progress<m_greenEnd){//green 1
			t_anim=0.4f+(m_progress-m_greenStart)/(m_greenEnd-m_greenStart)*0.2f;
		}else if(m_progress>=m_greenEnd && m_progress<m_yellowEnd){//green to yellow
			t_anim=0.6f+(m_progress-m_greenEnd)/(m_yellowEnd-m_greenEnd)*0.2f;
		}else if(m_progress>=m_yellowEnd && m_progress<m_redEnd){//yellow to red
			t_anim=0.8f+(m_progress-m_yellowEnd)/(m_redEnd-m_yellowEnd)*0.2f;
		}else{
			t_anim=100.0f;//finished
		}
		t_anim=bb_math2.g_Clamp2(t_anim,0.0f,1.0f);
		c_GelAnimInstance t_i=m_com.m_throwMarker.p_AnimInst(0);
		// Speed 0 holds the set frame, so the marker shows progress instead of playing on its own.
		t_i.m_speed=0.0f;
		t_i.m_frame=t_anim*100.0f;
	}
	@Override public final c_Flow p_Pump3(){
		// Progress is measured before this frame's move, so a throw is judged at the position the
		// animation was just set from.
		p_CalculateProgress();
		p_UpdateAnimation();
		p_MoveTarget();
		if(p_ShouldMakeThrow()){
			m_makeThrow=true;
		}
		if(m_makeThrow){
			m_com.m_bowlSuccess=p_CalculateBowlSuccess();
			c_FastBowlingChanceEngine.m_EndFocusEffect();
			return(new c_BowlerDoBowlThrow().m_BowlerDoBowlThrow_new(m_com));
		}
		return this;
	}
}
