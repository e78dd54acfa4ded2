package uk.seltedor.newstarcricket;

/**
 * Card faces of the pairs game for relationship 3 (c_CardAnimations.m_Load): the screen's four
 * animations Girl_1 to Girl_4, named like the face images Images/Icons/Pairs/Girl_n.png.
 */
class c_GirlfriendCardAnimations extends c_CardAnimations{
	public final c_GirlfriendCardAnimations m_GirlfriendCardAnimations_new(c_GScreen t_screen){
		super.m_CardAnimations_new();
		// Slots 0 to 3 get Girl_1 to Girl_4; an animation that is not found leaves its slot null.
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			m_animations[t_i]=t_screen.p_GetAnimation("Girl_"+String.valueOf(t_i+1));
		}
		return this;
	}
}
