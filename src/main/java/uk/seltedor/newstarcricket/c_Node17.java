/*
 * Tree node that maps a string key to a c_Expression, with child and parent links and a colour
 * field. p_Copy duplicates a whole subtree, and p_SetValue2 swaps the stored expression in place.
 */
package uk.seltedor.newstarcricket;

class c_Node17
{
	String m_key;
	c_Node17 m_right;
	c_Node17 m_left;
	c_Expression m_value;
	int m_color;
	c_Node17 m_parent;
	public c_Node17()
	{
		m_key = "";
		m_right = null;
		m_left = null;
		m_value = null;
		m_color = 0;
		m_parent = null;
	}
	public final c_Node17 m_Node_new(String t_key,c_Expression t_value,int t_color,c_Node17 t_parent)
	{
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node17 p_Copy(c_Node17 t_parent)
	{
		// The copy shares each c_Expression object with the source rather than cloning it, so a
		// change to an expression shows in both trees.
		c_Node17 t_t=new c_Node17().m_Node_new(this.m_key,this.m_value,this.m_color,t_parent);
		if(this.m_left!=null){
			// Each copied child gets the new node as its parent, so the parent links in the copy
			// never point into the source tree.
			t_t.m_left=this.m_left.p_Copy(t_t);
		}
		if(this.m_right!=null){
			t_t.m_right=this.m_right.p_Copy(t_t);
		}
		return t_t;
	}
	public final c_Expression p_Value()
	{
		return this.m_value;
	}
	public final int p_SetValue2(c_Expression t_newData)
	{
		// Only the value is replaced. The key, colour and links stay as they are.
		this.m_value=t_newData;
		return 0;
	}
	public final c_Node17 m_Node_new2()
	{
		return this;
	}
}
