/*
 * A doodad that shows a c_TweakValueString's output as the text of its gel. p_Parse builds a
 * readout from the shared parse buffer and adds it to the doodad gel, p_ImprintInstance hands the
 * source on to m_instance, and p_Update2 writes the source's output string into the gel.
 */
package uk.seltedor.newstarcricket;

class c_StringReadout extends c_Doodad{
    static c_StringReadout m__pool;
    c_TweakValueString m_source=null;
    public final c_StringReadout m_StringReadout_new(){
        super.m_Doodad_new();
        return this;
    }
    @Override
    public final c_Instantiatable p__Pool(){
        return c_StringReadout.m__pool;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_StringReadout().m_StringReadout_new();
    }
    @Override
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        bb_std_lang.as(c_StringReadout.class, this.m_instance).m_source=this.m_source;
        return 0;
    }
    /**
     * t_word is unused; the tuple's first two strings, in pop order, are the arguments to
     * c_TweakValueString.m_Get.
     */
    @Override
    public final int p_Parse(String t_word){
        c_StringReadout t_instance=c_Instance110.m_Allocate();
        t_instance.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_instance);
        c_Phrase t_phrase=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        t_instance.m_source=c_TweakValueString.m_Get(t_phrase.p_PopString(""),t_phrase.p_PopString(""));
        t_instance.p_ParseCaveats();
        t_phrase.p_Shelve();
        return 0;
    }
    @Override
    public final int p_Update2(c_Gel t_ge){
        // t_ge must be a c_GelText; a missing source (unknown tweak) leaves the text as it is.
        if (this.m_source!=null) {
            bb_std_lang.as(c_GelText.class, t_ge).p_SetText(this.m_source.p_OutputString());
        }
        return 0;
    }
    @Override
    public final int p_Shelve(){
        // Cleared before the base shelve so a reused readout holds no old source.
        this.m_source=null;
        super.p_Shelve();
        return 0;
    }
}
