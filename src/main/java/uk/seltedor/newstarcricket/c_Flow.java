/*
 * Base flow step: p_Pump3 returns the flow to run next and, by default, itself.
 */
package uk.seltedor.newstarcricket;

class c_Flow{

    public final c_Flow m_Flow_new(){
        return this;
    }
	
	public c_Flow p_Pump3(){
		return this;
	}
}
