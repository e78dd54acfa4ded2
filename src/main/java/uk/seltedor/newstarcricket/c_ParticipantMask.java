/*
 * Bit set of 62 ints, which holds 1984 ids (0 to 1983). It can be merged with another set and
 * tested for overlap with it. The no-argument constructor leaves an empty array, so
 * m_ParticipantMask_new must run before the other methods are used.
 */
package uk.seltedor.newstarcricket;

class c_ParticipantMask
{
	int[] m_mask;
	public c_ParticipantMask(){
		m_mask=bb_std_lang.emptyIntArray;
	}
	public c_ParticipantMask m_ParticipantMask_new()
	{
		this.m_mask=new int[62];
		return this;
	}
	public int p_Absorb3(c_ParticipantMask t_other){
		for(int t_i=0;t_i<62;t_i=t_i+1){
			m_mask[t_i]=m_mask[t_i] | t_other.m_mask[t_i];
		}
		return 0;
	}
	public int p_Add37(int t_id){
		// The word is id/32 and the bit is id&31; for example, id 37 sets bit 5 of word 1.
		m_mask[t_id/32]|=1<<(t_id & 31);
		return 0;
	}
	public int p_Clash(c_ParticipantMask t_other){
		for(int t_i=0;t_i<62;t_i=t_i+1){
			if((m_mask[t_i]&t_other.m_mask[t_i])!=0){
				return 1;
			}
		}
		return 0;
	}
}
