package uk.seltedor.newstarcricket;

/**
 * Each frame, swaps one expression of another doodad for this doodad's own expression.
 */
class c_SetExp extends c_Doodad
{
	c_Doodad m_target = null;
	int m_expIndex = 0;
	static c_SetExp m__pool;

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
		return new c_SetExp().m_SetExp_new();
	}

	// Called to initialise a new instance
	public final c_SetExp m_SetExp_new()
	{
		super.m_Doodad_new();

		return this;
	}

	// Copy this instance into the new instance
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SetExp setexp_T = bb_std_lang.as(c_SetExp.class, m_instance);

		setexp_T.m_target = m_target;
		setexp_T.m_expIndex = m_expIndex;

		return 0;
	}

	// Re-resolves the reference to the target doodad
	@Override
	public final int p_ResolveLinks()
	{
		super.p_ResolveLinks();

		// Maps the target to its counterpart in the current instance, so copies do not point at
		// the prototype's doodad.
		m_target = c_Instance42.m_Of(m_target);

		return 0;
	}

	// Called to uninitialise this doodad before caching
	@Override
	public final int p_Shelve()
	{
		m_target = null;

		super.p_Shelve();

		return 0;
	}

	// Called to parse a declaration of this type of doodad
	@Override
	public final int p_Parse(String args)
	{
		// Firstly, construct a doodad on a new instance

		c_SetExp se = c_Instance134.m_Allocate();

		se.m_flags = c_Language.m_Flags;

		// Firstly, pop the tuple from the line

		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

		c_ListWithIndex2 elems = new c_ListWithIndex2().m_ListWithIndex_new();

		String gelName = p.p_PopString("");
		String doodadName = p.p_PopString("");
		// Doodad names are compared in hashed form, so the name is hashed before lookup.
		doodadName = bb_gel.g_HashRef(doodadName);

		// If the owner is self, try to find the target locally first
		if ((gelName.compareTo("Self") == 0) && (m_gelForDoodads().m_doodad != null))
		{
			se.m_target = m_gelForDoodads().m_doodad.p_Find2(doodadName);
		}

		// If we can't find this named doodad locally, find it globally
		if (se.m_target == null)
		{
			// Searches every loading-screen gel with this ref, taking the first one that holds a
			// matching doodad.
			c_GScreen.m_loading.p_GetGraphicalElements(elems, gelName);

			c_Node30 node = elems.p_FirstNode();
			if (node == null)
			{
				bb_disclog.g_DiscLog("ERROR: setexp: can't find a gel with ref " + gelName);
			}

			// A missing gel or doodad is logged and ends the parse without adding this doodad.
			while (se.m_target == null)
			{
				if (node == null)
				{
					bb_disclog.g_DiscLog("ERROR: setexp: can't find a doodad with ref " + doodadName);
					return 0;
				}

				if (node.p_Value().m_doodad != null)
				{
					se.m_target = node.p_Value().m_doodad.p_Find2(doodadName);
				}

				node = node.p_NextNode();
			}
		}

		// The expression index to replace is read after the two names, followed by the replacement
		// expression.
		se.m_expIndex = p.p_PopInt(0);
		se.m_exps = new c_Expression[1];
		se.m_exps[0] = p.p_PopParameter(null);

		m_gelForDoodads().p_AppendDoodad(se);

		return 0;
	}

	// Called each frame to apply this doodad to the target gel
	@Override
	public final int p_Update2(c_Gel gel)
	{
		// Runs every frame, so the target keeps this expression even if something else replaces
		// it.
		m_target.p_ReplaceExp(m_expIndex, m_exps[0]);

		return 0;
	}
};
