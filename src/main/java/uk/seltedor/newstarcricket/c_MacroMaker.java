/*
 * Reads a macro definition from the shared parse buffer: a name, a parameter list, and a body
 * ending at a line that begins with EndM. The name with ':' appended is registered in the parse
 * words, mapped to the macro. The macro records its source file, body start and stop offsets, and
 * its first line.
 */
package uk.seltedor.newstarcricket;

class c_MacroMaker implements c_BufferParsable{
    @Override
    public final int p_Parse(String t_word){
        // 40 is the character code for '(', so t_pos ends up at the first character of the name.
        c_ParseBuffer.m_SkipPast(40);
        int t_pos=c_ParseBuffer.m_at;
        String t_s=c_ParseBuffer.m_source;
        int t_c=(int)t_s.charAt(t_pos);
        c_BufferedMacro t_macro=new c_BufferedMacro().m_BufferedMacro_new();
        t_macro.m_loadIndex=c_GScreen.m_loadingIndex;
        int t_start=t_pos;
        // the macro name runs up to ',' or ')' or the end of the line
        while(t_c!=44 && t_c!=41 && t_c!=13 && t_c!=10){
            t_start+=1;
            t_c=(int)t_s.charAt(t_start);
        }
        t_macro.m_name=bb_std_lang.slice(t_s,t_pos,t_start);
        c_ParseBuffer.m_words.p_Set12(t_macro.m_name+":",t_macro);
        t_start+=1;
        t_c=(int)t_s.charAt(t_start);
        // Each parameter runs up to ',' or ')'. A 0 character, ')' or a line break ends the list.
        // Every key is stored in m_params with value 0, and its node is appended to m_paramOrder,
        // so the declaration order is kept.
        while(t_c!=0 && t_c!=41 && t_c!=13 && t_c!=10){
            int t_start2=t_start;
            while(t_c!=44 && t_c!=41 && t_c!=13 && t_c!=10){
                t_start2+=1;
                t_c=(int)t_s.charAt(t_start2);
            }
            String t_key=bb_std_lang.slice(t_s,t_start,t_start2);
            t_macro.m_paramOrder.p_AddLast45(t_macro.m_params.p_SetGetNode(t_key,0));
            // On ')', t_start is left on the bracket, and m_at resumes from there before moving to
            // the next line.
            if(t_c==41){
                t_start=t_start2;
                break;
            }
            t_start=t_start2+1;
            t_c=(int)t_s.charAt(t_start);
        }
        c_ParseBuffer.m_at=t_start;
        c_ParseBuffer.m_NextLine();
        c_ParseBuffer.m_Trim();
        t_macro.m_sourcefile=c_ParseBuffer.m_sourcefile;
        t_macro.m_start=c_ParseBuffer.m_at;
        t_macro.m_linestart=c_ParseBuffer.m_linecount;
        // The body is scanned line by line, trimming each one, until CompareAt reports EndM at the
        // cursor. m_stop marks that line, and adding 4 steps over the keyword.
        while(c_ParseBuffer.m_CompareAt("EndM")!=0){
            c_ParseBuffer.m_NextLine();
            c_ParseBuffer.m_Trim();
        }
        t_macro.m_stop=c_ParseBuffer.m_at;
        c_ParseBuffer.m_at+=4;
        c_ParseBuffer.m_NextLine();
        return 0;
    }
    public final c_MacroMaker m_MacroMaker_new(){
        return this;
    }
}
