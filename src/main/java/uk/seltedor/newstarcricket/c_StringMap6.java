/*
 * Searches a string-keyed binary tree inherited from c_Map7 for the node whose key equals a slice,
 * t_i up to but not including t_e, of either a String or an int array of character codes. Starting
 * at m_root, each step compares one node key character against the slice and branches the way
 * String.compareTo, and so p_Compare, orders keys; null means no match.
 */
package uk.seltedor.newstarcricket;

class c_StringMap6 extends c_Map7{
    public final c_StringMap6 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    public final c_Node9 p_GetNodeMatchingRange(String t_key,int t_i,int t_e){
        c_Node9 t_node=this.m_root;
        int t_r=t_e-t_i;
        while((t_node)!=null){
            int t_l=t_node.m_key.length();
            int t_li=0;
            while(t_li<t_l){
                if(t_li>=t_r){
                    t_node=t_node.m_left;
                    break;
                }
                // A negative difference means the node key sorts before the slice, so the match
                // lies to the right.
                int t_c=((int)(t_node.m_key.charAt(t_li)))-((int)(t_key.charAt(t_i+t_li)));
                if(t_c<0){
                    t_node=t_node.m_right;
                    break;
                }
                if(t_c>0){
                    t_node=t_node.m_left;
                    break;
                }
                t_li+=1;
            }
            // Reached only when no character differed; equal lengths give the hit, e.g. key "go"
            // and slice "go", while slice "goal" goes right.
            if(t_li==t_l){
                if(t_li==t_r){
                    return t_node;
                }
                t_node=t_node.m_right;
            }
        }
        return null;
    }
    public final c_Node9 p_GetNodeMatchingRange2(int[] t_key,int t_i,int t_e){
        c_Node9 t_node=this.m_root;
        int t_r=t_e-t_i;
        while((t_node)!=null){
            int t_l=t_node.m_key.length();
            int t_li=0;
            while(t_li<t_l){
                if(t_li>=t_r){
                    t_node=t_node.m_left;
                    break;
                }
                int t_c=((int)(t_node.m_key.charAt(t_li)))-t_key[t_i+t_li];
                if(t_c<0){
                    t_node=t_node.m_right;
                    break;
                }
                if(t_c>0){
                    t_node=t_node.m_left;
                    break;
                }
                t_li+=1;
            }
            if(t_li==t_l){
                if(t_li==t_r){
                    return t_node;
                }
                t_node=t_node.m_right;
            }
        }
        return null;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
}
