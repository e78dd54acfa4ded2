/*
 * Contract for an animation player: choose a named animation; read and set its time, speed, weight
 * and looping; and query whether it runs and how long it is.
 */
package uk.seltedor.newstarcricket;

interface c_AnimInterface{
	abstract int p_ResetReferenceTime();
	abstract void p_SetAnimation(String t_animation);
	abstract float p_GetAnimationTimeFloat();
	abstract void p_SetAnimationTimeFloat(float t_time);
	abstract boolean p_IsAnimationRunning();
	abstract float p_GetAnimationLengthFloat();
	abstract float p_GetSpeed();
	abstract void p_SetSpeed(float t_speed);
	abstract int p_SetWeight(float t_weight);
	abstract float p_GetWeight();
	abstract String p_GetAnimation2();
	abstract void p_SetLooping(boolean t_loop);
}
