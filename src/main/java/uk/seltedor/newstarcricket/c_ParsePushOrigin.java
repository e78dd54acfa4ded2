/*
 * Reads a tuple of up to five values from the shared phrase buffer and pushes a scene origin
 * through c_SceneFactory. X and Y are each either a number or an edge keyword (Left/Right/Centre,
 * Top/Bottom/Centre), and a keyword is resolved against the virtual display's screen-space bounds.
 * The fmt set at construction decides whether the next two values are sizes or far-edge
 * coordinates. The last value is an angle that defaults to 0.
 */
package uk.seltedor.newstarcricket;

class c_ParsePushOrigin extends c_SceneFactory implements c_BufferParsable
{
	int m_fmt;
	public c_ParsePushOrigin m_ParsePushOrigin_new(int t_f)
	{
		super.m_SceneFactory_new();
		this.m_fmt = t_f;
		return this;
	}
	public c_ParsePushOrigin m_ParsePushOrigin_new2()
	{
		super.m_SceneFactory_new();
		return this;
	}
	public int p_Parse(String t_word){
		c_Phrase t_par=c_Phrase.m_ParseFromBuffer(null, 0).p_PopTupleContents();
		c_EX_TempExp t_tex=bb_std_lang.as(c_EX_TempExp.class,t_par.p_GetParameter());
		boolean t_exact=false;
		float t_absX=0.0f;
		float t_absY=0.0f;
		// A non-numeric word takes this branch, and only the three listed words change X. Any
		// other word leaves X at 0 without setting exact.
		if((t_tex!=null) && (!t_tex.m_likelyFloat)){
			if(t_tex.p_CompareString("Left")==0){
				t_absX=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge;
				t_exact=true;
			}else{
				if(t_tex.p_CompareString("Right")==0){
					t_absX=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge+c_VirtualDisplay.m_Display.m_device_ss_Width;
					t_exact=true;
				}else{
					if(t_tex.p_CompareString("Centre")==0){
						t_absX=c_VirtualDisplay.m_Display.m_device_ss_LeftEdge+c_VirtualDisplay.m_Display.m_device_ss_Width*0.5f;
						t_exact=true;
					}
				}
			}
		}else{
			t_absX=t_par.p_PopFloat(0.0f);
		}
		t_tex=bb_std_lang.as(c_EX_TempExp.class,t_par.p_GetParameter());
		if((t_tex!=null) && (!t_tex.m_likelyFloat)){
			if(t_tex.p_CompareString("Top")==0){
				t_absY=c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
				t_exact=true;
			}else{
				if(t_tex.p_CompareString("Bottom")==0){
					t_absY=c_VirtualDisplay.m_Display.m_device_ss_TopEdge+c_VirtualDisplay.m_Display.m_device_ss_Height;
					t_exact=true;
				}else{
					if(t_tex.p_CompareString("Centre")==0){
						t_absY=c_VirtualDisplay.m_Display.m_device_ss_TopEdge+c_VirtualDisplay.m_Display.m_device_ss_Height*0.5f;
						t_exact=true;
					}
				}
			}
		}else{
			t_absY=t_par.p_PopFloat(0.0f);
		}
		float t_dx=c_MathUtils.m_SimpleVars[87];
		float t_dy=c_MathUtils.m_SimpleVars[72];
		float t_w=0.0f;
		float t_h=0.0f;
		// With fmt 1 the values are end coordinates, which are turned into sizes. For example,
		// absX 100 with an end of 300 gives w 200, and an omitted end defaults to dx+absX, so w
		// becomes dx.
		if(this.m_fmt==1){
			t_w=t_par.p_PopFloat(t_dx+t_absX)-t_absX;
			t_h=t_par.p_PopFloat(t_dy+t_absY)-t_absY;
		}else{
			t_w=t_par.p_PopFloat(t_dx);
			t_h=t_par.p_PopFloat(t_dy);
		}
		float t_angle=t_par.p_PopFloat(0.0f);
		// If either axis matched a keyword, the whole origin is pushed as absolute, even when the
		// other axis was numeric.
		if(t_exact){
			c_SceneFactory.m_PushOriginAbsolute(t_absX,t_absY,0.0f,0.0f,t_w,t_h,t_angle);
		}else{
			c_SceneFactory.m_PushOrigin(t_absX,t_absY,0.0f,0.0f,t_w,t_h,t_angle);
		}
		t_par.p_Shelve();
		return 0;
	}
}
