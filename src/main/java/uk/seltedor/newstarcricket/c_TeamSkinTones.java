/*
 * Holds ten int skin-tone slots, all zero when created.
 */
package uk.seltedor.newstarcricket;

class c_TeamSkinTones{
	int[] m_tones=new int[10];
	
	public final c_TeamSkinTones m_TeamSkinTones_new(){
		return this;
	}
}
