package uk.seltedor.newstarcricket;

/**
 * Card faces of the pairs game for relationship 2 (c_CardAnimations.m_Load): the screen's four
 * animations Fans_1 to Fans_4, named like the face images Images/Icons/Pairs/Fans_n.png.
 */
class c_FansCardAnimations extends c_CardAnimations{
	public final c_FansCardAnimations m_FansCardAnimations_new(c_GScreen t_screen){
		super.m_CardAnimations_new();
		// Fills slots 0 to 3. The +1 makes slot 0 load Fans_1 and slot 3 load Fans_4.
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_animations[t_i]=t_screen.p_GetAnimation("Fans_"+String.valueOf(t_i+1));
		}
		return this;
	}
}
