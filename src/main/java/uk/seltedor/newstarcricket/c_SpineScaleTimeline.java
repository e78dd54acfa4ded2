/*
 * Animates one bone's X and Y scale, reusing the bone index, frames and curves of the translate
 * timeline it extends. Keys are time/x/y triples; p_Apply3 finds the keys around the time by
 * binary search and blends toward the eased value by alpha.
 */
package uk.seltedor.newstarcricket;

class c_SpineScaleTimeline extends c_SpineTranslateTimeline{
	public final c_SpineScaleTimeline m_SpineScaleTimeline_new(){
		super.m_SpineTranslateTimeline_new();
		return this;
	}
	public final c_SpineScaleTimeline m_SpineScaleTimeline_new2(int t_frameCount){
		super.m_SpineTranslateTimeline_new2(t_frameCount);
		this.m_Frames=new float[t_frameCount*3];
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_firedEvents,float t_alpha){
		if(t_time<this.m_Frames[0]){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		// Past the last key the final values are held. The target is setup scale minus one plus
		// the key, so a key of 1 keeps the setup scale, and setup 2 with key 1.5 targets 2.5.
		if(t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-3]){
			t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX-1.0f+this.m_Frames[bb_std_lang.length(this.m_Frames)-2]-t_bone.m_ScaleX)*t_alpha;
			t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY-1.0f+this.m_Frames[bb_std_lang.length(this.m_Frames)-1]-t_bone.m_ScaleY)*t_alpha;
			return;
		}
		int t_frameIndex=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,3);
		float t_prevFrameX=this.m_Frames[t_frameIndex+-2];
		float t_prevFrameY=this.m_Frames[t_frameIndex+-1];
		float t_frameTime=this.m_Frames[t_frameIndex];
		// The search returns the later key's time index, with the earlier x,y just before it and
		// its time three back; index/3-1 picks the segment's curve.
		float t_percent=this.p_GetCurvePercent(t_frameIndex/3-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,1.0f-(t_time-t_frameTime)/(this.m_Frames[t_frameIndex+-3]-t_frameTime))));
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX-1.0f+t_prevFrameX+(this.m_Frames[t_frameIndex+1]-t_prevFrameX)*t_percent-t_bone.m_ScaleX)*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY-1.0f+t_prevFrameY+(this.m_Frames[t_frameIndex+2]-t_prevFrameY)*t_percent-t_bone.m_ScaleY)*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
