/*
 * Tree node mapping a String key to a c_List4 value; the constructor sets key, value, colour and
 * parent with null children, and Key and Value read the entry back.
 */
package uk.seltedor.newstarcricket;

class c_Node19 {
    String m_key = "";
    c_Node19 m_right = null;
    c_Node19 m_left = null;
    c_List4 m_value = null;
    int m_color = 0;
    c_Node19 m_parent = null;
    public final c_Node19 m_Node_new(String t_key,c_List4 t_value,int t_color,c_Node19 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final String p_Key(){
        return this.m_key;
    }
    public final c_List4 p_Value(){
        return this.m_value;
    }
}
