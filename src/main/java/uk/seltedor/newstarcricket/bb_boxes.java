/*
 * Wraps bool, float, int and String values in box objects returned as Object, and unwraps them
 * again. Each unbox casts through bb_std_lang.as to the matching box class and reads its m_value,
 * so a value must be unboxed with the same type it was boxed with.
 */
package uk.seltedor.newstarcricket;

class bb_boxes {
    public static Object g_BoxBool(boolean t_value) {
        c_BoolObject t_boxed = new c_BoolObject().m_BoolObject_new(t_value);
        return t_boxed;
    }

    public static Object g_BoxFloat(float t_value) {
        c_FloatObject t_boxed = new c_FloatObject().m_FloatObject_new2(t_value);
        return t_boxed;
    }

    public static Object g_BoxInt(int t_value) {
        c_IntObject t_boxed = new c_IntObject().m_IntObject_new(t_value);
        return t_boxed;
    }

    public static Object g_BoxString(String t_value) {
        c_StringObject t_boxed = new c_StringObject().m_StringObject_new3(t_value);
        return t_boxed;
    }

    public static boolean g_UnboxBool(Object t_box) {
        return bb_std_lang.as(c_BoolObject.class, t_box).m_value;
    }

    public static float g_UnboxFloat(Object t_box) {
        return bb_std_lang.as(c_FloatObject.class, t_box).m_value;
    }

    public static int g_UnboxInt(Object t_box) {
        return bb_std_lang.as(c_IntObject.class, t_box).m_value;
    }

    public static String g_UnboxString(Object t_box) {
        return bb_std_lang.as(c_StringObject.class, t_box).m_value;
    }
}
