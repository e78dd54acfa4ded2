/*
 * Loads an animated model from the .3DA file named in the parsed tuple and caches it by model
 * name. The file is read in sequence: paired vertex count, triangle indices, UVs, locator names,
 * then clips until the reader is done. Each clip stores every frame's root and locator matrices
 * first, then loop root motion, then every frame's vertex data, then every frame's bounds.
 */
package uk.seltedor.newstarcricket;

class c_AnimModel_Factory implements c_BufferParsable{
	@Override
	public final int p_Parse(String t_line){
		int t_f=0;
		c_AnimFrame t_ff=null;
		int t_l=0;
		c_AnimModelClip t_cc=null;
		String t_clipname="";
		c_Phrase t_p=null;
		t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		String t_modelname=t_p.p_PopString("");
		// A name already in the cache skips loading, so the first definition wins.
		if(c_AnimModel.m_map.p_Get(t_modelname)!=null){
			t_p.p_Shelve();
			return 0;
		}
		String t_jmfile=t_p.p_PopString("");
		c_PeePok t_r=null;
		t_r=new c_PeePok().m_PeePok_new(c_GScreen.m_screensPath.p_FindFile(t_jmfile+".3DA"));
		c_AnimModel t_model=null;
		t_model=new c_AnimModel().m_AnimModel_new();
		t_model.m_pairedVertexCount=t_r.p_PeekInt();
		t_model.m_tris=t_r.p_PeekShortArray(0);
		t_model.m_polyCornerCount=bb_std_lang.length(t_model.m_tris);
		t_model.m_uvs=t_r.p_PeekFloatArray(0);
		// UVs hold two floats per vertex, so 200 floats give 100 vertices.
		t_model.m_vertCount=bb_std_lang.length(t_model.m_uvs)/2;
		int t_locatorCount=t_r.p_PeekInt();
		for(int t_i=0;t_i<t_locatorCount;t_i=t_i+1){
			t_model.m_locmap.p_Set11(t_r.p_PeekString(),t_i);
		}
		while(t_r.p_Done()==false){
			t_clipname=t_r.p_PeekString();
			t_cc=new c_AnimModelClip().m_AnimModelClip_new();
			t_cc.m_frameCount=t_r.p_PeekInt();
			t_cc.m_frames=new c_AnimFrame[t_cc.m_frameCount];
			for(t_f=0;t_f<t_cc.m_frameCount;t_f=t_f+1){
				t_ff=new c_AnimFrame().m_AnimFrame_new();
				t_ff.m_root=t_r.p_PeekVec3();
				t_ff.m_locators=new c_Mat4[t_locatorCount];
				for(t_l=0;t_l<t_locatorCount;t_l=t_l+1){
					t_ff.m_locators[t_l]=t_r.p_PeekMat43();
				}
				t_cc.m_frames[t_f]=t_ff;
			}
			t_cc.m_loopRootMotion=t_r.p_PeekVec3();
			for(t_f=0;t_f<t_cc.m_frameCount;t_f=t_f+1){
				t_ff=t_cc.m_frames[t_f];
				t_ff.m_vertexData=t_r.p_PeekIntArray(t_model.m_vertCount);
				t_cc.m_frames[t_f]=t_ff;
			}
			for(t_f=0;t_f<t_cc.m_frameCount;t_f=t_f+1){
				t_ff=t_cc.m_frames[t_f];
				t_ff.m_bounds=t_r.p_PeekFloatArray(6);
			}
			t_model.m_clips.p_Set42(t_clipname,t_cc);
		}
		// The model enters the cache only after all its clips are read.
		c_AnimModel.m_map.p_Set41(t_modelname,t_model);
		t_p.p_Shelve();
		return 0;
	}
	public final c_AnimModel_Factory m_AnimModel_Factory_new(){
		return this;
	}
}
