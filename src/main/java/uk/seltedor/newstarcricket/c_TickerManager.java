/*
 * Keeps a static list of candidate tickers and two template gadgets, and places items on a shared
 * tape gadget. m_Spawn activates the highest-priority inactive ticker at a given x. m_Update
 * advances every ticker and restarts the chain at the screen's right edge when none is active. The
 * constructor must run first, because it fills the static templates and tape.
 */
package uk.seltedor.newstarcricket;

class c_TickerManager{
    static c_List12 m_tickerList;
    static c_GGadget[] m_tickerTemplate;
    static int m_nextTickerTemplate;
    static c_GGadget m_tickerTape;
    static c_TickerManager m_instance;
    /**
     * The template array must already have at least two slots; the two templates are then used in
     * turn.
     */
    public final c_TickerManager m_TickerManager_new(){
        this.m_instance=this;
        c_GShell.m_SetActive("Ticker","ticker",false,true);
        this.m_tickerTemplate[0]=c_GGadget.m_CreateDurable2("Ticker","Ticker1",0,0);
        this.m_tickerTemplate[1]=c_GGadget.m_CreateDurable2("Ticker","Ticker2",0,0);
        this.m_nextTickerTemplate=0;
        this.m_tickerTape=c_GGadget.m_CreateDurable2("Ticker","TickerTape",0,0);
        return this;
    }

    // Global Functions

    public static int m_Reset(){
        for(c_Node35 t_node=c_TickerManager.m_tickerList.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
            c_Ticker t_t=t_node.p_Value();
            t_t.p_Reset();
        }
        return 0;
    }
    /**
     * Priority must beat -1, so tickers that return -1 are skipped, and on a tie the one earlier
     * in the list wins. Calling p_Priority raises the show counter of the subclasses that keep
     * one, so a passed-over item ranks higher next time. Returns null when nothing qualifies.
     */
    public static c_Ticker m_Spawn(float t_xpos){
        int t_priority=-1;
        c_Ticker t_ticker=null;
        for(c_Node35 t_node=c_TickerManager.m_tickerList.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
            c_Ticker t_t=t_node.p_Value();
            if(!t_t.m_active){
                int t_tickerPriority=t_t.p_Priority();
                if(t_tickerPriority>t_priority){
                    t_priority=t_tickerPriority;
                    t_ticker=t_t;
                }
            }
        }
        if(t_ticker!=null){
            t_ticker.p_Activate(c_TickerManager.m_tickerTemplate[c_TickerManager.m_nextTickerTemplate],t_xpos);
            // Wraps the index, so templates alternate 0, 1, 0.
            c_TickerManager.m_nextTickerTemplate+=1;
            if(c_TickerManager.m_nextTickerTemplate==bb_std_lang.length(c_TickerManager.m_tickerTemplate)){
                c_TickerManager.m_nextTickerTemplate=0;
            }
        }
        return t_ticker;
    }
    public static int m_Update(){
        boolean t_onTape=false;
        for(c_Node35 t_node=c_TickerManager.m_tickerList.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
            c_Ticker t_t=t_node.p_Value();
            t_t.p_Update();
            t_onTape|=t_t.m_active;
        }
        // Items spawn only from an item on the tape; with none there (none qualified when the
        // tickers were made, with no career yet, or when the last one left) the next that
        // qualifies starts at the right edge.
        if(!t_onTape){
            c_TickerManager.m_Spawn((float)c_GScreen.m_screenSize.m_x);
        }
        return 0;
    }
}
