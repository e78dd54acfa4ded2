/*
 * Base of the platform game: keeps the single running instance and the timing and keyboard flags,
 * and forwards lifecycle and input calls to a BBGameDelegate. The forwarding methods obey _started
 * and _suspended: nothing reaches the delegate before StartGame, updates stop while suspended, and
 * a RuntimeException from the delegate goes to Die instead of escaping. File loading reads whole
 * streams from OpenInputStream, which a platform subclass overrides for its own paths.
 */
package uk.seltedor.newstarcricket;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

abstract class BBGame{

	static BBGame _game;

	BBGameDelegate _delegate;
	boolean _keyboardEnabled;
	int _updateRate;
	boolean _started;
	boolean _suspended;
	/**
	 * Millisecs counts from here, so it starts near 0 and wraps past the int range after about
	 * 24.8 days.
	 */
	long _startms;

	BBGame(){
		_game=this;
		_startms=System.currentTimeMillis();
	}

	static BBGame Game(){
		return _game;
	}

	void SetDelegate( BBGameDelegate delegate ){
		_delegate=delegate;
	}

	BBGameDelegate Delegate(){
		return _delegate;
	}

	void SetKeyboardEnabled( boolean enabled,boolean autoCapitalise ){
		_keyboardEnabled=enabled;
	}

	void SetUpdateRate( int hertz ){
		_updateRate=hertz;
	}

	int Millisecs(){
		return (int)( System.currentTimeMillis()-_startms );
	}

	void GetDate( int[] date ){
		Calendar c=Calendar.getInstance();
		// Month is made 1-based; the order is year, month, day, hour, minute, second, millisecond,
		// and only as many as date holds are written.
		int[] v={ c.get( Calendar.YEAR ),c.get( Calendar.MONTH )+1,c.get( Calendar.DAY_OF_MONTH ),
			c.get( Calendar.HOUR_OF_DAY ),c.get( Calendar.MINUTE ),c.get( Calendar.SECOND ),c.get( Calendar.MILLISECOND ) };
		for( int i=0;i<date.length && i<v.length;++i ) date[i]=v[i];
	}

	abstract int SaveState( String state );

	abstract String LoadState();

	abstract int GetDeviceWidth();

	abstract int GetDeviceHeight();

	BBDisplayMode[] GetDisplayModes(){
		return new BBDisplayMode[0];
	}

	BBDisplayMode GetDesktopMode(){
		return null;
	}

	String PathToFilePath( String path ){
		return path;
	}

	InputStream OpenInputStream( String path ){
		try{
			return new FileInputStream( PathToFilePath( path ) );
		}catch( IOException ex ){
		}
		return null;
	}

	String LoadString( String path ){
		byte[] data=LoadData( path );
		if( data!=null ){
			try{
				return new String( data,"UTF-8" );
			}catch( IOException ex ){
			}
		}
		return "";
	}

	byte[] LoadData( String path ){
		InputStream in=OpenInputStream( path );
		// A missing file gives null, which LoadString turns into "".
		if( in==null ) return null;
		try{
			ByteArrayOutputStream out=new ByteArrayOutputStream( 1024 );
			byte[] buf=new byte[4096];
			// Reads 4096 bytes at a time until the stream ends.
			for(;;){
				int n=in.read( buf );
				if( n<0 ) break;
				out.write( buf,0,n );
			}
			in.close();
			return out.toByteArray();
		}catch( IOException ex ){
		}
		return null;
	}

	//***** Dispatch to the delegate *****

	void Die( RuntimeException ex ){
		String msg=ex.getMessage();
		if( msg!=null && msg.equals( "" ) ) return;	// EndApp: a clean exit
		bb_std_lang.print( "Monkey Runtime Error : "+msg );
		ex.printStackTrace( System.out );
	}

	void StartGame(){
		if( _started ) return;
		_started=true;
		try{
			_delegate.StartGame();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void SuspendGame(){
		// Suspends only after start and only once; ResumeGame mirrors this, so repeated calls do
		// nothing.
		if( !_started || _suspended ) return;
		_suspended=true;
		try{
			_delegate.SuspendGame();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void ResumeGame(){
		if( !_started || !_suspended ) return;
		_suspended=false;
		try{
			_delegate.ResumeGame();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void UpdateGame(){
		if( !_started || _suspended ) return;
		try{
			_delegate.UpdateGame();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void RenderGame(){
		// Rendering still runs while suspended, unlike UpdateGame.
		if( !_started ) return;
		try{
			_delegate.RenderGame();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void KeyEvent( int ev,int data ){
		if( !_started ) return;
		try{
			_delegate.KeyEvent( ev,data );
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void TouchEvent( int ev,int data,float x,float y ){
		if( !_started ) return;
		try{
			_delegate.TouchEvent( ev,data,x,y );
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}

	void DiscardGraphics(){
		if( !_started ) return;
		try{
			_delegate.DiscardGraphics();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}
}
