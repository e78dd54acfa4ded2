/*
 * Routes render packets into up to 64 layers kept by depth, then draws or flushes those layers in
 * depth order. Each layer is registered by name and depth, and depth d goes in slot d+32;
 * m_minLayer..m_maxLayer bounds the slots that Flush and Draw visit. A static stack of three-int
 * frames (depth, layer slot, lock flag) is shared by all instances and decides where AddPacket
 * sends each packet. Push/Pop and Rebase/Unbase move that stack three ints at a time, and Flush
 * resets it to one frame on the Default layer.
 */
package uk.seltedor.newstarcricket;

class c_GStrata{
	/**
	 * Maps a layer name to its slot index (depth+32), not to its depth, which is why the error
	 * message subtracts 32.
	 */
	c_StringMap9 m_layerIndices=(new c_StringMap9().m_StringMap_new());
	c_Layer[] m_layers=new c_Layer[64];
	int m_minLayer=0;
	int m_maxLayer=0;
	static c_GStrata m_current;
	static int[] m_depthLayerLockStack;
	static int m_currentStack;
	static int m_order;
	/**
	 * A duplicate name logs a parse error and returns without inserting. A layer at depth -5 lands
	 * in slot 27, so with 64 slots usable depths run from -32 to 31.
	 */
	public final int p_InsertLayer(c_Layer t_l){
		if(m_layerIndices.p_Contains(t_l.m_name)){
			c_Language.m_ParseError("Layer name conflict! "+t_l.m_name+"  with depth "+String.valueOf(t_l.m_depth)+" already exists with depth "+String.valueOf(m_layerIndices.p_Get(t_l.m_name)-32));
			return 0;
		}
		int t_index=t_l.m_depth+32;
		if(this.m_layers[t_index]!=null){
			c_Language.m_ParseError("Layer conflict! "+t_l.m_name+" is trying to use depth slot "+String.valueOf(t_l.m_depth)+" already occupied by "+this.m_layers[t_l.m_depth+32].m_name);
			bb_std_lang.error("Check log for details.");
		}
		this.m_layers[t_index]=t_l;
		this.m_layerIndices.p_Set11(t_l.m_name,t_index);
		// Widens the slot range that Flush and Draw walk, so a new layer outside it still gets
		// visited.
		if(this.m_minLayer>t_index){
			this.m_minLayer=t_index;
		}
		if(this.m_maxLayer<t_index){
			this.m_maxLayer=t_index;
		}
		return 0;
	}
	public final int p_AddUnsortedLayer(String t_s,int t_d,boolean t_bfc,boolean t_at){
		c_UnsortedLayer t_us=(new c_UnsortedLayer().m_UnsortedLayer_new());
		t_us.m_name=t_s;
		t_us.m_depth=t_d;
		t_us.m_backFaceCulling=t_bfc;
		t_us.m_alphaTest=t_at;
		p_InsertLayer(t_us);
		return 0;
	}
	/**
	 * Default goes in slot 32, and the range is then pinned to 32 because m_minLayer starts at 0
	 * and InsertLayer only lowers it.
	 */
	public final c_GStrata m_GStrata_new(){
		p_AddUnsortedLayer("Default",0,false,false);
		this.m_minLayer=32;
		this.m_maxLayer=32;
		return this;
	}
	public final int p_Flush(){
		for(int t_i=this.m_minLayer;t_i<=this.m_maxLayer;t_i=t_i+1){
			if(this.m_layers[t_i]!=null){
				this.m_layers[t_i].p_Flush();
			}
		}
		// Resets to frame 0 with depth 0, the Default slot and no lock, and restarts the packet
		// order count.
		m_currentStack=0;
		c_GStrata.m_depthLayerLockStack[0]=0;
		c_GStrata.m_depthLayerLockStack[1]=m_layerIndices.p_Get("Default");
		c_GStrata.m_depthLayerLockStack[2]=0;
		m_order=0;
		return 0;
	}
	/**
	 * A depth of 134217728 keeps the current depth, and a layer of -1 keeps the current slot; a
	 * locked frame forces the current slot whatever t_l is. The lock flag is copied into the new
	 * frame, so a lock holds through nested pushes. Example: current (7,32,1) pushed with
	 * (40,134217728) gives (7,32,1).
	 */
	public final int p_PushLayerDepth(int t_l,int t_d){
		int t_l2=t_l;
		int t_d2=t_d;
		if(t_d==134217728){
			t_d2=c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack];
		}
		int t_lock=c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+2];
		if(t_l2==-1 || t_lock>0){
			t_l2=c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+1];
		}
		c_GStrata.m_currentStack+=3;
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack]=t_d2;
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+1]=t_l2;
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+2]=t_lock;
		return 0;
	}
	/**
	 * Frames are found only through m_currentStack, so each push needs a matching pop.
	 */
	public final int p_PopLayerDepth(){
		c_GStrata.m_currentStack-=3;
		return 0;
	}
	public final int p_Draw(){
		c_AtlasManager.m_UploadUnpacked();
		for(int t_i=this.m_minLayer;t_i<=this.m_maxLayer;t_i=t_i+1){
			if(this.m_layers[t_i]!=null){
				this.m_layers[t_i].p_Draw();
			}
		}
		return 0;
	}
	public final int p_LockLayer(){
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+2]=1;
		return 0;
	}
	/**
	 * Stamps the packet with the frame's depth, a running order number and the current scissor,
	 * camera and 3D transform. It then hands the packet to the layer in the frame's slot, and
	 * later packets get higher order numbers.
	 */
	public final int p_AddPacket(c_RenderPacket t_rp){
		t_rp.m_depth=c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack];
		t_rp.m_order=c_GStrata.m_order;
		t_rp.m_scissor=c_GelClip.m_currentScissor;
		t_rp.m_camera=c_GelSheet.m_currentCamera;
		t_rp.m_modelTrans=c_Gel3D.m_transtack3D;
		c_GStrata.m_order+=1;
		m_layers[c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+1]].p_AddPacket(t_rp);
		return 0;
	}
	public final int p_UpdateDepth(int t_depth){
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack]=t_depth;
		return 0;
	}
	public final int p_CurrentDepth(){
		return c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack];
	}
	public final int p_AddSortedLayer(String t_s,int t_d,boolean t_lowToHigh,boolean t_bfc,boolean t_at){
		c_SortedLayer t_sl=(new c_SortedLayer().m_SortedLayer_new());
		t_sl.m_name=t_s;
		t_sl.m_depth=t_d;
		t_sl.m_lowToHigh=t_lowToHigh;
		t_sl.m_backFaceCulling=t_bfc;
		t_sl.m_alphaTest=t_at;
		p_InsertLayer(t_sl);
		return 0;
	}
	/**
	 * Shares t_s's name map by reference, but replaces each non-null layer with its own
	 * p_TempClone2 copy.
	 */
	public final int p_TempClone(c_GStrata t_s){
		this.m_layerIndices=t_s.m_layerIndices;
		for(int t_i=0;t_i<64;t_i=t_i+1){
			if(t_s.m_layers[t_i]!=null){
				this.m_layers[t_i]=t_s.m_layers[t_i].p_TempClone2();
			}else{
				this.m_layers[t_i]=null;
			}
		}
		this.m_minLayer=t_s.m_minLayer;
		this.m_maxLayer=t_s.m_maxLayer;
		return 0;
	}
	/**
	 * Pushes a fresh frame with depth 0, the Default slot and no lock, ignoring any current lock;
	 * m_UnbaseStack pops it.
	 */
	public final int p_RebaseStack(){
		c_GStrata.m_currentStack+=3;
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack]=0;
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+1]=m_layerIndices.p_Get("Default");
		c_GStrata.m_depthLayerLockStack[c_GStrata.m_currentStack+2]=0;
		return 0;
	}
	public static int m_UnbaseStack(){
		c_GStrata.m_currentStack-=3;
		return 0;
	}
}
