/*
 * A socket connect operation: p_Execute__UNSAFE__ connects using a duplicated host string and
 * stores the result, and p_Complete2 then reports that result to the socket and to the caller's
 * callback.
 */
package uk.seltedor.newstarcricket;

class c_AsyncConnectOp extends c_AsyncOp
{
	BBSocket m__socket=null;
	String m__host="";
	int m__port=0;
	c_IOnConnectComplete m__onComplete=null;
	/**
	 * Set only by p_Execute__UNSAFE__; if p_Complete2 runs before it, the value stays false and
	 * failure is reported.
	 */
	boolean m__result=false;
	public final c_AsyncConnectOp m_AsyncConnectOp_new( BBSocket mySocket,String myHost,int myPort,c_IOnConnectComplete myOnComplete ){
		super.m_AsyncOp_new();
		m__socket=mySocket;
		m__host=myHost;
		m__port=myPort;
		m__onComplete=myOnComplete;
		return this;
	}
	public final c_AsyncConnectOp m_AsyncConnectOp_new2(){
		super.m_AsyncOp_new();
		return this;
	}
	@Override
	public final void p_Complete2( c_Socket source ){
		// On success the socket is notified first; the callback then receives the result either
		// way.
		if( m__result ){
			source.p_OnConnectComplete2();
		}
		m__onComplete.p_OnConnectComplete( m__result,source );
	}
	@Override
	public final void p_Execute__UNSAFE__( c_Socket source ){
		m__result=m__socket.Connect( c_Thread.m_Strdup( m__host ),m__port );
	}
}
