/*
 * Queues one tile-poly render packet per render, filling it with the element's source, vertices,
 * tint, blend modes, baked transform, row and column counts and the six sc and sr floats.
 * p_ImprintInstance copies the rows, columns and those floats onto m_instance so that the instance
 * renders the same grid. p_Shelve empties the vertex and triangle arrays. p__Fact and p__Pool
 * supply new objects and the shared pool.
 */
package uk.seltedor.newstarcricket;

// A poly element drawn through a TilePolyPacket, carrying tile rows and columns
class c_GelTilePoly extends c_GelPoly
{
    static c_GelTilePoly m__pool;
    
    int m_columns = 0;
    int m_rows = 0;
    
    float m_scx = 0.0F;
    float m_scy = 0.0F;
    float m_scz = 0.0F;
    float m_srx = 0.0F;
    float m_sry = 0.0F;
    float m_srz = 0.0F;

    public final c_GelTilePoly m_GelTilePoly_new()
    {
        super.m_GelPoly_new();

        return this;
    }
    
    @Override
    public final int p_ImprintInstance()
    {
        super.p_ImprintInstance();
        
        c_GelTilePoly item = bb_std_lang.as(c_GelTilePoly.class,m_instance);
        
        item.m_srx = m_srx;
        item.m_sry = m_sry;
        item.m_srz = m_srz;
        
        item.m_scx = m_scx;
        item.m_scy = m_scy;
        item.m_scz = m_scz;
        
        item.m_rows = m_rows;
        item.m_columns = m_columns;
        
        return 0;
    }
    
    @Override
    public final int p_Render()
    {
        c_TilePolyPacket packet = c_RenderPool20.m_AllocateAndQueue();
    
        // configure the packet
        packet.m_source = m_source;
        packet.m_verts = m_verts;
        packet.m_col.p_Dissolve(m_colstack.p_Top());
        
        // the blend mode packs the source blend in the low 16 bits and the destination blend above
        packet.m_srcblend = m_blend&65535;
        // For example, an m_blend of 196609, which is (3<<16)|1, yields a srcblend of 1 and a
        // destblend of 3.
        packet.m_destblend = m_blend>>16;
        
        // The packet takes m_bakedTrans as it stands, so no transform is built or scaled in this
        // method.
        packet.m_ix = m_bakedTrans.m_ix;
        packet.m_iy = m_bakedTrans.m_iy;
        packet.m_jx = m_bakedTrans.m_jx;
        packet.m_jy = m_bakedTrans.m_jy;
        packet.m_x = m_bakedTrans.m_x;
        packet.m_y = m_bakedTrans.m_y;
        
        packet.m_rows = m_rows;
        packet.m_columns = m_columns;

        packet.m_srx = m_srx;
        packet.m_sry = m_sry;
        packet.m_srz = m_srz;
        
        packet.m_scx = m_scx;
        packet.m_scy = m_scy;
        packet.m_scz = m_scz;
        
        // Return 0 so that it doesn't cascade to Draw()
        return 0;
    }
    
    @Override
    public final int p_Shelve()
    {
        super.p_Shelve();
        
        // Swapping in the shared empty arrays drops this element's vertex and triangle data, so a
        // pooled object holds none of it.
        m_verts = bb_gui_consts.g_emptyFloatArray;
        m_tris = bb_gui_consts.g_emptyIntArray;

        return 0;
    }
    
    @Override
    public final c_Instantiatable p__Fact()
    {
        return new c_GelTilePoly().m_GelTilePoly_new();
    }
    
    @Override
    public final c_Instantiatable p__Pool()
    {
        return m__pool;
    }
};
