/*
 * Stores two offsets parsed from a script tuple and, on each update, writes them into a gel's
 * transform. Parse appends the new doodad to the current gel and then fills its offsets from the
 * parsed phrase.
 */
package uk.seltedor.newstarcricket;

class c_Skew extends c_Doodad
{
	static c_Skew m__pool;
	float m_ox=0.0f;
	float m_oy=0.0f;

	public c_Skew()
	{
	}

	public final c_Skew m_Skew_new()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_Skew().m_Skew_new();
	}
	
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Skew iTarget= ((bb_std_lang.as(c_Skew.class,m_instance)));
		iTarget.m_ox=m_ox;
		iTarget.m_oy=m_oy;
		return 0;
	}
	
	@Override public final int p_Parse(String t_word)
	{
		c_Phrase.m_ParseFromBuffer(null,0);
		// Bit 2 is always set on top of the current language flags.
		int t_flags=c_Language.m_Flags | 2;
		c_Skew t_newContainer=c_Instance75.m_Allocate();
		t_newContainer.m_flags=t_flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_newContainer);
		
		//determine settings from Phrase::parsed
		c_Phrase t_phrase=c_Phrase.m_parsed;
		t_phrase=t_phrase.p_PopTupleContents();
		// A missing tuple value defaults to 0.0.
		t_newContainer.m_ox=t_phrase.p_PopFloat(0.0f);
		t_newContainer.m_oy=t_phrase.p_PopFloat(0.0f);
		t_newContainer.p_ParseCaveats();
		t_phrase.p_Shelve();
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_ge)
	{
		// A gel without a child keeps its transform unchanged.
		if(t_ge.m_child==null){
			return 0;
		}
		// ox goes into the jx term and oy into the iy term, which are the cross terms in the ix,
		// iy, jx, jy matrix layout used by SetMatrix.
		t_ge.m_trans.m_jx=this.m_ox;
		t_ge.m_trans.m_iy=this.m_oy;
		return 0;
	}
}
