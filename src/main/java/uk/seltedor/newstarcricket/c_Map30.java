package uk.seltedor.newstarcricket;

abstract class c_Map30{
    c_Node48 m_root=null;
    public abstract int p_Compare5(int t_lhs,int t_rhs);
    public final c_Node48 p_FindNode2(int t_key){
        c_Node48 t_node=m_root;
        while(t_node!=null){
            int t_cmp=p_Compare5(t_key,t_node.m_key);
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
    public final String p_Get3(int t_key){
        c_Node48 t_node=p_FindNode2(t_key);
        if(t_node!=null){
            return t_node.m_value;
        }
        return "";
    }
    public final c_Map30 m_Map_new(){
        return this;
    }
}
