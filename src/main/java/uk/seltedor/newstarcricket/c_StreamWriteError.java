/*
 * Thrown by c_Stream when a write makes no progress, carrying the failing stream in m__stream.
 */
package uk.seltedor.newstarcricket;

class c_StreamWriteError extends ThrowableObject{
	c_Stream m__stream=null;
	public final c_StreamWriteError m_StreamWriteError_new(c_Stream t_stream){
		this.m__stream=t_stream;
		return this;
	}
}
