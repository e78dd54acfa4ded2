/*
 * Collects raw key, mouse, touch, character and accelerometer events into per-frame state that
 * game code polls. Handlers update held-key flags and per-frame hit counts, and p_EndUpdate must
 * run at each frame's end to clear the hits and the character queue. Mouse button n is key 1+n and
 * touch n is key 384+n. Keys 1 and 384 are kept in step, so the first button and the first touch
 * read as one another.
 */
package uk.seltedor.newstarcricket;

class c_InputDevice
{
	c_JoyState[] m__joyStates = new c_JoyState[4];
	boolean[] m__keyDown = new boolean[512];
	int m__keyHitPut = 0;
	/**
	 * Records the keys hit this frame so p_EndUpdate can zero just those counters; once 33 are
	 * queued, further hits that frame are dropped.
	 */
	int[] m__keyHitQueue = new int[33];
	int[] m__keyHit = new int[512];
	int m__charGet = 0;
	int m__charPut = 0;
	int[] m__charQueue = new int[32];
	float m__mouseX = .0f;
	float m__mouseY = .0f;
	float[] m__touchX = new float[32];
	float[] m__touchY = new float[32];
	float m__accelX = .0f;
	float m__accelY = .0f;
	float m__accelZ = .0f;
	
	public final c_InputDevice m_InputDevice_new()
	{
		for(int t_i = 0;t_i < 4;t_i = t_i + 1){
			m__joyStates[t_i] = new c_JoyState().m_JoyState_new();
		}
		return this;
	}
	
	public final void p_BeginUpdate()
	{
	}
	
	public final void p_PutKeyHit(int t_key_)
	{
		if(m__keyHitPut==bb_std_lang.length(m__keyHitQueue)){
			return;
		}
		m__keyHit[t_key_]+=1;
		m__keyHitQueue[m__keyHitPut]=t_key_;
		m__keyHitPut+=1;
	}
	
	public final void p_EndUpdate()
	{
		for(int t_i = 0;t_i < m__keyHitPut;t_i = t_i + 1){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
		m__charGet=0;
		m__charPut=0;
	}
	
	public final void p_KeyEvent(int t_event,int t_data)
	{
		if(t_event==1){
			// A repeated down event for a key already held adds no new hit.
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				p_PutKeyHit(t_data);
				if(t_data==1){
					m__keyDown[384]=true;
					p_PutKeyHit(384);
				}else{
					if(t_data==384){
						m__keyDown[1]=true;
						p_PutKeyHit(1);
					}
				}
			}
		}else{
			if(t_event==2){
				if(m__keyDown[t_data]){
					m__keyDown[t_data]=false;
					if(t_data==1){
						m__keyDown[384]=false;
					}else{
						if(t_data==384){
							m__keyDown[1]=false;
						}
					}
				}
			}else{
				if(t_event==3){
					if(m__charPut<bb_std_lang.length(m__charQueue)){
						m__charQueue[m__charPut]=t_data;
						m__charPut+=1;
					}
				}
			}
		}
	}
	
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
		// Button down and move fall through to record the position, while button up returns first
		// and leaves the last position.
		if(t_event==4){
			p_KeyEvent(1,1+t_data);
		}else{
			if(t_event==5){
				p_KeyEvent(2,1+t_data);
				return;
			}else{
				if(t_event!=6){
					return;
				}
			}
		}
		m__mouseX=t_x;
		m__mouseY=t_y;
		m__touchX[0]=t_x;
		m__touchY[0]=t_y;
	}
	
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
		if(t_event==7){
			p_KeyEvent(1,384+t_data);
		}else{
			if(t_event==8){
				p_KeyEvent(2,384+t_data);
				return;
			}else{
				if(t_event!=9){
					return;
				}
			}
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		// Touch 0 also drives the mouse position.
		if(t_data==0){
			m__mouseX=t_x;
			m__mouseY=t_y;
		}
	}
	
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
		if(t_event==10){
			m__accelX=t_x;
			m__accelY=t_y;
			m__accelZ=t_z;
		}
	}
	
	public final boolean p_KeyDown(int t_key)
	{
		if(t_key>0 && t_key<512){
			return m__keyDown[t_key];
		}
		return false;
	}
	
	public final int p_KeyHit(int t_key)
	{
		if(t_key>0 && t_key<512){
			return m__keyHit[t_key];
		}
		return 0;
	}
	
	public final float p_TouchX(int t_index)
	{
		if(t_index>=0 && t_index<32){
			return m__touchX[t_index];
		}
		return .0f;
	}
	
	public final float p_TouchY(int t_index)
	{
		if(t_index>=0 && t_index<32){
			return m__touchY[t_index];
		}
		return .0f;
	}
	
	public final int p_SetKeyboardEnabled(boolean t_enabled,boolean t_autoCapitalise)
	{
		BBGame.Game().SetKeyboardEnabled(t_enabled,t_autoCapitalise);
		return 1;
	}
	
	public final float p_AccelX()
	{
		return m__accelX;
	}
	
	public final float p_AccelY()
	{
		return m__accelY;
	}
	
	public final float p_AccelZ()
	{
		return m__accelZ;
	}
	
	public final float p_MouseX()
	{
		return m__mouseX;
	}
	
	public final float p_MouseY()
	{
		return m__mouseY;
	}
	
	/**
	 * Returns 0 when the queue is empty; unread characters are discarded at p_EndUpdate.
	 */
	public final int p_GetChar()
	{
		if(m__charGet==m__charPut){
			return 0;
		}
		int t_chr=m__charQueue[m__charGet];
		m__charGet+=1;
		return t_chr;
	}
}
