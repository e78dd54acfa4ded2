/*
 * Wraps a single static c_InputDevice so the rest of the game can query keys, mouse, touch, the
 * accelerometer and the on-screen keyboard through static calls. g_SetInputDevice must run before
 * any other method here, because each one calls g_device directly and a null device throws
 * NullPointerException.
 */
package uk.seltedor.newstarcricket;

class bb_input {
    static c_InputDevice g_device;

    public static int g_KeyDown(int key) {
        return g_device.p_KeyDown(key) ? 1 : 0;
    }

    // Mouse buttons are mapped to key codes starting at 1.
    public static int g_MouseDown(int button) {
        return g_device.p_KeyDown(button + 1) ? 1 : 0;
    }

    // Touches are mapped to key codes starting at 384.
    public static int g_TouchDown(int index) {
        // Index 0 becomes key code 384 and index 2 becomes 386, and g_TouchHit applies the same
        // offset.
        return g_device.p_KeyDown(index + 384) ? 1 : 0;
    }

    public static int g_KeyHit(int key) {
        return g_device.p_KeyHit(key);
    }

    public static int g_GetChar() {
        return g_device.p_GetChar();
    }

    public static float g_MouseX() {
        return g_device.p_MouseX();
    }

    public static float g_MouseY() {
        return g_device.p_MouseY();
    }

    public static float g_TouchX(int index) {
        return g_device.p_TouchX(index);
    }

    public static float g_TouchY(int index) {
        return g_device.p_TouchY(index);
    }

    public static float g_AccelX() {
        return g_device.p_AccelX();
    }

    public static float g_AccelY() {
        return g_device.p_AccelY();
    }

    public static float g_AccelZ() {
        return g_device.p_AccelZ();
    }

    public static int g_TouchHit(int index) {
        return g_device.p_KeyHit(index + 384);
    }

    public static int g_EnableKeyboard(boolean autoCapitalise) {
        // Enabling the keyboard lowers the update rate to 20, and g_DisableKeyboard sets it to 60.
        bb_app.g_SetUpdateRate(20);
        return g_device.p_SetKeyboardEnabled(true, autoCapitalise);
    }

    public static int g_DisableKeyboard() {
        bb_app.g_SetUpdateRate(60);
        return g_device.p_SetKeyboardEnabled(false, false);
    }

    public static int g_SetInputDevice(c_InputDevice dev) {
        g_device = dev;
        return 0;
    }
}
