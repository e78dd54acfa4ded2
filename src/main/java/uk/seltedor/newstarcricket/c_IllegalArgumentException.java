/*
 * c_DiddyException subclass that declares no members or constructor of its own.
 */
package uk.seltedor.newstarcricket;

class c_IllegalArgumentException extends c_DiddyException
{
}
