/*
 * A recorded macro that is replayed when invoked. p_Parse expands the current parameter line and
 * splits its bracketed argument list across the named parameters. It then pushes the macro's
 * stored source span with those parameters, runs the parse buffer over it and pops it again. The
 * body is held as m_sourcefile with m_start, m_stop and m_linestart, and m_paramOrder sets the
 * order in which arguments are matched to parameter names.
 */
package uk.seltedor.newstarcricket;

class c_BufferedMacro implements c_BufferParsable{
    int m_loadIndex=0;
    String m_name="";
    c_StringMap9 m_params=(new c_StringMap9()).m_StringMap_new();
    c_List31 m_paramOrder=(new c_List31()).m_List_new();
    c_SourceFile m_sourcefile=null;
    int m_start=0;
    int m_linestart=0;
    int m_stop=0;
    public final c_BufferedMacro m_BufferedMacro_new(){
        return this;
    }
    /**
     * Scans the shared parameter buffer as character codes from m_paramBase and stops at 0, 10 or
     * 13. Each parameter value is set to the buffer offset where its argument begins.
     */
    public final int p_SplitParameterValues(){
        int[] t_b=c_ParseBuffer.m_paramBuff;
        int t_o=c_ParseBuffer.m_paramBase;
        int t_c=t_b[t_o];
        c_Node63 t_paramr=this.m_paramOrder.p_FirstNode();
        int t_bracketCount=0;
        while(t_paramr!=null && t_c!=0 && t_c!=10 && t_c!=13){
            // Code 40 is an opening bracket. The first one starts the first argument just after
            // it; deeper brackets only raise the depth.
            if(t_c==40){
                t_bracketCount+=1;
                if(t_bracketCount==1){
                    t_paramr.p_Value().p_SetValue(t_o+1);
                }
            }else{
                // A closing bracket that returns the depth to 0 is overwritten with 0 in place,
                // which terminates the last argument and ends the scan.
                if(t_c==41){
                    t_bracketCount-=1;
                    if(t_bracketCount==0){
                        t_b[t_o]=0;
                        break;
                    }
                }else{
                    // A comma at depth 1 is overwritten with 0 and starts the next argument.
                    // Commas inside nested brackets stay in the text, so for f(a,(b,c)) the second
                    // argument is (b,c). More arguments than parameters stop the scan.
                    if(t_c==44){
                        if(t_bracketCount==1){
                            t_b[t_o]=0;
                            t_paramr=t_paramr.p_NextNode();
                            if(t_paramr==null){
                                break;
                            }
                            t_paramr.p_Value().p_SetValue(t_o+1);
                        }
                    }
                }
            }
            t_o+=1;
            t_c=t_b[t_o];
        }
        // The node that was being filled when the scan stopped keeps its value, and every later
        // parameter is set to -1.
        if(t_paramr!=null){
            t_paramr=t_paramr.p_NextNode();
            while(t_paramr!=null){
                t_paramr.p_Value().p_SetValue(-1);
                t_paramr=t_paramr.p_NextNode();
            }
        }
        return 0;
    }
    @Override public final int p_Parse(String t_line){
        c_ParseBuffer.m_ExpandParameterLine(false);
        p_SplitParameterValues();
        c_ParseBuffer.m_NextLine();
        // The push and pop around m_Go parse the macro body with these parameters and then restore
        // the caller's source. The expanded parameter line is discarded last.
        c_ParseBuffer.m_PushSourceFile(this.m_sourcefile,this.m_start,this.m_stop,this.m_params,this.m_linestart);
        c_ParseBuffer.m_Go();
        c_ParseBuffer.m_PopSourceFile();
        c_ParseBuffer.m_DiscardExpandedParameterLine();
        return 0;
    }
}
