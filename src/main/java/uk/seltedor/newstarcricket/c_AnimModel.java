/*
 * Animated mesh data. The static map caches models by name, locmap gives locator indices, and
 * clips holds clips by name.
 */
package uk.seltedor.newstarcricket;

class c_AnimModel extends c_ModelBase{
	static c_StringMap29 m_map;
	public final c_AnimModel m_AnimModel_new(){
		super.m_ModelBase_new();
		return this;
	}
	int m_pairedVertexCount=0;
	c_StringMap9 m_locmap=new c_StringMap9().m_StringMap_new();
	c_StringMap30 m_clips=new c_StringMap30().m_StringMap_new();
}
