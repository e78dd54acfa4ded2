/*
 * Plain holder of c_TweakValueFloatRange references, one per emitter setting, with no behaviour of
 * its own. Every field starts null, and m_EmitterTweaks_new only returns this. Code that uses a
 * tweak set must fill each field it reads.
 */
package uk.seltedor.newstarcricket;

class c_EmitterTweaks
{
	/**
	 * The fields are package-private and set directly from outside. None is created here.
	 */
	c_TweakValueFloatRange m_XStart=null;
	c_TweakValueFloatRange m_YStart=null;
	c_TweakValueFloatRange m_XEnd=null;
	c_TweakValueFloatRange m_YEnd=null;
	c_TweakValueFloatRange m_XEndScale=null;
	c_TweakValueFloatRange m_YEndScale=null;
	c_TweakValueFloatRange m_Angle=null;
	c_TweakValueFloatRange m_XVel=null;
	c_TweakValueFloatRange m_YVel=null;
	c_TweakValueFloatRange m_XAcc=null;
	c_TweakValueFloatRange m_YAcc=null;
	c_TweakValueFloatRange m_EmitDir=null;
	c_TweakValueFloatRange m_Spin=null;
	c_TweakValueFloatRange m_XSize=null;
	c_TweakValueFloatRange m_YSize=null;
	c_TweakValueFloatRange m_XGravity=null;
	c_TweakValueFloatRange m_YGravity=null;
	c_TweakValueFloatRange m_Lifetime=null;
	c_TweakValueFloatRange m_Rate=null;
	c_TweakValueFloatRange m_Drag=null;
	c_TweakValueFloatRange m_AngularDrag=null;
	c_TweakValueFloatRange m_Count=null;
	c_TweakValueFloatRange m_Convergence=null;
	c_TweakValueFloatRange m_ConvergenceTween=null;
	c_TweakValueFloatRange m_FinalConvergence=null;
	c_TweakValueFloatRange m_ConvergenceDelay=null;
	c_TweakValueFloatRange m_AnimStart=null;
	public c_EmitterTweaks()
	{
	}
	public final c_EmitterTweaks m_EmitterTweaks_new()
	{
		return this;
	}
}
