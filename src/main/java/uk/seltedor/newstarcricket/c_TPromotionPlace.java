/*
 * Describes a rule that promotes a finishing place in one competition into another competition,
 * loaded from a tab-separated data file. m_LoadData clears existing places, reads
 * PromotionPlaces.txt without its first line, and builds one object per row. The fourth column
 * selects a factory in g_promotionRegister, whose p_Instance makes the concrete object. The first
 * three columns then fill parent id, place and target id before p_AddToParentLists registers it
 * with both competitions. Several methods here only raise "Must Override" errors, so subclasses
 * supply them.
 */
package uk.seltedor.newstarcricket;

class c_TPromotionPlace implements c_IDepComparable{
    int m_parentid=0;
    int m_place=0;
    int m_promotiontoid=0;
    public final c_TPromotionPlace m_TPromotionPlace_new(){
        return this;
    }
    public boolean p_GatherParticipantsFor(c_TCompetition t_competition){
        return false;
    }
    public c_TPromotionPlace p_Instance(String[] t_args){
        bb_std_lang.error("Must Override TPromotionPlace.Instance!");
        return null;
    }
    /**
     * The place joins the parent's promotion list and the target's incoming list only when both
     * ids resolve to competitions; otherwise it is dropped without error.
     */
    public int p_AddToParentLists(){
        c_TCompetition t_parentcomp=c_TCompetition.m_SelectById(m_parentid);
        c_TCompetition t_promotofcomp=c_TCompetition.m_SelectById(m_promotiontoid);
        if(t_parentcomp!=null && t_promotofcomp!=null){
            t_parentcomp.m_lpromotionplaces.p_AddLast14(this);
            t_promotofcomp.m_lplacesthatpromotetome.p_AddLast14(this);
        }
        return 0;
    }
    public static int m_CreatePromotionPlace(String[] t_args){
        c_TPromotionPlace t_np=null;
        // Rows with fewer than four columns, or an unregistered fourth-column key, create nothing.
        if(bb_std_lang.length(t_args)>3){
            c_TPromotionPlace t_fact=bb_data_cricketpromotionplace.g_promotionRegister.p_Get(t_args[3]);
            if(t_fact!=null){
                t_np=t_fact.p_Instance(t_args);
            }
        }
        if(t_np==null){
            return 0;
        }
        // Columns are trimmed and parsed as integers, and a non-numeric value throws
        // NumberFormatException.
        t_np.m_parentid=Integer.parseInt(t_args[0].trim());
        t_np.m_place=Integer.parseInt(t_args[1].trim());
        t_np.m_promotiontoid=Integer.parseInt(t_args[2].trim());
        t_np.p_AddToParentLists();
        return 0;
    }
    public static int m_LoadData(){
        String t_script;
        String[] t_args;
        String[] t_lines;
        bb_various.g_Applog("TPromotionPlace.LoadData:"+bb_.g_gDatabaseFolder);
        c_TCompetition.m_ClearPromotionPlacesAll();
        t_script=bb_app.g_LoadString("MyData/"+bb_.g_gDatabaseFolder+"/PromotionPlaces.txt");
        t_lines=bb_std_lang.split(t_script,"\n");
        // The first line of the file is skipped as a header.
        t_args=(String[])bb_std_lang.sliceArray(t_lines,1);
        for(String t_l : t_args){
            // The first line containing "//" ends loading, so every line after it is ignored too.
            if(t_l.indexOf("//")!=-1){
                break;
            }
            m_CreatePromotionPlace(bb_std_lang.split(t_l,"\t"));
        }
        // Sorting runs once, after all rows are added.
        c_TCompetition.m_SortPromotionPlacesAll();
        return 0;
    }
    public c_TCompetition p_PropagateParticipants(c_TCompetition t_from){
        // The base version ignores t_from and returns the target competition, or null if its id is
        // unknown.
        return c_TCompetition.m_SelectById(m_promotiontoid);
    }
    public int p_OnCompetitionSetup(){
        bb_std_lang.print("Shouldn't get here...");
        bb_std_lang.error("Must Override TPromotionPlace.OnCompetitionSetup!");
        return 0;
    }
    public int p_OnCompetitionFinished(){
        bb_std_lang.print("Shouldn't get here either...");
        bb_std_lang.error("Must Override TPromotionPlace.OnCompetitionFinished!");
        return 0;
    }
    public int p_GetNoOfQualifiers(){
        bb_std_lang.error("Must Override TPromotionPlace.GetNoOfQualifiers!");
        return 0;
    }
    /**
     * Shared sort key for all instances: 18 orders by place, and 19 orders by parent id then
     * place. Any other value makes every pair compare equal.
     */
    static int m_sortby;
    @Override
    public final int p_Compare8(Object t_o){
        if(t_o==this){
            return 0;
        }
        if(m_sortby==18){
            if(m_place>bb_std_lang.as(c_TPromotionPlace.class,t_o).m_place){
                return 1;
            }
            if(m_place<bb_std_lang.as(c_TPromotionPlace.class,t_o).m_place){
                return -1;
            }
        }else{
            if(m_sortby==19){
                if(m_parentid>bb_std_lang.as(c_TPromotionPlace.class,t_o).m_parentid){
                    return 1;
                }
                if(m_parentid<bb_std_lang.as(c_TPromotionPlace.class,t_o).m_parentid){
                    return -1;
                }
                if(m_place>bb_std_lang.as(c_TPromotionPlace.class,t_o).m_place){
                    return 1;
                }
                if(m_place<bb_std_lang.as(c_TPromotionPlace.class,t_o).m_place){
                    return -1;
                }
            }
        }
        return 0;
    }
}
