package uk.seltedor.newstarcricket;

class c_SlotInfo
{
	int m_u=0;
	int m_v=0;
	int m_row=0;
	int m_slot=0;
	int m_index=0;
	// a u of 65535 marks an unused slot
	public final boolean p_Valid(){
		// Any other u value, including 0, counts as valid.
		return m_u!=65535;
	}
	public final c_SlotInfo m_SlotInfo_new(){
		return this;
	}
}
