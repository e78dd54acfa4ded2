/*
 * Promotion place that sends every club whose league is the parent id into the target competition.
 * It registers itself with the target, lists those clubs as participants, and at setup promotes
 * each one with fresh table data.
 */
package uk.seltedor.newstarcricket;

class c_PP_AllFromClubPrimaryLeague extends c_RebasePromotionPlace {
    public final c_PP_AllFromClubPrimaryLeague m_PP_AllFromClubPrimaryLeague_new(){
        super.m_RebasePromotionPlace_new();
        return this;
    }
    public final int p_AddToParentLists(){
        c_TCompetition t_child = c_TCompetition.m_SelectById(this.m_promotiontoid);
        if(t_child!=null){
            t_child.m_lplacesthatpromotetome.p_AddLast14(this);
        }
        return 0;
    }
    public final boolean p_GatherParticipantsFor(c_TCompetition t_c){
        // Scans the full club list and keeps the clubs whose league id equals the parent id; the
        // method always returns true.
        c_IDepEnumerator9 t_=c_TClub.m_glist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TClub t_club = t_.p_NextObject();
            if(t_club.m_leagueid==this.m_parentid){
                t_c.p_Participants().p_Add37(t_club.m_id);
            }
        }
        return true;
    }
    public final int p_OnCompetitionFinished(){
        return 0;
    }
    public final int p_OnCompetitionSetup(){
        // Assumes the target competition exists; only AddToParentLists checks it for null.
        c_TCompetition t_child = c_TCompetition.m_SelectById(this.m_promotiontoid);
        c_IDepEnumerator9 t_=c_TClub.m_SelectListByLeagueId(this.m_parentid).p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TClub t_club = t_.p_NextObject();
            t_child.p_PromoteToMe(c_TTableData.m_Create(0,t_club));
        }
        return 0;
    }
    public final c_TCompetition p_PropagateParticipants(c_TCompetition t_from){
        return null;
    }
    public final int p_GetNoOfQualifiers(){
        // One qualifier per club in the parent league.
        return c_TClub.m_SelectListByLeagueId(this.m_parentid).p_Size();
    }
    public final c_TPromotionPlace p_Instance(String[] t_str){
        return new c_PP_AllFromClubPrimaryLeague().m_PP_AllFromClubPrimaryLeague_new();
    }
}
