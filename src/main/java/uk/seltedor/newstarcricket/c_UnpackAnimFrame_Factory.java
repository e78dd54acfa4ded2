/*
 * Reads a scene description entry that builds an animation-frame gel. The entry gives a model
 * name, a clip name, and then frame numbers. The gel is parented to the current scene root, added
 * to the loading screen's content, and recorded as the gel for doodads.
 */
package uk.seltedor.newstarcricket;

class c_UnpackAnimFrame_Factory extends c_SceneFactory implements c_BufferParsable
{
	public final c_UnpackAnimFrame_Factory m_UnpackAnimFrame_Factory_new()
	{
		super.m_SceneFactory_new();
		return this;
	}
	@Override
	public final int p_Parse(String t_word)
	{
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_GelUnpackAnimFrame t_gel=c_Instance9.m_Allocate();
		t_gel.m_repeats=1.0f;
		t_gel.m_model=c_AnimModel.m_map.p_Get(t_p.p_PopString(""));
		t_gel.m_clip=t_gel.m_model.m_clips.p_Get(t_p.p_PopString(""));
		t_gel.m_first=0.0f;
		// By default the gel spans the whole current animation, from frame 0 to length minus one.
		t_gel.m_last=c_Animation_Factory.m_currentAnimLength-1.0f;
		t_gel.m_trans.p_SetIdentity();
		// The count is taken after both names have been popped.
		int t_fn=t_p.p_Count();
		if(t_fn==2)
		{
			// two values give an inclusive start..end frame range
			int t_sf=t_p.p_PopInt(0);
			int t_ef=t_p.p_PopInt(0);
			// The range is inclusive, e.g. 3 and 6 give 4 frames: 3, 4, 5, 6.
			t_fn=t_ef+1-t_sf;
			t_gel.m_frames=new int[t_fn];
			t_gel.m_frameCount=t_fn;
			for(int t_i=t_sf;t_i<=t_ef;t_i=t_i+1)
			{
				t_gel.m_frames[t_i-t_sf]=t_i;
			}
		}
		else
		{
			t_gel.m_frames=new int[t_fn];
			t_gel.m_frameCount=t_fn;
			for(int t_i2=0;t_i2<t_fn;t_i2=t_i2+1)
			{
				t_gel.m_frames[t_i2]=t_p.p_PopInt(0);
			}
		}
		// A top index of -1 means no root is open, so the gel stays unparented.
		if(c_SceneFactory.m_rootStackTop>=0)
		{
			t_gel.p_SetParent(c_SceneFactory.m_rootStack[c_SceneFactory.m_rootStackTop]);
		}
		t_gel.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_gel);
		c_SceneFactory.m_gelForDoodads=t_gel;
		t_p.p_Shelve();
		return 0;
	}
	
}
