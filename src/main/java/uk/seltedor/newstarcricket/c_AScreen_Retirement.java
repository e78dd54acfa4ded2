/*
 * Shows or hides career stat lines by name; each stat gadget is the stat name plus Line.
 * m_ShowStat first stores the value in the Player tweak of the same name, so CareerRuns writes
 * that tweak and shows CareerRunsLine. m_HideStats hides a fixed set of eleven lines.
 */
package uk.seltedor.newstarcricket;

class c_AScreen_Retirement{
    static public int m_HideStat(String t_statname){
        c_GGadget t_stat = c_GGadget.m_CreateDisposable3(t_statname + "Line", 0, 0);
        t_stat.p_Hide();
        return 0;
    }
    static public int m_HideStats(){
        m_HideStat("CareerMatches");
        m_HideStat("CareerRuns");
        m_HideStat("CareerAverageRuns");
        m_HideStat("CareerOvers");
        m_HideStat("CareerWickets");
        m_HideStat("CareerStrikeRate");
        m_HideStat("CareerStarMan");
        m_HideStat("CareerAverageRating");
        m_HideStat("CareerAwards");
        m_HideStat("CareerPlayerOfYear");
        m_HideStat("StarRating");
        return 0;
    }
    static public int m_ShowStat(String t_statname, float t_value){
        c_TweakValueFloat.m_Set("Player", t_statname, t_value);
        c_GGadget t_stat = c_GGadget.m_CreateDisposable3(t_statname + "Line", 0, 0);
        t_stat.p_Show();
        return 0;
    }
}
