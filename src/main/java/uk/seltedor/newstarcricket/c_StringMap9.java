/*
 * Finds nodes in a string-keyed tree inherited from c_Map10 whose key occurs at a given offset in
 * a String or in an int array of character codes, ignoring whatever text follows the key. The walk
 * starts at m_root, compares one character per step and branches as String.compareTo orders keys,
 * the order p_Compare uses.
 */
package uk.seltedor.newstarcricket;

class c_StringMap9 extends c_Map10{
    public final c_StringMap9 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
    /**
     * Returns as soon as a node's last key character matches, so for text "abc" at t_i 0 a node
     * "ab" met on the path is returned before any deeper "abc".
     */
    public final c_Node14 p_GetNodeMatchingAt(String t_key,int t_i){
        c_Node14 t_node=this.m_root;
        while((t_node)!=null){
            for(int t_li=0;t_li<t_node.m_key.length();t_li=t_li+1){
                int t_ki=t_li+t_i;
                if(t_ki>=t_key.length()){
                    t_node=t_node.m_left;
                    break;
                }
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
    public final c_Node14 p_GetNodeMatchingAt2(int[] t_key,int t_i,int t_e){
        c_Node14 t_node=this.m_root;
        while((t_node)!=null){
            for(int t_li=0;t_li<t_node.m_key.length();t_li=t_li+1){
                int t_ki=t_li+t_i;
                // t_e is an exclusive end within t_key; reaching it before the node key ends sends
                // the search left.
                if(t_ki>=t_e){
                    t_node=t_node.m_left;
                    break;
                }
                int t_c=((int)(t_node.m_key.charAt(t_li)))-t_key[t_ki];
                if(t_c<0){
                    t_node=t_node.m_right;
                    break;
                }
                if(t_c>0){
                    t_node=t_node.m_left;
                    break;
                }
                if(t_li==t_node.m_key.length()-1){
                    return t_node;
                }
            }
        }
        return null;
    }
}
