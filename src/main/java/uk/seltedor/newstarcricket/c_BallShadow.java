package uk.seltedor.newstarcricket;

/**
 * Base of the ball shadows: the subclass creates the shadow gadget and places its elements in
 * p_Draw2, tinted with m_colour (black; the subclasses set its alpha).
 */
class c_BallShadow{
	c_GGadget m_shadow=null;
	c_GColour m_colour=null;
	public final c_BallShadow m_BallShadow_new(){
		m_colour=(new c_GColour()).m_GColour_new3(0.0f,0.0f,0.0f,0.5f);
		return this;
	}
	/**
	 * This draws nothing here; each subclass positions its shadow for the given sun angle.
	 */
	public int p_Draw2(float t_sunAngle){
		return 0;
	}
	public final int p_Hide(){
		// m_shadow stays null until a subclass sets it, so Hide and Show need that first.
		m_shadow.p_Hide();
		return 0;
	}
	public final int p_Show(){
		m_shadow.p_Show();
		return 0;
	}
}
