/*
 * Runs per-gel behaviours that a scene script parses. Each one is linked to the next through
 * m_chain and pumped once per frame before drawing. m_PreDrawUpdate publishes the gel in
 * c_EX_CurrentGel and pumps the head. The head calls p_Update2 while flag value 1 is set, then
 * recurses down the chain. p_Rearm sets value 1 again on doodads that have value 4. Instancing
 * copies the chain, expressions, flags and ref into m_instance, and p_ResolveLinks then swaps
 * those references for their instance counterparts.
 */
package uk.seltedor.newstarcricket;

abstract class c_Doodad extends c_Instantiatable implements c_BufferParsable
{
	c_Expression[] m_exps;
	String m_ref;
	c_Doodad m_chain;
	int m_flags;
	public c_Doodad() {
		super();
		this.m_exps=new c_Expression[0];
		this.m_ref="";
		this.m_chain=null;
		// p_Shelve resets the flags to this same value, 32, so a reused doodad starts as a new one
		// does.
		this.m_flags=32;
	}
	public final c_Doodad m_Doodad_new() {
		super.m_Instantiatable_new();
		return this;
	}
	/**
	 * Walks the chain recursively from this node and returns the first doodad whose ref matches,
	 * or null once the tail is passed.
	 */
	public c_Doodad p_Find2(String t_reference) {
		if(bb_gel.g_RefsEqual(this.m_ref,t_reference)) {
			return this;
		}
		if(this.m_chain!=null) {
			return this.m_chain.p_Find2(t_reference);
		}
		return null;
	}
	@Override
	public int p_Shelve() {
		// The chain is shelved before this node, so the whole tail below this doodad is released
		// too.
		if(this.m_chain!=null) {
			this.m_chain.p_Shelve();
			this.m_chain=null;
		}
		c_Expression[] t_exps=this.m_exps;
		int t_count=bb_std_lang.length(t_exps);
		int t_index=0;
		while(t_index<t_count) {
			c_Expression t_exp=t_exps[t_index];
			t_exp.p_Shelve();
			// Slots are nulled but the array keeps its length, so p_CaptureExps can reuse it when
			// the count matches.
			t_exps[t_index]=null;
			t_index=t_index+1;
		}
		this.m_flags=32;
		super.p_Shelve();
		return 0;
	}
	public abstract int p_Update2(c_Gel t_ge);
	public int p_Pump2(c_Gel t_ge) {
		if((this.m_flags&1)!=0) {
			p_Update2(t_ge);
			// Value 2 marks a one-shot doodad: the run bit (value 1) is cleared after its update,
			// so it stays idle until p_Rearm sets it again.
			if((this.m_flags&2)!=0) {
				this.m_flags&=0xfe;
			}
		}
		if(this.m_chain!=null) {
			this.m_chain.p_Pump2(t_ge);
		}
		return 0;
	}
	public static int m_PreDrawUpdate(c_Gel t_ge) {
		if(t_ge.m_doodad!=null) {
			// The current gel is set only for the length of the pump and is cleared afterwards.
			c_EX_CurrentGel.m_currentGel=t_ge;
			t_ge.m_doodad.p_Pump2(t_ge);
			c_EX_CurrentGel.m_currentGel=null;
		}
		return 0;
	}
	public int p_Rearm(c_Gel t_ge) {
		if((this.m_flags&4)!=0) {
			this.m_flags|=1;
		}
		if(this.m_chain!=null) {
			this.m_chain.p_Rearm(t_ge);
		}
		return 0;
	}
	public int p_HandleEvent(int t_e,float t_v) {
		if(this.m_chain!=null) {
			this.m_chain.p_HandleEvent(t_e,t_v);
		}
		return 0;
	}
	@Override
	public int p_ImprintInstance() {
		c_Doodad t_copy=bb_std_lang.as(c_Doodad.class,this.m_instance);
		if(this.m_chain!=null) {
			this.m_chain.p_InstantiateOnce();
		}
		c_Expression[] t_exps=this.m_exps;
		int t_count=bb_std_lang.length(t_exps);
		// The copy gets an array of the same length that still holds the original expressions.
		// p_ResolveLinks later maps each slot and the chain to their instances through
		// c_Instance43 and c_Instance42.
		t_copy.m_exps=(c_Expression[])bb_std_lang.resize(t_exps,t_count,c_Expression.class);
		int t_index=0;
		while(t_index<t_count) {
			c_Expression t_exp=t_exps[t_index];
			t_index=t_index+1;
			t_exp.p_InstantiateOnce();
		}
		t_copy.m_chain=this.m_chain;
		t_copy.m_flags=this.m_flags;
		t_copy.m_ref=this.m_ref;
		return 0;
	}
	@Override
	public int p_ResolveLinks() {
		this.m_chain=c_Instance42.m_Of(this.m_chain);
		c_Expression[] t_exps=this.m_exps;
		int t_count=bb_std_lang.length(t_exps);
		int t_index=0;
		while(t_index<t_count) {
			this.m_exps[t_index]=c_Instance43.m_Of(this.m_exps[t_index]);
			t_index=t_index+1;
		}
		return 0;
	}
	@Override
	public int p_Parse(String t_word) {
		// Reaching the base version aborts the program, so every concrete doodad that is parsed
		// must override this.
		bb_disclog.g_DiscLog("Error! Must Override Parse in Doodad!");
		bb_std_lang.error("Check log for details.");
		return 0;
	}
	static c_StringMap9 m_eventMap;
	static int m_eventMapCount;
	public static c_Gel m_gelForDoodads() {
		return c_SceneFactory.m_gelForDoodads;
	}
	public final int p_ParseCaveats() {
		// A ref caveat is a Ref marker parameter followed by a temporary expression. The
		// expression is hashed into m_ref, which p_Find2 compares against, and is then shelved.
		if(c_Phrase.m_parsed.p_GetParameter()==c_EX_Ref.m_inst) {
			c_Phrase.m_parsed.p_PopParameter(null);
			c_EX_TempExp t_tempExp=bb_std_lang.as(c_EX_TempExp.class,c_Phrase.m_parsed.p_PopTempParameter(null));
			if(t_tempExp!=null) {
				this.m_ref=bb_gel.g_HashRef2(t_tempExp);
				t_tempExp.p_Shelve();
			}
		}
		return 0;
	}
	public final c_Doodad p_CaptureExps(int t_expcount) {
		this.m_flags=c_Language.m_Flags;
		c_Phrase t_phr=c_Phrase.m_parsed.p_PopTupleContents();
		if(t_phr!=null) {
			// A count of -1 means take every item in the tuple. For example, a tuple of three
			// items fills three slots.
			if(t_expcount==-1) {
				t_expcount=t_phr.p_Count();
			}
			if(t_expcount>0) {
				if(bb_std_lang.length(this.m_exps)!=t_expcount) {
					this.m_exps=new c_Expression[t_expcount];
				}
				int t_i=0;
				while(t_i<t_expcount) {
					// Missing parameters are filled with c_EX_Null.m_inst, so no slot is left
					// null.
					this.m_exps[t_i]=t_phr.p_PopParameter(c_EX_Null.m_inst);
					t_i=t_i+1;
				}
			}
			t_phr.p_Shelve();
		}
		// The doodad is appended to the current gel before its caveats are read.
		m_gelForDoodads().p_AppendDoodad(this);
		p_ParseCaveats();
		return this;
	}
	public final int p_ReplaceExp(int t_i,c_Expression t_e) {
		this.m_exps[t_i]=t_e;
		return 0;
	}
	public static c_GTransform m_workTrans() {
		return c_SceneFactory.m_workTrans;
	}
	public static c_GTransform[] m_origin() {
		return c_SceneFactory.m_origin;
	}
	public static int m_originstack() {
		return c_SceneFactory.m_originstack;
	}
	public static int m_AddEvent(String t_s) {
		// Event ids start at 1 and increase. A repeated name gets its existing id back, so adding
		// "a", then "b", then "a" yields 1, 2, 1.
		if(m_eventMap.p_Contains(t_s)) {
			return m_eventMap.p_Get(t_s);
		}
		m_eventMapCount+=1;
		m_eventMap.p_Add5(t_s,m_eventMapCount);
		return m_eventMapCount;
	}
}
