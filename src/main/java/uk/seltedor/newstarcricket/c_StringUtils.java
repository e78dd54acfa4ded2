/*
 * Splits a bracketed, separator-delimited parameter list into strings, either from a String or
 * from c_ParseBuffer's active buffer starting at m_parse, and converts a hex digit code to its
 * value.
 */
package uk.seltedor.newstarcricket;

class c_StringUtils{
    static String[] m_bufferedparams;
    public static String[] m_ParseParams(String t_dataline,String t_sep){
        // Takes the text between the first "(" and the last ")", so "f(a,b)" split on "," gives
        // "a" and "b".
        String t_toparse=bb_std_lang.slice(t_dataline,t_dataline.indexOf("(",0)+1,t_dataline.lastIndexOf(")",t_dataline.length()-1));
        return bb_std_lang.split(t_toparse,t_sep);
    }
    public static String[] m_ParseParamsFromBuffer(String t_sep){
        int t_startignite=c_ParseBuffer.m_parse;
        int[] t_data=c_ParseBuffer.m_activeBuff;
        int t_char=t_data[t_startignite];
        while(t_char!=40){
            t_startignite+=1;
            t_char=t_data[t_startignite];
        }
        t_startignite+=1;
        int t_outputindex=0;
        boolean t_finishedparsing=false;
        int t_endofparse=t_startignite;
        do{
            t_char=t_data[t_endofparse];
            if(t_char==41){
                t_finishedparsing=true;
            }
            // Only t_sep's first character separates; other codes before the closing 41 are
            // skipped.
            if(t_char==((int)(t_sep.charAt(0)))){
            }else{
                if(!t_finishedparsing){
                    t_endofparse+=1;
                    continue;
                }
            }
            if(t_endofparse>t_startignite){
                m_bufferedparams[t_outputindex]=bb_std_lang.fromCharsRange(t_data,t_startignite,t_endofparse);
            }else{
                m_bufferedparams[t_outputindex]="";
            }
            t_outputindex+=1;
            t_startignite=t_endofparse+1;
            // stay on the closing bracket once parsing has finished
            if(!t_finishedparsing){
                t_endofparse+=1;
            }
        }while(!(t_finishedparsing));
        // Left on the closing code; an empty slot such as two adjacent separators yields an empty
        // string, and m_bufferedparams needs a slot per parameter.
        c_ParseBuffer.m_parse=t_endofparse;
        return (String[])bb_std_lang.sliceArray(m_bufferedparams,0,t_outputindex);
    }
    public static int m_CharHexToDecimal(int t_token){
        int t_out=0;
        if(t_token>=48 && t_token<=57){
            t_out=t_token-48;
        }else{
            if(t_token>=65 && t_token<=70){
                t_out=(t_token-65)+10;
            }else{
                // Any code outside both ranges above is offset from 97, so 102 gives 15.
                t_out=(t_token-97)+10;
            }
        }
        return t_out;
    }
}
