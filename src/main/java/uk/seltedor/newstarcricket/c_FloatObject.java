/*
 * Boxes a float so it can be passed around and compared as an object. The int constructor converts
 * to float, and p_ToInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
 */
package uk.seltedor.newstarcricket;

class c_FloatObject{
	float m_value=0.0f;
    public final c_FloatObject m_FloatObject_new(int t_value){
        m_value=(float)t_value;
        return this;
    }
    public final c_FloatObject m_FloatObject_new2(float t_value){
        m_value=t_value;
        return this;
    }
    public final int p_ToInt(){
        return (int)m_value;
    }
    public final float p_ToFloat(){
        return m_value;
    }
    public final String p_ToString2(){
        return String.valueOf(m_value);
    }
    public final boolean p_Equals3(c_FloatObject t_box){
        // Plain == means NaN never equals itself, and 0.0 equals -0.0.
        return m_value==t_box.m_value;
    }
    /**
     * If either value is NaN, both tests fail and the result is 0.
     */
    public final int p_Compare3(c_FloatObject t_box){
        if(m_value<t_box.m_value){
            return -1;
        }
        return m_value>t_box.m_value?1:0;
    }
    /**
     * Leaves m_value at its default of 0.0.
     */
    public final c_FloatObject m_FloatObject_new3(){
        return this;
    }
}
