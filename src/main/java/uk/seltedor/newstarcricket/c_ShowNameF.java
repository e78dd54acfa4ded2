/*
 * Supplies the display text for the first-name input on the club-choosing screen. It shows
 * localized first-name instructions while the field is empty and not taking input, and otherwise
 * shows the typed text.
 */
package uk.seltedor.newstarcricket;

class c_ShowNameF extends c_GetString
{
    
    public c_ShowNameF()
    {
    }
    public final c_ShowNameF m_ShowNameF_new()
    {
        super.m_GetString_new();
        return this;
    }
    @Override public final String p_Command(){
        return "GS_ShowNameF(";
    }
    @Override public final String p_GetText2(){
        // Both conditions are needed. Once input starts, the empty field shows as blank rather
        // than showing the instructions.
        if(c_TScreen_ChooseClub.m_inp_NameF.m_txt.length()<=0 && c_TScreen_ChooseClub.m_inp_NameF.m_gettinginput==0){
            return bb_locale.g_GetLocaleText("FIRSTNAME_ENTRY_INSTRUCTIONS");
        }
        return c_TScreen_ChooseClub.m_inp_NameF.m_txt;
    }
    static c_ShowNameF m__pool;
    static c_ShowNameF m_sing;
    @Override public final c_Instantiatable p__Fact(){
        return new c_ShowNameF().m_ShowNameF_new();
    }
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
}
