package uk.seltedor.newstarcricket;

// A pile of floats: left, right, top, middle and bottom padding.
class PaddingInfo {

	public final PaddingInfo init() {
		
		return this;
	}

	float left = 0.0F;
	float right = 0.0F;
	float top = 0.0F;
	float middle = 0.0F;
	float bottom = 0.0F;
}
