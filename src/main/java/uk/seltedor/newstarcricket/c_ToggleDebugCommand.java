/*
 * Console command, named toggledebug or debugtoggle, that flips the Debug/DebugEnabled tweak and
 * reports the new state.
 */
package uk.seltedor.newstarcricket;

class c_ToggleDebugCommand extends c_Command {
    public c_ToggleDebugCommand m_ToggleDebugCommand_new() {
        super.m_Command_new();
        p_AddCommandNames(new String[]{"toggledebug", "debugtoggle"});
        return this;
    }

    @Override
    public final boolean p_Execute(String[] args) {
        c_TweakValueFloat tvf = c_TweakValueFloat.m_Get("Debug", "DebugEnabled");
        if (tvf != null) {
            // |value-1| maps 0 to 1 and 1 to 0. A value of 0.5 stays 0.5, so only an exact 0
            // reports disabled.
            tvf.m_value = bb_math2.g_Abs2(tvf.m_value - 1);
            if (tvf.m_value == 0)
                c_DebugConsole.m_Notify("Debug Disabled");
            else
                c_DebugConsole.m_Notify("Debug Enabled");
            return true;
        }
        // The tweak is missing, so the command reports failure.
        return false;
    }
}
