/*
 * A pooled doodad: its update clears the debug panel, adds one category entry per held expression
 * string, then shows the panel, and its parse step ignores the given word.
 */
package uk.seltedor.newstarcricket;

class c_DPanel extends c_Doodad {
  
	static c_DPanel m__pool;
  
	public final c_DPanel m_DPanel_new() {
		super.m_Doodad_new();
		return this;
	}

	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}

	@Override
	public final c_Instantiatable p__Fact() {
		// Each call builds a fresh instance, while p__Pool hands back the shared static pool.
		return new c_DPanel().m_DPanel_new();	
	}
	
	@Override
	public final int p_Parse(String t_word) {
		c_Phrase.m_ParseFromBuffer(null, 0);

		c_Instance148.m_Allocate().p_CaptureExps(-1);
		
		return 0;		
	}
	
	@Override
	public final int p_Update2(c_Gel t_ge) {
		// Just display the captured expressions
		c_DebugPanel.m_Clear();

		// m_exps is inherited; with an empty array the panel is still cleared and shown.
		for (int i=0; i < bb_std_lang.length(m_exps); i++) {
			c_DebugPanel.m_PopulateCategory2( m_exps[i].p_AsString() );
		}
		
		c_DebugPanel.m_Show();
		
		return (0);
	}
	


}
