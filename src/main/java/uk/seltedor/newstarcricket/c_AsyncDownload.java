package uk.seltedor.newstarcricket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one URL on its own thread, reading it in chunks of the given size. The game's update
 * (bb_asyncevent.g_UpdateAsyncEvents) tells the listener once the download has finished or
 * failed; a failed download is no longer alive.
 */
class c_AsyncDownload implements c_IAsyncEventSource,Runnable{
	String m_ref="";
	String m_refUrl="";
	c_IOnDownloadUpdate m__onUpdate=null;
	int m__chunkSize=0;
	/**
	 * Both flags are volatile because the download thread writes them and the game's update reads
	 * them.
	 */
	volatile boolean m__finished=false;
	volatile boolean m__alive=true;
	byte[] m__bytes=null;
	public final c_AsyncDownload m_AsyncDownload_new(String t_ref,String t_url,c_IOnDownloadUpdate t_onUpdate,int t_chunkSize){
		this.m_ref=t_ref;
		this.m_refUrl=t_url;
		this.m__onUpdate=t_onUpdate;
		this.m__chunkSize=t_chunkSize;
		// Registered before the thread starts, so even a download that ends at once is reported.
		bb_asyncevent.g_AddAsyncEventSource(this);
		new Thread(this).start();
		return this;
	}
	@Override
	public final void run(){
		try{
			InputStream t_in=new URL(this.m_refUrl).openStream();
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			// t_chunkSize must be positive: reading into an empty array returns 0, never -1, so
			// the loop would not end.
			byte[] t_chunk=new byte[this.m__chunkSize];
			int t_n=t_in.read(t_chunk);
			while(t_n!=-1){
				t_out.write(t_chunk,0,t_n);
				t_n=t_in.read(t_chunk);
			}
			t_in.close();
			// The bytes are stored before the volatile flag is set, so a reader that sees
			// m__finished also sees them.
			this.m__bytes=t_out.toByteArray();
			this.m__finished=true;
		}catch(IOException t_ex){
			bb_std_lang.print("AsyncDownload failed for "+this.m_refUrl+": "+t_ex);
			this.m__alive=false;
		}
	}
	public final boolean p_Finished(){
		return this.m__finished;
	}
	public final boolean p_Alive(){
		return this.m__alive;
	}
	/**
	 * A new buffer holding the downloaded bytes; null until the download has finished.
	 */
	public final c_DataBuffer p_File(){
		if(!this.m__finished){
			return null;
		}
		c_DataBuffer t_buff=new c_DataBuffer().m_DataBuffer_new(this.m__bytes.length);
		System.arraycopy(this.m__bytes,0,t_buff._data.array(),0,this.m__bytes.length);
		return t_buff;
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(this.m__finished || !this.m__alive){
			// Removed before the listener runs, so the listener is told exactly once.
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			this.m__onUpdate.p_DownloadUpdate(this);
		}
	}
}
