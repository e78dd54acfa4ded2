/*
 * Lays out a GEL's children vertically in the order given by a "|"-separated tweak string, spacing
 * them by a padding value read from script.
 */
package uk.seltedor.newstarcricket;

class c_SortByRef extends c_Doodad{
	static c_SortByRef m__pool;
	c_TweakValueString m_tweak = null;
	int m_padding = 2;
	public final c_SortByRef m_SortByRef_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_SortByRef().m_SortByRef_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_SortByRef t_imprintTarget=(bb_std_lang.as(c_SortByRef.class, m_instance));
		t_imprintTarget.m_tweak=m_tweak;
		t_imprintTarget.m_padding=m_padding;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		m_tweak=null;
		super.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_SortByRef t_sb=c_Instance114.m_Allocate();
		t_sb.m_flags=c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_sb);
		c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_sb.m_tweak=c_TweakValueString.m_Get(t_phrase.p_PopString(""),t_phrase.p_PopString(""));
		// The padding defaults to 2, and the float is truncated to an int.
		t_sb.m_padding=(int)t_phrase.p_PopFloat(2.0f);
		t_phrase.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		String t_sortlist2[]=bb_std_lang.split(m_tweak.m_value,"|");
		int t_yPos=m_padding;
		// The children form a ring through m_rsib, so each walk stops when it comes back to the
		// first child; this walk sets flag bit 1 on every child.
		for(c_InstantiatableNode t_a=t_ge.m_child;t_a!=null;t_a=t_a.m_rsib){
			((c_Gel)t_a).m_flags|=1;
			if(t_a.m_rsib==t_ge.m_child){
				break;
			}
		}
		for(int t_i=0;t_i<=bb_std_lang.length(t_sortlist2)-1;t_i=t_i+1){
			for(c_InstantiatableNode t_b=t_ge.m_child;t_b!=null;t_b=t_b.m_rsib){
				c_Gel t_c=((c_Gel)t_b);
				// Only the first child whose unhashed ref matches is placed. With padding 2 and
				// matched heights 10 and 20, the y values are 2 and then 14; the flag bit is
				// cleared only on children that get placed.
				if(bb_gel.g_UnHashRef(t_c.m_ref).compareTo(t_sortlist2[t_i])==0){
					t_c.m_trans.m_y=(float)(t_yPos);
					t_yPos+=t_c.p_Height()+m_padding;
					t_c.m_flags&=-2;
					break;
				}
				if(t_b.m_rsib==t_ge.m_child){
					break;
				}
			}
		}
		return 0;
	}
}
