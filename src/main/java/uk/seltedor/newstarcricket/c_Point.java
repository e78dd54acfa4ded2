package uk.seltedor.newstarcricket;

/**
 * An integer point: a touch position in virtual-display pixels, a gadget element position.
 */
class c_Point{
	int m_x=0;
	int m_y=0;
	/**
	 * Sets both coordinates and returns this, so construction can be chained.
	 */
	public final c_Point m_Point_new(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
