package uk.seltedor.newstarcricket;

class c_SetColourValues extends c_Doodad
{
	int m_type = 0;
	static c_SetColourValues m__pool;

	// Returns the pooled instance for this doodad type
	@Override
	public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	// Initialises an instance that sets the colour channel given by t (1 red, 2 green, 3 blue, 4 alpha)
	public final c_SetColourValues m_SetColourValues_new(int t)
	{
		super.m_Doodad_new();

		// Reserves two expression slots: slot 0 for the target colour and slot 1 for the channel
		// value.
		this.m_exps = new c_Expression[2];

		m_type = t;

		return this;
	}

	// Creates a fresh instance of this doodad
	@Override
	public final c_Instantiatable p__Fact()
	{
		// Factory instances are built without a type, which is copied in later by ImprintInstance
		// or Parse.
		return new c_SetColourValues().m_SetColourValues_new2();
	}


	// Called to initialise a new instance
	public final c_SetColourValues m_SetColourValues_new2()
	{
		super.m_Doodad_new();
		return this;
	}

	// Copy this instance into the new instance
	@Override
	public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SetColourValues setcolourvalues_T = bb_std_lang.as(c_SetColourValues.class, m_instance);

		setcolourvalues_T.m_type = m_type;

		return 0;
	}

	// Called to parse a declaration of this type of doodad
	@Override
	public final int p_Parse(String args)
	{
		c_Phrase.m_ParseFromBuffer(null, 0);

		c_SetColourValues s = c_Instance150.m_Allocate();

		s.p_CaptureExps(2);
		// The channel type comes from the parsing prototype, which is configured with its own
		// m_type.
		s.m_type = m_type;

		return 0;
	}

	// Called each frame to apply this doodad to the target gel
	@Override
	public final int p_Update2(c_Gel gel)
	{
		// Writes straight into the colour that the expression returns, rather than into the gel.
		c_GColour col = m_exps[0].p_AsColour();

		if (m_type == 1)
		{
			col.m_r = m_exps[1].p_AsFloat();
		}
		else if (m_type == 2)
		{
			col.m_g = m_exps[1].p_AsFloat();
		}
		else if (m_type == 3)
		{
			col.m_b = m_exps[1].p_AsFloat();
		}
		else if (m_type == 4)
		{
			col.m_a = m_exps[1].p_AsFloat();
		}

		return 0;
	}
};
