package uk.seltedor.newstarcricket;

class c_Node48 {
    int m_key = 0;
    c_Node48 m_right = null;
    c_Node48 m_left = null;
    String m_value = "";
    int m_color = 0;
    c_Node48 m_parent = null;
}
