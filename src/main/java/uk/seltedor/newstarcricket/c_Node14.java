/*
 * Tree node that maps a string key to an int value, with left, right and parent links and a colour
 * field. p_NextNode walks to the next node in order using the parent links. p_SetValue changes the
 * stored int in place.
 */
package uk.seltedor.newstarcricket;

class c_Node14
{
	String m_key;
	c_Node14 m_right;
	c_Node14 m_left;
	int m_value;
	int m_color;
	c_Node14 m_parent;
	public c_Node14()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = 0;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node14 m_Node_new(String t_key,int t_value,int t_color,c_Node14 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node14 p_NextNode()
	{
		c_Node14 t_node=null;
		// The next node is the leftmost node of the right subtree, when there is one.
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node14 t_parent=this.m_parent;
		// The walk climbs past ancestors it reached from the right. The first one reached from the
		// left is the next node, and null marks the end.
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key()
	{
		return this.m_key;
	}
	public final int p_Value()
	{
		return this.m_value;
	}
	public final int p_SetValue(int t_newData)
	{
		// Only the value changes. The key and links stay as they are, so the node keeps its place
		// in the tree.
		this.m_value=t_newData;
		return 0;
	}
	public final c_Node14 m_Node_new2()
	{
		return this;
	}
}
