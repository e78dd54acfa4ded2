/*
 * Parses an animation definition from the buffer: its length, then a type letter. 'L' loops and
 * reads a loop start, 'C' gives type 1 and 'O' gives type 2. The animation is added to the loading
 * screen's content and becomes the target for the doodads parsed after it.
 */
package uk.seltedor.newstarcricket;

class c_Animation_Factory extends c_SceneFactory implements c_BufferParsable{
	static float m_currentAnimLength;
	public c_Animation_Factory() {
	}
	public final c_Animation_Factory m_Animation_Factory_new() {
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word) {
		c_GelAnimation t_animation = c_Instance22.m_Allocate();
		c_Phrase t_animParams = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_animation.m_length = (float)t_animParams.p_PopFloat(0.0f);
		// Records the length in a static so the parsers that follow can read it.
		c_Animation_Factory.m_currentAnimLength = t_animation.m_length;
		t_animation.m_loopstart = 0.0f;
		// A missing type letter defaults to "O"; an unknown letter leaves m_type as it was.
		char t_type = t_animParams.p_PopString("O").charAt(0);
		if(t_type=='L') {
			t_animation.m_type = 0;
			t_animation.m_loopstart = t_animParams.p_PopFloat(0.0f);
		}else {
			if(t_type=='O') {
				t_animation.m_type = 2;
			}else {
				if(t_type=='C') {
					t_animation.m_type = 1;
				}
			}
		}
		t_animation.p_SetParent(null);
		t_animation.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_animation);
		c_SceneFactory.m_SetGelForDoodads(t_animation);
		t_animParams.p_Shelve();
		return 0;
	}
}
