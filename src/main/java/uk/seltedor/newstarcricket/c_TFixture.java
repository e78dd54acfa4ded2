/*
 * Models one scheduled cricket match between two team-pool entries of a competition, holding its
 * date, round, group, leg, scores and wickets. Team fields hold pool keys, which are resolved
 * through c_TCompetition.m_SelectById(m_compid) and the pool at index m_groupno-1 into table rows
 * and real team ids. p_PlayFixture simulates a result from per-format outcome tables, stores
 * scores and wickets, then calls p_UpdatePoints to fold them into both table rows. Fixtures
 * round-trip through a slash-separated text record (p_GetWriteData and m_CreateFromString), and
 * they build display strings for league, team and social views. p_Compare8 orders fixtures by date
 * first.
 */
package uk.seltedor.newstarcricket;

class c_TFixture implements c_IDepComparable{
    /**
     * Nonzero once the fixture has a result: p_PlayFixture sets it to 1, and display and result
     * methods treat 0 as not yet played.
     */
    int m_result=0;
    /**
     * Home and away values are keys into the group's team pool, not team ids; p_GetHomeTeamId and
     * p_GetAwayTeamId translate them into team ids.
     */
    int m_hometeam=0;
    int m_awayteam=0;
    /**
     * Day value passed to c_TMyDate.m_Create together with 1 and 1; replays read it back from the
     * created date object.
     */
    int m_sdate=0;
    int m_compid=0;
    /**
     * One-based group number: every pool lookup reads m_teampool[m_groupno-1].
     */
    int m_groupno=0;
    int m_matchtype=0;
    int m_round=0;
    int m_leg=0;
    int m_resulttype=0;
    /**
     * Score1 and wickets1 belong to the home side and score2 and wickets2 to the away side, as
     * p_UpdatePoints credits them.
     */
    int m_score1=0;
    int m_score2=0;
    int m_level=0;
    int m_playedByHuman=0;
    /**
     * Read only as the last tie-break in p_Compare8, which compares first characters alone.
     */
    String m_name1="";
    int m_wickets2=0;
    int m_wickets1=0;
    /**
     * Builds a fresh date object from m_sdate on each call, so changing the result does not change
     * the stored day.
     */
    public final c_TMyDate p_GetDate(){
        return c_TMyDate.m_Create(m_sdate,1,1);
    }
    /**
     * Resolves the home pool key to the real team id through competition, pool and table row.
     */
    public final int p_GetHomeTeamId(){
        c_TCompetition t_comp=c_TCompetition.m_SelectById(m_compid);
        // The competition must exist and hold at least m_groupno pools before indexing; if any
        // step finds nothing, the method falls through to 0.
        if(t_comp!=null && t_comp.m_teampool.length!=0 && bb_std_lang.length(t_comp.m_teampool)>=m_groupno){
            c_TTeamPool t_tp=t_comp.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_hometeam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    return t_t.m_id;
                }
            }
        }
        return 0;
    }
    /**
     * Mirror of p_GetHomeTeamId that uses the away pool key.
     */
    public final int p_GetAwayTeamId(){
        c_TCompetition t_comp=c_TCompetition.m_SelectById(m_compid);
        if(t_comp!=null && t_comp.m_teampool.length!=0 && bb_std_lang.length(t_comp.m_teampool)>=m_groupno){
            c_TTeamPool t_tp=t_comp.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_awayteam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    return t_t.m_id;
                }
            }
        }
        return 0;
    }
    /**
     * Parses the record written by p_GetWriteData: fields 0 to 12 in fixed order (date, match
     * type, round, group, leg, home, away, result, result type, score1, score2, level,
     * competition). Each is trimmed and parsed as an int, so a non-numeric field throws
     * NumberFormatException. Wickets are not part of the record and stay 0.
     */
    public static c_TFixture m_CreateFromString(String t_str){
        String[] t_params=bb_std_lang.split(t_str,"/");
        c_TFixture t_f=(new c_TFixture()).m_TFixture_new();
        t_f.m_sdate=Integer.parseInt(t_params[0].trim());
        t_f.m_matchtype=Integer.parseInt(t_params[1].trim());
        t_f.m_round=Integer.parseInt(t_params[2].trim());
        t_f.m_groupno=Integer.parseInt(t_params[3].trim());
        t_f.m_leg=Integer.parseInt(t_params[4].trim());
        t_f.m_hometeam=Integer.parseInt(t_params[5].trim());
        t_f.m_awayteam=Integer.parseInt(t_params[6].trim());
        t_f.m_result=Integer.parseInt(t_params[7].trim());
        t_f.m_resulttype=Integer.parseInt(t_params[8].trim());
        t_f.m_score1=Integer.parseInt(t_params[9].trim());
        t_f.m_score2=Integer.parseInt(t_params[10].trim());
        t_f.m_level=Integer.parseInt(t_params[11].trim());
        t_f.m_compid=Integer.parseInt(t_params[12].trim());
        // Field 13 is optional, so shorter records still load, with m_playedByHuman left at 0.
        if(bb_std_lang.length(t_params)>13){
            t_f.m_playedByHuman=Integer.parseInt(t_params[13].trim());
        }
        return t_f;
    }
    /**
     * Starts from a localized "Team" label with the absolute pool key, for example "Team 3" for
     * key -3. The team's own name, at most t_namelen as p_QueryName applies it, replaces that
     * label only when competition, pool and row are all found.
     */
    public final String p_GetStringHomeTeam(int t_namelen){
        String t_homestr=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_hometeam));
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        if(t_c!=null){
            c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_hometeam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    t_homestr=t_t.p_QueryName(t_namelen);
                }
            }
        }
        return t_homestr;
    }
    /**
     * Returns 0 unless this is a second leg. Otherwise it scans the competition's fixture list for
     * the first-leg fixture of the same round with home and away swapped. t_scr1 chooses that
     * fixture's score1, which is this fixture's away side's first-leg score, over its score2. If
     * no match is found the result is 0.
     */
    public final int p_GetFirstLegScore(boolean t_scr1){
        if(m_leg!=2){
            return 0;
        }
        c_TCompetition t_comp=c_TCompetition.m_SelectById(m_compid);
        c_IDepEnumerator6 t_=t_comp.m_lfixturelist.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_TFixture t_f=t_.p_NextObject();
            // Teams are swapped because the first leg was played at the other ground, so this
            // fixture's away key was that fixture's home key.
            if(t_f.m_round==m_round && t_f.m_leg==1 && t_f.m_hometeam==m_awayteam && t_f.m_awayteam==m_hometeam){
                if(t_scr1){
                    return t_f.m_score1;
                }
                return t_f.m_score2;
            }
        }
        return 0;
    }
    /**
     * Mirror of p_GetStringHomeTeam for the away key.
     */
    public final String p_GetStringAwayTeam(int t_namelen){
        String t_awaystr=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_awayteam));
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        if(t_c!=null){
            c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_awayteam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    t_awaystr=t_t.p_QueryName(t_namelen);
                }
            }
        }
        return t_awaystr;
    }
    /**
     * Produces "Home score1 - score2 Away" with names limited to 18. For a second leg each score
     * is flanked by its side's aggregate, as in the worked example at the line where
     * p_GetStringArrayForLeague builds its aggregate.
     */
    public final String p_GetStringForSocial(){
        String t_sret=p_GetStringHomeTeam(18)+" ";
        String t_scores=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
        // Aggregates cross-add: the home side here was the away side in leg one, so its total adds
        // the first leg's score2.
        if(m_leg==2){
            int t_s2l1=p_GetFirstLegScore(false);
            int t_s1l1=p_GetFirstLegScore(true);
            int t_s1total=m_score1+t_s2l1;
            int t_s2total=m_score2+t_s1l1;
            t_sret+="("+String.valueOf(t_s1total)+") ";
            t_sret+=t_scores+" ";
            t_sret+="("+String.valueOf(t_s2total)+")";
        }else{
            t_sret+=t_scores;
        }
        t_sret+=" ";
        t_sret+=p_GetStringAwayTeam(18);
        return t_sret;
    }
    /**
     * Fills five slots: 0 home position, 1 home name, 2 score or marker, 3 away name, 4 away
     * position. Slot 2 starts as the localized "versus" and stays so until m_result is nonzero.
     */
    public final String[] p_GetStringArrayForLeague(int t_namelen){
        String[] t_strings=bb_std_lang.stringArray(5);
        String t_score="";
        t_score=bb_locale.g_GetLocaleText("sla_versus");
        t_strings[1]=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_hometeam));
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        if(t_c!=null){
            c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_hometeam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    // Table positions are shown only when the competition type is not 1; otherwise
                    // slot 0 stays null.
                    if(t_c.m_comptype!=1){
                        t_strings[0]=t_tp.p_GetStringTeamPosition(t_t.m_id);
                    }
                    t_strings[1]=t_t.p_QueryName(t_namelen);
                }else{
                    // An empty name marks a missing pool row, and further down that turns slot 2
                    // into the localized bye text.
                    t_strings[1]="";
                }
            }
        }
        t_strings[3]=bb_locale.g_GetLocaleText("Team")+" "+String.valueOf(bb_math2.g_Abs(m_awayteam));
        if(t_c!=null){
            // Slot 4 is first filled from the competition, keyed by the raw away key, and then
            // replaced by the pool's position whenever the row exists and the type is not 1.
            t_strings[4]=t_c.p_GetStringTeamPosition(m_awayteam);
            c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_awayteam);
                if(t_td!=null){
                    c_TBase_Team t_t=t_td.m_team;
                    if(t_c.m_comptype!=1){
                        t_strings[4]=t_tp.p_GetStringTeamPosition(t_t.m_id);
                    }
                    t_strings[3]=t_t.p_QueryName(t_namelen);
                }else{
                    t_strings[3]="";
                }
            }
        }
        int t_s1l1=p_GetFirstLegScore(true);
        int t_s2l1=p_GetFirstLegScore(false);
        // A bye takes priority over any score, even on a played fixture.
        if(t_strings[1].compareTo("")==0 || t_strings[3].compareTo("")==0){
            t_score=bb_locale.g_GetLocaleText("fixture_Bye");
        }else{
            if(m_result!=0){
                t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
                // Example: leg one, B at home 150 and A 140; leg two, A at home 160 and B 120. A's
                // total is 160+140=300 and B's is 120+150=270, giving "(300)160 - 120(270)".
                if(m_leg==2){
                    int t_s1total=m_score1+t_s2l1;
                    int t_s2total=m_score2+t_s1l1;
                    t_score="("+String.valueOf(t_s1total)+")"+t_score+"("+String.valueOf(t_s2total)+")";
                }
            }
        }
        t_strings[2]=t_score;
        return t_strings;
    }
    /**
     * Delegates gadget creation to the competition, passing this fixture; the competition id must
     * resolve.
     */
    public final c_GGadget p_GetGadget(c_GScreen t_scrn){
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        return t_c.p_GetFixtureGadget(this,t_scrn);
    }
    /**
     * Matches t_id against the team id behind each pool key, not against the keys themselves; rows
     * missing from the pool just fail their check.
     */
    public final boolean p_TeamPlaying(int t_id){
        c_TCompetition t_pcomp=c_TCompetition.m_SelectById(m_compid);
        c_TTeamPool t_lp=t_pcomp.m_teampool[m_groupno-1];
        c_TTableData t_data=t_lp.p_GetItemById(m_hometeam);
        if(t_data!=null){
            if(t_data.m_team.m_id==t_id){
                return true;
            }
        }
        c_TTableData t_data2=t_lp.p_GetItemById(m_awayteam);
        if(t_data2!=null){
            if(t_data2.m_team.m_id==t_id){
                return true;
            }
        }
        return false;
    }
    public final boolean p_TeamPlaying2(c_TBase_Team t_t){
        return p_TeamPlaying(t_t.m_id);
    }
    /**
     * Compares raw scores: 0 on equal scores, otherwise the winner's pool key.
     */
    public final int p_GetWinningTeamTableId(){
        if(m_score1>m_score2){
            return m_hometeam;
        }else{
            if(m_score1<m_score2){
                return m_awayteam;
            }
        }
        return 0;
    }
    /**
     * Converts the winning pool key into a team id by comparing it with each side's key, then
     * resolving through the pool; equal scores give 0.
     */
    public final int p_GetWinningTeamId(){
        int t_winnerid=p_GetWinningTeamTableId();
        if(t_winnerid==m_hometeam){
            return p_GetHomeTeamId();
        }else{
            if(t_winnerid==m_awayteam){
                return p_GetAwayTeamId();
            }
        }
        return 0;
    }
    /**
     * Uses the winner's key to pick the other side; equal scores give 0.
     */
    public final int p_GetLosingTeamTableId(){
        int t_winnerid=p_GetWinningTeamTableId();
        if(t_winnerid==m_hometeam){
            return m_awayteam;
        }else{
            if(t_winnerid==m_awayteam){
                return m_hometeam;
            }
        }
        return 0;
    }
    /**
     * Resolves the losing pool key to a team id the same way p_GetWinningTeamId resolves the
     * winner's.
     */
    public final int p_GetLosingTeamId(){
        int t_loserid=p_GetLosingTeamTableId();
        if(t_loserid==m_hometeam){
            return p_GetHomeTeamId();
        }else{
            if(t_loserid==m_awayteam){
                return p_GetAwayTeamId();
            }
        }
        return 0;
    }
    // Index into a 6x6x6x6 outcome table: two team strengths plus two random factors
    public static int m_GetTableIndex(int t_t1str,int t_t2str){
        // Each factor is Rand(20) plus 40 and goes through the same six-bucket scaling as a
        // strength.
        int t_scramblefactor=bb_various.g_Rand(20)+40;
        int t_scramblefactor2=bb_various.g_Rand(20)+40;
        // Integer scaling into six buckets capped at 5: strength 50 gives 300/95=3, and strength
        // 80 gives 480/95=5.
        int t_idx1=bb_math2.g_Min(t_t1str*6/95,5);
        int t_idx2=bb_math2.g_Min(t_t2str*6/95,5);
        int t_idxScramble=bb_math2.g_Min(t_scramblefactor*6/95,5);
        int t_idxScramble2=bb_math2.g_Min(t_scramblefactor2*6/95,5);
        // Mixed-radix packing, base 6, from 0 up to 1295. For example, indices 5, 3, 2 and 3 give
        // ((5*6+3)*6+2)*6+3 = 1203.
        return ((t_idx1*6+t_idx2)*6+t_idxScramble)*6+t_idxScramble2;
    }
    /**
     * Scoring system 1: a side earns 16 points for a win, 8 for equal scores and none for a loss.
     * Each side also gains one point per 25 runs above 125, and one point for each of the 3, 6 and
     * 9 wicket thresholds its wickets field reaches. The return value is always 0.
     */
    public final int p_UpdatePoints_System1(c_TTableData t_tdhome,c_TTableData t_tdaway){
        if(m_score1>m_score2){
            t_tdhome.m_won+=1;
            t_tdhome.m_points+=16;
        }else{
            if(m_score1==m_score2){
                t_tdhome.m_drawn+=1;
                t_tdhome.m_points+=8;
            }else{
                t_tdhome.m_lost+=1;
            }
        }
        if(m_score1<m_score2){
            t_tdaway.m_won+=1;
            t_tdaway.m_points+=16;
        }else{
            if(m_score1==m_score2){
                t_tdaway.m_drawn+=1;
                t_tdaway.m_points+=8;
            }else{
                t_tdaway.m_lost+=1;
            }
        }
        // Integer division truncates toward zero and Max clamps at 0. A score of 200 gives
        // 75/25=3, 140 gives 0, and 100 gives -1, clamped to 0.
        t_tdhome.m_points+=bb_math2.g_Max(0,(m_score1-125)/25);
        t_tdaway.m_points+=bb_math2.g_Max(0,(m_score2-125)/25);
        // The thresholds stack, so 9 or more wickets earn 3 points, 6 to 8 earn 2, and 3 to 5 earn
        // 1.
        if(m_wickets1>=9){
            t_tdhome.m_points+=1;
        }
        if(m_wickets1>=6){
            t_tdhome.m_points+=1;
        }
        if(m_wickets1>=3){
            t_tdhome.m_points+=1;
        }
        if(m_wickets2>=9){
            t_tdaway.m_points+=1;
        }
        if(m_wickets2>=6){
            t_tdaway.m_points+=1;
        }
        if(m_wickets2>=3){
            t_tdaway.m_points+=1;
        }
        return 0;
    }
    /**
     * Same as scoring system 1 except that run bonuses start at 100: a score of 200 gives
     * (200-100)/25 = 4 points.
     */
    public final int p_UpdatePoints_System5(c_TTableData t_tdhome,c_TTableData t_tdaway){
        if(m_score1>m_score2){
            t_tdhome.m_won+=1;
            t_tdhome.m_points+=16;
        }else{
            if(m_score1==m_score2){
                t_tdhome.m_drawn+=1;
                t_tdhome.m_points+=8;
            }else{
                t_tdhome.m_lost+=1;
            }
        }
        if(m_score1<m_score2){
            t_tdaway.m_won+=1;
            t_tdaway.m_points+=16;
        }else{
            if(m_score1==m_score2){
                t_tdaway.m_drawn+=1;
                t_tdaway.m_points+=8;
            }else{
                t_tdaway.m_lost+=1;
            }
        }
        t_tdhome.m_points+=bb_math2.g_Max(0,(m_score1-100)/25);
        t_tdaway.m_points+=bb_math2.g_Max(0,(m_score2-100)/25);
        if(m_wickets1>=9){
            t_tdhome.m_points+=1;
        }
        if(m_wickets1>=6){
            t_tdhome.m_points+=1;
        }
        if(m_wickets1>=3){
            t_tdhome.m_points+=1;
        }
        if(m_wickets2>=9){
            t_tdaway.m_points+=1;
        }
        if(m_wickets2>=6){
            t_tdaway.m_points+=1;
        }
        if(m_wickets2>=3){
            t_tdaway.m_points+=1;
        }
        return 0;
    }
    /**
     * Adds played count, runs for and against, and wickets for and against into both rows from
     * this fixture's scores, then applies league points for competition scoring systems 1 and 5.
     * Any other scoring system updates only those totals.
     */
    public final int p_UpdatePoints(c_TTableData t_tdhome,c_TTableData t_tdaway){
        c_TCompetition t_pcomp=c_TCompetition.m_SelectById(m_compid);
        // If either row is null, both are looked up again from the pool, replacing the one passed
        // in as well.
        if(t_tdhome==null || t_tdaway==null){
            c_TTeamPool t_lp=t_pcomp.m_teampool[m_groupno-1];
            t_tdhome=t_lp.p_GetItemById(m_hometeam);
            t_tdaway=t_lp.p_GetItemById(m_awayteam);
        }
        t_tdhome.m_played+=1;
        t_tdaway.m_played+=1;
        // Runs and wickets are cross-credited: the home side's "against" total takes the away
        // side's "for" figure, and the reverse.
        t_tdhome.m_runsf+=m_score1;
        t_tdhome.m_runsa+=m_score2;
        t_tdaway.m_runsf+=m_score2;
        t_tdaway.m_runsa+=m_score1;
        t_tdhome.m_wicketsf+=m_wickets1;
        t_tdhome.m_wicketsa+=m_wickets2;
        t_tdaway.m_wicketsf+=m_wickets2;
        t_tdaway.m_wicketsa+=m_wickets1;
        switch(t_pcomp.m_scoringSystem){
            case 1:
                p_UpdatePoints_System1(t_tdhome,t_tdaway);
                break;
            case 5:
                p_UpdatePoints_System5(t_tdhome,t_tdaway);
                break;
        }
        return 0;
    }
    /**
     * Simulates the match. It selects outcome tables by match type, resolves both pool rows and
     * draws a result from the table index of the two strengths. It stores scores and wickets,
     * marks result type 1, then updates table points. The return value is always 0.
     */
    public final int p_PlayFixture(){
        int[] t_proba=bb_std_lang.emptyIntArray;
        int[] t_t1_win_runs=bb_std_lang.emptyIntArray;
        int[] t_t2_win_runs=bb_std_lang.emptyIntArray;
        int[] t_t1_lose_runs=bb_std_lang.emptyIntArray;
        int[] t_t2_lose_runs=bb_std_lang.emptyIntArray;
        int[] t_t2_lose_wicks=bb_std_lang.emptyIntArray;
        int[] t_t1_lose_wicks=bb_std_lang.emptyIntArray;
        int[] t_t1_win_wicks=bb_std_lang.emptyIntArray;
        int[] t_t2_win_wicks=bb_std_lang.emptyIntArray;
        // Tables are chosen only for match types 0 and 1; for any other type the arrays stay
        // empty.
        if(m_matchtype==0){
            t_proba=c_Data_50Overs.m_OutcomePercentages;
            t_t1_win_runs=c_Data_50Overs.m_T1WinningScores;
            t_t2_win_runs=c_Data_50Overs.m_T2WinningScores;
            t_t1_lose_runs=c_Data_50Overs.m_T1LosingScores;
            t_t2_lose_runs=c_Data_50Overs.m_T2LosingScores;
            t_t2_lose_wicks=c_Data_50Overs.m_T2LosingWickets;
            t_t1_lose_wicks=c_Data_50Overs.m_T1LosingWickets;
            t_t1_win_wicks=c_Data_50Overs.m_T1WinningWickets;
            t_t2_win_wicks=c_Data_50Overs.m_T2WinningWickets;
        }
        else if(m_matchtype==1){
            t_proba=c_Data_Twenty20.m_OutcomePercentages;
            t_t1_win_runs=c_Data_Twenty20.m_T1WinningScores;
            t_t2_win_runs=c_Data_Twenty20.m_T2WinningScores;
            t_t1_lose_runs=c_Data_Twenty20.m_T1LosingScores;
            t_t2_lose_runs=c_Data_Twenty20.m_T2LosingScores;
            t_t2_lose_wicks=c_Data_Twenty20.m_T2LosingWickets;
            t_t1_lose_wicks=c_Data_Twenty20.m_T1LosingWickets;
            t_t1_win_wicks=c_Data_Twenty20.m_T1WinningWickets;
            t_t2_win_wicks=c_Data_Twenty20.m_T2WinningWickets;
        }
        // The result flag is set before the pool is checked, so it stays set even when the fixture
        // is removed just below.
        m_result=1;
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
        // With no pool for this group the fixture takes itself out of the competition's list and
        // records nothing.
        if(t_tp==null){
            t_c.m_lfixturelist.p_Remove5(this);
            return 0;
        }
        c_TTableData t_tdhome=t_tp.p_GetItemById(m_hometeam);
        c_TTableData t_tdaway=t_tp.p_GetItemById(m_awayteam);
        // A missing row becomes a throwaway c_TTableData, so the points update has a target, and
        // the present side wins 1-0. If both rows are missing, the away branch runs last and the
        // score is 1-0.
        boolean t_team_empty=false;
        if(t_tdhome==null){
            t_tdhome=(new c_TTableData()).m_TTableData_new();
            m_score1=0;
            m_score2=1;
            t_team_empty=true;
        }
        if(t_tdaway==null){
            t_tdaway=(new c_TTableData()).m_TTableData_new();
            m_score1=1;
            m_score2=0;
            t_team_empty=true;
        }
        if(!t_team_empty){
            int t_tableindex=m_GetTableIndex(t_tdhome.m_team.m_strength,t_tdaway.m_team.m_strength);
            int t_percent=bb_various.g_Rand(100);
            // The outcome table gives, per index, the percent chance of the branch that favours
            // the home side; Rand(100) is compared against it.
            if(t_percent<t_proba[t_tableindex]){
                int t_rand=bb_various.g_Rand(255);
                // Bit 32 of a random draw chooses between scores taken straight from the tables
                // and a one-run margin result.
                if((t_rand&32)!=0){
                    m_score1=t_t1_win_runs[t_tableindex];
                    m_score2=t_t2_lose_runs[t_tableindex];
                    m_wickets1=t_t1_win_wicks[t_tableindex];
                    m_wickets2=t_t2_lose_wicks[t_tableindex];
                }else{
                    // One-run margin: the away score comes from the table and the home score is
                    // exactly one higher, with home wickets set to 10.
                    m_score2=t_t1_lose_runs[t_tableindex];
                    m_score1=m_score2+1;
                    m_wickets1=10;
                    m_wickets2=t_t2_lose_wicks[t_tableindex];
                }
            }else{
                int t_rand=bb_various.g_Rand(255);
                if((t_rand&32)!=0){
                    m_score1=t_t1_lose_runs[t_tableindex];
                    m_score2=t_t2_win_runs[t_tableindex];
                    m_wickets1=t_t1_lose_wicks[t_tableindex];
                    m_wickets2=t_t2_win_wicks[t_tableindex];
                }else{
                    // One-run margin the other way: the away score is the home table score plus
                    // one, with away wickets set to 10.
                    m_score1=t_t1_lose_runs[t_tableindex];
                    m_score2=m_score1+1;
                    m_wickets1=t_t1_lose_wicks[t_tableindex];
                    m_wickets2=10;
                }
            }
        }
        // The result type is recorded before points, so the stored fixture state is complete when
        // p_UpdatePoints runs.
        m_resulttype=1;
        p_UpdatePoints(t_tdhome,t_tdaway);
        return 0;
    }
    /**
     * Returns 0 while unplayed. Otherwise, from t_id's side, it returns 1 when that side scored
     * more, 3 when it scored less and 2 on equal scores.
     */
    public final int p_GetResultForTeamId(int t_id){
        if(m_result==0){
            return 0;
        }
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
        c_TTableData t_td=t_tp.p_GetItemById(m_hometeam);
        // Any id that is not the home team's, including one playing in neither side, is scored
        // from the away side's view.
        if(t_td!=null && t_td.m_team.m_id==t_id){
            if(m_score1>m_score2){
                return 1;
            }else{
                if(m_score1<m_score2){
                    return 3;
                }else{
                    return 2;
                }
            }
        }else{
            if(m_score1>m_score2){
                return 3;
            }else{
                if(m_score1<m_score2){
                    return 1;
                }else{
                    return 2;
                }
            }
        }
    }
    /**
     * Writes fields in exactly the order that m_CreateFromString reads them, each followed by "/".
     * The last field ends with "?" instead. Wickets and m_name1 are not written.
     */
    public final String p_GetWriteData(){
        String t_str="";
        c_StringStack t_strs=(new c_StringStack()).m_StringStack_new2();
        t_strs.p_Push25(String.valueOf(m_sdate)+"/");
        t_strs.p_Push25(String.valueOf(m_matchtype)+"/");
        t_strs.p_Push25(String.valueOf(m_round)+"/");
        t_strs.p_Push25(String.valueOf(m_groupno)+"/");
        t_strs.p_Push25(String.valueOf(m_leg)+"/");
        t_strs.p_Push25(String.valueOf(m_hometeam)+"/");
        t_strs.p_Push25(String.valueOf(m_awayteam)+"/");
        t_strs.p_Push25(String.valueOf(m_result)+"/");
        t_strs.p_Push25(String.valueOf(m_resulttype)+"/");
        t_strs.p_Push25(String.valueOf(m_score1)+"/");
        t_strs.p_Push25(String.valueOf(m_score2)+"/");
        t_strs.p_Push25(String.valueOf(m_level)+"/");
        t_strs.p_Push25(String.valueOf(m_compid)+"/");
        t_strs.p_Push25(String.valueOf(m_playedByHuman)+"?");
        t_str=t_strs.p_Join("");
        return t_str;
    }
    /**
     * Builds an unplayed fixture: result, result type, scores and wickets keep their zero
     * defaults.
     */
    public static c_TFixture m_CreateFixture(int t_sdate,int t_matchtype,int t_round,int t_groupno,
        int t_leg,int t_hteam,int t_ateam,int t_level,int t_compid){
        c_TFixture t_f=(new c_TFixture()).m_TFixture_new();
        t_f.m_sdate=t_sdate;
        t_f.m_matchtype=t_matchtype;
        t_f.m_round=t_round;
        t_f.m_groupno=t_groupno;
        t_f.m_leg=t_leg;
        t_f.m_hometeam=t_hteam;
        t_f.m_awayteam=t_ateam;
        t_f.m_level=t_level;
        t_f.m_compid=t_compid;
        return t_f;
    }
    /**
     * Schedules a replay starting the day after this fixture, moving one day at a time while the
     * competition reports a clash. The replay has match type 3, round 2 and leg 0, swaps home and
     * away, and keeps group, level and competition. It is registered through p_NewReplayFixture.
     */
    public final int p_CreateReplayFixture(){
        c_TCompetition t_pcomp=c_TCompetition.m_SelectById(m_compid);
        c_TMyDate t_repdate=c_TMyDate.m_Create(m_sdate+1,1,1);
        while(t_pcomp.p_CheckFixtureClash(t_repdate)!=0){
            t_repdate.p_AddDays(1);
        }
        c_TFixture t_f=m_CreateFixture(t_repdate.m_sdate,3,2,m_groupno,
            0,m_awayteam,m_hometeam,m_level,m_compid);
        bb_various.g_Applog("CreateReplayFixture: "+t_pcomp.m_tla);
        t_pcomp.p_NewReplayFixture(t_f);
        return 0;
    }
    /**
     * Maps the competition onto a code: level 0 with locale 0 gives 2 for type 1 and 1 otherwise;
     * level 0 with locale 1 gives 3; level 1 gives 4. Everything else, including a missing
     * competition, gives 0.
     */
    public final int p_GetBallType(){
        c_TCompetition t_comp=c_TCompetition.m_SelectById(m_compid);
        if(t_comp!=null){
            switch(t_comp.m_level){
                case 0:
                    switch(t_comp.m_locale){
                        case 0:
                            if(t_comp.m_comptype==1){
                                return 2;
                            }else{
                                return 1;
                            }
                        case 1:
                            return 3;
                    }
                    break;
                case 1:
                    return 4;
            }
        }
        return 0;
    }
    /**
     * Fills six slots from one team's view: 0 date, 1 competition name, 2 opponent or "-", 3
     * score, leg or bye, 4 home or away, 5 won, lost or drawn.
     */
    public final String[] p_GetStringArrayForTeamId(int t_id,int t_namelen){
        String[] t_strings=bb_std_lang.stringArray(6);
        c_TMyDate t_tdate=c_TMyDate.m_Create(m_sdate,1,1);
        t_strings[0]=t_tdate.p_GetString("W");
        // The "W" date format is used within the player's current year, and "YY" otherwise.
        if(t_tdate.p_GetYear()!=GameGlobals.g_player.m_date.p_GetYear()){
            t_strings[0]=t_tdate.p_GetString("YY");
        }
        if(GameGlobals.g_gDebugMode==2){
            t_strings[0]+=" d"+String.valueOf(t_tdate.p_GetDay());
        }
        // Stays true when the home row is t_id's team or missing, and that makes the team read as
        // home in slots 4 and 5.
        boolean t_showleague=true;
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        if(t_c!=null){
            t_strings[1]=t_c.p_QueryName(18);
            t_strings[2]="-";
            c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
            if(t_tp!=null){
                c_TTableData t_td=t_tp.p_GetItemById(m_hometeam);
                // The opponent is whichever row's team is not t_id; when both rows qualify, the
                // away team's name, set second, wins.
                if(t_td!=null && t_td.m_team.m_id!=t_id){
                    t_strings[2]=t_td.m_team.p_QueryName(t_namelen);
                    t_showleague=false;
                }
                t_td=t_tp.p_GetItemById(m_awayteam);
                if(t_td!=null && t_td.m_team.m_id!=t_id){
                    t_strings[2]=t_td.m_team.p_QueryName(t_namelen);
                }
            }
        }
        // For competition type 1, slot 2 shows "-" until the competition reports that all its
        // fixtures are populated.
        if(t_c!=null && t_c.m_comptype==1 && t_c.p_AllFixturesPopulated()==0){
            t_strings[2]="-";
        }
        String t_score="";
        // Before a result exists, slot 3 shows only the leg label; leg 0 leaves it empty.
        if(m_leg>0){
            t_score=bb_locale.g_GetLocaleText("Leg")+" "+String.valueOf(m_leg);
        }
        int t_s1l1=p_GetFirstLegScore(true);
        int t_s2l1=p_GetFirstLegScore(false);
        if(t_showleague){
            t_strings[4]=bb_locale.g_GetLocaleText("sla_Home");
        }else{
            t_strings[4]=bb_locale.g_GetLocaleText("sla_Away");
        }
        if(m_result!=0){
            // A played fixture with no opponent, shown as "-", is reported as a bye.
            if(t_strings[2].compareTo("-")==0){
                t_score=bb_locale.g_GetLocaleText("fixture_Bye");
            }else{
                t_score=String.valueOf(m_score1)+" - "+String.valueOf(m_score2);
                // Slot 5 starts at drawn and is overwritten when scores differ, with won and lost
                // flipped for the away side.
                t_strings[5]=bb_locale.g_GetLocaleText("sla_Drawn");
                if(m_score1>m_score2){
                    if(t_showleague){
                        t_strings[5]=bb_locale.g_GetLocaleText("sla_Won");
                    }else{
                        t_strings[5]=bb_locale.g_GetLocaleText("sla_Lost");
                    }
                }else{
                    if(m_score1<m_score2){
                        if(t_showleague){
                            t_strings[5]=bb_locale.g_GetLocaleText("sla_Lost");
                        }else{
                            t_strings[5]=bb_locale.g_GetLocaleText("sla_Won");
                        }
                    }
                }
                if(m_leg==2){
                    int t_s1total=m_score1+t_s2l1;
                    int t_s2total=m_score2+t_s1l1;
                    t_score="("+String.valueOf(t_s1total)+")"+t_score+"("+String.valueOf(t_s2total)+")";
                }
            }
        }
        t_strings[3]=t_score;
        int t_ugh=m_leg;
        return t_strings;
    }
    /**
     * Ordering: earlier date first, then higher level, lower round and lower group. After those,
     * played fixtures come before unplayed ones, and last comes the first character of m_name1
     * when both names are non-empty. Any remaining tie returns 0.
     */
    @Override
    public final int p_Compare8(Object t_O){
        if(t_O==this){
            return 0;
        }
        if(m_sdate>bb_std_lang.as(c_TFixture.class,t_O).m_sdate){
            return 1;
        }else{
            if(m_sdate<bb_std_lang.as(c_TFixture.class,t_O).m_sdate){
                return -1;
            }
        }
        // Level comparison is inverted relative to date, so higher levels sort earlier.
        if(m_level<bb_std_lang.as(c_TFixture.class,t_O).m_level){
            return 1;
        }else{
            if(m_level>bb_std_lang.as(c_TFixture.class,t_O).m_level){
                return -1;
            }
        }
        if(m_round>bb_std_lang.as(c_TFixture.class,t_O).m_round){
            return 1;
        }else{
            if(m_round<bb_std_lang.as(c_TFixture.class,t_O).m_round){
                return -1;
            }
        }
        if(m_groupno>bb_std_lang.as(c_TFixture.class,t_O).m_groupno){
            return 1;
        }else{
            if(m_groupno<bb_std_lang.as(c_TFixture.class,t_O).m_groupno){
                return -1;
            }
        }
        // Inverted as well, so a higher result value sorts first.
        if(m_result<bb_std_lang.as(c_TFixture.class,t_O).m_result){
            return 1;
        }else{
            if(m_result>bb_std_lang.as(c_TFixture.class,t_O).m_result){
                return -1;
            }
        }
        if(m_name1.length()>0 && bb_std_lang.as(c_TFixture.class,t_O).m_name1.length()>0){
            if(m_name1.charAt(0)>bb_std_lang.as(c_TFixture.class,t_O).m_name1.charAt(0)){
                return 1;
            }else{
                if(m_name1.charAt(0)<bb_std_lang.as(c_TFixture.class,t_O).m_name1.charAt(0)){
                    return -1;
                }
            }
        }
        return 0;
    }
    static String m_socialString;
    static int m_sortby;
    /**
     * Direct pool lookup with no null guards; it returns null when the key has no row.
     */
    public final c_TTableData p_GetHomeTableData(){
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
        return t_tp.p_GetItemById(m_hometeam);
    }
    public final c_TTableData p_GetAwayTableData(){
        c_TCompetition t_c=c_TCompetition.m_SelectById(m_compid);
        c_TTeamPool t_tp=t_c.m_teampool[m_groupno-1];
        return t_tp.p_GetItemById(m_awayteam);
    }
    /**
     * Constructor-style initializer used by the factories; it sets nothing and returns the same
     * instance for chaining.
     */
    public final c_TFixture m_TFixture_new(){
        return this;
    }
}
