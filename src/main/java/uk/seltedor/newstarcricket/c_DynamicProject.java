/*
 * Doodad that projects a c_GelSheet onto a plane on each update. Parsing captures nine
 * expressions. Each update evaluates them as a projection vector, a plane origin and a plane
 * normal, in groups of three, and passes them to the sheet. The three vectors are static, so every
 * instance reuses and overwrites the same objects on each update.
 */
package uk.seltedor.newstarcricket;

class c_DynamicProject extends c_Doodad
{
	public final c_DynamicProject m_DynamicProject_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_DynamicProject m__pool;
	/**
	 * Returns the class-wide pool; p__Fact builds a fresh instance when one is needed.
	 */
	@Override public final c_Instantiatable p__Pool() {
		return (c_Instantiatable)m__pool;
	}
	@Override public final c_Instantiatable p__Fact() {
		return new c_DynamicProject().m_DynamicProject_new();
	}
	static c_Vec3 m_proj;
	static c_Vec3 m_origin;
	static c_Vec3 m_norm;
	@Override public final int p_Parse(String t_a) {
		c_Phrase.m_ParseFromBuffer(null, 0);
		// Nine expressions are captured because p_Update2 reads indices 0 to 8.
		c_Instance152.m_Allocate().p_CaptureExps(9);
		return 0;
	}
	@Override public final int p_Update2(c_Gel t_ge) {
		c_GelSheet t_sh = bb_std_lang.as(c_GelSheet.class, t_ge);
		// Any gel that is not a sheet is skipped.
		if (t_sh == null) {
			return 0;
		}
		m_proj.m_x = m_exps[0].p_AsFloat();
		m_proj.m_y = m_exps[1].p_AsFloat();
		m_proj.m_z = m_exps[2].p_AsFloat();
		m_origin.m_x = m_exps[3].p_AsFloat();
		m_origin.m_y = m_exps[4].p_AsFloat();
		m_origin.m_z = m_exps[5].p_AsFloat();
		m_norm.m_x = m_exps[6].p_AsFloat();
		m_norm.m_y = m_exps[7].p_AsFloat();
		m_norm.m_z = m_exps[8].p_AsFloat();
		t_sh.p_ProjectToPlane(m_proj, m_origin, m_norm);
		return 0;
	}
}
