/*
 * Parse handler that reads a tuple from the parse buffer and allocates a c_GelCls, storing the
 * tuple's first parameter as its m_colexp. It adds the gel to the loading screen's content,
 * parents it to the top of the root stack and lets it parse its caveats.
 */
package uk.seltedor.newstarcricket;

class c_CLS_Factory extends c_SceneFactory implements c_BufferParsable{
    public final c_CLS_Factory m_CLS_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
    @Override public final int p_Parse(String t_line){
        c_Phrase t_parser=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        c_GelCls t_caveat=c_Instance45.m_Allocate();
        c_SceneFactory.m_SetGelForDoodads(t_caveat);
        t_caveat.m_colexp=t_parser.p_PopParameter(null);
        c_GScreen.m_loading.m_content.p_AddLast5(t_caveat);
        t_caveat.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        t_caveat.p_ParseCaveats();
        t_parser.p_Shelve();
        c_SceneFactory.m_SetGelForDoodads(t_caveat);
        return 0;
    }
}
