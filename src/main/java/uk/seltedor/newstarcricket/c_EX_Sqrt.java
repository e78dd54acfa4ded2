/*
 * Implements the one-argument function "sqrt(", which returns the square root of its argument as a
 * float.
 */
package uk.seltedor.newstarcricket;

class c_EX_Sqrt extends c_Expression{
	static c_EX_Sqrt m__pool;
	static c_EX_Sqrt m_inst;
	public final c_EX_Sqrt m_EX_Sqrt_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Sqrt().m_EX_Sqrt_new());
	}
	public final String p_token(){
		return "sqrt(";
	}
	public final float p_AsFloat(){
		// A negative argument makes Math.sqrt return NaN.
		return (float)(Math.sqrt((double)(m_children[0].p_AsFloat())));
	}
	public final boolean p_AsBool(){
		// Truncation decides the result. sqrt(0.81) is 0.9, which becomes 0 and gives false, while
		// sqrt(4) is 2 and gives true. A NaN casts to 0 and gives false.
		if((int)p_AsFloat()!=0){
			return true;
		}
		return false;
	}
	public final c_Expression p_Make(){
		// Stops the cursor on the "(" of "sqrt(", moving it 4 of 5 characters, and returns a new
		// instance to hold the argument.
		c_Phrase.m_toke+=p_token().length()-1;
		return c_Instance177.m_Allocate();
	}
	public final int p_ParamsBefore(){
		return 0;
	}
	public final int p_ParamsAfter(){
		return 1;
	}
	public final int p_Bake2(c_PooledNode2 t_e){
		return 0;
	}
}
