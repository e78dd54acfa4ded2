/*
 * Thin subclass of BBAndroidGame that only passes its constructor arguments to the parent.
 */
package uk.seltedor.newstarcricket;

class BBMonkeyGame extends BBAndroidGame{
  
  public BBMonkeyGame(AndroidGame game,AndroidGame.GameView view) {
    super(game, view);
  }
	
}
