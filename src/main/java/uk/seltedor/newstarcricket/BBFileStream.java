/*
 * Wraps a RandomAccessFile opened through the game's path mapping and tracks position and length
 * in fields, which Length and the returned positions report. Open must succeed before Seek, Read
 * or Write; Close resets everything and allows reopening.
 */
package uk.seltedor.newstarcricket;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class BBFileStream{

	RandomAccessFile _stream;
	long _position;
	long _length;

	boolean Open( String path,String mode ){
		if( _stream!=null ) return false;
		String fpath=BBGame.Game().PathToFilePath( path );
		String fmode;
		// "r" reads, "w" deletes the file first so it starts empty, "u" reads and writes keeping
		// contents; any other mode fails.
		if( mode.equals( "r" ) ){
			fmode="r";
		}else if( mode.equals( "w" ) ){
			fmode="rw";
			new File( fpath ).delete();
		}else if( mode.equals( "u" ) ){
			fmode="rw";
		}else{
			return false;
		}
		try{
			_stream=new RandomAccessFile( fpath,fmode );
			_position=_stream.getFilePointer();
			_length=_stream.length();
			return true;
		}catch( IOException ex ){
		}
		_stream=null;
		return false;
	}

	void Close(){
		if( _stream==null ) return;
		try{
			_stream.close();
		}catch( IOException ex ){
		}
		_stream=null;
		_position=0;
		_length=0;
	}

	int Length(){
		return (int)_length;
	}

	int Seek( int position ){
		try{
			_stream.seek( position );
			_position=_stream.getFilePointer();
		}catch( IOException ex ){
		}
		return (int)_position;
	}

	int Read( BBDataBuffer buffer,int offset,int count ){
		try{
			int n=_stream.read( buffer._data.array(),offset,count );
			// End of file (-1) and errors both give 0, leaving the position unchanged.
			if( n>0 ){
				_position+=n;
				return n;
			}
		}catch( IOException ex ){
		}
		return 0;
	}

	int Write( BBDataBuffer buffer,int offset,int count ){
		try{
			_stream.write( buffer._data.array(),offset,count );
			_position+=count;
			if( _position>_length ) _length=_position;
			return count;
		}catch( IOException ex ){
		}
		return 0;
	}
}
