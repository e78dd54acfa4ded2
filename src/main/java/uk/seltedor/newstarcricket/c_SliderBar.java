/*
 * Builds a slider from a parsed phrase and drives it from touch input. It binds three float
 * tweaks: a 0..1 position along the bar, the output value, and a 1-based step number. The step
 * values themselves are read from the tweaks Step1..StepN of one group. In each update with two or
 * more steps, a touch that lands on the gel starts a drag, which ends when the touch is released.
 * The pointer's fraction along the bar is clamped between the clamp indices and mapped onto the
 * two steps around it. Free mode interpolates the value, snap mode sets the position directly, and
 * lerp mode sets a target that the position eases toward.
 */
package uk.seltedor.newstarcricket;

class c_SliderBar extends c_Doodad
{
	/**
	 * Normalised position of the handle, 0 to 1 along the bar.
	 */
	c_TweakValueFloat m_position=null;
	c_TweakValueFloat m_value=null;
	/**
	 * 1-based index of the chosen step, or -1 while moving freely.
	 */
	c_TweakValueFloat m_currentStep=null;
	// 0 = free, 1 = lerp, 2 = snap
	int m_stepType=0;
	float[] m_steps=bb_std_lang.emptyFloatArray;
	// 0 = horizontal, 1 = vertical
	int m_alignment=0;
	boolean m_active=false;
	/**
	 * Position that lerp mode eases m_position toward, 10% of the gap per update.
	 */
	float m_lerpTarget=0.0F;
	/**
	 * Step indices that bound the draggable range; p_ResetClampValues widens them to every step.
	 */
	int m_lowerClamp=0;
	int m_upperClamp=0;
	float m_LERP_SPEED=0.1F;
	public final c_SliderBar m_SliderBar_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return ((new c_SliderBar().m_SliderBar_new()));
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		// Copies the settings onto the pooled instance; the tweak objects and the steps array are
		// shared by reference, not duplicated.
		c_SliderBar t_i2=bb_std_lang.as(c_SliderBar.class,this.m_instance);
		t_i2.m_position=this.m_position;
		t_i2.m_value=this.m_value;
		t_i2.m_currentStep=this.m_currentStep;
		t_i2.m_stepType=this.m_stepType;
		t_i2.m_steps=this.m_steps;
		t_i2.m_alignment=this.m_alignment;
		t_i2.m_active=this.m_active;
		t_i2.m_lerpTarget=this.m_lerpTarget;
		t_i2.m_lowerClamp=this.m_lowerClamp;
		t_i2.m_upperClamp=this.m_upperClamp;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		this.m_position=null;
		this.m_value=null;
		this.m_currentStep=null;
		this.m_lerpTarget=0.0F;
		this.m_alignment=0;
		return 0;
	}
	public final void p_AddStep(float t_st){
		// The array grows by one element per call, so adding N steps copies it N times.
		this.m_steps=(float[])bb_std_lang.resize(this.m_steps,this.m_steps.length+1,float.class);
		this.m_steps[this.m_steps.length-1]=t_st;
	}
	/**
	 * Places the slider at a start value. Example for lerp or snap with steps [10,20,30,40] and
	 * start 30: index 2 gives position and target 2/3 and step 3. The position, value and step
	 * tweaks must already be bound.
	 */
	public final void p_SetUpStepValues(float t_startValue){
		if(this.m_steps.length>0){
			if(this.m_stepType==1 || this.m_stepType==2){
				int t_index=0;
				for(int t_i=0;t_i<=this.m_steps.length-1;t_i=t_i+1){
					// Exact float match; a start value not found in the list falls back to index
					// 0.
					if(this.m_steps[t_i]==t_startValue){
						t_index=t_i;
						break;
					}
				}
				this.m_lerpTarget=(float)t_index/(float)(this.m_steps.length-1);
				this.m_position.m_value=this.m_lerpTarget;
				this.m_value.m_value=t_startValue;
				this.m_currentStep.m_value=(float)(t_index+1);
			}else{
				if(this.m_stepType==0){
					// Example: with steps running from 10 to 50, a start of 20 gives position
					// (20-10)/40 = 0.25.
					this.m_position.m_value=(float)((t_startValue-this.m_steps[0])/(this.m_steps[this.m_steps.length-1]-this.m_steps[0]));
					this.m_value.m_value=t_startValue;
					this.m_currentStep.m_value=-1.0F;
				}
			}
		}
	}
	public final void p_ResetClampValues(){
		this.m_lowerClamp=0;
		// With no steps this yields -1.
		this.m_upperClamp=this.m_steps.length-1;
	}
	@Override
	public final int p_Parse(String t_word){
		// Tuple order: group, position tweak, value tweak, step tweak, step count, type (default
		// Free), alignment (default H), then the tweak group and variable that hold the start
		// value.
		c_Phrase t_p1=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_SliderBar t_s1=c_Instance151.m_Allocate();
		String t_groupName=t_p1.p_PopString(bb_std_lang.emptyString);
		String t_positionTweak=t_p1.p_PopString(bb_std_lang.emptyString);
		String t_valueTweak=t_p1.p_PopString(bb_std_lang.emptyString);
		String t_stepTweak=t_p1.p_PopString(bb_std_lang.emptyString);
		if(t_groupName.length()>0){
			if(t_positionTweak.length()>0){
				t_s1.m_position=c_TweakValueFloat.m_Get(t_groupName,t_positionTweak);
			}
			if(t_valueTweak.length()>0){
				t_s1.m_value=c_TweakValueFloat.m_Get(t_groupName,t_valueTweak);
			}
			if(t_stepTweak.length()>0){
				t_s1.m_currentStep=c_TweakValueFloat.m_Get(t_groupName,t_stepTweak);
			}
			t_s1.m_steps=bb_std_lang.emptyFloatArray;
			// The count is truncated to an int, and steps are read from the tweaks Step1..StepN of
			// the group.
			int t_stepCount=(int)t_p1.p_PopFloat(0.0F);
			for(int t_i=1;t_i<=t_stepCount;t_i=t_i+1){
				c_TweakValueFloat t_st=c_TweakValueFloat.m_Get(t_groupName,"Step"+String.valueOf(t_i));
				t_s1.p_AddStep(t_st.p_Output());
			}
		}
		String t_type=t_p1.p_PopString("Free");
		if(t_type.compareTo("Lerp")==0){
			t_s1.m_stepType=1;
		}else{
			if(t_type.compareTo("Snap")==0){
				t_s1.m_stepType=2;
			}else{
				t_s1.m_stepType=0;
			}
		}
		if(t_p1.p_PopString("H").compareTo("V")==0){
			t_s1.m_alignment=1;
		}else{
			t_s1.m_alignment=0;
		}
		String t_tweak=t_p1.p_PopString(bb_std_lang.emptyString);
		String t_var=t_p1.p_PopString(bb_std_lang.emptyString);
		if(t_tweak.length()>0 && t_var.length()>0){
			c_TweakValueFloat t_tv=c_TweakValueFloat.m_Get(t_tweak,t_var);
			if(t_tv!=null){
				t_s1.p_SetUpStepValues(t_tv.p_Output());
			}
		}
		// Runs after the start values are set, so the clamps cover every step.
		t_s1.p_ResetClampValues();
		t_s1.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_s1);
		t_s1.p_ParseCaveats();
		t_p1.p_Shelve();
		return 0;
	}
	public final void p_FreeMove(float t_fraction,float t_stepSize,float t_remainder,float t_beforeValue,float t_afterValue){
		this.m_position.m_value=t_fraction;
		// Example with a step size of 1/3 and a remainder of 0.2667: the value lies 0.8 of the way
		// from the before value to the after value.
		this.m_value.m_value=t_beforeValue+(t_afterValue-t_beforeValue)*(1.0F/t_stepSize*t_remainder);
		this.m_currentStep.m_value=-1.0F;
	}
	public final float p_GetFraction(c_Gel t_ge){
		float t_fraction=0.0F;
		if(this.m_alignment==0){
			t_fraction=bb_math2.g_Clamp2((float)((bb_virtualdisplay.g_VMouseX(true)-t_ge.m_bakedTrans.m_x)/t_ge.p_Width()),0.0F,1.0F);
		}else{
			if(this.m_alignment==1){
				// Inverted so the bottom edge of the gel gives 0 and the top gives 1.
				t_fraction=1.0F-bb_math2.g_Clamp2((float)((bb_virtualdisplay.g_VMouseY(true)-t_ge.m_bakedTrans.m_y)/t_ge.p_Height()),0.0F,1.0F);
			}
		}
		return t_fraction;
	}
	public final void p_LerpTo(float t_fraction,float t_stepSize,float t_remainder,float t_beforeValue,float t_afterValue){
		// The target rounds to the nearer step boundary; m_position is left to the easing in
		// p_Update2.
		this.m_lerpTarget=(float)(t_fraction-t_remainder);
		this.m_value.m_value=t_beforeValue;
		this.m_currentStep.m_value=(float)((int)(t_fraction/t_stepSize)+1);
		if(0.5F*t_stepSize<t_remainder){
			this.m_lerpTarget=(float)(this.m_lerpTarget+t_stepSize);
			this.m_value.m_value=t_afterValue;
			this.m_currentStep.m_value=(float)(this.m_currentStep.m_value+1.0F);
		}
	}
	public final void p_SnapTo(float t_fraction,float t_stepSize,float t_remainder,float t_beforeValue,float t_afterValue){
		this.m_position.m_value=(float)(t_fraction-t_remainder);
		this.m_value.m_value=t_beforeValue;
		// (int)(fraction/stepSize) is the 0-based index of the step below, so adding 1 makes it
		// 1-based; it gains another 1 when the pointer is past the midpoint.
		this.m_currentStep.m_value=(float)((int)(t_fraction/t_stepSize)+1);
		if(0.5F*t_stepSize<t_remainder){
			this.m_position.m_value=(float)(this.m_position.m_value+t_stepSize);
			this.m_value.m_value=t_afterValue;
			this.m_currentStep.m_value=(float)(this.m_currentStep.m_value+1.0F);
		}
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		if(this.m_steps.length==0){
			this.p_FreeMove(0.0F,0.0F,0.0F,0.0F,0.0F);
		}else{
			if(1==this.m_steps.length){
				this.p_FreeMove(this.m_steps[0],1.0F,0.0F,this.m_steps[0],this.m_steps[0]);
			}else{
				// A new touch starts a drag only when it lands over the gel. While the touch is
				// held the drag continues even if the pointer leaves. Releasing the touch ends it.
				if(bb_touch.g_GTouchHit2(0,0)){
					if(t_ge.p_MouseOver()!=0){
						this.m_active=true;
					}
				}else{
					if(!bb_touch.g_GTouchDown2(0,0)){
						this.m_active=false;
					}
				}
				if(this.m_active){
					float t_fraction=this.p_GetFraction(t_ge);
					// Keeps the fraction between the clamp steps, e.g. clamps 1..2 of 4 steps
					// allow 1/3 to 2/3.
					t_fraction=bb_math2.g_Clamp2(t_fraction,(float)((float)this.m_lowerClamp/(float)(this.m_steps.length-1)),(float)((float)this.m_upperClamp/(float)(this.m_steps.length-1)));
					float t_stepSize=1.0F/(float)(this.m_steps.length-1);
					// Example with 4 steps: the step size is 1/3, so a fraction of 0.6 gives a
					// remainder of 0.2667, the before index 1 and the after index 2. The after
					// index is clamped, so at the top end both indices equal the upper clamp.
					float t_remainder=(float)(t_fraction%t_stepSize);
					int t_beforeIndex=bb_math2.g_Clamp((int)(t_fraction/t_stepSize),this.m_lowerClamp,this.m_upperClamp);
					int t_afterIndex=bb_math2.g_Clamp(t_beforeIndex+1,this.m_lowerClamp,this.m_upperClamp);
					if(this.m_stepType==1){
						this.p_LerpTo(t_fraction,t_stepSize,t_remainder,this.m_steps[t_beforeIndex],this.m_steps[t_afterIndex]);
					}else{
						if(this.m_stepType==2){
							this.p_SnapTo(t_fraction,t_stepSize,t_remainder,this.m_steps[t_beforeIndex],this.m_steps[t_afterIndex]);
						}else{
							this.p_FreeMove(t_fraction,t_stepSize,t_remainder,this.m_steps[t_beforeIndex],this.m_steps[t_afterIndex]);
						}
					}
				}
				// Easing runs on every update, so the handle keeps gliding to its target after the
				// drag ends.
				if(1==this.m_stepType){
					this.m_position.m_value=bb_functions.g_Lerp(this.m_position.p_Output(),this.m_lerpTarget,this.m_LERP_SPEED);
				}
			}
		}
		return 0;
	}
	static c_SliderBar m__pool;
}
