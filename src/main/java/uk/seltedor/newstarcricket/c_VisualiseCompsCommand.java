/*
 * Registers the console command "compvis". Running it pushes a shell of that name and creates a
 * disposable "CompHook" gadget. Every entry in the global competition list that is a
 * c_RebaseCompetition then draws itself onto that gadget; other entries yield null from the cast
 * and are skipped. The command always reports success.
 */
package uk.seltedor.newstarcricket;

class c_VisualiseCompsCommand extends c_Command {
    public final c_VisualiseCompsCommand m_VisualiseCompsCommand_new() {
        super.m_Command_new();
        c_Command cc = this;
        cc.p_AddCommandNames(new String[]{"compvis"});
        return this;
    }

    @Override
    public final boolean p_Execute(String[] fields) {
        c_GShell.m_Push2("compvis", false, true);
        c_GGadget sampleGadget = c_GGadget.m_CreateDisposable3("CompHook", 0, 0);
        c_IDepEnumerator7 i = c_TCompetition.m_glist.p_ObjectEnumerator();
        while (i.p_HasNext()) {
            c_RebaseCompetition comp = bb_std_lang.as(c_RebaseCompetition.class, i.p_NextObject());
            if (comp != null) {
                comp.p_Visualise(sampleGadget);
            }
        }
        return true;
    }
}
