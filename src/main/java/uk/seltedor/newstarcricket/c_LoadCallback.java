/*
 * A load hook that calls c_TPlayer.m_LoadCareer, but only when GameGlobals.g_player is set.
 */
package uk.seltedor.newstarcricket;

class c_LoadCallback implements c_ILoadCallback{
    @Override
    public final void p_Load(){
        if(GameGlobals.g_player!=null){
            c_TPlayer.m_LoadCareer();
        }
    }
    public final c_LoadCallback m_LoadCallback_new(){
        return this;
    }
}
