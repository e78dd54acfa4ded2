/*
 * Eases a gel's colour toward a target colour each frame. p_Parse reads a colour and a rate from
 * the buffered tuple into a pooled instance. p_Update2 blends the gel's colour in place toward
 * that target.
 */
package uk.seltedor.newstarcricket;

class c_ConvergeCol extends c_Doodad{
	static c_ConvergeCol m__pool;
	c_GColour m_targetCol=new c_GColour().m_GColour_new5();
	float m_rate=.0f;
	public final c_ConvergeCol m_ConvergeCol_new(){
		super.m_Doodad_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_ConvergeCol().m_ConvergeCol_new());
	}
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_ConvergeCol t_inst=bb_std_lang.as(c_ConvergeCol.class,m_instance);
		// The target is set through p_Clone4 on the instance's own colour object rather than by
		// sharing this object's reference.
		t_inst.m_targetCol.p_Clone4(m_targetCol);
		t_inst.m_rate=m_rate;
		return 0;
	}
	public final int p_Parse(String t_pn){
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_ConvergeCol t_new=c_Instance71.m_Allocate();
		t_new.m_flags=c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_new);
		t_new.m_targetCol=t_ph.p_PopColour(null);
		t_new.m_rate=t_ph.p_PopFloat(.0f);
		// p_Update2 lerps the gel's m_colour in place, so the gel is given a colour object here
		// when it has none.
		if(m_gelForDoodads().m_colour==null){
			m_gelForDoodads().m_colour=new c_GColour().m_GColour_new5();
		}
		t_new.p_ParseCaveats();
		t_ph.p_Shelve();
		return 0;
	}
	public final int p_Update2(c_Gel t_stuff){
		t_stuff.m_colour.p_LerpCol(t_stuff.m_colour,m_targetCol,bb_timers.g_frameLerp.p_Scale2(m_rate));
		return 0;
	}
}
