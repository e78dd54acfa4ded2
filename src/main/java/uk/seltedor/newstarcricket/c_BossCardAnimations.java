package uk.seltedor.newstarcricket;

/**
 * Card faces of the pairs game for relationship 0 (c_CardAnimations.m_Load): the screen's four
 * animations Boss_1 to Boss_4, named like the face images Images/Icons/Pairs/Boss_n.png.
 */
class c_BossCardAnimations extends c_CardAnimations{
	public final c_BossCardAnimations m_BossCardAnimations_new(c_GScreen t_screen){
		super.m_CardAnimations_new();
		// Index t_i takes the animation named t_i+1: slot 0 is Boss_1 and slot 3 is Boss_4.
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_animations[t_i]=t_screen.p_GetAnimation("Boss_"+String.valueOf(t_i+1));
		}
		return this;
	}
}
