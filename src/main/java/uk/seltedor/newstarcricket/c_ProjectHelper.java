/*
 * Parses nine floats as a point, a plane origin and a plane normal, in that order, and passes them
 * to the current gel sheet's p_ProjectToPlane. Nothing is projected when the current doodad gel is
 * not a sheet.
 */
package uk.seltedor.newstarcricket;

class c_ProjectHelper extends c_SceneFactory implements c_BufferParsable{
	public final c_ProjectHelper m_ProjectHelper_new(){
		super.m_SceneFactory_new();
		return this;
	}
	
	/**
	 * Shared static scratch vectors, overwritten on every parse.
	 */
	static c_Vec3 m_proj;
	static c_Vec3 m_norm;
	static c_Vec3 m_origin;
	@Override
	public final int p_Parse(String t_word){
	    c_Phrase.m_ParseFromBuffer(null,0);
	    c_Phrase tup = (c_Phrase.m_parsed.p_PopTupleContents());
	    
	    c_GelSheet gel = bb_std_lang.as(c_GelSheet.class,c_SceneFactory.m_gelForDoodads);
	    if(gel==null){
	    	tup.p_Shelve();
	    	return 0;
	    }
	    m_proj.m_x = tup.p_PopFloat(0);
	    m_proj.m_y = tup.p_PopFloat(0);
	    m_proj.m_z = tup.p_PopFloat(0);
	    
	    m_origin.m_x = tup.p_PopFloat(0);
	    m_origin.m_y = tup.p_PopFloat(0);
	    m_origin.m_z = tup.p_PopFloat(0);
	    
	    m_norm.m_x = tup.p_PopFloat(0);
	    m_norm.m_y = tup.p_PopFloat(0);
	    m_norm.m_z = tup.p_PopFloat(0);
	    
	    gel.p_ProjectToPlane(m_proj, m_origin, m_norm);
	    
	    tup.p_Shelve();
	    return 0;
	}
}
