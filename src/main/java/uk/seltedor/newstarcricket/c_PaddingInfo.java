package uk.seltedor.newstarcricket;

// A pile of floats: left, right, top, middle and bottom padding.
class c_PaddingInfo {

	/**
	 * All five paddings start at zero until callers set them.
	 */
	public final c_PaddingInfo m_PaddingInfo_new() {
		
		return this;
	}

	float m_Left = 0.0F;
	float m_Right = 0.0F;
	float m_Top = 0.0F;
	float m_Middle = 0.0F;
	float m_Bottom = 0.0F;
}
