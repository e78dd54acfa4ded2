/*
 * Boxes one int: m_IntBox_new stores it and p_ToInt returns it.
 */
package uk.seltedor.newstarcricket;

class c_IntBox
{
	int m_value=0;
	public final c_IntBox m_IntBox_new(int t_value){
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
}
