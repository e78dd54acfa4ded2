/*
 * Moves a gel's position toward (m_x, m_y). In the to direction the parsed values are an offset
 * from the gel's current position. In the from direction the gel is placed at the parsed point and
 * its prior position becomes the target, so it slides back. Each frame applies the lerp and then
 * eases the rate.
 */
package uk.seltedor.newstarcricket;

class c_ConvergePos extends c_Converge2D{
	static c_ConvergePos m__pool;
	public final c_ConvergePos m_ConvergePos_new(int t_dir){
		super.m_Converge2D_new2();
		m_direction=t_dir;
		return this;
	}
	public final c_ConvergePos m_ConvergePos_new2(){
		super.m_Converge2D_new2();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_ConvergePos().m_ConvergePos_new2());
	}
	public final int p_Parse(String t_pn){
		c_ConvergePos t_new=c_Instance70.m_Allocate();
		p_Configure7(t_new);
		return 0;
	}
	public final int p_Update2(c_Gel t_stuff){
		// Tweaks are reread every frame, so a tweak-driven target moves while converging.
		if(m_xTweak!=null){
			m_x=m_xTweak.p_Output();
		}
		if(m_yTweak!=null){
			m_y=m_yTweak.p_Output();
		}
		t_stuff.m_trans.m_x=bb_timers.g_frameLerp.p_Do(t_stuff.m_trans.m_x,m_x,m_rate);
		t_stuff.m_trans.m_y=bb_timers.g_frameLerp.p_Do(t_stuff.m_trans.m_y,m_y,m_rate);
		// Rate eases after the move, so the first frame uses m_startRate.
		m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
	public final int p_Configure_To(){
		// Example: with the gel at (100,50) and parsed values (10,-5), the target becomes
		// (110,45).
		m_x+=m_gelForDoodads().m_trans.m_x;
		m_y+=m_gelForDoodads().m_trans.m_y;
		return 0;
	}
	public final int p_Configure_From(){
		// Tweaks are baked first because m_x and m_y are read once here as the start point and
		// then overwritten with the gel's position.
		p_BakeTweaks();
		m_gelForDoodads().p_Bake();
		c_Doodad.m_workTrans().p_SetIdentity();
		c_Doodad.m_workTrans().m_x=m_x;
		c_Doodad.m_workTrans().m_y=m_y;
		m_x=m_gelForDoodads().m_trans.m_x;
		m_y=m_gelForDoodads().m_trans.m_y;
		// The start point is taken through the current origin on the origin stack and keeps the
		// gel's baked angle, and then becomes the gel's baked transform.
		c_Doodad.m_workTrans().p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		c_Doodad.m_workTrans().p_SetAngle(m_gelForDoodads().m_bakedTrans.p_GetAngle());
		m_gelForDoodads().m_bakedTrans.p_Clone2(c_Doodad.m_workTrans());
		// The local transform is recomputed from the parent's baked transform when there is a
		// parent; otherwise it equals the baked one.
		if(m_gelForDoodads().m_parent!=null){
			m_gelForDoodads().m_trans.p_GetLocal(m_gelForDoodads().p_ParentGE().m_bakedTrans,m_gelForDoodads().m_bakedTrans);
		}else{
			m_gelForDoodads().m_trans.p_Clone2(m_gelForDoodads().m_bakedTrans);
		}
		return 0;
	}
}
