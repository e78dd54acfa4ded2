/*
 * Parses a named gradient into a 256-entry colour table. The input is a name, a start colour, then
 * colours, each optionally followed by its end index (255 by default). A name already registered
 * is left as it is.
 */
package uk.seltedor.newstarcricket;

class c_GradientMap_Factory implements c_BufferParsable{
    public final int p_Parse(String t_name){
        c_Phrase t_params=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        String t_nom=t_params.p_PopString("");
        c_GradientMap t_old=c_GradientMap.m_map.p_Get(t_nom);
        if(t_old!=null){
            t_params.p_Shelve();
            return 0;
        }
        c_GColour t_filler=new c_GColour().m_GColour_new5();
        c_GColour t_first=t_params.p_PopColour(null);
        c_GColour t_second=null;
        int i=0;
        c_GradientMap t_g=new c_GradientMap().m_GradientMap_new();
        t_g.m_cols=new int[256];
        // Example: colours A, B, 128, C fills 0..128 from A to B, then 128..255 from B to C, and
        // index 128 is rewritten as B.
        while(!t_params.p_IsEmpty()){
            t_second=t_params.p_PopColour(null);
            int t_last=255;
            if(!t_params.p_IsEmpty()){
                t_last=t_params.p_PopInt(0);
            }
            for(int j=i;j<=t_last;j=j+1){
                float t_lerp=(float)(j-i)/(float)(t_last-i);
                t_filler.p_LerpCol(t_first,t_second,t_lerp);
                t_g.m_cols[j]=bb_graphics.g_EncodeColourAsInt2(t_filler.m_r,t_filler.m_g,t_filler.m_b,t_filler.m_a);
            }
            t_first=t_second;
            i=t_last;
        }
        c_GradientMap.m_map.p_Set44(t_nom,t_g);
        t_params.p_Shelve();
        return 0;
    }
    public final c_GradientMap_Factory m_GradientMap_Factory_new(){
        return this;
    }
}
