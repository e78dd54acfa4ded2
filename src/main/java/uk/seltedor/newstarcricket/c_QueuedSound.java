/*
 * Holds one sound waiting to play, with its delay, volume, channel and rate.
 */
package uk.seltedor.newstarcricket;

class c_QueuedSound {

	public final c_QueuedSound m_QueuedSound_new(){
		return this;
	}
	
	int m_delay = 0;
	c_Sound m_snd = null;
	float m_volume = 0.0f;
	int m_chn = -1;
	float m_rate = 1.0f;
	
}
