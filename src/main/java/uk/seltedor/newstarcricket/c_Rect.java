package uk.seltedor.newstarcricket;

class c_Rect{
	float m_x;
	float m_y;
	float m_w;
	float m_h;
	boolean m_empty;
	public final c_Rect m_Rect_new(float m_x,float m_y,float m_w,float m_h){
		p_Set36(m_x,m_y,m_w,m_h);
		return this;
	}
	public final c_Rect m_Rect_new2(){
		return this;
	}
	/**
	 * The negative size makes p_Contains8 fail for every point.
	 */
	public final void p_Clear(){
		m_w=-1.0f;
		m_h=-1.0f;
		m_empty=true;
	}
	/**
	 * Edges count as inside. m_empty is not consulted.
	 */
	public final boolean p_Contains8(float m_x,float m_y){
		m_x-=this.m_x;
		m_y-=this.m_y;
		return !(m_x<0.0f || m_x>m_w || m_y<0.0f || m_y>m_h);
	}
	/**
	 * Rectangles that only touch at an edge count as disjoint and clear this one. Otherwise this
	 * rectangle is clipped in place.
	 */
	public final void p_Intersect(float m_x,float m_y,float m_w,float m_h){
		if(this.m_x>=m_x+m_w || this.m_y>=m_y+m_h || m_x>=this.m_x+this.m_w || m_y>=this.m_y+this.m_h){
			p_Clear();
		}else{
			float t_x1=this.m_x+this.m_w;
			float t_y1=this.m_y+this.m_h;
			if(this.m_x<m_x){
				this.m_x=m_x;
			}
			if(this.m_y<m_y){
				this.m_y=m_y;
			}
			if(t_x1>m_x+m_w){
				t_x1=m_x+m_w;
			}
			if(t_y1>m_y+m_h){
				t_y1=m_y+m_h;
			}
			this.m_w=t_x1-this.m_x;
			this.m_h=t_y1-this.m_y;
		}
	}
	public final void p_Intersect2(c_Rect m_r){
		if(m_r.m_x>=m_x+m_w || m_r.m_y>=m_y+m_h || m_x>=m_r.m_x+m_r.m_w || m_y>=m_r.m_y+m_r.m_h){
			p_Clear();
		}else{
			float t_x1=m_x+m_w;
			float t_y1=m_y+m_h;
			if(m_x<m_r.m_x){
				m_x=m_r.m_x;
			}
			if(m_y<m_r.m_y){
				m_y=m_r.m_y;
			}
			if(t_x1>m_r.m_x+m_r.m_w){
				t_x1=m_r.m_x+m_r.m_w;
			}
			if(t_y1>m_r.m_y+m_r.m_h){
				t_y1=m_r.m_y+m_r.m_h;
			}
			m_w=t_x1-m_x;
			m_h=t_y1-m_y;
		}
	}
	public final void p_Set36(float m_x,float m_y,float m_w,float m_h){
		this.m_x=m_x;
		this.m_y=m_y;
		this.m_w=m_w;
		this.m_h=m_h;
		// Zero or negative width or height counts as empty.
		m_empty=m_w<=0.0f || m_h<=0.0f;
	}
	public final void p_Set37(c_Rect m_r){
		m_x=m_r.m_x;
		m_y=m_r.m_y;
		m_w=m_r.m_w;
		m_h=m_r.m_h;
		m_empty=m_w<=0.0f || m_h<=0.0f;
	}
	public c_Rect(){
	}
}
