/*
 * Wraps a BBSocket as a stream, server or datagram socket and tracks it with bit flags. Its
 * asynchronous work runs through two queues: connect and receive operations go on the read queue,
 * and send operations go on the write queue. Both constructors end in p_Start, which creates the
 * queues and registers the socket as an async event source, so that p_UpdateAsyncEvents can pump
 * both queues. Sends and receives, whether synchronous or queued, are ignored until the connected
 * bit is set.
 */
package uk.seltedor.newstarcricket;

class c_Socket implements c_IAsyncEventSource{
	BBSocket m__sock = null;
	int m__proto = 0;
	/**
	 * Bit flags: 1 means open, 4 connected and 8 listening; p_Close resets them all to 0.
	 */
	int m__state = 0;
	c_AsyncQueue m__rthread = null;
	c_AsyncQueue m__wthread = null;
	public final c_Socket m_Socket_new(String t_protocol){
		int t_proto = 0;
		if(t_protocol.compareTo("stream")==0){
			t_proto=1;
		}else{
			if(t_protocol.compareTo("server")==0){
				t_proto=2;
			}else{
				if(t_protocol.compareTo("datagram")==0){
					t_proto=3;
				}else{
					bb_std_lang.error("Illegal socket protocol");
				}
			}
		}
		m__sock=new BBSocket();
		// Open receives the numeric code chosen above, so "server" passes 2.
		if(!m__sock.Open(t_proto)){
			bb_std_lang.error("Socket open failed");
		}
		m__proto=t_proto;
		m__state=1;
		p_Start();
		return this;
	}
	public final c_Socket m_Socket_new2(BBSocket t_sock,int t_proto,int t_state){
		m__sock=t_sock;
		m__proto=t_proto;
		m__state=t_state;
		p_Start();
		return this;
	}
	public final void p_Close(){
		m__sock.Close();
		m__state=0;
	}
	public final void p_ConnectAsync(String t_host,int t_port,c_IOnConnectComplete t_onComplete){
		// A connect is queued only on a socket that is open and neither connected nor listening;
		// otherwise the call does nothing and onComplete is never passed on.
		if(p_IsOpen() && !p_IsConnected() && !p_IsListening()){
			m__rthread.p_Enqueue(new c_AsyncConnectOp().m_AsyncConnectOp_new(m__sock,t_host,t_port,t_onComplete));
		}
	}
	public final boolean p_IsConnected(){
		return (m__state&4)!=0;
	}
	public final boolean p_IsListening(){
		return (m__state&8)!=0;
	}
	public final boolean p_IsOpen(){
		return (m__state&1)!=0;
	}
	public final void p_OnConnectComplete2(){
		// Adds bits 2 and 4, which makes p_IsConnected true while keeping the open bit.
		m__state|=6;
	}
	public final String p_Protocol(){
		if(m__proto==1){
			return "stream";
		}else{
			if(m__proto==2){
				return "server";
			}else{
				if(m__proto==3){
					return "datagram";
				}else{
					return "?";
				}
			}
		}
	}
	public final int p_Receive(c_DataBuffer t_buf,int t_offset,int t_count){
		if(!p_IsConnected()){
			return 0;
		}
		int t_read=m__sock.Receive(t_buf,t_offset,t_count);
		// A negative result from the BBSocket is reported as 0 bytes, so a caller cannot tell an
		// error from an empty read.
		if(t_read>=0){
			return t_read;
		}
		return 0;
	}
	public final void p_ReceiveAllAsync(c_DataBuffer t_buf,int t_offset,int t_count,c_IOnReceiveComplete t_onComplete){
		if(!p_IsConnected()){
			return;
		}
		m__rthread.p_Enqueue(new c_AsyncReceiveAllOp().m_AsyncReceiveAllOp_new(m__sock,t_buf,t_offset,t_count,t_onComplete));
	}
	public final void p_ReceiveAsync(c_DataBuffer t_buf,int t_offset,int t_count,c_IOnReceiveComplete t_onComplete){
		if(!p_IsConnected()){
			return;
		}
		m__rthread.p_Enqueue(new c_AsyncReceiveOp().m_AsyncReceiveOp_new(m__sock,t_buf,t_offset,t_count,t_onComplete));
	}
	public final int p_Send(c_DataBuffer t_buf,int t_offset,int t_count){
		if(!p_IsConnected()){
			return 0;
		}
		int t_sent=m__sock.Send(t_buf,t_offset,t_count);
		if(t_sent>=0){
			return t_sent;
		}
		return 0;
	}
	public final void p_SendAsync(c_DataBuffer t_buf,int t_offset,int t_count,c_IOnSendComplete t_onComplete){
		if(!p_IsConnected()){
			return;
		}
		m__wthread.p_Enqueue(new c_AsyncSendOp().m_AsyncSendOp_new(m__sock,t_buf,t_offset,t_count,t_onComplete));
	}
	public final void p_Start(){
		m__rthread=new c_AsyncQueue().m_AsyncQueue_new(this);
		m__wthread=new c_AsyncQueue().m_AsyncQueue_new(this);
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(m__rthread!=null){
			m__rthread.p_UpdateAsyncEvents();
		}
		if(m__wthread!=null){
			m__wthread.p_UpdateAsyncEvents();
		}
	}
}
