/*
 * Maps a 0–1 position, taken from its one trailing argument, onto a float tweak range. Reads
 * interpolate the range at that position, and assignments move whichever range ends the position
 * touches. Pooled instances get the range copied in by ImprintInstance, because the factory
 * constructor leaves it null.
 */
package uk.seltedor.newstarcricket;

class c_EX_FloatTweakRange extends c_Expression{
	static c_EX_FloatTweakRange m__pool;
	c_TweakValueFloatRange m_tvfr=null;
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new( c_TweakValueFloatRange t_t ){
		super.m_Expression_new();
		m_tvfr=t_t;
		c_Phrase.m_RequestTuple();
		return this;
	}
	public final c_EX_FloatTweakRange m_EX_FloatTweakRange_new2(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return new c_EX_FloatTweakRange().m_EX_FloatTweakRange_new2();
	}
	public final boolean p_AsBool(){
		return (int)p_AsFloat()!=0;
	}
	/**
	 * Child 0 is the single argument that ParamsAfter declares.
	 */
	public final float p_AsFloat(){
		return m_tvfr.p_LerpRange2(m_children[0].p_AsFloat());
	}
	public final String p_AsString(){
		return (bb_stringutils.g_StringIntOrFloat(p_AsFloat()));
	}
	/**
	 * At position 0 only the minimum changes and at 1 only the maximum. At 0.5 both ends take the
	 * assigned value, which collapses the range.
	 */
	public final int p_Set15( c_Expression t_from ){
		float t_ce=m_children[0].p_AsFloat();
		float t_inputrange=t_from.p_AsFloat();
		if((t_ce)<1.0f){
			m_tvfr.m_minvalue=t_inputrange;
		}
		if((t_ce)>0.0f){
			m_tvfr.m_maxvalue=t_inputrange;
		}
		return 0;
	}
	/**
	 * Never constant, because assignments through Set15 can change the range between evaluations.
	 */
	public final boolean p_IsConst(){
		return false;
	}
	public final int p_Bake2( c_PooledNode2 t_e ){
		return 0;
	}
	public final int p_ImprintInstance(){
		// Copies the range onto the pooled instance before the base imprint runs.
		bb_std_lang.as(c_EX_FloatTweakRange.class,m_instance).m_tvfr=m_tvfr;
		super.p_ImprintInstance();
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
}
