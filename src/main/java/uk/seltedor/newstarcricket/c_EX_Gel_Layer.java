/*
 * Expression for the token "layer" over the shared subject's integer m_layer, an index into the
 * current strata c_GStrata.m_current. Numeric reads give the raw index, while string reads and
 * evaluation give the layer's name.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_Layer extends c_EX_NonInstantiated{
	static c_EX_Gel_Layer m__pool;
	static c_EX_Gel_Layer m_inst;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_Layer().m_EX_Gel_Layer_new());
	}
	public final c_EX_Gel_Layer m_EX_Gel_Layer_new(){
		super.m_EX_NonInstantiated_new();
		return this;
	}
	@Override public float p_AsFloat(){
		return (float)(c_EX_Gel.m_subject.m_layer);
	}
	@Override public String p_AsString(){
		// A negative index reads as "None". A non-negative index must lie within m_layers.
		if((c_EX_Gel.m_subject.m_layer)>=0){
			return c_GStrata.m_current.m_layers[c_EX_Gel.m_subject.m_layer].m_name;
		}
		return "None";
	}
	@Override public c_Expression p_Evaluate(){
		return ((new c_EX_String().m_EX_String_new(p_AsString())));
	}
	@Override public String p_token(){
		return "layer";
	}
	@Override public int p_Set15(c_Expression t_from){
		// Writes take a layer name and store whatever index m_layerIndices holds for it. For
		// example, a name mapped to 3 sets m_layer to 3.
		c_EX_Gel.m_subject.m_layer=c_GStrata.m_current.m_layerIndices.p_Get(t_from.p_AsString());
		return 0;
	}
	/**
	 * Advances the parse cursor and reuses this node.
	 */
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		return this;
	}
	@Override public boolean p_Complete(){
		return true;
	}
}
