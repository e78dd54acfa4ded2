/*
 * String-keyed tree node holding any Object, with colour and parent links.
 */
package uk.seltedor.newstarcricket;

class c_Node73 {
    String m_key = "";
    c_Node73 m_right = null;
    c_Node73 m_left = null;
    Object m_value = null;
    int m_color = 0;
    c_Node73 m_parent = null;
}
