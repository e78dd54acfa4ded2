/*
 * Lets an object compare itself with another object through p_Compare8, which returns an int.
 */
package uk.seltedor.newstarcricket;

interface c_IDepComparable
{
	public int p_Compare8(Object t_o);
}
