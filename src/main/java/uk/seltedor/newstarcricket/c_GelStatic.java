/*
 * Draws a node whose rendered output is cached and replayed. If its validation key differs from
 * the shared global key, it queues a begin-caching packet, renders normally, then queues an
 * end-caching packet carrying its baked transform. If the keys match and a non-empty cache range
 * is stored, it queues a render-from-cache packet for that range instead. m_ScreenChanged bumps
 * the global key, so every gel re-renders on its next draw.
 */
package uk.seltedor.newstarcricket;

class c_GelStatic extends c_Gel
{
	static c_GelStatic m__pool;
	static c_GTransform m_identityTrans;
	static int m_globalValidationKey;
	int m_startCacheIndex;
	int m_endCacheIndex;
	int m_myValidationKey;
	
	public final c_GelStatic m_GelStatic_new(){
		super.m_Gel_new();
		return this;
	}
	@Override
	public final int p_Draw(){
		// The layer depth is pushed before the hidden-flag test, so each path pops it exactly
		// once.
		c_GStrata.m_current.p_PushLayerDepth(m_layer,m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		if((m_flags&1)!=0){
			c_GStrata.m_current.p_PopLayerDepth();
			return 0;
		}
		if(m_myValidationKey==c_GelStatic.m_globalValidationKey){
			// An empty range, including the initial -1 and -1, queues nothing.
			if(m_endCacheIndex>m_startCacheIndex){
				c_RenderFromCachePacket t_p=c_RenderPool4.m_AllocateAndQueue();
				t_p.m_startCacheIndex=m_startCacheIndex;
				t_p.m_endCacheIndex=m_endCacheIndex;
				// The parent stack is concatenated again on every draw, so a cached gel can still
				// move.
				m_bakedTrans.p_Concat(c_Gel.m_transtack,m_trans);
				t_p.m_x=m_bakedTrans.m_x;
				t_p.m_y=m_bakedTrans.m_y;
				t_p.m_ix=m_bakedTrans.m_ix;
				t_p.m_iy=m_bakedTrans.m_iy;
				t_p.m_jx=m_bakedTrans.m_jx;
				t_p.m_jy=m_bakedTrans.m_jy;
			}
			c_GStrata.m_current.p_PopLayerDepth();
		}else{
			c_RenderPool5.m_AllocateAndQueue().m_GelStaticRef=this;
			p_PreDraw();
			p_Render();
			p_PostDraw();
			c_GStrata.m_current.p_PopLayerDepth();
			// Queued after this gel's children have drawn, so the cache spans the whole subtree.
			c_EndCachingPacket t_p2=c_RenderPool6.m_AllocateAndQueue();
			t_p2.m_GelStaticRef=this;
			t_p2.m_x=m_bakedTrans.m_x;
			t_p2.m_y=m_bakedTrans.m_y;
			t_p2.m_ix=m_bakedTrans.m_ix;
			t_p2.m_iy=m_bakedTrans.m_iy;
			t_p2.m_jx=m_bakedTrans.m_jx;
			t_p2.m_jy=m_bakedTrans.m_jy;
		}
		return 0;
	}
	public static int m_ScreenChanged(){
		c_GelStatic.m_globalValidationKey++;
		bb_graphics.g_ResetRenderCaches();
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_GelStatic t_e=bb_std_lang.as(c_GelStatic.class,m_instance);
		// A key of -1 makes the first draw of a new instance take the re-render path.
		t_e.m_startCacheIndex=-1;
		t_e.m_endCacheIndex=-1;
		t_e.m_myValidationKey=-1;
		return 0;
	}
	@Override
	public final int p_PostDraw(){
		c_Mat4 t_prev3DTrans=c_Gel3D.m_transtack3D;
		// Each child starts from the caller's 3D stack and the identity 2D stack, because the 2D
		// placement travels in the packets' baked transform.
		for(c_InstantiatableNode t_i=m_child;t_i!=null;t_i=t_i.m_rsib){
			c_Gel3D.m_transtack3D=t_prev3DTrans;
			c_Gel.m_transtack=m_identityTrans;
			t_i.p_Draw();
			if(t_i.m_rsib==m_child){
				break;
			}
		}
		c_Gel.m_colstack.p_Pop();
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		m_startCacheIndex=-1;
		m_endCacheIndex=-1;
		m_myValidationKey=-1;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_GelStatic().m_GelStatic_new();
	}
	public c_GelStatic(){
		m_startCacheIndex=-1;
		m_endCacheIndex=-1;
		m_myValidationKey=-1;
	}
}
