/*
 * Holds a fixed-size little-endian byte buffer, created once either empty by _New or filled from a
 * file by _Load, then read and written by absolute byte address. Discard lets it be created again.
 */
package uk.seltedor.newstarcricket;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class BBDataBuffer{

	ByteBuffer _data;
	int _length;

	boolean _New( int length ){
		// Fails while a buffer exists, so Discard must come first.
		if( _data!=null ) return false;
		_data=ByteBuffer.allocate( length );
		_data.order( ByteOrder.LITTLE_ENDIAN );
		_length=length;
		return true;
	}

	boolean _Load( String path ){
		if( _data!=null ) return false;
		byte[] bytes=BBGame.Game().LoadData( path );
		if( bytes==null ) return false;
		if( !_New( bytes.length ) ) return false;
		System.arraycopy( bytes,0,_data.array(),0,bytes.length );
		return true;
	}

	void Discard(){
		_data=null;
		_length=0;
	}

	int Length(){
		return _length;
	}

	void PokeByte( int addr,int value ){
		_data.put( addr,(byte)value );
	}

	void PokeInt( int addr,int value ){
		_data.putInt( addr,value );
	}

	int PeekByte( int addr ){
		return _data.get( addr );
	}

	int PeekShort( int addr ){
		return _data.getShort( addr );
	}

	int PeekInt( int addr ){
		return _data.getInt( addr );
	}

	float PeekFloat( int addr ){
		return _data.getFloat( addr );
	}
}
