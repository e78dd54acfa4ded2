/*
 * A c_Map11 with String.compareTo key ordering, plus a lookup that matches a node key against part
 * of a longer string.
 */
package uk.seltedor.newstarcricket;

class c_StringMap10 extends c_Map11{
    public final c_StringMap10 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
    /**
     * Finds the node whose whole key equals t_key's characters starting at t_i, e.g. t_key "xbcd"
     * with t_i 1 matches a node keyed "bc" or "b".
     */
    public final c_Node13 p_GetNodeMatchingAt(String t_key,int t_i){
        c_Node13 t_node=this.m_root;
        while((t_node)!=null){
            for(int t_li=0;t_li<t_node.m_key.length();t_li=t_li+1){
                int t_ki=t_li+t_i;
                // When t_key runs out before the node key ends, the node key sorts after it, so
                // the search moves left.
                if(t_ki>=t_key.length()){
                    t_node=t_node.m_left;
                    break;
                }
                // The first differing character decides the branch: smaller node key goes right,
                // larger goes left, as compareTo ordering requires.
                int t_c=((int)(t_node.m_key.charAt(t_li)))-((int)(t_key.charAt(t_ki)));
                if(t_c<0){
                    t_node=t_node.m_right;
                    break;
                }
                if(t_c>0){
                    t_node=t_node.m_left;
                    break;
                }
                if(t_li==t_node.m_key.length()-1){
                    if(t_c==0){
                        return t_node;
                    }
                    t_node=t_node.m_right;
                }
            }
        }
        return null;
    }
}
