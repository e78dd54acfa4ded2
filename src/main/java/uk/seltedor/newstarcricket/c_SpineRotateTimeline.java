/*
 * Animates one bone's rotation from keyed angles and blends the result into the bone's current
 * rotation by alpha. p_Imprt loads time/angle pairs and curve data, and p_Apply3 eases between the
 * two keys around the time.
 */
package uk.seltedor.newstarcricket;

class c_SpineRotateTimeline extends c_SpineCurveTimeline{
	float[] m_Frames=bb_std_lang.emptyFloatArray;
	int m_BoneIndex=0;
	public final c_SpineRotateTimeline m_SpineRotateTimeline_new(){
		super.m_SpineCurveTimeline_new(0);
		return this;
	}
	public final c_SpineRotateTimeline m_SpineRotateTimeline_new2(int t_frameCount){
		super.m_SpineCurveTimeline_new(t_frameCount);
		this.m_Frames=new float[t_frameCount*2];
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_firedEvents,float t_alpha){
		if(t_time<this.m_Frames[0]){
			return;
		}
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		// At or past the last key the last angle is held. Angles are offsets from the setup
		// rotation, and the gap to the current rotation is wrapped into -180..180 before alpha
		// scales it.
		if(t_time>=this.m_Frames[bb_std_lang.length(this.m_Frames)-2]){
			float t_amount=t_bone.m_Data.m_Rotation+this.m_Frames[bb_std_lang.length(this.m_Frames)-1]-t_bone.m_Rotation;
			while(t_amount>180.0f){
				t_amount-=360.0f;
			}
			while(t_amount<-180.0f){
				t_amount+=360.0f;
			}
			t_bone.m_Rotation+=t_amount*t_alpha;
			return;
		}
		int t_frameIndex=c_SpineAnimation.m_BinarySearch(this.m_Frames,t_time,2);
		float t_prevFrameValue=this.m_Frames[t_frameIndex-1];
		float t_frameTime=this.m_Frames[t_frameIndex];
		// The search yields the later key's time index, with the earlier key two slots back. Keys
		// at 0.5 and 1.0 with time 0.75 give 1-(-0.25)/(-0.5)=0.5; (index>>1)-1 picks that
		// segment's curve.
		float t_percent=this.p_GetCurvePercent((t_frameIndex>>1)-1,bb_math2.g_Max2(0.0f,bb_math2.g_Min2(1.0f,1.0f-(t_time-t_frameTime)/(this.m_Frames[t_frameIndex+-2]-t_frameTime))));
		float t_amount2=this.m_Frames[t_frameIndex+1]-t_prevFrameValue;
		// Wrapping makes a key step from 350 to 10 degrees turn +20, not -340.
		while(t_amount2>180.0f){
			t_amount2-=360.0f;
		}
		while(t_amount2<-180.0f){
			t_amount2+=360.0f;
		}
		t_amount2=t_bone.m_Data.m_Rotation+(t_prevFrameValue+t_amount2*t_percent)-t_bone.m_Rotation;
		while(t_amount2>180.0f){
			t_amount2-=360.0f;
		}
		while(t_amount2<-180.0f){
			t_amount2+=360.0f;
		}
		t_bone.m_Rotation+=t_amount2*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_Frames=c_Spinary.m_pp.p_PeekFloatArray(0);
		this.m_curves=c_Spinary.m_pp.p_PeekFloatArray(0);
		return 0;
	}
}
