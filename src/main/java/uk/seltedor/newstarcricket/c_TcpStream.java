/*
 * Adapts a socket to the stream interface: reads and writes go straight to the socket. The first
 * read or write that asks for bytes but moves none sets an end flag, after which both return 0
 * until Close. Length is always 0.
 */
package uk.seltedor.newstarcricket;

class c_TcpStream extends c_Stream{
	c_Socket m__socket=null;
	int m__eof=0;
	public final c_TcpStream m_TcpStream_new(){
		super.m_Stream_new();
		m__socket=new c_Socket().m_Socket_new("stream");
		return this;
	}
	public final c_TcpStream m_TcpStream_new2(c_Socket socket2){
		super.m_Stream_new();
		if(socket2.p_Protocol().compareTo("stream")!=0){
			bb_std_lang.error("Socket must be a stream socket");
		}
		m__socket=socket2;
		return this;
	}
	@Override
	public final void p_Close(){
		if(m__socket==null){
			return;
		}
		m__socket.p_Close();
		m__socket=null;
		m__eof=0;
	}
	@Override
	public final int p_Length2(){
		return 0;
	}
	@Override
	public final int p_Read(c_DataBuffer data,int offset,int count){
		if(m__eof==0 && (m__socket)!=null){
			// A request for zero bytes never sets the end flag, even when nothing is received.
			int found=m__socket.p_Receive(data,offset,count);
			if(count!=0 && found==0){
				m__eof=1;
			}
			return found;
		}
		return 0;
	}
	@Override
	public final int p_Write2(c_DataBuffer data,int offset,int count){
		if(m__eof==0 && (m__socket)!=null){
			int sent=m__socket.p_Send(data,offset,count);
			if(count!=0 && sent==0){
				m__eof=1;
			}
			return sent;
		}
		return 0;
	}
}
