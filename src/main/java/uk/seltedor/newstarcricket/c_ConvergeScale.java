/*
 * Converges a gel's scale factors si and sj toward (m_x, m_y), lerping each axis separately each
 * frame and then easing the rate. The to direction treats parsed values as the absolute target
 * scale. The from direction sets the gel's scale to the parsed values and targets its prior scale.
 */
package uk.seltedor.newstarcricket;

class c_ConvergeScale extends c_Converge2D{
	static c_ConvergeScale m__pool;
	public final c_ConvergeScale m_ConvergeScale_new(int t_dir){
		super.m_Converge2D_new2();
		m_direction=t_dir;
		return this;
	}
	public final c_ConvergeScale m_ConvergeScale_new2(){
		super.m_Converge2D_new2();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_ConvergeScale().m_ConvergeScale_new2());
	}
	public final int p_Parse(String t_pn){
		c_ConvergeScale t_new=c_Instance73.m_Allocate();
		p_Configure7(t_new);
		return 0;
	}
	public final int p_Update2(c_Gel t_stuff){
		if(m_xTweak!=null){
			m_x=m_xTweak.p_Output();
		}
		if(m_yTweak!=null){
			m_y=m_yTweak.p_Output();
		}
		t_stuff.m_trans.p_SetScale(bb_timers.g_frameLerp.p_Do(t_stuff.m_trans.m_si,m_x,m_rate),bb_timers.g_frameLerp.p_Do(t_stuff.m_trans.m_sj,m_y,m_rate));
		m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
	public final int p_Configure_To(){
		return 0;
	}
	public final int p_Configure_From(){
		p_BakeTweaks();
		// Example: a gel at scale 1,1 parsed with 0,0 is set to 0,0, and its target becomes 1,1,
		// so it grows back.
		float t_s=m_x;
		float t_s2=m_y;
		m_x=m_gelForDoodads().m_trans.m_si;
		m_y=m_gelForDoodads().m_trans.m_sj;
		m_gelForDoodads().m_trans.p_SetScale(t_s,t_s2);
		return 0;
	}
}
