/*
 * Plays one animation on a gel. Each draw picks the frame to show from the current frame and the
 * animation's type, and puts it in the static fields along with this draw's frame step. The
 * children drawn during it read those values, and the frame then moves on by the game frame delta
 * times the speed. The static fields are saved before and restored after, so a nested instance
 * doesn't change what its parent's later siblings see. State 1 plays, states 2 and 3 hold the
 * frame, and state 0 stops; the 60.0F factor converts between seconds and frames.
 */
package uk.seltedor.newstarcricket;

class c_GelAnimInstance extends c_Gel implements c_AnimInterface {

	static c_GelAnimInstance m__pool;
	static float m_frameDuration;
	static float m_animFrame;
	static c_ModelBuffer m_targetModelBuffer;
	static float m_animweight;
	
	c_GelAnimation m_anim = null;
	int m_state = 0;
	float m_frame = 0;
	float m_speed = 1;
	int m_loopcount = 0;
	float m_frameamount = 0;
	
	final public c_GelAnimInstance m_GelAnimInstance_new() {
		super.m_Gel_new();
		return this;
	}

	@Override public int p_Draw() {
		// The current interface is swapped to this instance for the draw and put back at the end,
		// so anything that reads it meanwhile sees this instance.
		c_AnimInterface ai=bb_animinterface.g_currentAnimInterface;
		bb_animinterface.g_currentAnimInterface=this;
		c_GStrata.m_current.p_PushLayerDepth(this.m_layer, this.m_depth);
		c_Doodad.m_PreDrawUpdate(this);
		if((this.m_flags&1)==0) {
			this.p_PreDraw();
			if (this.m_anim!=null) {
				final float afStk=c_GelAnimInstance.m_animFrame;
				final float fdStk=c_GelAnimInstance.m_frameDuration;
				switch(this.m_anim.m_type) {
					case 0:
						// Type 0 loops: frames before the loop start play once, and later frames
						// wrap. For example, with length 100, loop start 20 and frame 130, the
						// shown frame is (110 % 80) + 20 = 50.
						if (this.m_frame < this.m_anim.m_loopstart) {
							c_GelAnimInstance.m_animFrame = this.m_frame;
						} else {
							// wrap back into the looping section once past the loop start
							c_GelAnimInstance.m_animFrame = ( ( this.m_frame - this.m_anim.m_loopstart ) % ( this.m_anim.m_length - this.m_anim.m_loopstart ) ) + this.m_anim.m_loopstart;
							// A positive loop count stops playback once frame / length exceeds it.
							// With length 100 and a count of 2, frame 299 keeps playing and frame
							// 300 stops.
							if (this.m_loopcount>0 && ((int)(this.m_frame / this.m_anim.m_length)) > this.m_loopcount) {
								this.m_state = 0;
								this.m_loopcount = 0;
							}
						}
						break;
					// Types 1 and 2 hold on the last frame, length - 1, instead of wrapping; type
					// 2 also stops once it has finished.
					case 1:
						c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2( this.m_frame , 0 , this.m_anim.m_length - 1 );
						break;
					case 2:
						c_GelAnimInstance.m_animFrame = bb_math2.g_Clamp2( this.m_frame , 0 , this.m_anim.m_length - 1 );
						if ( this.p_HasFinished() ) this.m_state = 0;
				}
				
				// The published duration is the step this draw will take. For types 1 and 2 it is
				// clamped, so it shrinks to 0 at the last frame.
				switch (this.m_anim.m_type){
					case 0:
						final float sfracFrame=this.m_frame+bb_timers.g_gameFrameDelta*this.m_speed;
						c_GelAnimInstance.m_frameDuration = sfracFrame - this.m_frame;
						break;
					case 1:
					case 2:
						final float fracFrame=bb_math2.g_Clamp2(this.m_frame+bb_timers.g_gameFrameDelta*this.m_speed,0,this.m_anim.m_length-1);
						c_GelAnimInstance.m_frameDuration = fracFrame - this.m_frame;
						break;
				}
				// Only state 1 moves the frame. States 2 and 3 draw the held frame, and state 0
				// draws nothing but still runs the post-draw.
				switch( this.m_state ) {
					case 0:
						break;
					case 1:
						this.m_frame = this.m_frame + bb_timers.g_gameFrameDelta * this.m_speed;
						if ( this.m_frameamount > 0 ) {
							// The budget is taken down by the same step the frame advanced, so a
							// step of 0.5 takes off half a frame.
							this.m_frameamount = this.m_frameamount - bb_timers.g_gameFrameDelta * this.m_speed;
							if ( this.m_frameamount <= 0 ) {
								// The overshoot is zero or negative, so it pulls the frame back to
								// where the budget ran out. A budget of 0.3 with a step of 1
								// leaves -0.7, so the frame ends 0.3 past where it started and
								// state 3 holds it.
								this.m_frame = this.m_frame + this.m_frameamount;
								this.m_frameamount=0;
								this.m_state=3;
							}
						} else {
							// With no frame budget, a type 2 animation stops once the frame
							// reaches its length.
							if (this.m_frame >= this.m_anim.m_length && this.m_anim.m_type == 2)
								this.m_state=0;
						}
						this.m_anim.p_Draw();
						break;
					case 2:
						this.m_anim.p_Draw();
						break;
					case 3:
						this.m_anim.p_Draw();
						break;
				}
				
				this.p_PostDraw();
				c_GStrata.m_current.p_PopLayerDepth();
				c_GelAnimInstance.m_animFrame=afStk;
				c_GelAnimInstance.m_frameDuration=fdStk;
			} else {
				this.p_PostDraw();
				c_GStrata.m_current.p_PopLayerDepth();
			}
		} else {
			// When the lowest flag bit is set, nothing is drawn, but the layer depth pushed above
			// is still popped.
			c_GStrata.m_current.p_PopLayerDepth();	
		}
		bb_animinterface.g_currentAnimInterface=ai;
		return 0;
	}

