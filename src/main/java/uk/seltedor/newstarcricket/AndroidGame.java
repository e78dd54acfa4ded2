/*
 * Hosts the game in an Android activity: focus changes resume or suspend both the view and the
 * game, pausing suspends the game, and Back becomes key events. Subclasses must set _game and
 * _view before these callbacks run.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

class AndroidGame extends Activity{

	BBAndroidGame _game;

	GameView _view;

	static class GameView extends BBAndroidGame.GameView{

		public GameView( Context context ){
			super( context );
		}

		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
	}

	@Override
	public void onWindowFocusChanged( boolean hasFocus ){
		super.onWindowFocusChanged( hasFocus );
		if( hasFocus ){
			_view.onResume();
			_game.ResumeGame();
		}else{
			_game.SuspendGame();
			_view.onPause();
		}
	}

	@Override
	public void onPause(){
		super.onPause();
		_game.SuspendGame();
	}

	@Override
	public void onBackPressed(){
		// Back never reaches the default handler: the game gets a down and up for code 27, then
		// for 416.
		_game.KeyEvent( BBGameEvent.KeyDown,27 );
		_game.KeyEvent( BBGameEvent.KeyUp,27 );
		_game.KeyEvent( BBGameEvent.KeyDown,416 );
		_game.KeyEvent( BBGameEvent.KeyUp,416 );
	}
}
