/*
 * A doodad that acts as its own instance instead of copying itself into a pooled one. Parsing
 * appends this object to the doodad gel and skips the rest of the script line. Each pump forwards
 * to p_Update2, which does nothing here but can be overridden because it is not final.
 */
package uk.seltedor.newstarcricket;

class c_SingletonDoodad extends c_Doodad
{
    
    public c_SingletonDoodad()
    {
    }
    public final c_SingletonDoodad m_SingletonDoodad_new()
    {
        super.m_Doodad_new();
        return this;
    }
    @Override public int p_Update2(c_Gel t_ge){
        return 0;
    }
    @Override public final int p_InstantiateOnce(){
        // Registers this object itself as the instance, which is why imprinting and shelving have
        // nothing to copy or reset.
        p_SetInstance(this);
        return 0;
    }
    static c_SingletonDoodad m__pool;
    @Override public c_Instantiatable p__Fact(){
        return new c_SingletonDoodad().m_SingletonDoodad_new();
    }
    @Override public c_Instantiatable p__Pool(){
        return m__pool;
    }
    @Override public final int p_ImprintInstance(){
        return 0;
    }
    @Override public final int p_Parse(String t_word){
        c_Doodad.m_gelForDoodads().p_AppendDoodad(this);
        // No arguments are read, so the remainder of the line is skipped.
        c_ParseBuffer.m_NextLine();
        return 0;
    }
    @Override public final int p_Pump2(c_Gel t_ge){
        p_Update2(t_ge);
        return 0;
    }
    @Override public final int p_Shelve(){
        return 0;
    }
    public final int p_Tickle(){
        return 0;
    }
}
