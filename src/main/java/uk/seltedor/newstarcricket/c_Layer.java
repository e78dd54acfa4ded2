package uk.seltedor.newstarcricket;

/**
 * A named render layer at a depth slot of c_GStrata; it collects packets for a frame, draws them
 * with its own culling and alpha test, and is flushed afterwards.
 */
abstract class c_Layer{
	String m_name="";
	int m_depth=0;
	boolean m_backFaceCulling=false;
	boolean m_alphaTest=false;
	c_Layer m__poolnxt=null;
	/**
	 * Assigns nothing, so name, depth and both flags keep their defaults until the caller sets
	 * them.
	 */
	public final c_Layer m_Layer_new(){
		return this;
	}
	public abstract int p_AddPacket(c_RenderPacket t_rp);
	public abstract int p_Draw();
	public abstract int p_Flush();
	public abstract c_Layer p_TempClone2();
}
