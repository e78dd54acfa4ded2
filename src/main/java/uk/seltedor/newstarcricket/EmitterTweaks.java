package uk.seltedor.newstarcricket;

/**
 * One float range per emitter property, all null until assigned. The field names match the
 * GelEmitter statics that the emit doodads read.
 */
class EmitterTweaks
{
	TweakValueFloatRange XStart=null;
	TweakValueFloatRange YStart=null;
	TweakValueFloatRange XEnd=null;
	TweakValueFloatRange YEnd=null;
	TweakValueFloatRange XEndScale=null;
	TweakValueFloatRange YEndScale=null;
	TweakValueFloatRange Angle=null;
	TweakValueFloatRange XVel=null;
	TweakValueFloatRange YVel=null;
	TweakValueFloatRange XAcc=null;
	TweakValueFloatRange YAcc=null;
	TweakValueFloatRange EmitDir=null;
	TweakValueFloatRange Spin=null;
	TweakValueFloatRange XSize=null;
	TweakValueFloatRange YSize=null;
	TweakValueFloatRange XGravity=null;
	TweakValueFloatRange YGravity=null;
	TweakValueFloatRange Lifetime=null;
	TweakValueFloatRange Rate=null;
	TweakValueFloatRange Drag=null;
	TweakValueFloatRange AngularDrag=null;
	TweakValueFloatRange Count=null;
	TweakValueFloatRange Convergence=null;
	TweakValueFloatRange ConvergenceTween=null;
	TweakValueFloatRange FinalConvergence=null;
	TweakValueFloatRange ConvergenceDelay=null;
	TweakValueFloatRange AnimStart=null;
	public EmitterTweaks()
	{
	}
	public final EmitterTweaks EmitterTweaks_new()
	{
		return this;
	}
}
