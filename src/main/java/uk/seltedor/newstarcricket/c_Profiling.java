/*
 * Resets the surface-change maximum to zero whenever the screen changes.
 */
package uk.seltedor.newstarcricket;

class c_Profiling{

	static int m_surfaceChangesMax;
	
	public static int m_ScreenChanged(){
		m_surfaceChangesMax = 0;
		
	    return 0;
	    
	}
	
}
