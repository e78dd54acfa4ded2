/*
 * Tree node that maps a string key to a c_TweakValue, with left, right and parent links and a
 * colour field. p_NextNode gives the next node in order by walking the child and parent links, and
 * returns null after the last node.
 */
package uk.seltedor.newstarcricket;

class c_Node15
{
	String m_key;
	c_Node15 m_right;
	c_Node15 m_left;
	c_TweakValue m_value;
	int m_color;
	c_Node15 m_parent;
	public c_Node15()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node15 m_Node_new(String t_key,c_TweakValue t_value,int t_color,c_Node15 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node15 p_NextNode()
	{
		c_Node15 t_node=null;
		// A right child means the next node is the leftmost node below it.
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node15 t_parent=this.m_parent;
		// Without a right child, the walk climbs until it comes up from a left child. That parent
		// is the next node, and running out of parents gives null.
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final c_TweakValue p_Value()
	{
		return this.m_value;
	}
	public final c_Node15 m_Node_new2()
	{
		return this;
	}
}
