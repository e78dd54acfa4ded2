/*
 * Builds a doodad from a phrase naming a skeleton slot, then pins its gel to that slot on each
 * update. The slot is looked up in the current spine, or in the enclosing one when the gel is that
 * spine. If there is no spine or no slot of that name, nothing changes. Otherwise the gel takes
 * the bone's world position, rotation and scale. It also takes the slot's colour, with existing
 * mix values kept.
 */
package uk.seltedor.newstarcricket;

class c_Slot extends c_Doodad
{
	String m_slotname="";
	public final c_Slot m_Slot_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return ((new c_Slot().m_Slot_new()));
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Slot t_i2=bb_std_lang.as(c_Slot.class,this.m_instance);
		t_i2.m_slotname=this.m_slotname;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p1=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_Slot t_s1=c_Instance123.m_Allocate();
		t_s1.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_s1);
		// The slot name is read after the doodad is appended to the gel, and before its caveats
		// are parsed.
		t_s1.m_slotname=t_p1.p_PopString(bb_std_lang.emptyString);
		t_s1.p_ParseCaveats();
		t_p1.p_Shelve();
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		c_GelSpine t_spine=c_GelSpine.m_currentSpine;
		// a spine element follows the spine it is nested in, not itself
		if(t_ge==t_spine){
			t_spine=t_spine.m_spineStack;
		}
		if(t_spine!=null){
			c_SpineSlot t_slot=t_spine.p_GetSlot(this.m_slotname);
			if(t_slot==null){
				return 0;
			}
			t_ge.m_trans.m_x=(float)(t_slot.m_Bone.m_WorldX);
			t_ge.m_trans.m_y=(float)(-t_slot.m_Bone.m_WorldY);
			t_ge.m_trans.p_SetAngleAndScale(t_slot.m_Bone.m_WorldRotation,t_slot.m_Bone.m_WorldScaleX,t_slot.m_Bone.m_WorldScaleY);
			// The colour is created when missing so that p_Set21 has an object to write into.
			if(t_ge.m_colour==null){
				t_ge.m_colour=(new c_GColour().m_GColour_new5());
			}
			// RGB is scaled from 0..1 to 0..255; alpha is passed through as it is.
			t_ge.m_colour.p_Set21(t_slot.m_R*255.0F,t_slot.m_G*255.0F,t_slot.m_B*255.0F,t_slot.m_A,t_ge.m_colour.m_rMix,t_ge.m_colour.m_gMix,t_ge.m_colour.m_bMix,t_ge.m_colour.m_aMix);
		}
		return 0;
	}
	static c_Slot m__pool;
}
