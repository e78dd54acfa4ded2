package uk.seltedor.newstarcricket;

class c_SelectFirst extends c_Doodad
{
	c_TweakValueString m_tweak = null;
	static c_SelectFirst m__pool;
	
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
		return new c_SelectFirst().m_SelectFirst_new();
	}

	// Called to initialise a new instance
	public final c_SelectFirst m_SelectFirst_new()
	{
		super.m_Doodad_new();

		return this;
	}

	// Copy this instance into the new instance
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SelectFirst selectfirst_T = bb_std_lang.as(c_SelectFirst.class, m_instance);

		selectfirst_T.m_tweak = m_tweak;

		return 0;
	}

	// Called to parse a declaration of this type of doodad
	@Override
	public final int p_Parse(String args)
	{
		// Parsing builds a separate allocated instance and attaches it; this parser object only
		// reads the declaration.
		c_SelectFirst sf = c_Instance115.m_Allocate();

		sf.m_flags = c_Language.m_Flags;

		m_gelForDoodads().p_AppendDoodad(sf);

		c_Phrase p = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();

		// The key comes before the group in the tuple.
		String tweakKey = p.p_PopString("");
		String tweakGroup = p.p_PopString("");

		sf.m_tweak = c_TweakValueString.m_Get(tweakKey,tweakGroup);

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
		c_Gel childGel = bb_std_lang.as(c_Gel.class, gel.p_GetChild(0));
		
		if (childGel != null)
		{
			// Writes the first child's unhashed ref into the tweak every frame. With no children,
			// the tweak is left as it was.
			m_tweak.m_value = bb_gel.g_UnHashRef(childGel.m_ref);
		}

		return 0;
	}
};