	@Override public final float p_GetAnimationTimeFloat() {
		return this.m_frame/60.0F;
	}
	
	@Override public final String p_GetAnimation2() {
		return this.m_anim.m_ref;
	}
	
	@Override public final float p_GetAnimationLengthFloat() {
		return this.m_anim.m_length/60.0F;
	}
	
	/**
	 * A playing type 1 or 2 counts as finished from frame length - 1. A playing type 0 never does,
	 * and neither do held states 2 and 3.
	 */
	public final boolean p_HasFinished() {
		if (this.m_anim==null)
			return true;
	
		if ( this.m_state == 0 ) return true;
		if ( this.m_state == 1 && this.m_anim.m_type != 0 )  {
			return this.m_frame >= this.m_anim.m_length - 1;
		}
		return false;
	}
	
	@Override public final boolean p_IsAnimationRunning() {
		return this.m_state!=0;
	}
	
	@Override public final float p_GetSpeed() {
		return this.m_speed;
	}
	
	@Override public float p_GetWeight() {
		return 1;
	}
	
	@Override public int p_ResetReferenceTime() {
		return 0;
	}
	
	@Override public int p_SetWeight(float w) {
		return 0;
	}
	
	@Override public c_Instantiatable p__Fact() { return new c_GelAnimInstance().m_GelAnimInstance_new(); }
	@Override public c_Instantiatable p__Pool() { return m__pool; }

	/**
	 * Copies the playback state onto the instance made from this template; the animation reference
	 * is shared, not duplicated.
	 */
	@Override public int p_ImprintInstance() {
		super.p_ImprintInstance();
		final c_GelAnimInstance instMN = bb_std_lang.as(c_GelAnimInstance.class, this.m_instance);
		instMN.m_anim=this.m_anim;
		instMN.m_state=this.m_state;
		instMN.m_frame=this.m_frame;
		instMN.m_speed=this.m_speed;
		instMN.m_frameamount=this.m_frameamount;
		instMN.m_loopcount=m_loopcount;
		return 0;
	}

	/**
	 * Puts all six playback fields back to their initial values before the superclass shelves the
	 * rest.
	 */
	@Override public int p_Shelve() {
		this.m_anim=null;
		this.m_frame=0;
		this.m_state=0;
		this.m_speed=1;
		this.m_frameamount=0;
		this.m_loopcount=0;
		super.p_Shelve();
		return 0;
	}
	
	/**
	 * Assigns an animation without playing it; state 2 draws the current frame held still.
	 */
	public final int p_SetAnim(c_GelAnimation anim) {
		this.m_anim=anim;
		this.m_state=2;
		return 0;
	}
	
	@Override final public void p_SetLooping(boolean looping) {
		if (!looping) {
			this.m_loopcount = 0;
		} else {
			this.m_loopcount = -1;
		}
	}
	
	@Override public final void p_SetAnimationTimeFloat(float timeT) {
		this.m_frame=timeT*60.0F;
	}
	
	@Override public final void p_SetAnimation(String animRef) {
		// Plays from frame 0 at speed 1, but any pending frame budget and loop count are kept.
		this.m_anim=c_GScreen.m_rendering.p_GetAnimation(animRef);
		this.m_frame=0;
		this.m_state=1;
		this.m_speed=1;
	}

	@Override final public void p_SetSpeed(float speedMultiplier) {
		this.m_speed=speedMultiplier;
	}
	
	public final int p_SetFrame(float newFrame) {
		this.m_frame=newFrame;
		this.m_state=2;
		return 0;
	}

	public final int p_Play3(float startFrame,float actionRate) {
		this.m_frame=startFrame;
		this.m_speed=actionRate;
		this.m_state=1;
		return 0;
	}
	
	public int p_PlayAnim(c_GelAnimation animToPlay,float startFrame,float actionRate) {
		this.m_anim=animToPlay;
		p_Play3(startFrame,actionRate);
		return 0;
	}

	public final int p_PlayFrameAmount(int animationFrameAmount,float actionRate) {
		// Adds to any budget still pending, so two calls of 10 play 20 frames before state 3 holds
		// the frame.
		this.m_frameamount=this.m_frameamount+animationFrameAmount;
		this.m_speed=actionRate;
		this.m_state=1;
		return 0;
	}
	
	public final int p_PlayLoop3(int loopedPlayCount,float startFrame,float actionRate) {
		this.m_loopcount=loopedPlayCount;
		p_Play3(startFrame,actionRate);
		return 0;
	}

}
