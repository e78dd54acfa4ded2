/*
 * Handles the "parent." prefix. Parsing queues a pooled instance of this node, then hands off to
 * whichever property name follows the prefix on the line.
 */
package uk.seltedor.newstarcricket;

class c_EX_ParentGel extends c_EX_Gel{
    public final c_EX_ParentGel m_EX_ParentGel_new(){
        super.m_EX_Gel_new();
        return this;
    }
    static c_EX_ParentGel m_inst;
    static c_EX_ParentGel m__pool;
    public final c_Instantiatable p__Pool(){
        return m__pool;
    }
    public final c_Instantiatable p__Fact(){
        return new c_EX_ParentGel().m_EX_ParentGel_new();
    }
    public final int p_SetSubject(){
        // Points the shared subject at the current gel's parent, so "parent." reads its
        // properties.
        c_EX_Gel.m_subject = bb_std_lang.as(c_Gel.class, c_EX_CurrentGel.m_currentGel.m_parent);
        return 0;
    }
    public final c_Expression p_Make(){
        c_Phrase.m_toke += p_token().length();
        c_Phrase.m_parsed.p_AddLast3(c_Instance197.m_Allocate());
        // Looks up a property starting at the advanced cursor. When none matches, Make returns
        // null, and the prefix node stays in the parsed list.
        c_Node17 t_endNode=c_EX_Gel.m_propertyMap.p_GetNodeMatchingAt2(c_Phrase.m_line,c_Phrase.m_toke,c_Phrase.m_length);
        if((t_endNode)!=null){
            return t_endNode.p_Value().p_Make();
        }else{
            return null;
        }
    }
    public final String p_token(){
        return "parent.";
    }
}
