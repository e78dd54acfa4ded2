/*
 * Holds three float coordinates, each starting at zero.
 */
package uk.seltedor.newstarcricket;

class c_TMyVector
{
	float m_x=0.0f,m_y=0.0f,m_z=0.0f;
	
	public final c_TMyVector m_TMyVector_new()
	{
		return this;
	}
}
