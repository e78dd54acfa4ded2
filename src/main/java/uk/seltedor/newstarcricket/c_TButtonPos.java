/*
 * Holds a screen position with a random key, so sorting a list of them shuffles the positions.
 */
package uk.seltedor.newstarcricket;

class c_TButtonPos implements c_IDepComparable
{
	public static c_TButtonPos m_Create(float t_x,float t_y){
		c_TButtonPos t_bp=new c_TButtonPos().m_TButtonPos_new();
		t_bp.m_randno=bb_various.g_Rand(99);
		t_bp.m_x=t_x;
		t_bp.m_y=t_y;
		return t_bp;
	}
	public final c_TButtonPos m_TButtonPos_new(){
		return this;
	}
	@Override
	public final int p_Compare8(Object t_o){
		if(t_o==this){
			return 0;
		}
		// Orders ascending by the random key; equal keys compare as 0.
		if(bb_std_lang.as(c_TButtonPos.class,t_o).m_randno<m_randno){
			return 1;
		}
		if(bb_std_lang.as(c_TButtonPos.class,t_o).m_randno>m_randno){
			return -1;
		}
		return 0;
	}
	int m_randno=0;
	float m_x=0.0f;
	float m_y=0.0f;
}
