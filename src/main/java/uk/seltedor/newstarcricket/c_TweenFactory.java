/*
 * Turns a tween statement into an assignment doodad on the current gel. Its first expression is
 * the target, and its second is a lerp node built from the tween value, the time and an easing
 * child. When both easing parameters are given, the easing child is a nonlinear tween node;
 * otherwise it is the shared plain tween instance.
 */
package uk.seltedor.newstarcricket;

class c_TweenFactory extends c_SceneFactory implements c_BufferParsable{
	public final c_TweenFactory m_TweenFactory_new(){
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word){
		// This call fills c_Phrase.m_parsed, which is read a few lines later.
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Assign t_a=c_Instance133.m_Allocate();
		t_a.m_flags=c_Language.m_Flags;
		c_SceneFactory.m_gelForDoodads.p_AppendDoodad(t_a);
		c_Phrase t_p=c_Phrase.m_parsed.p_PopTupleContents();
		t_a.m_exps=new c_Expression[2];
		// exps[0] is the target of the assignment, and the parameters after it are taken in a
		// fixed order.
		t_a.m_exps[0]=t_p.p_PopParameter(null);
		c_Expression t_tw=t_p.p_PopParameter(null);
		c_Expression t_time=t_p.p_PopParameter(null);
		c_Expression t_nl0=t_p.p_PopParameter(null);
		c_Expression t_nl1=t_p.p_PopParameter(null);
		c_EX_Lerp t_l=c_Instance135.m_Allocate();
		t_a.m_exps[1]=t_l;
		t_l.m_children=new c_Expression[3];
		t_l.m_children[0]=t_tw;
		t_l.m_children[1]=t_time;
		// The nonlinear easing is used only when both parameters are present. Supplying just one
		// falls back to c_EX_Tween.m_inst.
		if((t_nl0)!=null && (t_nl1)!=null){
			c_EX_NLTween t_nl=c_Instance144.m_Allocate();
			t_nl.m_children=new c_Expression[2];
			t_nl.m_children[0]=t_nl0;
			t_nl.m_children[1]=t_nl1;
			t_l.m_children[2]=t_nl;
		}else{
			t_l.m_children[2]=c_EX_Tween.m_inst;
		}
		t_p.p_Shelve();
		t_a.p_ParseCaveats();
		return 0;
	}
}
