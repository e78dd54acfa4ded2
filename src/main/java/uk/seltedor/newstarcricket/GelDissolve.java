package uk.seltedor.newstarcricket;

class c_GelDissolve extends c_GelRect {

	static c_GelDissolve m__pool;
	
	final public c_GelDissolve m_GelDissolve_new() {
		super.m_GelRect_new();
		return this;
	}
	

	@Override public final c_Instantiatable p__Fact() { return new c_GelDissolve().m_GelDissolve_new(); }
	@Override public final c_Instantiatable p__Pool() { return m__pool; }

	
	@Override public final int p_PostDraw() {
		//keep the original dissolve value for restoring afterwards
		final float odiss=c_GColour.m_dissolve;
		//new followon dissolve value
		c_GColour.m_dissolve=c_Gel.m_colstack.p_Top().m_a;
		//set alpha to 1 and draw solid
		c_Gel.m_colstack.p_Top().m_a=1;

		super.p_PostDraw();
		//restore original dissolve value
		c_GColour.m_dissolve=odiss;
		return 0;
	}

}
