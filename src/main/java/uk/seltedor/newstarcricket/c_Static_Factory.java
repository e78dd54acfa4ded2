/*
 * Builds a static scene element from a parsed phrase: it allocates a gel, queues it in the loading
 * screen's content, sets its transform from the phrase relative to the current origin, and
 * attaches it to the current root.
 */
package uk.seltedor.newstarcricket;

class c_Static_Factory extends c_SceneFactory implements c_BufferParsable{

    public final c_Static_Factory m_Static_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    public final int configure() {
        c_Phrase ph = c_Phrase.m_parsed;
        ph = ph.p_PopTupleContents();
        c_GelStatic g = c_Instance39.m_Allocate();
        m_SetGelForDoodads(g);
        c_GScreen.m_loading.m_content.p_AddLast5(g);
        m_workTrans.p_SetIdentity();
        // Position x, y and then angle are popped in that order, each defaulting to 0.
        m_workTrans.m_x = ph.p_PopFloat(0.0f);
        m_workTrans.m_y = ph.p_PopFloat(0.0f);
        m_workTrans.p_SetAngle(ph.p_PopFloat(0.0f));
        g.p_ParseCaveats();
        // Runs after p_ParseCaveats, combining the transform with the current origin entry before
        // copying it into the gel, which is then parented to the top of m_rootStack.
        m_workTrans.p_InvConcat(m_origin[m_originstack]);
        g.m_trans.p_Clone2(m_workTrans);
        g.p_SetParent(m_rootStack[m_rootStackTop]);
        ph.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Parse(String contents) {
        c_Phrase.m_ParseFromBuffer(null, 0);
        configure();
        return 0;
    }
}
