/*
 * Queues a transform-model packet that pairs a static model and its model buffer with the light
 * direction held by c_GelLightsource. p_ImprintInstance passes both references on to m_instance,
 * and p_Shelve nulls them so a pooled element keeps neither.
 */
package uk.seltedor.newstarcricket;

class c_GelTransformModel extends c_Gel
{
    static c_GelTransformModel m__pool;

    c_ModelBuffer m_buffer = null;
    c_StaticModel m_model = null;
    
    public final c_GelTransformModel m_GelTransformModel_new()
    {
        super.m_Gel_new();
        
        return this;
    }
    
    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        
        c_GelTransformModel item = bb_std_lang.as(c_GelTransformModel.class,m_instance);
        item.m_model = m_model;
        item.m_buffer = m_buffer;
        
        return 0;
    }
    
    @Override
    public final int p_Render()
    {
        c_TransformModelPacket packet = c_RenderPool13.m_AllocateAndQueue();
    
        // configure the packet
        packet.m_model = m_model;
        packet.m_buffer = m_buffer;
        // The direction is read when the packet is queued, so it is whichever value is current as
        // this element renders.
        packet.m_lightVector = c_GelLightsource.m_currentlightDirection;
        
        return 0;
    }
    
    @Override
    public final int p_Shelve()
    {
        super.p_Shelve();
        
        m_model = null;
        m_buffer = null;

        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_GelTransformModel().m_GelTransformModel_new();
    }
    
    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }
};
