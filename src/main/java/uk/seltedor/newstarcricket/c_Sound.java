/*
 * Wraps a loaded gxtkSample; p_Discard releases it once and clears the reference, so repeat calls
 * do nothing.
 */
package uk.seltedor.newstarcricket;

class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		this.m_sample=t_sample;
		return this;
	}
	public final void p_Discard(){
		if((this.m_sample)!=null){
			this.m_sample.Discard();
			this.m_sample=null;
		}
	}
}
