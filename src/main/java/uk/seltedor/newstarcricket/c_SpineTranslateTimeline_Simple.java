/*
 * Samples a bone translation from a dense table of x,y pairs, one per half-rate frame starting at
 * frame m_s, which p_Imprt loads from the shared reader. p_Apply3 converts the time to frames,
 * picks or averages pairs, and blends the bone by alpha.
 */
package uk.seltedor.newstarcricket;

class c_SpineTranslateTimeline_Simple implements c_SpineTimeline{
	int m_BoneIndex=0;
	int m_s=0;
	int m_e=0;
	float[] m_amounts = bb_std_lang.emptyFloatArray;
	public final c_SpineTranslateTimeline_Simple m_SpineTranslateTimeline_Simple_new(){
		return this;
	}
	public final void p_Apply3(c_SpineSkeleton t_skel,float t_a,float t_b,c_List32 t_list,float t_c){
		c_SpineBone t_p=t_skel.m_Bones[this.m_BoneIndex];
		// Amounts hold one x,y pair per half-rate frame; odd full-rate frames average two neighbours
		int t_ff=(int)(t_b*60.0f);
		// At 0.1s, t_ff is 6 and t_f is 3.
		int t_f=t_ff>>1;
		if(t_f<this.m_s){
			return;
		}
		// Past the last frame, the last pair is held. Clearing t_ff forces the even branch, so no
		// pair after the end is read.
		if(t_f>=this.m_e){
			t_f=this.m_e;
			t_ff=0;
		}
		t_f-=this.m_s;
		// Converts the frame offset to a float index. With m_s=1, t_f 3 becomes index 4.
		t_f+=t_f;
		float t_x=0.0f;
		float t_y=0.0f;
		if((t_ff&1)!=0){
			t_x=(this.m_amounts[t_f]+this.m_amounts[t_f+2])*0.5f;
			t_y=(this.m_amounts[t_f+1]+this.m_amounts[t_f+3])*0.5f;
		}else{
			t_x=this.m_amounts[t_f];
			t_y=this.m_amounts[t_f+1];
		}
		t_p.m_X+=(t_p.m_Data.m_X+t_x-t_p.m_X)*t_c;
		t_p.m_Y+=(t_p.m_Data.m_Y+t_y-t_p.m_Y)*t_c;
	}
	public final int p_Imprt(){
		this.m_BoneIndex=c_Spinary.m_pp.p_PeekInt();
		this.m_s=c_Spinary.m_pp.p_PeekInt();
		this.m_amounts=c_Spinary.m_pp.p_PeekFloatArray(0);
		// m_e is the last valid half-rate frame. Ten floats starting at frame 2 give m_e=6.
		this.m_e=this.m_s+(bb_std_lang.length(this.m_amounts)/2)-1;
		return 0;
	}
}
