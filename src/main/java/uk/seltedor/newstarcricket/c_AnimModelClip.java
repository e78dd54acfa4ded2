/*
 * One clip: frame count, frames and a loop root-motion vector.
 */
package uk.seltedor.newstarcricket;

class c_AnimModelClip{
	int m_frameCount=0;
	c_AnimFrame[] m_frames=new c_AnimFrame[0];
	c_Vec3 m_loopRootMotion=null;
	public final c_AnimModelClip m_AnimModelClip_new(){
		return this;
	}
}
