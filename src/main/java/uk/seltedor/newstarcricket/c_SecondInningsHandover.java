package uk.seltedor.newstarcricket;

class c_SecondInningsHandover extends c_MatchCommentary
{
	// Called to initialise a new instance
	public final c_SecondInningsHandover m_SecondInningsHandover_new()
	{
		super.m_MatchCommentary_new();

		return this;
	}

	// Called to advance the flow
	@Override
	public final c_Flow p_Pump3()
	{
		// Stay in this state while commentary is still queued
		if (c_CommentaryEngine.m_CommentaryQueued())
		{
			// Returning null ends this flow once the commentary queue has drained.
			return this;
		}

		return null;
	}
};
