/*
 * Keeps two stacks while a scene is built: origin transforms with their panel rectangles, and
 * parent gels. Each origin change writes the active panel's edges, width, height and centre into
 * shared c_MathUtils.m_SimpleVars slots. Parent pushes and pops must balance, and they also keep
 * the trailing entry of c_EX_VarDecl.m_currentVars in step with each parent's variables.
 * m_AppendToScreen hangs a new gel under the current parent, adds it to the loading screen and
 * makes it m_gelForDoodads.
 */
package uk.seltedor.newstarcricket;

class c_SceneFactory
{
	static c_Gel m_gelForDoodads;
	/**
	 * The m_panel arrays are indexed by origin depth and read together as one rectangle per level.
	 */
	static float m_panell[];
	static float m_panelt[];
	static float m_panelr[];
	static float m_panelb[];
	static c_GTransform m_workTrans;
	static c_GTransform m_origin[];
	/**
	 * Depth of the top origin; level 0 is the base level that m_ResetPanel fills.
	 */
	static int m_originstack;
	static c_Gel m_rootStack[];
	/**
	 * Index of the current parent; m_PopParent treats 0 as the bottom and never pops it.
	 */
	static int m_rootStackTop;
	static c_Gel m_taggedGels[];
	public final c_SceneFactory m_SceneFactory_new(){
		return this;
	}
	/**
	 * Sets panel level 0 to the device's screen-space rectangle and publishes it. For example,
	 * left 0, top 0, width 800 and height 600 give right 800, bottom 600 and centre (400, 300).
	 */
	public static int m_ResetPanel(){
		m_panell[0]=(float)(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge);
		m_panelt[0]=(float)c_VirtualDisplay.m_Display.m_device_ss_TopEdge;
		m_panelr[0]=(float)(c_VirtualDisplay.m_Display.m_device_ss_LeftEdge+c_VirtualDisplay.m_Display.m_device_ss_Width);
		m_panelb[0]=(float)(c_VirtualDisplay.m_Display.m_device_ss_TopEdge+c_VirtualDisplay.m_Display.m_device_ss_Height);
		c_MathUtils.m_SimpleVars[87]=m_panelr[0]-m_panell[0];
		c_MathUtils.m_SimpleVars[72]=m_panelb[0]-m_panelt[0];
		c_MathUtils.m_SimpleVars[76]=m_panell[0];
		c_MathUtils.m_SimpleVars[84]=m_panelt[0];
		c_MathUtils.m_SimpleVars[82]=m_panelr[0];
		c_MathUtils.m_SimpleVars[66]=m_panelb[0];
		c_MathUtils.m_SimpleVars[67]=(m_panell[0]+m_panelr[0])*0.5f;
		c_MathUtils.m_SimpleVars[77]=(m_panelt[0]+m_panelb[0])*0.5f;
		return 0;
	}
	/**
	 * Raises the depth before writing, so level 0 keeps the base panel. The transform at each
	 * depth is created once and reused by later pushes.
	 */
	public static int m_PushOriginAbsolute(float t_x,float t_y,float t_l,float t_t,float t_r,float t_b,float t_a){
		m_originstack+=1;
		if(m_origin[m_originstack]==null){
			m_origin[m_originstack]=new c_GTransform().m_GTransform_new();
		}
		m_origin[m_originstack].m_x=t_x;
		m_origin[m_originstack].m_y=t_y;
		m_origin[m_originstack].p_SetAngle(t_a);
		m_panell[m_originstack]=t_l;
		m_panelr[m_originstack]=t_r;
		m_panelt[m_originstack]=t_t;
		m_panelb[m_originstack]=t_b;
		c_MathUtils.m_SimpleVars[87]=t_r-t_l;
		c_MathUtils.m_SimpleVars[72]=t_b-t_t;
		c_MathUtils.m_SimpleVars[76]=t_l;
		c_MathUtils.m_SimpleVars[84]=t_t;
		c_MathUtils.m_SimpleVars[82]=t_r;
		c_MathUtils.m_SimpleVars[66]=t_b;
		c_MathUtils.m_SimpleVars[67]=(t_l+t_r)*0.5f;
		c_MathUtils.m_SimpleVars[77]=(t_t+t_b)*0.5f;
		return 0;
	}
	/**
	 * Same as m_PushOriginAbsolute, then calls p_InvConcat on the new transform with the transform
	 * of the level below.
	 */
	public static int m_PushOrigin(float t_x,float t_y,float t_l,float t_t,float t_r,float t_b,float t_a){
		m_PushOriginAbsolute(t_x,t_y,t_l,t_t,t_r,t_b,t_a);
		m_origin[m_originstack].p_InvConcat(m_origin[m_originstack-1]);
		return 0;
	}
	/**
	 * An unmatched pop is reported and clamped to level 0. The slots are then refilled from the
	 * level now on top, so they match it again.
	 */
	public static int m_PopOrigin(){
		m_originstack-=1;
		if(m_originstack<0){
			c_Language.m_ParseError("Encountered PopOrigin without a matching PushOrigin!");
			m_originstack=0;
		}
		c_MathUtils.m_SimpleVars[87]=m_panelr[m_originstack]-m_panell[m_originstack];
		c_MathUtils.m_SimpleVars[72]=m_panelb[m_originstack]-m_panelt[m_originstack];
		c_MathUtils.m_SimpleVars[76]=m_panell[m_originstack];
		c_MathUtils.m_SimpleVars[84]=m_panelt[m_originstack];
		c_MathUtils.m_SimpleVars[82]=m_panelr[m_originstack];
		c_MathUtils.m_SimpleVars[66]=m_panelb[m_originstack];
		c_MathUtils.m_SimpleVars[67]=(m_panell[m_originstack]+m_panelr[m_originstack])*0.5f;
		c_MathUtils.m_SimpleVars[77]=(m_panelt[m_originstack]+m_panelb[m_originstack])*0.5f;
		return 0;
	}
	/**
	 * Adds a null entry to m_currentVars only when its last entry is not already null.
	 */
	public static int m_PushParent(c_Gel t_ge){
		m_rootStackTop+=1;
		m_rootStack[m_rootStackTop]=t_ge;
		if(c_EX_VarDecl.m_currentVars.p_Last()!=null){
			c_EX_VarDecl.m_currentVars.p_AddLast10(null);
		}
		return 0;
	}
	/**
	 * Rejects the pop at index 0 without changing any state. Otherwise the popped gel becomes
	 * m_gelForDoodads. A gel with no variables has the last m_currentVars value cleared rather
	 * than its node removed.
	 */
	public static int m_PopParent(){
		if(m_rootStackTop==0){
			c_Language.m_ParseError("Encountered a closing brace } without a matching open brace {");
			return 0;
		}
		m_gelForDoodads=m_rootStack[m_rootStackTop];
		m_rootStack[m_rootStackTop]=null;
		m_rootStackTop-=1;
		if(m_gelForDoodads.m_variables==null){
			c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue3(null);
		}else{
			c_EX_VarDecl.m_currentVars.p_RemoveLast();
		}
		return 0;
	}
	public static int m_SetGelForDoodads(c_Gel t_g){
		m_gelForDoodads=t_g;
		// Publishes the gel's variables as the value of the last node of m_currentVars; a last
		// node must already exist.
		c_EX_VarDecl.m_currentVars.p_LastNode().p_SetValue3(t_g.m_variables);
		return 0;
	}
	public static int m_AppendToScreen(c_Gel t_gel){
		// The check is always true for index 0 and above, so any gel appended at the bottom level
		// is parented to m_rootStack[0].
		if(m_rootStackTop>=0){
			t_gel.p_SetParent(m_rootStack[m_rootStackTop]);
		}
		t_gel.p_ParseCaveats();
		c_GScreen.m_loading.m_content.p_AddLast5(t_gel);
		m_gelForDoodads=t_gel;
		return 0;
	}
}
