/*
 * Parses a math-operation statement into an assignment doodad whose value is an operator
 * expression applied to the assigned target itself. p_Parse reads the tuple from the phrase buffer
 * and takes its first parameter as the target. It picks the operator expression class from m_type,
 * then fills that expression's children with the target followed by the remaining parameters.
 */
package uk.seltedor.newstarcricket;

class c_MathFactory extends c_SceneFactory implements c_BufferParsable{
	int m_type;
	public final c_MathFactory m_MathFactory_new(int t_t){
		super.m_SceneFactory_new();
		this.m_type=t_t;
		return this;
	}
	public final c_MathFactory m_MathFactory_new2(){
		super.m_SceneFactory_new();
		return this;
	}
	public c_MathFactory(){
		m_type=0;
	}
	@Override
	public final int p_Parse(String t_word){
		int t_expressionCount=3;
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Assign t_myAssign=c_Instance133.m_Allocate();
		t_myAssign.m_flags=c_Language.m_Flags;
		c_SceneFactory.m_gelForDoodads.p_AppendDoodad(t_myAssign);
		c_Phrase t_tuple=c_Phrase.m_parsed.p_PopTupleContents();
		t_myAssign.m_exps=new c_Expression[2];
		t_myAssign.m_exps[0]=t_tuple.p_PopParameter(null);
		int t_2=m_type;
		c_Expression t_e=null;
		if(t_2==0){
			t_e=c_Instance135.m_Allocate();
		}else{
			if(t_2==1){
				t_e=c_Instance136.m_Allocate();
			}else{
				if(t_2==2){
					t_e=c_Instance137.m_Allocate();
					t_expressionCount=2;
				}else{
					if(t_2==3){
						t_e=c_Instance138.m_Allocate();
						t_expressionCount=2;
					}else{
						if(t_2==4){
							t_e=c_Instance139.m_Allocate();
							t_expressionCount=2;
						}else{
							if(t_2==5){
								t_e=c_Instance140.m_Allocate();
								t_expressionCount=2;
							}else{
								if(t_2==6){
									t_e=c_Instance141.m_Allocate();
									t_expressionCount=2;
								}else{
									if(t_2==7){
										t_e=c_Instance142.m_Allocate();
										t_expressionCount=2;
									}else{
										if(t_2==8){
											t_e=c_Instance143.m_Allocate();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_e.m_children=new c_Expression[t_expressionCount];
		t_myAssign.m_exps[1]=t_e;
		// The target is reused as the first operand. A type-2 parse of (x, y) yields x = op(x, y),
		// and a type-0 parse of (x, a, b) yields x = op(x, a, b).
		t_e.m_children[0]=t_myAssign.m_exps[0];
		for(int t_i=1;t_i<t_expressionCount;t_i=t_i+1){
			t_e.m_children[t_i]=t_tuple.p_PopParameter(null);
		}
		t_tuple.p_Shelve();
		t_myAssign.p_ParseCaveats();
		return 0;
	}
}
