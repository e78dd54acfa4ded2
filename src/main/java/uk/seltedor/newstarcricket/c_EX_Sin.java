/*
 * Implements the one-argument function "sin(", which treats its argument as an angle in degrees
 * and returns the sine as a float.
 */
package uk.seltedor.newstarcricket;

class c_EX_Sin extends c_Expression{
	static c_EX_Sin m__pool;
	static c_EX_Sin m_inst;
	public final c_EX_Sin m_EX_Sin_new(){
		super.m_Expression_new();
		return this;
	}
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	public final c_Instantiatable p__Fact(){
		return (new c_EX_Sin().m_EX_Sin_new());
	}
	public final String p_token(){
		return "sin(";
	}
	public final float p_AsFloat(){
		// The argument is scaled by bb_std_lang.D2R before the call because Math.sin expects
		// radians.
		return (float)(Math.sin(m_children[0].p_AsFloat()*bb_std_lang.D2R));
	}
	public final boolean p_AsBool(){
		// Truncating toward zero means a result of 0.5 becomes 0 and gives false. Only a result
		// whose magnitude reaches 1 counts as true.
		if((int)p_AsFloat()!=0){
			return true;
		}
		return false;
	}
	public final c_Expression p_Make(){
		// Stops the cursor on the "(" of "sin(", moving it 3 of 4 characters, and returns a new
		// instance to hold the argument.
		c_Phrase.m_toke+=p_token().length()-1;
		return c_Instance178.m_Allocate();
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
