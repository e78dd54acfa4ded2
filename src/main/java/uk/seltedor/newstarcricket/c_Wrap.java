/*
 * Keeps wrap settings in a pooled doodad. Parsing a wrap phrase allocates a new instance and
 * appends it to the gadget being built; min and max come from the phrase's tuple, while axis and
 * the local flag are copied from the object doing the parse. ImprintInstance copies all four
 * settings onto the instance. Each update compares one coordinate with the bounds and shifts the
 * local transform by one span when that coordinate falls outside them.
 */
package uk.seltedor.newstarcricket;

//Doodad that wraps a gadget's position between min and max along one axis,
//using either the local or the baked transform.
class c_Wrap extends c_Doodad{
	static c_Wrap m__pool;
	int m_axis;
	float m_min;
	float m_max;
	boolean m_loc;
	public final c_Wrap m_Wrap_new(int t_ax,boolean t_l){
		super.m_Doodad_new();
		m_axis=t_ax;
		m_loc=t_l;
		return this;
	}
	public final c_Wrap m_Wrap_new2(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return (new c_Wrap().m_Wrap_new2());
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Wrap t_info=bb_std_lang.as(c_Wrap.class,m_instance);
		t_info.m_axis=m_axis;
		t_info.m_min=m_min;
		t_info.m_max=m_max;
		t_info.m_loc=m_loc;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		// Min and max default to 0 when the tuple lacks them. Axis and loc are not parsed, so the
		// object doing the parse must have been built with m_Wrap_new(axis, local).
		c_Wrap t_instance=c_InstanceWrap.m_Allocate();
		t_instance.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_instance.m_min=t_p.p_PopFloat(0.0f);
		t_instance.m_max=t_p.p_PopFloat(0.0f);
		t_instance.m_axis=m_axis;
		t_instance.m_loc=m_loc;
		t_instance.p_ParseCaveats();
		t_p.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		// Span example: with min 0 and max 100, an x of 105 becomes 5 and an x of -3 becomes 97.
		// Only one span is moved per update, and an axis other than 0 or 1 does nothing.
		float t_scale=m_max-m_min;
		if(m_loc){
			if(m_axis==0){
				if(t_ge.m_trans.m_x>m_max){
					t_ge.m_trans.m_x-=t_scale;
				}else if(t_ge.m_trans.m_x<m_min){
					t_ge.m_trans.m_x+=t_scale;
				}
			}else if(m_axis==1){
				if(t_ge.m_trans.m_y>m_max){
					t_ge.m_trans.m_y-=t_scale;
				}else if(t_ge.m_trans.m_y<m_min){
					t_ge.m_trans.m_y+=t_scale;
				}
			}
		}else{
			// In this branch the test reads the baked position, but the shift is still made to the
			// local transform.
			if(m_axis==0){
				if(t_ge.m_bakedTrans.m_x>m_max){
					t_ge.m_trans.m_x-=t_scale;
				}else if(t_ge.m_bakedTrans.m_x<m_min){
					t_ge.m_trans.m_x+=t_scale;
				}
			}else if(m_axis==1){
				if(t_ge.m_bakedTrans.m_y>m_max){
					t_ge.m_trans.m_y-=t_scale;
				}else if(t_ge.m_bakedTrans.m_y<m_min){
					t_ge.m_trans.m_y+=t_scale;
				}
			}
		}
		return 0;
	}
}
