/*
 * Default empty callbacks; a subclass overrides the ones it uses, and BBGame reaches them through
 * its dispatch methods.
 */
package uk.seltedor.newstarcricket;

class BBGameDelegate{
	public void StartGame(){}
	public void SuspendGame(){}
	public void ResumeGame(){}
	public void UpdateGame(){}
	public void RenderGame(){}
	public void KeyEvent( int event,int data ){}
	public void MouseEvent( int event,int data,float x,float y ){}
	public void TouchEvent( int event,int data,float x,float y ){}
	public void MotionEvent( int event,int data,float x,float y,float z ){}
	public void DiscardGraphics(){}
}
