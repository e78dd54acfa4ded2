/*
 * A script doodad that sets the visibility of a named shell. It is parsed from a tuple holding a
 * shell name and a number. On each update it writes that number into the named shell setting's
 * m_Visible field.
 */
package uk.seltedor.newstarcricket;

class c_ShowShell extends c_Doodad
{
    String m_shell;
    int m_val;
    
    public c_ShowShell()
    {
        m_shell = "";
        m_val = 0;
    }
    public final c_ShowShell m_ShowShell_new()
    {
        super.m_Doodad_new();
        return this;
    }
    static c_ShowShell m__pool;
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final c_Instantiatable p__Fact(){
        return new c_ShowShell().m_ShowShell_new();
    }
    @Override public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        bb_std_lang.as(c_ShowShell.class, m_instance).m_shell=this.m_shell;
        // Copies the parsed name and value onto the pooled instance that actually runs.
        bb_std_lang.as(c_ShowShell.class, m_instance).m_val=this.m_val;
        return 0;
    }
    @Override public final int p_Shelve(){
        // Resets both fields so a pooled object reused later starts empty.
        m_shell="";
        m_val=0;
        super.p_Shelve();
        return 0;
    }
    @Override public final int p_Parse(String t_word){
        // A fresh pooled object receives the parsed data, not this prototype.
        c_ShowShell t_ss=c_Instance120.m_Allocate();
        t_ss.m_flags=c_Language.m_Flags;
        c_Doodad.m_gelForDoodads().p_AppendDoodad(t_ss);
        c_Phrase t_tuple=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
        t_ss.m_shell=t_tuple.p_PopString("");
        // The float is truncated toward zero, so 1.9 becomes 1.
        t_ss.m_val=(int)t_tuple.p_PopFloat(0.0f);
        t_ss.p_ParseCaveats();
        // The tuple is shelved after its values are read so that it returns to its pool.
        t_tuple.p_Shelve();
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_ge){
        c_GShell.m_shellSettings.p_Get(m_shell).m_Visible=m_val;
        return 0;
    }
}
