/*
 * A commentary-engine subclass that adds no fields or behaviour of its own.
 */
package uk.seltedor.newstarcricket;

class c_ThrowingChanceEngine extends c_CommentaryEngine
{
	public c_ThrowingChanceEngine()
	{
	}

}
