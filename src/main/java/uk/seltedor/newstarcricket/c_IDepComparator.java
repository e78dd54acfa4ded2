/*
 * Abstract comparator of two objects; subclasses supply the int result of p_Compare10.
 */
package uk.seltedor.newstarcricket;

abstract class c_IDepComparator
{
	public final c_IDepComparator m_IDepComparator_new(){
		return this;
	}
	public abstract int p_Compare10(Object t_o1,Object t_o2);
}
