/*
 * The base class for the fast-bowling flow steps, holding their shared common state and the audio
 * manager. Its static helpers switch the match pressure tweak values on and off.
 */
package uk.seltedor.newstarcricket;

class c_FastBowlingChanceEngine extends c_CommentaryEngine{
	c_FastBowlingChanceCommon m_com=null;
	static int m_outcome;
	c_AudioManager m_audioM=c_AudioManager.m_Get();
	
	public final c_FastBowlingChanceEngine m_FastBowlingChanceEngine_new(){
		super.m_CommentaryEngine_new();
		return this;
	}
	public static int m_EndFocusEffect(){
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",0.0f);
		c_TweakValueFloat.m_Set("Match","LastChanceActive",0.0f);
		return 0;
	}
	/**
	 * Sets PressureEffectEnabled to 1 and LastChanceActive to 3; m_EndFocusEffect puts both back
	 * to 0, so the two calls pair up.
	 */
	public static int m_StartFocusEffect(){
		c_TweakValueFloat.m_Set("Match","PressureEffectEnabled",1.0f);
		c_TweakValueFloat.m_Set("Match","LastChanceActive",3.0f);
		return 0;
	}
	static c_CommentaryEngine m_EndChanceEngine;
	static c_TweakCategory m_fastBowlingVals;
}
