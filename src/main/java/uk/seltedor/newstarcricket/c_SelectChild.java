package uk.seltedor.newstarcricket;

class c_SelectChild extends c_Doodad
{
	int m_oldValue = 0;
	static c_SelectChild m__pool;
	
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
		return new c_SelectChild().m_SelectChild_new();
	}

	// Called to initialise a new instance
	public final c_SelectChild m_SelectChild_new()
	{
		super.m_Doodad_new();

		return this;
	}

	// Set up the new instance so that it applies its selection on the first update
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SelectChild selectchild_T = bb_std_lang.as(c_SelectChild.class, m_instance);

		// -1 matches no child index, so the first update always applies the selection.
		selectchild_T.m_oldValue = -1;

		return 0;
	}

	// Called to parse a declaration of this type of doodad
	@Override
	public final int p_Parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);
		// Captures one expression, which gives the index of the child to show.
		c_Instance61.m_Allocate().p_CaptureExps(1);

		return 0;
	}

	// Called to uninitialise this doodad before caching
	@Override
	public final int p_Shelve()
	{
		m_oldValue = -1;

		super.p_Shelve();

		return 0;
	}

	// Called each frame to apply this doodad to the target gel
	@Override
	public final int p_Update2(c_Gel gel)
	{
		// The expression value is truncated to an int child index. The flags are rewritten only
		// when that index changes.
		int newValue = (int)m_exps[0].p_AsFloat();
		
		if (m_oldValue != newValue)
		{
			m_oldValue = newValue;
			c_InstantiatableNode p = gel.m_child;
			
			// Clear flag 1 on the selected child and set it on all the others
			int index = 0;
			// The children form a circular sibling ring, so the walk stops when it gets back to
			// the first child. An index outside the ring sets flag 1 on every child.
			while (p != null)
			{
				if (index == newValue)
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
