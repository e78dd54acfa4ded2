/*
 * A red-black tree from string keys to c_ClassInfo values, ordered by the subclass's p_Compare.
 * Nodes keep parent links, and colour -1 marks red while 1 marks black. p_Set walks down from
 * m_root and either overwrites the value of an equal key or hangs a new red leaf and calls
 * p_InsertFixup. That fixup recolours and rotates until the tree is balanced and the root is
 * black. p_Get and p_Contains use p_FindNode's descent.
 */
package uk.seltedor.newstarcricket;

abstract class c_Map{
    c_Node m_root=null;
    /**
     * Lifts node's right child into node's place. The child's left subtree becomes node's right,
     * the child takes over node's parent link (or m_root), and node becomes the child's left. Node
     * must have a right child.
     */
    public final int p_RotateLeft(c_Node t_node){
        c_Node t_child=t_node.m_right;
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
     * The mirror of p_RotateLeft: the left child rises, its right subtree moves to node's left,
     * and node becomes its right child.
     */
    public final int p_RotateRight(c_Node t_node){
        c_Node t_child=t_node.m_left;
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
    public final int p_InsertFixup(c_Node t_node){
        // The loop repeats while the parent is red and has a parent of its own, since only then
        // can two reds sit in a row.
        while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
            if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
                c_Node t_uncle=t_node.m_parent.m_parent.m_right;
                // Red uncle: parent and uncle turn black and the grandparent turns red. The check
                // then moves up two levels to the grandparent.
                if(t_uncle!=null && t_uncle.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle.m_color=1;
                    t_uncle.m_parent.m_color=-1;
                    t_node=t_uncle.m_parent;
                }else{
                    // Black or missing uncle with node as an inner child: rotating at the parent
                    // turns this into the outer-child case.
                    if(t_node==t_node.m_parent.m_right){
                        t_node=t_node.m_parent;
                        p_RotateLeft(t_node);
                    }
                    // Outer child: the parent turns black and the grandparent red. Rotating at the
                    // grandparent lifts the parent into its place. The parent is now black, so the
                    // loop ends.
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    p_RotateRight(t_node.m_parent.m_parent);
                }
            }else{
                // The same three cases, mirrored, for a parent that is its grandparent's right
                // child.
                c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
                if(t_uncle2!=null && t_uncle2.m_color==-1){
                    t_node.m_parent.m_color=1;
                    t_uncle2.m_color=1;
                    t_uncle2.m_parent.m_color=-1;
                    t_node=t_uncle2.m_parent;
                }else{
                    if(t_node==t_node.m_parent.m_left){
                        t_node=t_node.m_parent;
                        p_RotateRight(t_node);
                    }
                    t_node.m_parent.m_color=1;
                    t_node.m_parent.m_parent.m_color=-1;
                    p_RotateLeft(t_node.m_parent.m_parent);
                }
            }
        }
        // The root is forced black at the end, which also undoes a red root left by the red-uncle
        // case.
        m_root.m_color=1;
        return 0;
    }
    public abstract int p_Compare(String t_lhs,String t_rhs);
    public final boolean p_Set(String t_key,c_ClassInfo t_value){
        c_Node t_parent=null;
        int t_cmp=0;
        c_Node t_node=m_root;
        while(t_node!=null){
            t_parent=t_node;
            // A positive comparison goes right and a negative one goes left. Zero means the key is
            // already present.
            t_cmp=p_Compare(t_key,t_node.m_key);
            if(t_cmp>0){
                t_node=t_node.m_right;
            }else{
                if(t_cmp<0){
                    t_node=t_node.m_left;
                }else{
                    // An existing key is overwritten and false is returned, so true means a node
                    // was added.
                    t_node.m_value=t_value;
                    return false;
                }
            }
        }
        // The new node starts red (-1). t_cmp still holds the last comparison, which picks the
        // side of t_parent it attaches to.
        t_node=new c_Node().m_Node_new(t_key,t_value,-1,t_parent);
        if(t_parent!=null){
            if(t_cmp>0){
                t_parent.m_right=t_node;
            }else{
                t_parent.m_left=t_node;
            }
            p_InsertFixup(t_node);
        }else{
            // The first key becomes the root with no fixup. It stays red until the next insert's
            // fixup recolours the root black.
            m_root=t_node;
        }
        return true;
    }
    public final c_Node p_FindNode(String t_key){
        c_Node t_node=m_root;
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
        // At this point t_node is null, so a missing key gives null.
        return t_node;
    }
    public final boolean p_Contains(String t_key){
        return p_FindNode(t_key)!=null;
    }
    /**
     * Returns null both for a missing key and for a key stored with a null value. p_Contains tells
     * these apart.
     */
    public final c_ClassInfo p_Get(String t_key){
        c_Node t_node=p_FindNode(t_key);
        if(t_node!=null){
            return t_node.m_value;
        }
        return null;
    }
    public final c_Map m_Map_new(){
        return this;
    }
}
