/*
 * Registers the scene keywords with the shared language table, each with a new handler object and
 * a short code, then puts a fresh transform in the first origin slot.
 */
package uk.seltedor.newstarcricket;

class bb_scene_framework
{
	public static int g_Init_Scene_Framework(boolean t_forexport){
		// The export flag sets the table's ignore flag only for these registrations. It is set
		// back to false after the last one, so later registrations are not affected.
		bb_parsable_framework.g_LangPair.m_ignore=t_forexport;
		bb_parsable_framework.g_LangPair.p_Set14("PushOrigin:",(new c_ParsePushOrigin()).m_ParsePushOrigin_new(0),"PUO:");
		// This uses the same handler class as the plain form, but builds it with 1 instead of 0.
		bb_parsable_framework.g_LangPair.p_Set14("PushOriginLTRB:",(new c_ParsePushOrigin()).m_ParsePushOrigin_new(1),"PUOL:");
		bb_parsable_framework.g_LangPair.p_Set14("PopOrigin",(new c_ParsePopOrigin()).m_ParsePopOrigin_new(),"PO:");
		// The opening and closing braces share one handler class and have an empty code.
		bb_parsable_framework.g_LangPair.p_Set14("{",(new c_ParseNest()).m_ParseNest_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("}",(new c_ParseNest()).m_ParseNest_new(),"");
		bb_parsable_framework.g_LangPair.p_Set14("PushParent",(new c_PushParentHelper()).m_PushParentHelper_new(),"PUP:");
		bb_parsable_framework.g_LangPair.p_Set14("PopParent",(new c_PopParentHelper()).m_PopParentHelper_new(),"POP:");
		bb_parsable_framework.g_LangPair.m_ignore=false;
		c_SceneFactory.m_origin[0]=(new c_GTransform()).m_GTransform_new();
		return 0;
	}
}
