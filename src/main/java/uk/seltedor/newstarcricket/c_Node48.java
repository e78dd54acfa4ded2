/*
 * Tree node mapping an int key to a String value; the constructor sets key, value, colour and
 * parent.
 */
package uk.seltedor.newstarcricket;

class c_Node48 {
    int m_key = 0;
    c_Node48 m_right = null;
    c_Node48 m_left = null;
    String m_value = "";
    int m_color = 0;
    c_Node48 m_parent = null;
    public final c_Node48 m_Node_new(int t_key,String t_value,int t_color,c_Node48 t_parent){
        m_key=t_key;
        m_value=t_value;
        m_color=t_color;
        m_parent=t_parent;
        return this;
    }
}
