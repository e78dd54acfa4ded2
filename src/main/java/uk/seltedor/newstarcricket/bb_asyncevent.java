/*
 * Keeps a stack of active async event sources and polls each in turn, recording the one being
 * polled in g__current so a source removing itself during its own update is detected.
 */
package uk.seltedor.newstarcricket;

class bb_asyncevent {
    static c_IAsyncEventSource g__current;
    static c_Stack15 g__sources;

    public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source) {
        // Adding a source that is already on the stack is an error.
        if (bb_asyncevent.g__sources.p_Contains4(t_source)) {
            bb_std_lang.error("Async event source is already active");
        }
        bb_asyncevent.g__sources.p_Push43(t_source);
    }

    public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source) {
        if (t_source == bb_asyncevent.g__current) {
            bb_asyncevent.g__current = null;
        }
        bb_asyncevent.g__sources.p_RemoveEach(t_source);
    }

    public static int g_UpdateAsyncEvents() {
        // A nested call made from inside a source's update returns at once rather than polling
        // again.
        if (bb_asyncevent.g__current != null) {
            return 0;
        }
        int t_i = 0;
        while (t_i < bb_asyncevent.g__sources.p_Length2()) {
            bb_asyncevent.g__current = bb_asyncevent.g__sources.p_Get3(t_i);
            bb_asyncevent.g__current.p_UpdateAsyncEvents();
            // A source that removed itself leaves the next one at the same index
            if (bb_asyncevent.g__current != null) {
                t_i++;
            }
        }
        bb_asyncevent.g__current = null;
        return 0;
    }
}
