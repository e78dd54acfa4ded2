/*
 * An empty class with no members and only a no-argument constructor.
 */
package uk.seltedor.newstarcricket;

class c_SliderStep
{
	public c_SliderStep(){
	}
}
