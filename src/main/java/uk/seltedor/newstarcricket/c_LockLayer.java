/*
 * A doodad that locks the current c_GStrata layer each time it updates. Parse takes an instance
 * from the pool, copies the current language flags into it and attaches it to the doodad gel.
 */
package uk.seltedor.newstarcricket;

class c_LockLayer extends c_Doodad{
    public final c_LockLayer m_LockLayer_new(){
        super.m_Doodad_new();
        return this;
    }
    static c_LockLayer m__pool;
    @Override
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override
    public final c_Instantiatable p__Fact(){
        return new c_LockLayer().m_LockLayer_new();
    }
    @Override
    public final int p_Update2(c_Gel t_ge){
        c_GStrata.m_current.p_LockLayer();
        return 0;
    }
    @Override
    public final int p_Parse(String t_word){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_LockLayer t_layer=c_Instance46.m_Allocate();
        t_layer.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_layer);
        // The tuple that follows the keyword is popped and shelved unread. This happens before the
        // caveats are parsed.
        c_Phrase.m_parsed.p_PopTuple().p_Shelve();
        t_layer.p_ParseCaveats();
        return 0;
    }
}
