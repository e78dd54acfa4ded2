/*
 * Animates and draws a shared set of falling snowflakes held in the static list m_objList. On each
 * call, m_UpdateAll moves a shared m_waves level up and down, then calls p_Update on every flake.
 * m_RenderAll sets blend mode 1, draws each flake with p_Render, then restores full alpha and
 * blend mode 0. Each flake sways sideways, spins, falls and slowly shrinks, and it is respawned
 * once it passes the bottom of the scaled screen.
 */
package uk.seltedor.newstarcricket;

class c_TSnowFlake{
	static c_Image m_imgFlake;
	static c_List29 m_objList;
	static int m_waveD;

	static float m_waveI;

	static float m_waves;

	int m_d;

	float m_iner;

	float m_x;

	float m_inerD;

	float m_s;

	int m_rot;

	float m_g;

	float m_y;

	float m_scl;
	float m_a;
	public c_TSnowFlake (){
		this.m_d = 0;
		this.m_iner = .0f;
		this.m_x = .0f;
		this.m_inerD = .0f;
		this.m_s = .0f;
		this.m_rot = 0;
		this.m_g = .0f;
		this.m_y = .0f;
		this.m_scl = .0f;
		this.m_a = .0f;
		
	}

	public final int p_Render(){
		bb_graphics.g_SetAlpha(this.m_a, 0);
		if(c_TMatch.m_matchstate ==3){
			// In match state 3 the flake is drawn at twice its current scale.
			bb_graphics.g_DrawImage2(m_imgFlake, this.m_x, this.m_y, (float)(this.m_rot),this.m_scl * 2.0f,this.m_scl * 2.0f, 0);
		}else{
			bb_graphics.g_DrawImage2(m_imgFlake, this.m_x, this.m_y, (float)(this.m_rot),this.m_scl,this.m_scl, 0);
		}
		return 0;
	}

	public final int p_Update(){
		// m_d picks the sway direction and m_iner is the step, which shrinks by 0.01 per update.
		// When it drops to m_inerD, the direction flips and the step resets to 1.0; with m_inerD
		// at 0.5, a sway lasts about 50 updates.
		if(this.m_d==0){	
			this.m_x -= this.m_iner;
			this.m_iner = this.m_iner - .01f;
			if(this.m_iner <= this.m_inerD){
				this.m_d = 1;
				this.m_iner = 1.0f;
			}
		}else {
			this.m_x += this.m_iner;
			this.m_iner = this.m_iner - .01f;
			if(this.m_iner <= this.m_inerD){
				this.m_d = 0;
				this.m_iner = 1.0f;
			}
		}	
		this.m_rot = (int)((float)(this.m_rot) + this.m_s);
		this.m_y +=this.m_g;
		this.m_scl -=0.0005f;
	
		// Past the scaled device height, the flake restarts at the master y with a random x
		// between the master x and the scaled width, and gets a fresh scale from 0.5 to 1.0.
		if(this.m_y >= bb_app.g_DeviceHeight() * GameGlobals.g_drawscl){
			this.m_y = c_TMatch.m_masterpy;
			this.m_x = bb_various.g_Rand2((int)c_TMatch.m_masterpx, (int)(bb_app.g_DeviceWidth() * GameGlobals.g_drawscl));
			this.m_scl = bb_random.g_Rnd2(.5f,1.0f);
		}
		return 0;
	}

	public static int m_RenderAll(){
		bb_graphics.g_SetBlend(1);
		c_Enumerator19 t_enumerator=c_TSnowFlake.m_objList.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_TSnowFlake t_f=t_enumerator.p_NextObject();
			t_f.p_Render();
		}
		bb_graphics.g_SetAlpha(1.0f, 0);
		bb_graphics.g_SetBlend(0);
		return 0;
	}

	public static int m_UpdateAll(){
		// Direction 0 lowers m_waves until it is no longer above 0.1 and direction 1 raises it to
		// 2.0; each turn picks a new step between 0.001 and 0.005.
		if(c_TSnowFlake.m_waveD == 0){
			if(c_TSnowFlake.m_waves > 0.1f){
				c_TSnowFlake.m_waves = c_TSnowFlake.m_waves - c_TSnowFlake.m_waveI;
			}else{
				c_TSnowFlake.m_waveD = 1;
				c_TSnowFlake.m_waveI = bb_random.g_Rnd2(0.001f,0.005f);
			}
		}else{
			if(c_TSnowFlake.m_waves < 2.0f){
				c_TSnowFlake.m_waves = c_TSnowFlake.m_waves + c_TSnowFlake.m_waveI;
			}else{
				c_TSnowFlake.m_waveD = 0;
				c_TSnowFlake.m_waveI = bb_random.g_Rnd2(0.001f,0.005f);
			}
			
		}
		// A 1-in-1000 chance per call reverses the wave direction early.
		if(bb_various.g_Rand2(1,1000) == 1){
			if(c_TSnowFlake.m_waveD == 1){
				c_TSnowFlake.m_waveD = 0;
			}else{
				c_TSnowFlake.m_waveD = 1;
			}
		
		}
		c_Enumerator19 t_enumerator=c_TSnowFlake.m_objList.p_ObjectEnumerator();
		
		while(t_enumerator.p_HasNext()){
			
			c_TSnowFlake t_f=t_enumerator.p_NextObject();
			t_f.p_Update();
		}
		return 0;
	}
}
