/*
 * Base for expressions that evaluate one trailing argument against a chosen subject. Every
 * accessor, the setter and Evaluate first call the subclass's p_SetSubject, then delegate to child
 * 0. Property expressions such as alpha, angle and anim read the static m_subject, so the hook
 * runs before the child does.
 */
package uk.seltedor.newstarcricket;

abstract class c_EX_Gel extends c_Expression{
	/**
	 * Static, so a single subject is current at a time for every property expression.
	 */
	static c_Gel m_subject;
	static c_StringMap14 m_propertyMap;
	public final c_EX_Gel m_EX_Gel_new(){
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
	public final int p_Set15( c_Expression t_from ){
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
