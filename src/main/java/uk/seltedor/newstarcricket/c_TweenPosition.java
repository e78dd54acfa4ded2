/*
 * Moves a gel from its position at parse time to a target position. p_Parse converts the written
 * target point into the gel's local coordinates, so that it can be blended directly against
 * m_trans. p_ImprintInstance copies the four endpoints, and p_Update2 writes the blended x and y
 * and then rebuilds the baked transform.
 */
package uk.seltedor.newstarcricket;

class c_TweenPosition extends c_Tweener{
	float m_fx=.0f;
	float m_fy=.0f;
	float m_tx=.0f;
	float m_ty=.0f;
	public final c_TweenPosition m_TweenPosition_new(){
		super.m_Tweener_new();
		return this;
	}
	static c_TweenPosition m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TweenPosition().m_TweenPosition_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenPosition t_ip=bb_std_lang.as(c_TweenPosition.class,m_instance);
		t_ip.m_fx=m_fx;
		t_ip.m_fy=m_fy;
		t_ip.m_tx=m_tx;
		t_ip.m_ty=m_ty;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenPosition t_tt=c_Instance96.m_Allocate();
		t_tt.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tt);
		// The shared work transform is reset and loaded with the target x and y, which both
		// default to 0. It is then combined inversely with the origin currently on top of the
		// origin stack.
		c_GTransform t_work=c_Doodad.m_workTrans();
		t_work.p_SetIdentity();
		t_work.m_x=t_p.p_PopFloat(0.0f);
		t_work.m_y=t_p.p_PopFloat(0.0f);
		t_work.p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		// The start point is the gel's local position at the time of parsing.
		t_tt.m_fx=c_Doodad.m_gelForDoodads().m_trans.m_x;
		t_tt.m_fy=c_Doodad.m_gelForDoodads().m_trans.m_y;
		// The gel is baked before its parent's baked transform is read for the conversion below.
		c_Doodad.m_gelForDoodads().p_Bake();
		// GetLocal expresses the target relative to the parent's baked transform, so tx and ty
		// live in the same space as m_trans.
		t_work.p_GetLocal(bb_std_lang.as(c_Gel.class,c_Doodad.m_gelForDoodads().m_parent).m_bakedTrans,t_work);
		t_tt.m_tx=t_work.m_x;
		t_tt.m_ty=t_work.m_y;
		t_tt.p_ParsePowers2(t_p);
		t_p.p_Shelve();
		t_tt.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		float t_lerp=p_GetLerp();
		t_ge.m_trans.m_x=bb_functions.g_Lerp(m_fx,m_tx,t_lerp);
		t_ge.m_trans.m_y=bb_functions.g_Lerp(m_fy,m_ty,t_lerp);
		// The baked transform is recomputed from the transform stack after the move, so the new
		// position reaches m_bakedTrans.
		t_ge.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_ge.m_trans);
		return 0;
	}
}
