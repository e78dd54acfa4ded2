/*
 * Doodad that arranges its gel's children in rows. p_Parse reads a horizontal gap, a vertical gap
 * and a flag value into a pooled instance and attaches it to the current doodad gel. On each
 * p_Update2 the children are placed left to right, and p_ImprintInstance copies the gaps into
 * instances.
 */
package uk.seltedor.newstarcricket;

class c_GridList extends c_Doodad{
    static c_GridList m__pool;
    int m_gapx=0;
    int m_gapy=0;
    public final c_GridList m_GridList_new(){
        super.m_Doodad_new();
        return this;
    }
    public final c_Instantiatable p__Pool(){
        return c_GridList.m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return (new c_GridList().m_GridList_new());
    }
    public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        c_GridList t_list=bb_std_lang.as(c_GridList.class,this.m_instance);
        t_list.m_gapx=this.m_gapx;
        t_list.m_gapy=this.m_gapy;
        return 0;
    }
    public final int p_Parse(String t_name){
        c_Phrase.m_ParseFromBuffer(null,0);
        c_GridList t_qg=c_Instance77.m_Allocate();
        c_Phrase t_t=c_Phrase.m_parsed.p_PopTupleContents();
        // Gaps are truncated to whole pixels.
        t_qg.m_gapx=(int)(t_t.p_PopFloat(0.0f));
        t_qg.m_gapy=(int)(t_t.p_PopFloat(0.0f));
        float t_f=t_t.p_PopFloat(0.0f);
        // A positive third value keeps the language flags, and anything else also sets bit 2.
        if(t_f>0.0f){
            t_qg.m_flags=c_Language.m_Flags;
        }else{
            t_qg.m_flags=c_Language.m_Flags | 2;
        }
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_qg);
        t_qg.p_ParseCaveats();
        t_t.p_Shelve();
        return 0;
    }
    public final void p_OffsetChild2(c_GelRect t_gel,int t_x,int t_y){
        // A null child is skipped.
        if(t_gel!=null){
            t_gel.m_trans.m_x=(float)(t_x);
            t_gel.m_trans.m_y=(float)(t_y);
        }
    }
    public final int p_OffsetChildren(c_Gel t_grid){
        // Starts at m_child and stops on returning to it, so the child list must be circular. The
        // first child is read before any null check.
        c_GelRect t_child=bb_std_lang.as(c_GelRect.class,t_grid.m_child);
        int t_w=t_grid.p_Width();
        p_OffsetChild2(t_child,0,0);
        int t_xthen=m_gapx+t_child.p_Width();
        int t_ythen=0;
        t_child=bb_std_lang.as(c_GelRect.class,t_child.m_rsib);
        // Lay children out left to right, wrapping to a new row when the width is exceeded
        while(t_child!=t_grid.m_child && t_child!=null){
            // Example: width 100, gapx 5, children 40 wide: x positions 0 and 45, then 40+90
            // exceeds 100, so the third child wraps to x 0.
            if(t_child.p_Width()+t_xthen<=t_w){
                p_OffsetChild2(t_child,t_xthen,t_ythen);
                t_xthen+=m_gapx+t_child.p_Width();
            }else{
                // The new row's offset uses the wrapping child's height, not the tallest child of
                // the previous row.
                t_ythen+=m_gapy+t_child.p_Height();
                p_OffsetChild2(t_child,0,t_ythen);
                t_xthen=m_gapx+t_child.p_Width();
            }
            t_child=bb_std_lang.as(c_GelRect.class,t_child.m_rsib);
        }
        return 0;
    }
    public final int p_Update2(c_Gel t_gel){
        // Without children there is nothing to lay out, and this guard keeps p_OffsetChildren from
        // reading a null first child.
        if(t_gel.m_child==null){
            return 0;
        }
        p_OffsetChildren(t_gel);
        return 0;
    }
}
