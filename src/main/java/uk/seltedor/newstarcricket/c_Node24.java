/*
 * Tree node mapping an int key to a c_CharData value; the constructor sets key, value, colour and
 * parent, and leaves both children null.
 */
package uk.seltedor.newstarcricket;

class c_Node24 {
    int m_key = 0;
    c_Node24 m_right = null;
    c_Node24 m_left = null;
    c_CharData m_value = null;
    int m_color = 0;
    c_Node24 m_parent = null;
    public final c_Node24 m_Node_new(int t_key,c_CharData t_value,int t_color,c_Node24 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
}
