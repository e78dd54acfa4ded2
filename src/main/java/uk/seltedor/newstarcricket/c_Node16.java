/*
 * Tree node that maps a string key to a c_TweakCategory, with left, right and parent links and a
 * colour field. p_NextNode returns the next node in order using only these links, so walking the
 * tree needs no extra stack.
 */
package uk.seltedor.newstarcricket;

class c_Node16
{
	String m_key;
	c_Node16 m_right;
	c_Node16 m_left;
	c_TweakCategory m_value;
	int m_color;
	c_Node16 m_parent;
	public c_Node16()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node16 m_Node_new(String t_key,c_TweakCategory t_value,int t_color,c_Node16 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node16 p_NextNode()
	{
		c_Node16 t_node=null;
		// When a right subtree exists, its leftmost node is the next node.
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node16 t_parent=this.m_parent;
		// Otherwise the walk climbs until the current node is a left child. Its parent is the next
		// node, and null means no node follows.
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final c_TweakCategory p_Value()
	{
		return this.m_value;
	}
	public final c_Node16 m_Node_new2()
	{
		return this;
	}
}
