/*
 * Reads a tuple of numbers from the shared parse buffer into a pooled c_GelLocator. It sets the
 * locator's translation, rotation and scale plus a link value, then appends the locator to the
 * current screen.
 */
package uk.seltedor.newstarcricket;

class c_Locator_Factory extends c_SceneFactory implements c_BufferParsable{
    public final c_Locator_Factory m_Locator_Factory_new(){
        super.m_SceneFactory_new();
        return this;
    }
    @Override
    public final int p_Parse(String t_word){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_Phrase t_params=c_Phrase.m_parsed.p_PopTupleContents();
        c_GelLocator t_locator=c_Instance41.m_Allocate();
        // Values are popped in a fixed order: position, rotation, scale, then link. The arguments
        // are 0 for position and rotation, 1 for scale and -1 for the link.
        float t_x=t_params.p_PopFloat(0.0f);
        float t_y=t_params.p_PopFloat(0.0f);
        float t_z=t_params.p_PopFloat(0.0f);
        float t_rx=t_params.p_PopFloat(0.0f);
        float t_ry=t_params.p_PopFloat(0.0f);
        float t_rz=t_params.p_PopFloat(0.0f);
        float t_sx=t_params.p_PopFloat(1.0f);
        float t_sy=t_params.p_PopFloat(1.0f);
        float t_sz=t_params.p_PopFloat(1.0f);
        t_locator.m_link=t_params.p_PopInt(-1);
        t_locator.p_SetTRS(t_x,t_y,t_z,t_rx,t_ry,t_rz,t_sx,t_sy,t_sz);
        c_SceneFactory.m_AppendToScreen(t_locator);
        // The tuple is shelved only after every value has been read from it.
        t_params.p_Shelve();
        return 0;
    }
}
