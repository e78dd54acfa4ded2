/*
 * Holds a zeroed 16384-entry int table and a frame counter starting at 0.
 */
package uk.seltedor.newstarcricket;

class c_TexSwitches{
	int[] m_table=new int[4096*4];
	int m_framecount=0;
}
