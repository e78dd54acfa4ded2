/*
 * A doodad that, on each update, passes its second expression to p_Set15 on its first; new
 * instances come from p__Fact, and p__Pool returns the shared m__pool.
 */
package uk.seltedor.newstarcricket;

class c_Assign extends c_Doodad
{
	public final c_Assign m_Assign_new(){
		super.m_Doodad_new();
		// Two slots, because p_Update2 reads m_exps[0] and m_exps[1].
		m_exps=new c_Expression[2];
		return this;
	}
	static c_Assign m__pool;
	@Override
	public final c_Instantiatable p__Pool(){ return m__pool; }
	@Override
	public final c_Instantiatable p__Fact(){ return new c_Assign().m_Assign_new(); }
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Assign inst=bb_std_lang.as( c_Assign.class, m_instance );
		return 0;
	}
	@Override
	public final int p_Parse( String im ){
		c_Phrase.m_ParseFromBuffer( null,0 );
		// Captures two expressions, matching the two slots that p_Update2 reads.
		c_Instance133.m_Allocate().p_CaptureExps( 2 );
		return 0;
	}
	@Override
	public final int p_Update2( c_Gel myGE ){
		m_exps[0].p_Set15( m_exps[1] );
		return 0;
	}
}
