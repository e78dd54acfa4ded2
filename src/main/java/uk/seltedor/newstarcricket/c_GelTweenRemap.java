package uk.seltedor.newstarcricket;

// You can use these to pull out an element from under a tween, so any tweens
// on anything in this branch are morphed at a earlier stage to compress or
// expand the tween range in which all elements under here will be drawn
class c_GelTweenRemap extends c_Gel
{
    static c_GelTweenRemap m__pool;
    
    float m_f = 0.0F;
    float m_t = 0.0F;
    
    public final c_GelTweenRemap m_GelTweenRemap_new()
    {
        super.m_Gel_new();

        return this;
    }
    
    @Override
    public final int p_Draw()
    {
        // This class just morphs the current tween value for everything drawn beneath it
        float originalTween = c_Tweener.m_tween;

        // calculate the remapped tween value
        c_Tweener.m_tween = bb_functions.g_Lerp(m_f,m_t,originalTween);
        
        if (m_child!=null)
        {
            c_GMatrix transform = m_transtack;
            c_InstantiatableNode rsib;
            c_InstantiatableNode chd=m_child;
            // Children form a circular sibling list; the loop stops on returning to the first
            // child or at a null link.
            do {
                // each child is drawn from the same graphics transform
                m_transtack = transform;
                
                chd.p_Draw();
                
                chd = rsib = chd.m_rsib;
            } while (rsib != null && rsib != m_child);
        }
        
        // reset the tween value
        c_Tweener.m_tween = originalTween;
        
        return 0;
    }

    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        
        c_GelTweenRemap item = bb_std_lang.as(c_GelTweenRemap.class,m_instance);
        
        item.m_f = m_f;
        item.m_t = m_t;
        
        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_GelTweenRemap().m_GelTweenRemap_new();
    }

    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }
};
