/*
 * Exception subclass whose chained initializer hands message and cause to c_DiddyException and
 * returns itself.
 */
package uk.seltedor.newstarcricket;

class c_ConcurrentModificationException extends c_DiddyException
{
	public final c_ConcurrentModificationException m_ConcurrentModificationException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
