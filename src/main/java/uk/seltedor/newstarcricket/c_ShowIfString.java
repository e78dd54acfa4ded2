/*
 * Decides whether a gel is shown by comparing a tweak's string output with a stored string, and
 * folds that result into bit 0 of the gel's flags. It can be combined with earlier show-conditions
 * through the inherited value, and-previous and or-previous settings. Imprinting copies the tweak
 * and string onto the pooled instance.
 */
package uk.seltedor.newstarcricket;

class c_ShowIfString extends c_ShowIf
{
    String m_str;
    c_TweakValueString m_tweak;
    
    public c_ShowIfString()
    {
        m_str = "";
        m_tweak = null;
    }
    public final c_ShowIfString m_ShowIfString_new()
    {
        super.m_ShowIf_new(false,false,true);
        return this;
    }
    static c_ShowIfString m__pool;
    @Override public final c_Instantiatable p__Fact(){
        return new c_ShowIfString().m_ShowIfString_new();
    }
    @Override public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final int p_ImprintInstance(){
        super.p_ImprintInstance();
        // Both fields must be copied because the running instance is a separate pooled object.
        // m_tweak must be set before p_Update2, which calls it without a null check.
        bb_std_lang.as(c_ShowIfString.class, m_instance).m_tweak=this.m_tweak;
        bb_std_lang.as(c_ShowIfString.class, m_instance).m_str=this.m_str;
        return 0;
    }
    @Override public final int p_Shelve(){
        // Only m_tweak is cleared on shelving, so m_str keeps its old text until the next imprint
        // overwrites it.
        m_tweak=null;
        super.p_Shelve();
        return 0;
    }
    @Override public final int p_Update2(c_Gel t_ge){
        int t_show=t_ge.m_flags&1;
        // Bit 0 becomes 1 when the strings differ and 0 when they match. For example, output "abc"
        // and m_str "abc" clears the bit.
        if(m_tweak.p_OutputString().compareTo(m_str)!=0){
            t_show|=1;
        }else{
            t_show&=~1;
        }
        if(!m_value){
            // At this point t_show is 0 or 1, so subtracting it from 1 flips the result. In the
            // "abc" example this gives 1.
            t_show=1-t_show;
        }
        if(m_andPrevious){
            // With m_andPrevious set, the new bit is ORed onto all the existing flags.
            t_show|=t_ge.m_flags;
        }else{
            if(m_orPrevious){
                // Bit 0 survives only if both the new result and the previous flag have it, and
                // every other flag bit is kept.
                t_show=(t_show&t_ge.m_flags)|(t_ge.m_flags&~1);
            }else{
                // In the default case the other flag bits are kept and bit 0 comes from this
                // condition alone.
                t_show|=t_ge.m_flags&~1;
            }
        }
        t_ge.m_flags=t_show;
        return 0;
    }
}
