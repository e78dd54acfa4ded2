/*
 * Promotion place that, once the parent competition finishes, promotes the losing team of each of
 * its fixtures into the target competition.
 */
package uk.seltedor.newstarcricket;

class c_PP_LosersAdvance extends c_RebasePromotionPlace {
    public final c_PP_LosersAdvance m_PP_LosersAdvance_new(){
        super.m_RebasePromotionPlace_new();
        return this;
    }
    public final int p_OnCompetitionFinished(){
        bb_std_lang.print("losersadvance");
        c_TCompetition t_c = c_TCompetition.m_SelectById(this.m_parentid);
        c_TCompetition t_child = c_TCompetition.m_SelectById(this.m_promotiontoid);
        c_IDepEnumerator6 t_=t_c.m_lfixturelist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TFixture t_fixture = t_.p_NextObject();
            // With two or more legs, only second-leg fixtures count, so each tie yields one loser;
            // a losing id of 0 is skipped.
            if(t_c.m_legs>=2 && t_fixture.m_leg!=2){
                continue;
            }
            int t_elimteamid = t_fixture.p_GetLosingTeamId();
            if(t_elimteamid!=0){
                t_child.p_PromoteToMe(c_TTableData.m_Create(0,c_TBase_Team.m_SelectById2(t_elimteamid)));
            }
        }
        return 0;
    }
    public final int p_GetNoOfQualifiers(){
        c_TCompetition t_c = c_TCompetition.m_SelectById(this.m_parentid);
        int t_total = 0;
        for(int t_i=0;t_i<=bb_std_lang.length(t_c.m_teampool)-1;t_i=t_i+1){
            // Adds half the competition's qualifiers once per team pool entry, using integer
            // division: 2 pools and 8 qualifiers give 4+4=8, while 7 qualifiers give 3+3.
            t_total+=t_c.p_GetNoofQualifiers()/2;
        }
        return t_total;
    }
    public final int p_OnCompetitionSetup(){
        return 0;
    }
    public final c_TPromotionPlace p_Instance(String[] t_str){
        return new c_PP_LosersAdvance().m_PP_LosersAdvance_new();
    }
}
