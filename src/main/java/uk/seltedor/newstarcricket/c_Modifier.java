/*
 * Abstract tweak value whose subclasses map one float to another.
 */
package uk.seltedor.newstarcricket;

abstract class c_Modifier extends c_TweakValue{
	public final c_Modifier m_Modifier_new() {
		super.m_TweakValue_new();
		return this;
	}
	abstract public float p_Modify(float f);

}
