/*
 * Thrown by c_Stream when a read makes no progress, carrying the failing stream in m__stream.
 */
package uk.seltedor.newstarcricket;

class c_StreamReadError extends ThrowableObject{
	c_Stream m__stream=null;
	public final c_StreamReadError m_StreamReadError_new(c_Stream t_stream){
		this.m__stream=t_stream;
		return this;
	}
}
