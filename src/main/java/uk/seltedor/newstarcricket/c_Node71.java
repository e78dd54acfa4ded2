/*
 * String-keyed tree node with a c_StyleElement value, an int colour and a parent link; m_Node_new
 * sets these, leaving both children null.
 */
package uk.seltedor.newstarcricket;

class c_Node71 {
    String m_key = "";
    c_Node71 m_right = null;
    c_Node71 m_left = null;
    c_StyleElement m_value = null;
    int m_color = 0;
    c_Node71 m_parent = null;
    public final c_Node71 m_Node_new(String t_key,c_StyleElement t_value,int t_color,c_Node71 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
}
