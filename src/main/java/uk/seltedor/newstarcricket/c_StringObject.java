/*
 * Boxes one string, built from an int, a float or a String and compared with String.compareTo.
 */
package uk.seltedor.newstarcricket;

class c_StringObject{
    String m_value="";
    public final c_StringObject m_StringObject_new(int t_value){
        this.m_value=String.valueOf((int)(t_value));
        return this;
    }
    public final c_StringObject m_StringObject_new2(float t_value){
        this.m_value=String.valueOf((float)(t_value));
        return this;
    }
    public final c_StringObject m_StringObject_new3(String t_value){
        this.m_value=t_value;
        return this;
    }
    public final String p_ToString2(){
        return this.m_value;
    }
    /**
     * Equality is a compareTo result of zero, so a box built from int 5 equals one built from "5".
     */
    public final boolean p_Equals4(c_StringObject t_box){
        return this.m_value.compareTo(t_box.m_value)==0;
    }
    public final int p_Compare4(c_StringObject t_box){
        return this.m_value.compareTo(t_box.m_value);
    }
    public final c_StringObject m_StringObject_new4(){
        return this;
    }
}
