/*
 * Read-only ordered map from String keys to float values: p_FindNode descends from m_root by
 * p_Compare's sign, p_Get reads a node's value, and p_Keys and p_FirstNode give entry points for
 * walking the keys.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map27{
    c_Node42 m_root=null;
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final c_Node42 p_FindNode(String t_key){
        c_Node42 t_node=m_root;
        while(t_node!=null){
            int t_cmp=p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else{
                if(t_cmp<0){
                    t_node=t_node.m_left;
                }else{
                    return t_node;
                }
            }
        }
        return t_node;
    }
    /**
     * Returns 0.0f for a missing key, so it cannot be told apart from a stored zero; use
     * p_FindNode to check presence.
     */
    public final float p_Get(String t_key){
        c_Node42 t_node=p_FindNode(t_key);
        if(t_node!=null){
            return t_node.m_value;
        }
        return 0.0f;
    }
    public final c_MapKeys5 p_Keys(){
        return new c_MapKeys5().m_MapKeys_new(this);
    }
    /**
     * Leftmost node, which has the smallest key, or null when empty.
     */
    public final c_Node42 p_FirstNode(){
        if(m_root==null){
            return null;
        }
        c_Node42 t_node=m_root;
        while(t_node.m_left!=null){
            t_node=t_node.m_left;
        }
        return t_node;
    }
    public final c_Map27 m_Map_new(){
        return this;
    }
}
