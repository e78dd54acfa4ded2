/*
 * Finds entries of a string-keyed binary tree inherited from c_Map15 whose key occurs in given
 * text at an offset, the text being a String or an int array of character codes. Each search walks
 * down from m_root a character at a time, going left or right by character difference, the order
 * String.compareTo gives for p_Compare; the value getters return the found node's value or null.
 */
package uk.seltedor.newstarcricket;

class c_StringMap14 extends c_Map15{
    public final c_StringMap14 m_StringMap_new(){
        super.m_Map_new();
        return this;
    }
    /**
     * Returns the first node on the path whose whole key matches t_key from t_i on, so keys act as
     * prefixes of the text; with keys "+" and "+=" and text "a+=b" at t_i 1, whichever the path
     * meets first is returned.
     */
    public final c_Node17 p_GetNodeMatchingAt(String t_key,int t_i){
        c_Node17 t_node=this.m_root;
        while((t_node)!=null){
            for(int t_li=0;t_li<t_node.m_key.length();t_li=t_li+1){
                int t_ki=t_li+t_i;
                // Text ending inside this key sorts before it, so the search goes left.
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
    public final c_Node17 p_GetNodeMatchingAt2(int[] t_key,int t_i,int t_e){
        c_Node17 t_node=this.m_root;
        while((t_node)!=null){
            for(int t_li=0;t_li<t_node.m_key.length();t_li=t_li+1){
                int t_ki=t_li+t_i;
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
    public final c_Expression p_GetMatchingAt(String t_key,int t_i){
        c_Node17 t_node=p_GetNodeMatchingAt(t_key,t_i);
        if((t_node)!=null){
            return t_node.m_value;
        }
        return null;
    }
    public final c_Expression p_GetMatchingAt2(int[] t_key,int t_i,int t_e){
        c_Node17 t_node=p_GetNodeMatchingAt2(t_key,t_i,t_e);
        if((t_node)!=null){
            return t_node.m_value;
        }
        return null;
    }
    @Override
    public final int p_Compare(String t_lhs,String t_rhs){
        return t_lhs.compareTo(t_rhs);
    }
}
