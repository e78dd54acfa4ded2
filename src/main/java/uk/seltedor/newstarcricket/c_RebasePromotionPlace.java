package uk.seltedor.newstarcricket;

/**
 * Adds nothing to c_TPromotionPlace; the constructor only runs the base initialiser.
 */
class c_RebasePromotionPlace extends c_TPromotionPlace{
	public final c_RebasePromotionPlace m_RebasePromotionPlace_new(){
		super.m_TPromotionPlace_new();
		return this;
	}
}
