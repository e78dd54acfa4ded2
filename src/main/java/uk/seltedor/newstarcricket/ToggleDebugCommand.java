package uk.seltedor.newstarcricket;

class ToggleDebugCommand extends Command {
    public ToggleDebugCommand init() {
        super.init();
        addCommandNames(new String[]{"toggledebug", "debugtoggle"});
        return this;
    }

    @Override
    public final boolean execute(String[] args) {
        TweakValueFloat tvf = TweakValueFloat.get("Debug", "DebugEnabled");
        if (tvf != null) {
            // Flips the value between 0 and 1, e.g. |1-1| = 0 and |0-1| = 1; any other value maps
            // to its distance from 1.
            tvf.value = MathUtils.abs2(tvf.value - 1);
            if (tvf.value == 0)
                DebugConsole.notify("Debug Disabled");
            else
                DebugConsole.notify("Debug Enabled");
            return true;
        }
        // false when the Debug/DebugEnabled tweak is not registered.
        return false;
    }
}
