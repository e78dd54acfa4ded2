/*
 * Promotion place that injects the single team whose id is the parent id into the target
 * competition. It registers with the target, reports that team as its one qualifier and promotes
 * it at setup.
 */
package uk.seltedor.newstarcricket;

class c_PP_InjectTeam extends c_RebasePromotionPlace {
    public final c_PP_InjectTeam m_PP_InjectTeam_new(){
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
        // The parent id is added as a participant, and if a nation has that id, its own
        // participants are absorbed as well.
        t_c.p_Participants().p_Add37(this.m_parentid);
        c_TNation t_nat = c_TNation.m_SelectById(this.m_parentid);
        if(t_nat!=null){
            t_c.p_Participants().p_Absorb3(t_nat.p_Participants());
        }
        return true;
    }
    public final int p_OnCompetitionFinished(){
        return 0;
    }
    public final int p_OnCompetitionSetup(){
        c_TCompetition t_child = c_TCompetition.m_SelectById(this.m_promotiontoid);
        bb_std_lang.print("Promotin!: " + String.valueOf(this.m_parentid));
        // Logs the id, then promotes the team with fresh table data; the target competition must
        // exist.
        t_child.p_PromoteToMe(c_TTableData.m_Create(0,c_TBase_Team.m_SelectById2(this.m_parentid)));
        return 0;
    }
    public final c_TCompetition p_PropagateParticipants(c_TCompetition t_from){
        return null;
    }
    public final int p_GetNoOfQualifiers(){
        return 1;
    }
    public final c_TPromotionPlace p_Instance(String[] t_str){
        return new c_PP_InjectTeam().m_PP_InjectTeam_new();
    }
}
