package uk.seltedor.newstarcricket;

/**
 * Clears flag 1 on the child whose index equals the tweak output, and sets it on all the others.
 */
class c_Selector extends c_Doodad
{
	c_TweakValueFloat m_tweak = null;
	static c_Selector m__pool;

	// Returns the pooled instance for this doodad type
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}

	// Creates a fresh instance of this doodad
	@Override
	public final c_Instantiatable p__Fact()
	{
		return new c_Selector().m_Selector_new();
	}

	// Called to initialise a new instance
	public final c_Selector m_Selector_new()
	{
		super.m_Doodad_new();

		return this;
	}

	// Copy this instance into the new instance
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Selector selector_T = bb_std_lang.as(c_Selector.class, m_instance);

		selector_T.m_tweak = m_tweak;

		return 0;
	}

	// Called to parse a declaration of this type of doodad
	@Override
	public final int p_Parse(String declarationLine)
	{
		// Firstly, construct a doodad on a new instance

		c_Selector sd = c_Instance60.m_Allocate();

		sd.m_flags = c_Language.m_Flags;

		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

		String key = p.p_PopString("");
		String group = p.p_PopString("");

		sd.m_tweak = c_TweakValueFloat.m_Get(key, group);

		// Caveats are parsed before the doodad is attached to the gel.
		sd.p_ParseCaveats();

		// Attach it to the gel currently receiving doodads
		m_gelForDoodads().p_AppendDoodad(sd);

		p.p_Shelve();

		return 0;
	}

	// Called to uninitialise this doodad before caching
	@Override
	public final int p_Shelve()
	{
		m_tweak = null;

		super.p_Shelve();

		return 0;
	}

	// Called each frame to apply this doodad to the target gel
	@Override
	public final int p_Update2(c_Gel gel)
	{
		// With no tweak, the children's flags are left untouched.
		if (m_tweak != null)
		{
			// A float output is truncated toward zero, so 1.9 selects child 1. Unlike SelectChild,
			// the flags are reapplied every frame.
			int selectedOffset = (int)m_tweak.p_Output();

			c_InstantiatableNode p = gel.m_child;

			// Loop through the children, clearing flag 1 only on the one that matches the specified child index,
			// and setting it on all the others
			int index = 0;
			while (p != null)
			{
				if (index == selectedOffset)
				{
					((c_Gel)p).m_flags = ((c_Gel)p).m_flags & ~1;
				}
				else
				{
					((c_Gel)p).m_flags = ((c_Gel)p).m_flags | 1;
				}

				p = p.m_rsib;
				index++;

				if (p == gel.m_child)
				{
					break;
				}
			}
		}

		return 0;
	}
};
