/*
 * Reads one event from the shared parse buffer as a tuple of trigger frame (default 0) and message
 * (default empty). It parents the event to the top scene root when the root stack is non-empty,
 * appends it to the loading screen's content, then registers doodads and parses caveats.
 */
package uk.seltedor.newstarcricket;

class c_Event_Factory extends c_SceneFactory implements c_BufferParsable {
    public final c_Event_Factory m_Event_Factory_new() {
        super.m_SceneFactory_new();
        return this;
    }

    @Override
    public final int p_Parse(String word) {
        c_Phrase phrase = c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
        c_GelEvent event = c_Instance26.m_Allocate();
        event.m_triggerFrame = phrase.p_PopFloat(0.0F);
        event.m_message = phrase.p_PopString("");
        if (c_SceneFactory.m_rootStackTop >= 0) {
            event.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
        }

        phrase.p_Shelve();
        c_GScreen.m_loading.m_content.p_AddLast5(event);
        c_SceneFactory.m_SetGelForDoodads(event);
        event.p_ParseCaveats();
        return 0;
    }
}
