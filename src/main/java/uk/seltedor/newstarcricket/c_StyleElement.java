/*
 * Style elements form a chain through m_nxt, each holding an optional colour and an x,y offset.
 */
package uk.seltedor.newstarcricket;

class c_StyleElement{
    c_GColour m_col=null;
    float m_offX=.0f;
    float m_offY=.0f;
    c_StyleElement m_nxt=null;
    public final c_StyleElement m_StyleElement_new(){
        return this;
    }
    /**
     * Clones recursively to the chain's end, giving each copy its own new c_GColour; a null colour
     * stays null.
     */
    public final c_StyleElement p_Clone(){
        c_StyleElement t_e=new c_StyleElement().m_StyleElement_new();
        if((this.m_col)!=null){
            t_e.m_col=new c_GColour().m_GColour_new4(this.m_col);
        }
        t_e.m_offX=this.m_offX;
        t_e.m_offY=this.m_offY;
        if((this.m_nxt)!=null){
            t_e.m_nxt=this.m_nxt.p_Clone();
        }
        return t_e;
    }
}
