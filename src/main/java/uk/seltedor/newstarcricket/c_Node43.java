/*
 * Tree node mapping a String key to a c_DownloadImageDefinition value; the constructor sets key,
 * value, colour and parent with null children, and Value returns the definition.
 */
package uk.seltedor.newstarcricket;

class c_Node43 {
    String m_key = "";
    c_Node43 m_right = null;
    c_Node43 m_left = null;
    c_DownloadImageDefinition m_value = null;
    int m_color = 0;
    c_Node43 m_parent = null;
    public final c_Node43 m_Node_new(String t_key,c_DownloadImageDefinition t_value,int t_color,c_Node43 t_parent){
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_DownloadImageDefinition p_Value(){
        return this.m_value;
    }
}
