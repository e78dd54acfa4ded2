/*
 * Applies a bone rotation from angles baked at one key per two 60fps frames, starting at key m_s,
 * with no curve lookup.
 */
package uk.seltedor.newstarcricket;

class c_SpineRotateTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts=bb_std_lang.emptyFloatArray;
	public final c_SpineRotateTimeline_Simple m_SpineRotateTimeline_Simple_new(){
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_firedEvents,float t_alpha){
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		// one key per two frames at 60fps; odd frames average the neighbouring keys
		int t_frmPair=(int)(t_time*60.0f);
		if((t_frmPair>>1)<this.m_s){
			return;
		}
		boolean t_noInterp=(t_frmPair&1)==0;
		t_frmPair>>=1;
		// Past the last key the final angle is held, which keeps the odd-frame average inside the
		// array. Example: m_s 10 and time 0.525 give frame 31, odd, so amounts[5] and amounts[6]
		// are averaged.
		if(t_frmPair>=this.m_e){
			t_frmPair=this.m_e;
			t_noInterp=true;
		}
		t_frmPair-=this.m_s;
		float t_amount;
		if(t_noInterp){
			t_amount=this.m_amounts[t_frmPair];
		}else{
			t_amount=.5f*(this.m_amounts[t_frmPair]+this.m_amounts[t_frmPair+1]);
		}
		// Angles are offsets from the setup rotation; the change is wrapped to -180..180 before
		// alpha blends it in.
		t_amount=t_bone.m_Data.m_Rotation+t_amount-t_bone.m_Rotation;
		while(t_amount>180.0f){
			t_amount-=360.0f;
		}
		while(t_amount<-180.0f){
			t_amount+=360.0f;
		}
		t_bone.m_Rotation+=t_amount*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_s=c_Spinary.m_pp.p_PeekInt();
		this.m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		// m_e is the absolute index of the last key.
		this.m_e=this.m_s+bb_std_lang.length(this.m_amounts)-1;
		return 0;
	}
}
