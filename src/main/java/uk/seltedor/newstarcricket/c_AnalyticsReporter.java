/*
 * A scene doodad that forwards analytics. Parsing allocates a pooled reporter, captures its
 * expressions and sets its flags. Each update converts every captured expression to a string, in
 * order, and passes the array to the GUI's analytics interface.
 */
package uk.seltedor.newstarcricket;

class c_AnalyticsReporter extends c_Doodad{
	static c_AnalyticsReporter m__pool;
	public final c_AnalyticsReporter m_AnalyticsReporter_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return c_AnalyticsReporter.m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_AnalyticsReporter().m_AnalyticsReporter_new());
	}
	@Override
	public final int p_Parse(String t_line){
		c_Gel t_Bp=null;
		c_Phrase t_p=null;
		t_p=c_Phrase.m_ParseFromBuffer(t_Bp,0);
		c_AnalyticsReporter t_r=null;
		t_r=c_Instance149.m_Allocate();
		t_r.p_CaptureExps(-1);
		t_r.m_flags=2|c_Language.m_Flags;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_GE){
		c_IAnalyticsInterface t_analyticsInt=c_GUIInterface.m_Get().m_analyticsInt;
		// With no analytics interface the expressions are not converted and nothing is reported.
		if(t_analyticsInt!=null){
			String[] t_s=bb_std_lang.stringArray(bb_std_lang.length(this.m_exps));
			for(int t_i=0;t_i<bb_std_lang.length(this.m_exps);t_i=t_i+1){
				t_s[t_i]=this.m_exps[t_i].p_AsString();
			}
			t_analyticsInt.p_Report(t_s);
		}
		return 0;
	}
}
