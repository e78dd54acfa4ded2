/*
 * Abstract base for expressions that read through a 3D gel subject chosen by a subclass. Every
 * read, write and Evaluate first calls SetSubject, then delegates to the single child that follows
 * the token.
 */
package uk.seltedor.newstarcricket;

abstract class c_EX_Sheet extends c_Expression{
    /**
     * Shared by all sheet expressions. The subject set before each delegation stays in effect
     * until another sheet expression changes it.
     */
    static c_Gel3D m_subject;
    static c_StringMap14 m_propertyMap;
    public final c_EX_Sheet m_EX_Sheet_new(){
        super.m_Expression_new();
        return this;
    }
    public abstract int p_SetSubject();
    public final c_GColour p_AsColour(){
        p_SetSubject();
        return m_children[0].p_AsColour();
    }
    public final float p_AsFloat(){
        p_SetSubject();
        return m_children[0].p_AsFloat();
    }
    public final String p_AsString(){
        p_SetSubject();
        return m_children[0].p_AsString();
    }
    public final boolean p_AsBool(){
        p_SetSubject();
        return m_children[0].p_AsBool();
    }
    public final int p_Set15(c_Expression t_from){
        p_SetSubject();
        m_children[0].p_Set15(t_from);
        return 0;
    }
    public final c_Expression p_Evaluate(){
        p_SetSubject();
        return m_children[0].p_Evaluate();
    }
    public final int p_ParamsAfter(){
        return 1;
    }
}
