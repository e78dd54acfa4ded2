/*
 * Holds the minimum and maximum width and height for one slot group, along with adjusted maxima
 * and a row count that p_Setup3 resets.
 */
package uk.seltedor.newstarcricket;

class c_SlotGenHelper
{
	int m_minW=0;
	int m_minH=0;
	int m_maxW=0;
	int m_maxH=0;
	int m_maxWAdjusted=0;
	int m_maxHAdjusted=0;
	int m_rows=0;
	public final c_SlotGenHelper m_SlotGenHelper_new(){
		return this;
	}
	/**
	 * Only the maxima are compared, and equal sizes count as containing.
	 */
	public final boolean p_CanContain(c_SlotGenHelper t_other){
		return t_other.m_maxW<=this.m_maxW && t_other.m_maxH<=this.m_maxH;
	}
	public final void p_Setup3(int t_miW,int t_miH,int t_maW,int t_maH){
		this.m_minW=t_miW;
		this.m_minH=t_miH;
		this.m_maxW=t_maW;
		this.m_maxH=t_maH;
		this.m_maxWAdjusted=t_maW;
		this.m_maxHAdjusted=t_maH;
		this.m_rows=0;
	}
}
