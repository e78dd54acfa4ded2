/*
 * Holds one int, taking floats by truncation toward zero (2.9f gives 2, -2.9f gives -2). It
 * compares by the difference of the values.
 */
package uk.seltedor.newstarcricket;

class c_IntObject {

    int m_value = 0;

    public final c_IntObject m_IntObject_new(int t_value) {
        m_value = t_value;
        return this;
    }

    public final c_IntObject m_IntObject_new2(float t_value) {
        m_value = (int)t_value;
        return this;
    }

    final public int p_ToInt() {
        return m_value;
    }

    final public float p_ToFloat() {
        return m_value;
    }

    final public String p_ToString2() {
        return String.valueOf(m_value);
    }

    final public boolean p_Equals2(c_IntObject t_value) {
        return m_value == t_value.m_value;
    }

    /**
     * The sign gives the order: 5 against 8 yields -3.
     */
    final public int p_Compare2(c_IntObject t_value) {
        return m_value - t_value.m_value;
    }

    final public c_IntObject m_IntObject_new3() {
        return this;
    }

}
