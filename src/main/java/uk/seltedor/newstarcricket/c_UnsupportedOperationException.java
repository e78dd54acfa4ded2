/*
 * Adds no members to c_DiddyException; it is told apart only by its type.
 */
package uk.seltedor.newstarcricket;

class c_UnsupportedOperationException extends c_DiddyException
{
}
