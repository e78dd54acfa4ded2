package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class BBAndroidGame extends BBGame implements GLSurfaceView.Renderer{

	static BBAndroidGame _androidGame;

	Activity _activity;
	GameView _view;

	boolean _canRender;
	long _nextUpdate;
	long _updatePeriod;

	BBAndroidGame( AndroidGame game,AndroidGame.GameView view ){
		_androidGame=this;
		_activity=game;
		_view=view;
	}

	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}

	Activity GetActivity(){
		return _activity;
	}

	//***** GameView *****

	static class GameView extends GLSurfaceView{

		/**
		 * Last position for each pointer id, so TouchMove is sent only when a pointer moved; ids
		 * 32 and above are skipped.
		 */
		float[] _touchX=new float[32];
		float[] _touchY=new float[32];

		public GameView( Context context ){
			super( context );
		}

		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}

		@Override
		public InputConnection onCreateInputConnection( EditorInfo outAttrs ){
			outAttrs.inputType=InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
			outAttrs.imeOptions=EditorInfo.IME_FLAG_NO_FULLSCREEN|EditorInfo.IME_FLAG_NO_EXTRACT_UI;
			return new BaseInputConnection( this,false );
		}

		@Override
		public boolean onKeyDown( int keyCode,KeyEvent event ){
			// Returning false leaves the key to the system while the keyboard is off, and always
			// for Back.
			if( !_androidGame._keyboardEnabled || keyCode==KeyEvent.KEYCODE_BACK ) return false;
			if( keyCode==KeyEvent.KEYCODE_DEL ){
				_androidGame.KeyEvent( BBGameEvent.KeyChar,8 );
			}else{
				int chr=event.getUnicodeChar();
				// Keys with no character (0) are dropped; newline 10 is sent as 13.
				if( chr!=0 ) _androidGame.KeyEvent( BBGameEvent.KeyChar,chr==10 ? 13 : chr );
			}
			return true;
		}

		@Override
		public boolean onTouchEvent( MotionEvent event ){
			int action=event.getActionMasked();
			int index=-1;
			if( action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ||
				action==MotionEvent.ACTION_UP || action==MotionEvent.ACTION_POINTER_UP ){
				index=event.getActionIndex();
			}
			for( int i=0;i<event.getPointerCount();++i ){
				int pid=event.getPointerId( i );
				if( pid>=32 ) continue;
				float x=event.getX( i ),y=event.getY( i );
				// Only the pointer named by the action gets TouchDown or TouchUp. Example: with
				// two fingers down and the second lifting, pointer 1 gets TouchUp, and pointer 0
				// gets TouchMove only if it moved.
				if( i==index ){
					if( action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ){
						_androidGame.TouchEvent( BBGameEvent.TouchDown,pid,x,y );
					}else{
						_androidGame.TouchEvent( BBGameEvent.TouchUp,pid,x,y );
					}
				}else if( x!=_touchX[pid] || y!=_touchY[pid] ){
					_androidGame.TouchEvent( BBGameEvent.TouchMove,pid,x,y );
				}
				_touchX[pid]=x;
				_touchY[pid]=y;
			}
			return true;
		}
	}

	//***** BBGame *****

	@Override
	void SetKeyboardEnabled( boolean enabled,boolean autoCapitalise ){
		super.SetKeyboardEnabled( enabled,autoCapitalise );
		InputMethodManager mgr=(InputMethodManager)_activity.getSystemService( Context.INPUT_METHOD_SERVICE );
		if( _keyboardEnabled ){
			mgr.showSoftInput( _view,0 );
		}else{
			mgr.hideSoftInputFromWindow( _view.getWindowToken(),0 );
		}
	}

	@Override
	void SetUpdateRate( int hertz ){
		super.SetUpdateRate( hertz );
		ValidateUpdateTimer();
	}

	void ValidateUpdateTimer(){
		if( _updateRate!=0 && !_suspended ){
			// Period in nanoseconds: at 60 Hz, 1000000000/60 = 16666666. Zeroing _nextUpdate makes
			// the next frame restart the schedule from now.
			_updatePeriod=1000000000L/_updateRate;
			_nextUpdate=0;
			_view.setRenderMode( GLSurfaceView.RENDERMODE_CONTINUOUSLY );
		}else{
			_view.setRenderMode( GLSurfaceView.RENDERMODE_WHEN_DIRTY );
		}
	}

	@Override
	int SaveState( String state ){
		SharedPreferences prefs=_activity.getPreferences( 0 );
		SharedPreferences.Editor editor=prefs.edit();
		editor.putString( ".monkeystate",state );
		editor.commit();
		return 1;
	}

	@Override
	String LoadState(){
		return _activity.getPreferences( 0 ).getString( ".monkeystate","" );
	}

	@Override
	int GetDeviceWidth(){
		return _view.getWidth();
	}

	@Override
	int GetDeviceHeight(){
		return _view.getHeight();
	}

	@Override
	String PathToFilePath( String path ){
		if( !path.startsWith( "monkey://" ) ){
			return path;
		}else if( path.startsWith( "monkey://internal/" ) ){
			File f=_activity.getFilesDir();
			if( f!=null ) return f+"/"+path.substring( 18 );
		}
		return "";
	}

	String PathToAssetPath( String path ){
		if( path.startsWith( "monkey://data/" ) ) return "monkey/"+path.substring( 14 );
		return "";
	}

	@Override
	InputStream OpenInputStream( String path ){
		if( !path.startsWith( "monkey://data/" ) ) return super.OpenInputStream( path );
		try{
			return _activity.getAssets().open( PathToAssetPath( path ) );
		}catch( IOException ex ){
		}
		return null;
	}

	@Override
	void Die( RuntimeException ex ){
		super.Die( ex );
		// Base Die only logs; here the activity is also finished, including the empty-message
		// exit.
		_activity.finish();
	}

	@Override
	void SuspendGame(){
		super.SuspendGame();
		ValidateUpdateTimer();
	}

	@Override
	void ResumeGame(){
		super.ResumeGame();
		ValidateUpdateTimer();
	}

	void Run(){
		_view.setRenderer( this );
		_view.setFocusableInTouchMode( true );
		_view.requestFocus();
		_view.requestRender();
	}

	//***** GLSurfaceView.Renderer *****

	@Override
	public void onSurfaceCreated( GL10 gl,EGLConfig config ){
		// A new surface brings a new GL context, so the game drops graphics it made; before start
		// nothing is sent.
		_canRender=true;
		DiscardGraphics();
	}

	@Override
	public void onSurfaceChanged( GL10 gl,int width,int height ){
	}

	@Override
	public void onDrawFrame( GL10 gl ){
		if( !_canRender ) return;

		StartGame();

		if( _updateRate==0 ){
			UpdateGame();
			RenderGame();
			return;
		}

		// _nextUpdate 0 restarts the schedule now; otherwise sleep until the next update is due,
		// in whole milliseconds.
		if( _nextUpdate==0 ){
			_nextUpdate=System.nanoTime();
		}else{
			long delay=_nextUpdate-System.nanoTime();
			if( delay>0 ){
				try{
					Thread.sleep( delay/1000000 );
				}catch( InterruptedException e ){
					_nextUpdate=0;
				}
			}
		}

		int i=0;
		// Up to four updates per frame, moving the deadline one period each time until it lies
		// ahead. Example: at 60 Hz, a frame 40 ms past its deadline runs three updates (deadline
		// 16.7, 33.3, then 50 ms on).
		for( ;i<4;++i ){
			UpdateGame();
			if( _nextUpdate==0 ) break;
			_nextUpdate+=_updatePeriod;
			if( _nextUpdate>System.nanoTime() ) break;
		}
		// After four updates without catching up, the schedule restarts next frame instead of
		// falling further behind.
		if( i==4 ) _nextUpdate=0;

		RenderGame();
	}
}
