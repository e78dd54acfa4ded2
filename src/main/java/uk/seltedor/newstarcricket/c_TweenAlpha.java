/*
 * Fades a gel's alpha from the value it has when parsed to a target value. p_Parse takes an
 * instance from the pool, attaches it to the current doodad gel and records both alphas.
 * p_ImprintInstance copies them onto the instance, and p_Update2 blends them by p_GetLerp on each
 * update.
 */
package uk.seltedor.newstarcricket;

class c_TweenAlpha extends c_Tweener{
	float m_fa=.0f;
	float m_ta=.0f;
	public final c_TweenAlpha m_TweenAlpha_new(){
		super.m_Tweener_new();
		return this;
	}
	static c_TweenAlpha m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_TweenAlpha().m_TweenAlpha_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_TweenAlpha t_ia=bb_std_lang.as(c_TweenAlpha.class,m_instance);
		// The endpoints are copied onto the instance, because the instance is what gets updated.
		t_ia.m_fa=m_fa;
		t_ia.m_ta=m_ta;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_TweenAlpha t_ta=c_Instance99.m_Allocate();
		t_ta.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ta);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		// The gel is given a colour if it has none, so that the start alpha can be read here and
		// p_Update2 has a colour to write.
		if(!((c_Doodad.m_gelForDoodads().m_colour)!=null)){
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new5();
		}
		t_ta.m_fa=c_Doodad.m_gelForDoodads().m_colour.m_a;
		// The target alpha is the first value in the tuple and defaults to 0. The remaining items
		// are read as tween powers.
		t_ta.m_ta=t_p.p_PopFloat(0.0f);
		t_ta.p_ParsePowers2(t_p);
		t_ta.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		float t_lerp=p_GetLerp();
		t_ge.m_colour.m_a=bb_functions.g_Lerp(m_fa,m_ta,t_lerp);
		return 0;
	}
}
