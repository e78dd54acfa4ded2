package uk.seltedor.newstarcricket;

/**
 * Receives every gadget hit of both GUIs (classic buttons and script Message doodads) from
 * c_GUIInterface.p_HitGadget.
 */
interface c_IGadgetCallback{
	/**
	 * Both the message and its parameter arrive exactly as the gadget gave them.
	 */
	void p_OnHitGadget(String t_msg,String t_param);
}
