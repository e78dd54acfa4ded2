package uk.seltedor.newstarcricket;

/**
 * The game's gadget callback: hands every hit, from a classic c_TButton or from a script
 * Message doodad, to the game's dispatcher bb_sigui.g_HitGadget.
 */
class c_GadgetCallback implements c_IGadgetCallback{
	public final c_GadgetCallback m_GadgetCallback_new(){
		return this;
	}
	@Override
	public final void p_OnHitGadget(String t_msg,String t_param){
		// Passes every hit on unchanged, with no filtering of its own.
		bb_sigui.g_HitGadget(t_msg,t_param);
	}
}
