/*
 * Doodad that forwards a pump to one child of the gel it runs on, either the first child or a
 * child found by hashed name, and passes that child down its chain.
 */
package uk.seltedor.newstarcricket;

class c_OnChild extends c_Doodad {
    static c_OnChild m__pool = null;
    String m_childref = "";
    public final c_OnChild m_OnChild_new(){
        super.m_Doodad_new();
        return this;
    }
    public final int p_Update2(c_Gel t_ge){
        return 0;
    }
    public final int p_Pump2(c_Gel t_ge){
        c_Gel t_target = null;
        // "-1" is the marker Parse stores for an empty child name, and it selects child 0.
        if(m_childref.compareTo("-1")==0){
            t_target=t_ge.p_Child(0);
        }else{
            t_target=t_ge.p_Find2(m_childref);
        }
        // If no child matches, or there is no chain, the pump does nothing.
        if(t_target!=null){
            if(m_chain!=null){
                m_chain.p_Pump2(t_target);
            }
        }
        return 0;
    }
    public final c_Instantiatable p__Pool(){
        return c_OnChild.m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_OnChild().m_OnChild_new();
    }
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        c_OnChild t_adm = (c_OnChild)bb_std_lang.as(c_OnChild.class, m_instance);
        t_adm.m_childref=m_childref;
        return 0;
    }
    public final int p_Parse(String t_word){
        c_Phrase.m_ParseFromBuffer(null,0);
        // The doodad is allocated from the pool and attached to the gel currently receiving
        // doodads before its tuple is read.
        c_OnChild t_cdd = c_Instance124.m_Allocate();
        t_cdd.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_cdd);
        c_Phrase t_dphrase = c_Phrase.m_parsed.p_PopTupleContents();
        String t_childname = t_dphrase.p_PopString("");
        if(t_childname.length()==0){
            t_cdd.m_childref="-1";
        }else{
            t_cdd.m_childref=bb_gel.g_HashRef(t_childname);
        }
        t_cdd.p_ParseCaveats();
        t_dphrase.p_Shelve();
        return 0;
    }
}
