/*
 * Builds the card-animation subclass for a relationship code and holds its four animations,
 * fetched by a 1-based id and dropped by p_Shelve.
 */
package uk.seltedor.newstarcricket;

abstract class c_CardAnimations {
	c_GelAnimation[] m_animations = new c_GelAnimation[4];
	/**
	 * Codes 0 to 4 each pick one subclass; any other value returns null, which callers must
	 * handle.
	 */
	public static c_CardAnimations m_Load(c_GScreen t_screen,int t_relationship) {
		if(t_relationship==0) {
			return (new c_BossCardAnimations().m_BossCardAnimations_new(t_screen));
		}else {
			if(t_relationship==1) {
				return (new c_TeamCardAnimations().m_TeamCardAnimations_new(t_screen));
			}else {
				if(t_relationship==2) {
					return (new c_FansCardAnimations().m_FansCardAnimations_new(t_screen));
				}else {
					if(t_relationship==3) {
						return (new c_GirlfriendCardAnimations().m_GirlfriendCardAnimations_new(t_screen));
					}else {
						if(t_relationship==4) {
							return (new c_SponsorsCardAnimations().m_SponsorsCardAnimations_new(t_screen));
						}
					}
				}
			}
		}
		return null;
	}
	public final c_CardAnimations m_CardAnimations_new() {
		return this;
	}
	/**
	 * Id 1 reads slot 0, so valid ids are 1 to 4; others throw an index exception.
	 */
	public final c_GelAnimation p_Get3(int t_imgId) {
		return m_animations[t_imgId-1];
	}
	public final int p_Shelve() {
		for(int t_i=0;t_i<=3;t_i=t_i+1) {
			m_animations[t_i]=null;
		}
		return 0;
	}
}
