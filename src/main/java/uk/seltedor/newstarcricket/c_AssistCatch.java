/*
 * A flow step for an assisted catch in the throwing minigame. The constructor starts the fielder's
 * catch animation at frame 600, plays the catch sound and hides the ball. p_Pump3 then counts the
 * timer down from 300 by g_gameMSDelta on each pump, settles the outcome once, and hands the
 * shared common state to a new c_ThrowOutcomeDelayV2.
 */
package uk.seltedor.newstarcricket;

class c_AssistCatch extends c_ThrowingChanceV2Engine
{
	int m_timer=0;
	public final c_AssistCatch m_AssistCatch_new( c_ThrowingChanceV2Common common ){
		super.m_ThrowingChanceV2Engine_new();
		m_com=common;
		bb_audio.g_StopChannel( 16 );
		m_com.m_assisting.p_AnimInst( 1 ).p_PlayAnim( m_com.m_anim_FielderCatch[m_com.m_assistAnim], 0.0f, 1.0f );
		m_com.m_assisting.p_AnimInst( 1 ).m_frame=600.0f;
		m_timer=300;
		m_audioM.p_Play( "BallCaught",1.0f,0.0f,-1,true,1.0f );
		c_SmallBall.m_Hide();
		return this;
	}
	public final c_AssistCatch m_AssistCatch_new2(){
		super.m_ThrowingChanceV2Engine_new();
		return this;
	}
	@Override
	public final c_Flow p_Pump3(){
		c_ThrowOutcomeDelayV2 delay;
		// When the batsman check reports a finish, the countdown and the outcome effects are
		// skipped and control goes straight to the delay step.
		if( p_CheckBatsmanFinish()!=0 ){
			delay=new c_ThrowOutcomeDelayV2();
		}else{
			m_timer-=bb_timers.g_gameMSDelta;
			// This flow returns itself until the timer runs out; with a delta of 16 it ends on the
			// 19th pump, when the timer reaches -4.
			if( m_timer>0 ){
				return this;
			}
			m_com.m_wicket.p_AnimInst( 1 ).m_speed=0.0f;
			m_com.m_batsman.p_AnimInst( 0 ).m_speed=0.0f;
			// m_shownOutcome lives on the shared state and gates the cheer, the sounds and the
			// outcome values, so they fire only once.
			if( m_com.m_shownOutcome==false ){
				m_com.m_shownOutcome=true;
				m_outcome=3;
				m_audioM.p_Play( "Cheer",1.0f,0.0f,-1,true,1.0f );
				m_audioM.p_Play( "WicketHit",1.0f,0.0f,-1,true,1.0f );
				m_aimForStumpsVals.p_Set17( "Outcome",1.0f );
				c_TweakValueFloat.m_Set( "Minigames","Outcome",16.0f );
				bb_audio.g_StopChannel( 10 );
			}
			c_TQuickMessage.m_Create( "scoreanim","",1500 );
			delay=new c_ThrowOutcomeDelayV2();
		}
		return delay.m_ThrowOutcomeDelayV2_new( m_com );
	}
}
