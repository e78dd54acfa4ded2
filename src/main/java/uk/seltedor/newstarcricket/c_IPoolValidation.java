/*
 * Contract of two methods, p_BeginFrame and p_Validate, each returning an int.
 */
package uk.seltedor.newstarcricket;

interface c_IPoolValidation
{
	public int p_BeginFrame();
	public int p_Validate();
}
