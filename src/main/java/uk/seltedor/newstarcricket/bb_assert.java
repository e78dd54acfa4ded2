/*
 * Assertion helpers: g_Assert throws through g_AssertError when the value is false, and returns 0
 * otherwise.
 */
package uk.seltedor.newstarcricket;

class bb_assert{
	/**
	 * Throws an AssertException with the message.
	 */
	public static int g_AssertError(String t_msg){
		throw new c_AssertException().m_AssertException_new(t_msg,null);
	}
	public static int g_Assert(boolean t_val,String t_msg){
		if(!t_val){
			bb_assert.g_AssertError(t_msg);
		}
		return 0;
	}
}
