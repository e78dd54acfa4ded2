/*
 * Converges a gel rectangle's width and height toward (m_x, m_y). The from direction swaps the
 * parsed size onto the rectangle and targets its prior size. For gels that are not rectangles,
 * sizes are untouched, but the rate still eases each frame.
 */
package uk.seltedor.newstarcricket;

class c_ConvergeSize extends c_Converge2D{
	static c_ConvergeSize m__pool;
	public final c_ConvergeSize m_ConvergeSize_new(int t_dir){
		super.m_Converge2D_new2();
		m_direction=t_dir;
		return this;
	}
	public final c_ConvergeSize m_ConvergeSize_new2(){
		super.m_Converge2D_new2();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_ConvergeSize().m_ConvergeSize_new2());
	}
	public final int p_Parse(String t_pn){
		c_ConvergeSize t_new=c_Instance72.m_Allocate();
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
		// The cast yields null for non-rectangle gels, which skips the size lerp but not the rate
		// update.
		c_GelRect t_p=bb_std_lang.as(c_GelRect.class,t_stuff);
		if(t_p!=null){
			t_p.m_w=bb_timers.g_frameLerp.p_Do(t_p.m_w,m_x,m_rate);
			t_p.m_h=bb_timers.g_frameLerp.p_Do(t_p.m_h,m_y,m_rate);
		}
		m_rate=bb_timers.g_frameLerp.p_Do(m_rate,m_maxRate,m_accel);
		return 0;
	}
	public final int p_Configure_To(){
		return 0;
	}
	public final int p_Configure_From(){
		p_BakeTweaks();
		c_GelRect t_p=bb_std_lang.as(c_GelRect.class,m_gelForDoodads());
		// Example: a 200×40 rect parsed with 0,0 becomes 0×0 and then converges back to 200×40.
		if(t_p!=null){
			float t_s=t_p.m_w;
			float t_s2=t_p.m_h;
			t_p.m_w=m_x;
			t_p.m_h=m_y;
			m_x=t_s;
			m_y=t_s2;
		}
		return 0;
	}
}
