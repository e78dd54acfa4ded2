/*
 * Expression for the token "slotcol" that reads and writes the colour of a named slot on the
 * current c_GelSpine, c_EX_CurrentGel.m_currentGel. The slot name comes from the first tuple
 * child, m_children[0]. p_Make parses an optional channel mask, requests the tuple, and allocates
 * a pooled instance through c_Instance201 that carries the mask. p_ImprintInstance copies the mask
 * onto m_instance so it carries over.
 */
package uk.seltedor.newstarcricket;

class c_EX_Gel_SlotColour extends c_ExpressionWithTuple{
	static c_EX_Gel_SlotColour m__pool;
	static c_EX_Gel_SlotColour m_inst;
	/**
	 * Mask of the fields a write copies. Bits 1, 2, 4 and 8 select r, g, b and a; bits 16 to 128
	 * select rMix to aMix. The value 255 takes the whole-copy path.
	 */
	int m_mask=255;
	public c_Instantiatable p__Pool(){
		return m__pool;
	}
	public c_Instantiatable p__Fact(){
		return (new c_EX_Gel_SlotColour().m_EX_Gel_SlotColour_new());
	}
	public final c_EX_Gel_SlotColour m_EX_Gel_SlotColour_new(){
		super.m_ExpressionWithTuple_new();
		return this;
	}
	@Override public c_GColour p_AsColour(){
		// Reads return null when the current gel is not a c_GelSpine or no slot has the given
		// name.
		c_GelSpine t_gs=bb_std_lang.as(c_GelSpine.class,c_EX_CurrentGel.m_currentGel);
		if((t_gs)!=null){
			c_SpineSlot t_s=t_gs.p_GetSlot(m_children[0].p_AsString());
			if((t_s)==null){
				return null;
			}
			// Red, green and blue are scaled by 255 while alpha passes through unscaled. For
			// example, R 0.5 becomes 127.5.
			return new c_GColour().m_GColour_new3(t_s.m_R*255.0f,t_s.m_G*255.0f,t_s.m_B*255.0f,t_s.m_A);
		}
		return null;
	}
	@Override public c_Expression p_Make(){
		c_Phrase.m_toke+=p_token().length();
		int t_mask=255;
		// A '.' (character 46) right after the token starts a mask suffix parsed by
		// m_ParseRGBArgbaMask. Without it, or at the end of the line, the mask stays 255.
		if(c_Phrase.m_length>c_Phrase.m_toke&&c_Phrase.m_line[c_Phrase.m_toke]==46){
			c_Phrase.m_toke+=1;
			t_mask=c_Phrase.m_ParseRGBArgbaMask();
		}
		c_Phrase.m_RequestTuple();
		// The mask is stored on the freshly allocated node, not on this shared one.
		c_EX_Gel_SlotColour t_out=c_Instance201.m_Allocate();
		t_out.m_mask=t_mask;
		return (t_out);
	}
	@Override public int p_ImprintInstance(){
		// Copies the mask after the base imprint, so the imprinted instance writes the same
		// channels.
		super.p_ImprintInstance();
		((c_EX_Gel_SlotColour)m_instance).m_mask=m_mask;
		return 0;
	}
	@Override public String p_token(){
		return "slotcol";
	}
	@Override public int p_Set15(c_Expression t_from){
		c_GelSpine t_gs=bb_std_lang.as(c_GelSpine.class,c_EX_CurrentGel.m_currentGel);
		if((t_gs)!=null){
			// The source colour is read before the slot lookup, so it is evaluated even when the
			// slot is missing.
			c_GColour t_col=t_from.p_AsColour();
			c_SpineSlot t_s=t_gs.p_GetSlot(m_children[0].p_AsString());
			// A missing slot is reported by listing every slot name for diagnosis; no colour is
			// then written.
			if((t_s)==null){
				bb_std_lang.print("Looking For: "+m_children[0].p_AsString());
				c_SpineSlot[] t_slots=t_gs.m_skeleton.m_Slots;
				int t_i=0;
				while(t_i<bb_std_lang.length(t_slots)){
					t_s=t_slots[t_i];
					t_i=t_i+1;
					bb_std_lang.print(t_s.m_Data.m_Name);
				}
				bb_std_lang.print("Not found!");
				return 0;
			}
			// Full mask: the first write allocates a copy of the source, and later writes call
			// p_Clone4 on the existing m_mixCol.
			if(m_mask==255){
				if((t_s.m_mixCol)==null){
					t_s.m_mixCol=new c_GColour().m_GColour_new4(t_col);
				}else{
					t_s.m_mixCol.p_Clone4(t_col);
				}
			}else{
				// Partial mask: a default c_GColour is created if none exists, then only the
				// selected fields are copied. For example, mask 9 (1+8) copies r and a and leaves
				// g, b and all mix fields as they were.
				if((t_s.m_mixCol)==null){
					t_s.m_mixCol=new c_GColour().m_GColour_new5();
				}
				c_GColour t_targ=t_s.m_mixCol;
				if((m_mask&1)!=0){
					t_targ.m_r=t_col.m_r;
				}
				if((m_mask&2)!=0){
					t_targ.m_g=t_col.m_g;
				}
				if((m_mask&4)!=0){
					t_targ.m_b=t_col.m_b;
				}
				if((m_mask&8)!=0){
					t_targ.m_a=t_col.m_a;
				}
				if((m_mask&16)!=0){
					t_targ.m_rMix=t_col.m_rMix;
				}
				if((m_mask&32)!=0){
					t_targ.m_gMix=t_col.m_gMix;
				}
				if((m_mask&64)!=0){
					t_targ.m_bMix=t_col.m_bMix;
				}
				if((m_mask&128)!=0){
					t_targ.m_aMix=t_col.m_aMix;
				}
			}
		}
		return 0;
	}
	/**
	 * Reports one parameter after the token, matching the single slot-name child read from
	 * m_children[0].
	 */
	@Override public int p_ParamsAfter(){
		return 1;
	}
	@Override public int p_Bake2(c_PooledNode2 t_e){
		return 0;
	}
}
