package uk.seltedor.newstarcricket;

/**
 * Card faces of the pairs game for relationship 4 (c_CardAnimations.m_Load): the screen's four
 * animations Sponsors_1 to Sponsors_4, named like the face images Images/Icons/Pairs/Sponsors_n.png.
 */
class c_SponsorsCardAnimations extends c_CardAnimations{
	public final c_SponsorsCardAnimations m_SponsorsCardAnimations_new(c_GScreen t_screen){
		super.m_CardAnimations_new();
		// Slots 0 to 3 hold Sponsors_1 to Sponsors_4, so names are the index plus one.
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_animations[t_i]=t_screen.p_GetAnimation("Sponsors_"+String.valueOf(t_i+1));
		}
		return this;
	}
}
