/*
 * Blends a gel's colour from its colour at parse time to a target colour. p_Parse attaches a
 * pooled instance to the current doodad gel, and p_ImprintInstance passes on the endpoint colour
 * objects. p_Update2 writes the blend into the gel's own colour object.
 */
package uk.seltedor.newstarcricket;

class c_TweenColour extends c_Tweener{
	c_GColour m_fc=null;
	c_GColour m_tc=null;
	public final c_TweenColour m_TweenColour_new(){
		super.m_Tweener_new();
		return this;
	}
	static c_TweenColour m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TweenColour().m_TweenColour_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenColour t_ic=bb_std_lang.as(c_TweenColour.class,m_instance);
		// The colour objects are shared by reference with the instance, not rebuilt.
		t_ic.m_fc=m_fc;
		t_ic.m_tc=m_tc;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_TweenColour t_tc=c_Instance98.m_Allocate();
		t_tc.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_tc);
		// A default colour is created when the gel has none, so that a start colour exists.
		if(!((c_Doodad.m_gelForDoodads().m_colour)!=null)){
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new5();
		}
		// The start colour is built as a new GColour from the gel's current colour rather than
		// kept as the gel's own object.
		t_tc.m_fc=new c_GColour().m_GColour_new4(c_Doodad.m_gelForDoodads().m_colour);
		// The target colour is read from the tuple, with null as the fallback.
		t_tc.m_tc=t_p.p_PopColour(null);
		t_tc.p_ParsePowers2(t_p);
		t_p.p_Shelve();
		t_tc.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		float t_lerp=p_GetLerp();
		t_ge.m_colour.p_LerpCol(m_fc,m_tc,t_lerp);
		return 0;
	}
}
