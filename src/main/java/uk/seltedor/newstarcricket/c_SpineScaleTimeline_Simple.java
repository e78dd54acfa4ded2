/*
 * Applies a bone's X and Y scale from values baked at one key per two 60fps frames, stored as x,y
 * pairs from key m_s onward.
 */
package uk.seltedor.newstarcricket;

class c_SpineScaleTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts=bb_std_lang.emptyFloatArray;
	public final c_SpineScaleTimeline_Simple m_SpineScaleTimeline_Simple_new(){
		return this;
	}
	@Override
	public final void p_Apply3(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_firedEvents,float t_alpha){
		c_SpineBone t_bone=t_skeleton.m_Bones[this.m_BoneIndex];
		// one x/y key pair per two frames at 60fps; odd frames average the neighbouring keys
		int t_frmPair=(int)(t_time*60.0f);
		if((t_frmPair>>1)<this.m_s){
			return;
		}
		boolean t_noInterp=(t_frmPair&1)==0;
		t_frmPair>>=1;
		if(t_frmPair>=this.m_e){
			t_frmPair=this.m_e;
			t_noInterp=true;
		}
		t_frmPair-=this.m_s;
		float t_amountX;
		float t_amountY;
		if(t_noInterp){
			// Key k's x sits at 2k and y at 2k+1, so the next key's values are two slots on.
			t_amountX=this.m_amounts[t_frmPair+t_frmPair];
			t_amountY=this.m_amounts[t_frmPair+t_frmPair+1];
		}else{
			t_amountX=.5f*(this.m_amounts[t_frmPair+t_frmPair]+this.m_amounts[t_frmPair+t_frmPair+2]);
			t_amountY=.5f*(this.m_amounts[t_frmPair+t_frmPair+1]+this.m_amounts[t_frmPair+t_frmPair+1+2]);
		}
		// Same target as the curve timeline, setup scale plus amount minus one: setup 1 with
		// amount 1.5 aims at 1.5, blended in by alpha.
		t_bone.m_ScaleX+=(t_bone.m_Data.m_ScaleX+t_amountX-(t_bone.m_ScaleX+1.0f))*t_alpha;
		t_bone.m_ScaleY+=(t_bone.m_Data.m_ScaleY+t_amountY-(t_bone.m_ScaleY+1.0f))*t_alpha;
	}
	@Override
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_s=c_Spinary.m_pp.p_PeekInt();
		this.m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		// Two floats per key, so 10 floats with m_s 4 give m_e 8, the absolute index of the last
		// key.
		this.m_e=this.m_s+bb_std_lang.length(this.m_amounts)/2-1;
		return 0;
	}
}
