/*
 * Subclass of c_DiddyException that adds no members, so catch clauses can tell it apart.
 */
package uk.seltedor.newstarcricket;

class c_FormatException extends c_DiddyException
{
}
