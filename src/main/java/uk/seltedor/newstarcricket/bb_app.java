/*
 * Holds the app-wide game, app, delegate and display state as static fields and forwards date,
 * saved state, string loading, timing and update-rate calls to the BBGame in g__game. Device size
 * is cached in g__devWidth and g__devHeight: the two getters fill it lazily from bb_graphics,
 * while g_ValidateDeviceWindow refreshes it from the game and can tell the app about a resize.
 * g_EnumDisplayModes needs g__game set and fills both the deduplicated mode array and the desktop
 * mode.
 */
package uk.seltedor.newstarcricket;

class bb_app {
    static c_App g__app;
    static c_GameDelegate g__delegate;
    static int g__devHeight;
    static int g__devWidth;
    static c_DisplayMode g__desktopMode;
    static c_DisplayMode[] g__displayModes;
    static BBGame g__game;
    static int g__updateRate;

    /**
     * A stored height of zero or less counts as unset and is fetched from bb_graphics; after that
     * the cached value is returned until g_ValidateDeviceWindow replaces it.
     */
    public static int g_DeviceHeight() {
        if (bb_app.g__devHeight <= 0) {
            bb_app.g__devHeight = bb_graphics.g_GraphicsDeviceHeight();
        }
        return bb_app.g__devHeight;
    }

    /**
     * Same lazy caching as the height, using the graphics device width.
     */
    public static int g_DeviceWidth() {
        if (bb_app.g__devWidth <= 0) {
            bb_app.g__devWidth = bb_graphics.g_GraphicsDeviceWidth();
        }
        return bb_app.g__devWidth;
    }

    public static void g_EndApp() {
        bb_std_lang.error("");
    }

    public static void g_EnumDisplayModes() {
        BBDisplayMode[] t_modes = bb_app.g__game.GetDisplayModes();
        c_IntMap t_mmap = new c_IntMap().m_IntMap_new();
        c_Stack6 t_mstack = new c_Stack6().m_Stack_new();
        // Each distinct width and height pair becomes one c_DisplayMode, kept in the order first
        // seen.
        for (int t_i = 0; t_i < bb_std_lang.length(t_modes); t_i++) {
            BBDisplayMode t_mode = t_modes[t_i];
            int t_w = t_mode.width;
            int t_h = t_mode.height;
            // Packs width into the high 16 bits and height into the low ones as a dedupe key, e.g.
            // 800x600 gives 800*65536+600 = 52429400; modes of equal size but other differences
            // collapse to one entry.
            int t_size = t_w << 16 | t_h;
            if (!t_mmap.p_Contains2(t_size)) {
                c_DisplayMode t_dmode = new c_DisplayMode().m_DisplayMode_new(t_mode.width, t_mode.height);
                t_mmap.p_Insert(t_size, t_dmode);
                // The stack, not the map, supplies the final array, so its order follows the
                // game's list.
                t_mstack.p_Push16(t_dmode);
            }
        }
        bb_app.g__displayModes = t_mstack.p_ToArray();
        BBDisplayMode t_dmode2 = bb_app.g__game.GetDesktopMode();
        if (t_dmode2 != null) {
            bb_app.g__desktopMode = new c_DisplayMode().m_DisplayMode_new(t_dmode2.width, t_dmode2.height);
        } else {
            bb_app.g__desktopMode = new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
    }

    public static void g_GetDate(int[] t_date) {
        bb_app.g__game.GetDate(t_date);
    }

    public static int[] g_GetDate2() {
        // Seven slots are allocated for the game to fill.
        int[] t_date = new int[7];
        g_GetDate(t_date);
        return t_date;
    }

    public static String g_LoadState() {
        return bb_app.g__game.LoadState();
    }

    public static String g_LoadString(String t_path) {
        return bb_app.g__game.LoadString(bb_data.g_FixDataPath(t_path));
    }

    public static int g_Millisecs() {
        return bb_app.g__game.Millisecs();
    }

    public static void g_SaveState(String t_state) {
        bb_app.g__game.SaveState(t_state);
    }

    public static void g_SetUpdateRate(int t_hertz) {
        bb_app.g__updateRate = t_hertz;
        bb_app.g__game.SetUpdateRate(t_hertz);
    }

    public static void g_ValidateDeviceWindow(boolean t_notifyApp) {
        int t_w = bb_app.g__game.GetDeviceWidth();
        int t_h = bb_app.g__game.GetDeviceHeight();
        // Returns early when the size is unchanged, so OnResize runs only on an actual change.
        if (t_w == bb_app.g__devWidth && t_h == bb_app.g__devHeight) {
            return;
        }
        bb_app.g__devWidth = t_w;
        bb_app.g__devHeight = t_h;
        if (t_notifyApp) {
            bb_app.g__app.p_OnResize();
        }
    }
}
