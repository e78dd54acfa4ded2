/*
 * Debug console command "tweak" that reads or changes one tweak value. Its arguments are the
 * category, the tweak name and an optional new value. With two arguments it prints the current
 * value. With three or more it assigns the third argument, then saves through the debug panel if
 * the category allows local saving. Only string and float tweaks are handled, and any other type
 * is reported as not found.
 */
package uk.seltedor.newstarcricket;

class c_TweakCommand extends c_Command {
    /**
     * Registers "tweak" as the only name this command answers to.
     */
    public final c_TweakCommand m_TweakCommand_new() {
        super.m_Command_new();
        String[] t_names = new String[]{"tweak"};
        p_AddCommandNames(t_names);
        return this;
    }

    @Override
    public final boolean p_Execute(String[] t_args) {
        // Both the category and the value name are required, so fewer than two arguments fails at
        // once.
        if (bb_std_lang.length(t_args) >= 2) {
            c_TweakCategory t_cat = c_Tweaks.m_GetCategory(t_args[0]);
            if (t_cat == null) {
                c_DebugConsole.m_Notify("Failed - Tweak category [" + t_args[0] + "] not found");
                return false;
            }
            // The same entry is cast to each type in turn. The string match is checked first in
            // both branches below.
            c_TweakValueString t_str = bb_std_lang.as(c_TweakValueString.class, t_cat.m_tweaks.p_Get(t_args[1]));
            c_TweakValueFloat t_float = bb_std_lang.as(c_TweakValueFloat.class, t_cat.m_tweaks.p_Get(t_args[1]));
            if (bb_std_lang.length(t_args) == 2) {
                if (t_str != null) {
                    c_DebugConsole.m_Notify("Tweak string value [" + t_args[0] + "," + t_args[1] + "] : " + t_str.p_OutputString());
                    return true;
                } else if (t_float != null) {
                    // Prints p_Output, so the shown number includes dependencies, clamping and
                    // scaling, not only the raw stored value.
                    c_DebugConsole.m_Notify("Tweak float value [" + t_args[0] + "," + t_args[1] + "] : " + String.valueOf(t_float.p_Output()));
                    return true;
                } else {
                    c_DebugConsole.m_Notify("Failed - Tweak value [" + t_args[0] + "," + t_args[1] + "] not found");
                    return false;
                }
            } else if (bb_std_lang.length(t_args) >= 3) {
                if (t_str != null) {
                    // Arguments after the third are ignored.
                    t_str.m_value = t_args[2];
                    c_DebugConsole.m_Notify("Tweak string value [" + t_args[0] + "," + t_args[1] + "] changed to " + t_args[2]);
                    // Saving follows the category's m_saveLocally flag, not the value's own flag.
                    if (t_cat.m_saveLocally) {
                        c_DebugPanel.m_Save();
                    }
                    return true;
                } else if (t_float != null) {
                    try {
                        // Trims whitespace before parsing, so " 2.5 " becomes 2.5. Text that does
                        // not parse leaves the value unchanged and returns false. The raw value is
                        // set, so scale and clamp still apply when it is read.
                        t_float.m_value = Float.parseFloat(t_args[2].trim());
                    } catch (NumberFormatException e) {
                        c_DebugConsole.m_Notify("Failed - Tweak value [" + t_args[0] + "," + t_args[1] + "] is not a number: " + t_args[2]);
                        return false;
                    }
                    // Echoes the argument text as typed, not the parsed number.
                    c_DebugConsole.m_Notify("Tweak float value [" + t_args[0] + "," + t_args[1] + "] changed to " + t_args[2]);
                    if (t_cat.m_saveLocally) {
                        c_DebugPanel.m_Save();
                    }
                    return true;
                } else {
                    c_DebugConsole.m_Notify("Failed - Tweak value [" + t_args[0] + "," + t_args[1] + "] not found");
                    return false;
                }
            }
        } else {
            c_DebugConsole.m_Notify("Failed - Insufficient arguments specified");
            return false;
        }
        return false;
    }
}
