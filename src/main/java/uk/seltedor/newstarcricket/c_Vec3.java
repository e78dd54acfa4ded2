/*
 * A three-float vector with a static pool of reusable temporaries. Plus, Minus and Normalize write
 * their result into a pooled vector from AllocTmp instead of allocating, and leave the receiver
 * unchanged. Scale2, Reciprocate, the Set methods and SetScaled change the receiver in place.
 * m__tmp is a cursor that only AllocTmp moves forward and only SetTmps moves back, so a returned
 * temporary stays valid only until the cursor is rewound and its slot is handed out again. m__tmps
 * must hold an array, such as one built by InitTmps, before any temporary is requested.
 */
package uk.seltedor.newstarcricket;

final class c_Vec3 {
    float m_x = 0.0f;
    float m_y = 0.0f;
    float m_z = 0.0f;
    static c_Vec3 m_Zero;
    static c_Vec3[] m__tmps;
    static int m__tmp;

    /**
     * The cursor is incremented before it is used, so slot 0 is never returned. When the cursor
     * reaches the array length, say 256, the array is resized to 512, slots 256 to 511 are filled,
     * and slot 256 is returned.
     */
    public static c_Vec3 m_AllocTmp() {
        m__tmp++;
        if (m__tmp == bb_std_lang.length(m__tmps)) {
            // Pool exhausted: double it and fill the new slots
            c_Vec3[] oldTmps = m__tmps;
            m__tmps = (c_Vec3[]) bb_std_lang.resize(oldTmps, bb_std_lang.length(oldTmps) * 2, c_Vec3.class);
            // Only the slots from the cursor up to the new length get fresh vectors here.
            for (int i = m__tmp; i < bb_std_lang.length(m__tmps); i++) {
                m__tmps[i] = new c_Vec3().m_Vec3_new();
            }
        }
        return m__tmps[m__tmp];
    }

    public static c_Vec3[] m_InitTmps() {
        // Index 0 is left null, which is harmless because AllocTmp pre-increments and never
        // returns slot 0.
        c_Vec3[] tmps = new c_Vec3[256];
        for (int i = 1; i < bb_std_lang.length(tmps); i++) {
            tmps[i] = new c_Vec3().m_Vec3_new();
        }
        return tmps;
    }

    /**
     * Rewinds the cursor so that every temporary above the index can be reused. Older results that
     * still sit in those slots will be overwritten. The method always returns 0.
     */
    public static int m_SetTmps(int index) {
        m__tmp = index;
        return 0;
    }

    public static c_Vec3 m_Tmp() {
        c_Vec3 v = m_AllocTmp();
        v.m_x = 0.0f;
        v.m_y = 0.0f;
        v.m_z = 0.0f;
        return v;
    }

    public static c_Vec3 m_Tmp2(float x, float y, float z) {
        c_Vec3 v = m_AllocTmp();
        v.m_x = x;
        v.m_y = y;
        v.m_z = z;
        return v;
    }

    public static c_Vec3 m_Tmp3(c_Vec3 other) {
        c_Vec3 v = m_AllocTmp();
        v.m_x = other.m_x;
        v.m_y = other.m_y;
        v.m_z = other.m_z;
        return v;
    }

    public final c_Vec3 m_Vec3_new() {
        return this;
    }

    public final c_Vec3 m_Vec3_new2(float x, float y, float z) {
        this.m_x = x;
        this.m_y = y;
        this.m_z = z;
        return this;
    }

    public final c_Vec3 m_Vec3_new3(c_Vec3 other) {
        this.m_x = other.m_x;
        this.m_y = other.m_y;
        this.m_z = other.m_z;
        return this;
    }

    public final float p_Dot(float rx, float ry, float rz) {
        return this.m_x * rx + this.m_y * ry + this.m_z * rz;
    }

    public final float p_Dot2(c_Vec3 v) {
        return this.m_x * v.m_x + this.m_y * v.m_y + this.m_z * v.m_z;
    }

    /**
     * This is the Euclidean length: (3,4,0) gives 5.
     */
    public final float p_Length2() {
        return (float)Math.sqrt(this.m_x * this.m_x + this.m_y * this.m_y + this.m_z * this.m_z);
    }

    public final float p_LengthSqrd() {
        return this.m_x * this.m_x + this.m_y * this.m_y + this.m_z * this.m_z;
    }

    /**
     * The scalar is subtracted from every component.
     */
    public final c_Vec3 p_Minus(float n) {
        return m_Tmp2(this.m_x - n, this.m_y - n, this.m_z - n);
    }

    public final c_Vec3 p_Minus2(float x, float y, float z) {
        return m_Tmp2(this.m_x - x, this.m_y - y, this.m_z - z);
    }

    public final c_Vec3 p_Minus3(c_Vec3 other) {
        return m_Tmp2(this.m_x - other.m_x, this.m_y - other.m_y, this.m_z - other.m_z);
    }

    /**
     * The result is a pooled temporary and the receiver is untouched. For example, (3,4,0) has
     * length 5 and gives (0.6,0.8,0).
     */
    public final c_Vec3 p_Normalize() {
        float len = this.p_Length2();
        return m_Tmp2(this.m_x / len, this.m_y / len, this.m_z / len);
    }

    public final c_Vec3 p_Plus(float n) {
        return m_Tmp2(this.m_x + n, this.m_y + n, this.m_z + n);
    }

    public final c_Vec3 p_Plus2(float x, float y, float z) {
        return m_Tmp2(this.m_x + x, this.m_y + y, this.m_z + z);
    }

    public final c_Vec3 p_Plus3(c_Vec3 other) {
        return m_Tmp2(this.m_x + other.m_x, this.m_y + other.m_y, this.m_z + other.m_z);
    }

    /**
     * Each component is divided by the squared length rather than the length, so the length
     * becomes its inverse: (2,0,0) becomes (0.5,0,0). A zero vector is left as it is by the early
     * return.
     */
    public final void p_Reciprocate() {
        float lsq = this.m_x * this.m_x + this.m_y * this.m_y + this.m_z * this.m_z;
        if (lsq == 0.0f) {
            return;
        }
        this.m_x = this.m_x / lsq;
        this.m_y = this.m_y / lsq;
        this.m_z = this.m_z / lsq;
    }

    public final void p_Scale2(float a) {
        this.m_x *= a;
        this.m_y *= a;
        this.m_z *= a;
    }

    public final void p_Set38(float x, float y, float z) {
        this.m_x = x;
        this.m_y = y;
        this.m_z = z;
    }

    public final void p_Set39(c_Vec3 other) {
        this.m_x = other.m_x;
        this.m_y = other.m_y;
        this.m_z = other.m_z;
    }

    public final void p_SetScaled(c_Vec3 v, float scale) {
        this.m_x = v.m_x * scale;
        this.m_y = v.m_y * scale;
        this.m_z = v.m_z * scale;
    }
}
