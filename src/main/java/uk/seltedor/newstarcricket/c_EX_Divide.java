/*
 * Implements the "/" inline operator, which divides the first child by the second as floats.
 * During parsing, a second slash immediately after the first turns the rest of the line into a
 * comment.
 */
package uk.seltedor.newstarcricket;

class c_EX_Divide extends c_EX_InlineFloatOp
{
	static c_EX_Divide m__pool;
	static c_EX_Divide m_inst;

	public final c_EX_Divide m_EX_Divide_new()
	{
		super.m_EX_InlineFloatOp_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool()
	{
		return c_EX_Divide.m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_EX_Divide().m_EX_Divide_new();
	}

	@Override
	public final float p_AsFloat()
	{
		// This is float division, so a zero divisor gives an infinity or NaN rather than throwing.
		return m_children[ 0 ].p_AsFloat() / m_children[ 1 ].p_AsFloat();
	}

	@Override
	public final c_Expression p_Make()
	{
		c_Phrase.m_toke += p_token().length();
		// a second slash starts a comment: skip the rest of the line
		if (bb_std_lang.length( c_Phrase.m_line ) > c_Phrase.m_toke)
		{
			// For the line "a // note", the cursor lands on the second "/". It is then moved to
			// the end of the line and no node is produced.
			if (c_Phrase.m_line[ c_Phrase.m_toke ] == p_token().charAt( 0 ))
			{
				c_Phrase.m_toke = bb_std_lang.length( c_Phrase.m_line );
				return null;
			}
		}
		// A single slash yields a divide node from the pool.
		return c_Instance139.m_Allocate();
	}

	@Override
	public final String p_token()
	{
		return "/";
	}
}
