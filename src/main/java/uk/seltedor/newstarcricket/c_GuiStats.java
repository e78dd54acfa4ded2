/*
 * Writes texture-switch statistics to the disc log. For each named entry it scans a 30x30 table of
 * from-to switch counts and logs each nonzero count as a per-frame average. It then logs the
 * entry's per-frame total.
 */
package uk.seltedor.newstarcricket;

class c_GuiStats{
    static c_StringMap26 m_texSwitchStats;
    public static int m_Dump(){
        bb_disclog.g_DiscLog("\n\nGUI STATS\n=========\n\n(Texture 0 = Font Rendering)\n\n");
        c_NodeEnumerator5 t_enumerator=c_GuiStats.m_texSwitchStats.p_ObjectEnumerator();
        while(t_enumerator.p_HasNext()){
            c_Node50 t_tsc=t_enumerator.p_NextObject();
            bb_disclog.g_DiscLog(t_tsc.p_Key());
            int t_tots=0;
            for(int t_a=0;t_a<30;t_a=t_a+1){
                for(int t_b=0;t_b<30;t_b=t_b+1){
                    int t_val=t_tsc.p_Value().m_table[t_a*30+t_b];
                    if(t_val>0){
                        // Integer division, so 95 switches over 10 frames logs 9.
                        bb_disclog.g_DiscLog("From "+String.valueOf(t_a)+" to "+String.valueOf(t_b)+" : "+String.valueOf(t_val/t_tsc.p_Value().m_framecount));
                        t_tots+=t_val;
                    }
                }
            }
            bb_disclog.g_DiscLog("TOTAL: "+String.valueOf(t_tots/t_tsc.p_Value().m_framecount));
            bb_disclog.g_DiscLog(" ");
        }
        return 0;
    }
}
