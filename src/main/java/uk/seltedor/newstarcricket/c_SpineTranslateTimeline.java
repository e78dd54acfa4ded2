/*
 * Animates one bone's x,y offset from its setup position across keyframes stored flat as (time, x,
 * y) triples, with easing per segment from the inherited curve data. p_Imprt fills the bone index,
 * frames and curves from the shared reader c_Spinary.m_pp in that order. p_Apply3 then samples the
 * offset at a time and moves the bone toward it by alpha.
 */
package uk.seltedor.newstarcricket;

class c_SpineTranslateTimeline extends c_SpineCurveTimeline{
	// Frames are stored as (time, x, y) triples
	float[] m_Frames = bb_std_lang.emptyFloatArray;
	int m_BoneIndex=0;
	public final c_SpineTranslateTimeline m_SpineTranslateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public final c_SpineTranslateTimeline m_SpineTranslateTimeline_new2(int t_frameCount){
		super.m_SpineCurveTimeline_new(t_frameCount);
		// Three floats per frame, so a frame count of 4 gives 12 floats.
		this.m_Frames=new float[t_frameCount*3];
		return this;
	}
	public void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_events,float t_alpha){
		// Before the first key time the bone is left untouched.
		if(t_time<this.m_Frames[0]){
			return;
		}
		c_SpineBone bone=t_skeleton.m_Bones[this.m_BoneIndex];
		// At or past the last key time the final x,y pair is used with no interpolation.
		if(t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-3]){
			bone.m_X+=(bone.m_Data.m_X+this.m_Frames[bb_std_lang.length(this.m_Frames)-2]-bone.m_X)*t_alpha;
			bone.m_Y+=(bone.m_Data.m_Y+this.m_Frames[bb_std_lang.length(this.m_Frames)-1]-bone.m_Y)*t_alpha;
			return;
		}
		// The indexing below treats i as the time slot of the first frame after t_time, with the
		// earlier frame's x,y at i-2 and i-1. For example, frames {0,0,0, 1,10,20} at t=0.5 give
		// i=3, percent 1-(0.5-1)/(0-1)=0.5, and x=5.
		int i=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,3);
		float prevX=this.m_Frames[i-2];
		float prevY=this.m_Frames[i-1];
		float prevTime=this.m_Frames[i];
		float percent=1.0f-(t_time-prevTime)/(this.m_Frames[i-3]-prevTime);
		// Percent is clamped to [0,1], then eased using the curve for segment i/3-1.
		percent=this.p_GetCurvePercent(i/3-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,percent)));
		// Alpha 1 snaps the bone to setup plus offset; alpha 0 leaves it as it is.
		bone.m_X+=(bone.m_Data.m_X+prevX+(this.m_Frames[i+1]-prevX)*percent-bone.m_X)*t_alpha;
		bone.m_Y+=(bone.m_Data.m_Y+prevY+(this.m_Frames[i+2]-prevY)*percent-bone.m_Y)*t_alpha;
	}
	public int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
