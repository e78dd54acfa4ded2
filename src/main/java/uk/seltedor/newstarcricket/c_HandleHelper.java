/*
 * Reads an x,y pair and sets it as the handle of the shared doodad gel.
 */
package uk.seltedor.newstarcricket;

class c_HandleHelper extends c_SceneFactory implements c_BufferParsable{
    public final c_HandleHelper m_HandleHelper_new(){
        super.m_SceneFactory_new();
        return this;
    }
    public final int p_Parse(String t_name){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Phrase t_coords=c_Phrase.m_parsed.p_PopTupleContents();
        float t_x=t_coords.p_PopFloat(0.0f);
        float t_y=t_coords.p_PopFloat(0.0f);
        // Values within [-1,1] are fractions of the size
        if(bb_math2.g_Abs2(t_x)<=1.0f){
            t_x*=c_SceneFactory.m_gelForDoodads.p_Width();
        }
        if(bb_math2.g_Abs2(t_y)<=1.0f){
            t_y*=c_SceneFactory.m_gelForDoodads.p_Height();
        }
        c_SceneFactory.m_gelForDoodads.p_SetHandle(t_x,t_y);
        t_coords.p_Shelve();
        return 0;
    }
}
