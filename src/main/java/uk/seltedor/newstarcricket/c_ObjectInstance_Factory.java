/*
 * Parses an object-instance declaration of name, x, y and angle, copies the named factory object's
 * hierarchy, and registers the copy and its direct children with the loading screen's content. It
 * then positions the copy relative to the current origin and attaches it under the current root.
 */
package uk.seltedor.newstarcricket;

class c_ObjectInstance_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_ObjectInstance_Factory m_ObjectInstance_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
    public final int p_Parse(String t_word){
        c_Phrase t_declphrase = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        String t_objname = t_declphrase.p_PopString("");
        c_Gel t_ge = (c_Gel)bb_std_lang.as(c_Gel.class, c_ObjectFactory.m_Get(t_objname).p_InstantiateHierarchy());
        t_ge.p_ParseCaveats();
        c_GScreen.m_loading.m_content.p_AddLast5(t_ge);
        c_InstantiatableNode t_nconsider = t_ge.m_child;
        // Only the root's direct children are registered; the code expects at least one child,
        // since m_child is dereferenced at once.
        c_GScreen.m_loading.m_content.p_AddLast5((c_Gel)t_nconsider);
        t_nconsider=t_nconsider.m_rsib;
        while(t_nconsider!=t_ge.m_child){
            c_GScreen.m_loading.m_content.p_AddLast5((c_Gel)t_nconsider);
            t_nconsider=t_nconsider.m_rsib;
        }
        c_SceneFactory.m_SetGelForDoodads(t_ge);
        t_ge.m_trans.m_x=t_declphrase.p_PopFloat(0.0f);
        t_ge.m_trans.m_y=t_declphrase.p_PopFloat(0.0f);
        float t_a = t_declphrase.p_PopFloat(0.0f);
        t_ge.m_trans.p_SetAngle(t_a);
        t_ge.m_trans.p_InvConcat(c_SceneFactory.m_origin[c_SceneFactory.m_originstack]);
        c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop].p_AddChild(t_ge);
        t_declphrase.p_Shelve();
        return 0;
    }
}
