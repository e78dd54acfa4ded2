/*
 * Entry activity: inflates the layout, builds the game around the layout's view, runs the
 * program's init and main, then starts rendering; it finishes if main throws or sets no delegate.
 */
package uk.seltedor.newstarcricket;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class MonkeyGame extends AndroidGame{

	public static class GameView extends AndroidGame.GameView{

		public GameView( Context context ){
			super( context );
		}

		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
	}

	@Override
	public void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );

		setContentView( R.layout.main );

		_view=(GameView)findViewById( R.id.gameView );

		_game=new BBMonkeyGame( this,_view );

		try{
			bb_.bbInit();
			bb_.bbMain();
		}catch( RuntimeException ex ){
			_game.Die( ex );
			finish();
		}

		if( _game.Delegate()==null ) finish();

		_game.Run();
	}
}
