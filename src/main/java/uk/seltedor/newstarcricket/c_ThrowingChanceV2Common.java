/*
 * Holds the state that the throwing minigame's flow states share: gadgets, animation tables, the
 * assisting fielder and outcome flags. The begin state creates one per run and passes it on.
 */
package uk.seltedor.newstarcricket;

class c_ThrowingChanceV2Common extends c_CommentaryCommon {
	int m_tipMode;
	c_GGadget m_plyr;
	c_GGadget m_batsman;
	c_GGadget m_wicket;
	c_GGadget m_otherStumps;
	c_GGadget m_highlight;
	c_GGadget m_boundary;
	c_GelAnimation[] m_anim_FielderRun;
	c_GelAnimation[] m_anim_FielderScoop;
	c_GelAnimation[] m_anim_FielderThrow;
	c_GelAnimation[] m_anim_FielderStand;
	c_GelAnimation[] m_anim_FielderCatch;
	c_GGadget m_assisting;
	boolean m_shownOutcome;
	int m_assistAnim;
	boolean m_ballPickedUp;

	public final c_ThrowingChanceV2Common m_ThrowingChanceV2Common_new()
 	{
		super.m_CommentaryCommon_new();
		this.m_tipMode = 0;
		this.m_plyr = null;
		this.m_batsman = null;
		this.m_wicket = null;
		this.m_otherStumps = null;
		this.m_highlight = null;
		this.m_boundary = null;
		// There are eight entries per table, indexed 0 to 7 by fielder direction or stance.
		this.m_anim_FielderRun = new c_GelAnimation[8];
		this.m_anim_FielderScoop = new c_GelAnimation[8];
		this.m_anim_FielderThrow = new c_GelAnimation[8];
		this.m_anim_FielderStand = new c_GelAnimation[8];
		this.m_anim_FielderCatch = new c_GelAnimation[8];
		this.m_assisting = null;
		this.m_shownOutcome = false;
		this.m_assistAnim = 0;
		this.m_ballPickedUp = false;
		return this;
	}

	public final int p_Update()
 	{
		// Does nothing and always returns 0.
		return 0;
	}

	@Override
	public final int p_CleanUp()
 	{
		// Releases the arrow and small ball that the begin state initialized.
		c_MinigameArrow.m_CleanUp();
		c_SmallBall.m_CleanUp();
		return 0;
	}
}
