/*
 * Resizes rectangle gels so that their far edge reaches a target point. Parse reads that target
 * from script parameters, either as fixed coordinates mapped through the current origin or as
 * float tweaks read live, and appends the doodad to the current gel. Update2 then sets width and
 * height as the target minus the rectangle's own position, and ImprintInstance copies all four
 * fields to the instance.
 */
package uk.seltedor.newstarcricket;

class c_SizeToFit extends c_Doodad
{
	static c_SizeToFit m__pool;
	float m_x=0.0f;
	float m_y=0.0f;
	c_TweakValueFloat m_xTweak=null;
	c_TweakValueFloat m_yTweak=null;

	public c_SizeToFit()
	{
	}

	public final c_SizeToFit m_SizeToFit_new()
	{
		super.m_Doodad_new();
		return this;
	}

	@Override public final c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	
	@Override public final c_Instantiatable p__Fact()
	{
		return new c_SizeToFit().m_SizeToFit_new();
	}
	
	@Override public final int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_SizeToFit iTarget= ((bb_std_lang.as(c_SizeToFit.class,m_instance)));
		iTarget.m_x=m_x;
		iTarget.m_y=m_y;
		iTarget.m_xTweak=m_xTweak;
		iTarget.m_yTweak=m_yTweak;
		return 0;
	}
	@Override public final int p_Shelve()
	{
		super.p_Shelve();
		// Shelving marks both coordinates as -1 and drops both tweak references.
		m_x=-1.0f;
		m_y=-1.0f;
		m_xTweak=null;
		m_yTweak=null;
		return 0;
	}
	
	@Override public final int p_Parse(String t_word)
	{
		int t_iter=2;
		String[] t_params=c_Language.m_ParseParamsFromBuffer(2,2,",");
		c_SizeToFit t_gel=c_Instance52.m_Allocate();
		t_gel.m_flags=c_Language.m_Flags;
		c_GTransform t_trans=c_Doodad.m_workTrans();
		t_trans.p_SetIdentity();
		//horizontal part: a number takes one parameter, a tweak takes two
		int t_ch=(int)(t_params[0].charAt(0));
		if((t_ch>=48 && t_ch<=57) || (t_ch==45)){
			t_trans.m_x=c_MathUtils.m_EvalFloat2(t_params[0],0);
			// With a numeric x, y is read from index 1; after a tweak, y is read from index 2, and
			// a y tweak takes its second name from index 3.
			t_iter=1;
		}else{
			//we need to specify which tweak to attach to
			c_TweakValueFloat t_tweaky=c_TweakValueFloat.m_Get(t_params[0],t_params[1]);
			t_gel.m_xTweak=t_tweaky;
		}
		t_ch=(int)(t_params[t_iter].charAt(0));
		if((t_ch>=48 && t_ch<=57) || (t_ch==45)){
			// Only a numeric y gets the current gel's y offset added before the origin transform,
			// and x gets no such offset.
			t_trans.m_y=c_MathUtils.m_EvalFloat2(t_params[t_iter],0)+c_Doodad.m_gelForDoodads().m_trans.m_y;
		}else{
			c_TweakValueFloat t_tweaky2=c_TweakValueFloat.m_Get(t_params[t_iter],t_params[t_iter+1]);
			t_gel.m_yTweak=t_tweaky2;
		}
		
		// Coordinates go through the inverse of the origin on top of the origin stack, and an axis
		// given as a tweak keeps the identity's 0, which Update2 never reads.
		t_trans.p_InvConcat(c_Doodad.m_origin()[c_Doodad.m_originstack()]);
		t_gel.m_x=t_trans.m_x;
		t_gel.m_y=t_trans.m_y;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_gel);
		t_gel.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	
	@Override public final int p_Update2(c_Gel t_tmpge)
	{
		c_GelRect t_ge=(bb_std_lang.as(c_GelRect.class,t_tmpge));
		//only rectangles are resized
		if((t_ge)!=null){
			if((this.m_xTweak)!=null){
				// For example, a target x of 300 and a rectangle at x 100 give width 200, and a
				// target left of the rectangle gives a negative width.
				t_ge.m_w=this.m_xTweak.p_Output()-t_ge.m_trans.m_x;
			}else{
				t_ge.m_w=this.m_x-t_ge.m_trans.m_x;
			}
			if((this.m_yTweak)!=null){
				t_ge.m_h=this.m_yTweak.p_Output()-t_ge.m_trans.m_y;
			}else{
				t_ge.m_h=this.m_y-t_ge.m_trans.m_y;
			}
		}
		return 0;
	}
}
