/*
 * A red-black tree from string keys to int values, ordered by the abstract p_Compare, with -1
 * marking red and 1 black. p_Add5, p_Set11 and p_SetGetNode share one descent from m_root and
 * differ only on an existing key. p_Add5 leaves the existing value alone, p_Set11 overwrites it,
 * and p_SetGetNode overwrites it and returns the node. New nodes are attached as red leaves, then
 * p_InsertFixup10 recolours and rotates with the two rotation methods. p_Get and p_Contains use
 * p_FindNode, and p_ObjectEnumerator starts from p_FirstNode, the smallest key.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map10{
    c_Node14 m_root=null;
    /**
     * Lifts node's right child into node's place. The child's left subtree becomes node's right,
     * the child takes node's parent link (or m_root), and node becomes the child's left. Node must
     * have a right child.
     */
    public final int p_RotateLeft10(c_Node14 t_node){
        c_Node14 t_child=t_node.m_right;
        t_node.m_right=t_child.m_left;
        if(t_child.m_left!=null){
            t_child.m_left.m_parent=t_node;
        }
        t_child.m_parent=t_node.m_parent;
        if(t_node.m_parent!=null){
            if(t_node==t_node.m_parent.m_left){
                t_node.m_parent.m_left=t_child;
            }else{
                t_node.m_parent.m_right=t_child;
            }
        }else{
            m_root=t_child;
        }
        t_child.m_left=t_node;
        t_node.m_parent=t_child;
        return 0;
    }
    /**
     * The mirror of p_RotateLeft10: the left child rises and node becomes its right child.
     */
    public final int p_RotateRight10(c_Node14 t_node){
        c_Node14 t_child=t_node.m_left;
        t_node.m_left=t_child.m_right;
        if(t_child.m_right!=null){
            t_child.m_right.m_parent=t_node;
        }
        t_child.m_parent=t_node.m_parent;
        if(t_node.m_parent!=null){
            if(t_node==t_node.m_parent.m_right){
                t_node.m_parent.m_right=t_child;
            }else{
                t_node.m_parent.m_left=t_child;
            }
        }else{
            m_root=t_child;
        }
        t_child.m_right=t_node;
        t_node.m_parent=t_child;
        return 0;
    }
    public final int p_InsertFixup10(c_Node14 t_node){
        // The loop repeats while the parent is red and has a parent, since only then can two reds
        // sit in a row.
        while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
            if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
                c_Node14 t_uncle=t_node.m_parent.m_parent.m_right;
                // Red uncle: parent and uncle turn black and the grandparent turns red. The check
                // then continues from the grandparent, two levels up.
                if(t_uncle!=null && t_uncle.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle.m_color=1;
                    t_uncle.m_parent.m_color=-1;
                    t_node=t_uncle.m_parent;
                }else{
                    // Black or missing uncle with node as an inner child: rotating at the parent
                    // sets up the outer-child case.
                    if(t_node==t_node.m_parent.m_right){
                        t_node=t_node.m_parent;
                        p_RotateLeft10(t_node);
                    }
                    // Outer child: the parent turns black and the grandparent red, and rotating at
                    // the grandparent lifts the parent. The parent is black, so the loop stops.
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    p_RotateRight10(t_node.m_parent.m_parent);
                }
            }else{
                c_Node14 t_uncle2=t_node.m_parent.m_parent.m_left;
                // The same three cases, mirrored, for a parent on the grandparent's right.
                if(t_uncle2!=null && t_uncle2.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle2.m_color=1;
                    t_uncle2.m_parent.m_color=-1;
                    t_node=t_uncle2.m_parent;
                }else{
                    if(t_node==t_node.m_parent.m_left){
                        t_node=t_node.m_parent;
                        p_RotateRight10(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    p_RotateLeft10(t_node.m_parent.m_parent);
                }
            }
        }
        // The root is forced black at the end, covering a root turned red by the red-uncle case.
        m_root.m_color=1;
        return 0;
    }
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final boolean p_Add5(String t_key,int t_value){
        c_Node14 t_parent=null;
        int t_cmp=0;
        c_Node14 t_node=m_root;
        while(t_node!=null){
            t_parent=t_node;
            t_cmp=p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else{
                if(t_cmp<0){
                    t_node=t_node.m_left;
                }else{
                    // On a duplicate key, p_Add5 keeps the stored value and returns false. For
                    // example, p_Add5("a",1) then p_Add5("a",2) leaves 1.
                    return false;
                }
            }
        }
        // The new node starts red (-1). The final t_cmp decides whether it hangs right or left of
        // t_parent.
        t_node=new c_Node14().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            p_InsertFixup10(t_node);
        }else{
            // In an empty tree the node becomes the root unchanged. It stays red until a later
            // fixup blackens the root.
            m_root=t_node;
        }
        return true;
    }
    public final c_Node14 p_FindNode(String t_key){
        c_Node14 t_node=m_root;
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
        // Only reached when t_node is null, so a missing key gives null.
        return t_node;
    }
    public final boolean p_Contains(String t_key){
        return p_FindNode(t_key)!=null;
    }
    public final boolean p_Set11(String t_key,int t_value){
        c_Node14 t_parent=null;
        int t_cmp=0;
        c_Node14 t_node=m_root;
        while(t_node!=null){
            t_parent=t_node;
            t_cmp=p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else{
                if(t_cmp<0){
                    t_node=t_node.m_left;
                }else{
                    // p_Set11 overwrites on a duplicate key. p_Set11("a",2) after ("a",1) stores 2
                    // and returns false.
                    t_node.m_value=t_value;
                    return false;
                }
            }
        }
        t_node=new c_Node14().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            p_InsertFixup10(t_node);
        }else{
            m_root=t_node;
        }
        return true;
    }
    /**
     * Empties the map in one step by dropping the root, without visiting any node.
     */
    public final int p_Clear(){
        m_root=null;
        return 0;
    }
    public final int p_Get(String t_key){
        c_Node14 t_node=p_FindNode(t_key);
        if(t_node!=null){
            // A missing key gives 0, the same as a stored 0. p_Contains tells these apart.
            return t_node.m_value;
        }
        return 0;
    }
    public final c_MapKeys4 p_Keys(){
        return new c_MapKeys4().m_MapKeys_new(this);
    }
    /**
     * Follows left links from the root to the smallest key under p_Compare. Returns null for an
     * empty map.
     */
    public final c_Node14 p_FirstNode(){
        if(m_root==null){
            return null;
        }
        c_Node14 t_node=m_root;
        while(t_node.m_left!=null){
            t_node=t_node.m_left;
        }
        return t_node;
    }
    /**
     * Delegates to p_Set11, so an existing key is overwritten and the result is true only for a
     * new key.
     */
    public final boolean p_Insert2(String t_key,int t_value){
        return p_Set11(t_key,t_value);
    }
    public final c_NodeEnumerator7 p_ObjectEnumerator(){
        // The enumerator starts at the smallest node, or at null for an empty map.
        return new c_NodeEnumerator7().m_NodeEnumerator_new(p_FirstNode());
    }
    /**
     * Same descent as p_Set11, but it returns the node, whether new or existing. The caller gets
     * the entry itself, as c_MacroMaker does when it records parameter order.
     */
    public final c_Node14 p_SetGetNode(String t_key,int t_value){
        c_Node14 t_parent=null;
        int t_cmp=0;
        c_Node14 t_node=m_root;
        while(t_node!=null){
            t_parent=t_node;
            t_cmp=p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else{
                if(t_cmp<0){
                    t_node=t_node.m_left;
                }else{
                    t_node.m_value=t_value;
                    return t_node;
                }
            }
        }
        // Created red with t_parent as its parent. The last t_cmp picks the side, then
        // p_InsertFixup10 rebalances the tree.
        t_node=new c_Node14().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            p_InsertFixup10(t_node);
        }else{
            m_root=t_node;
        }
        return t_node;
    }
    public final c_Map10 m_Map_new(){
        return this;
    }
}
