/*
 * Animates a progress bar on a rectangle gel whenever a float tweak value changes. Configure9
 * reads the parameters and binds the tweak value along with its "_Displayed", "_Before" and
 * optional "_Wrap" companions. Each Update2 tick compares the displayed value with the source.
 * When a new change appears, it maps the old and new values onto x positions between emptySize and
 * fullSize and waits initDelay ticks. It then shows a highlight line and a coloured overlay for
 * delay ticks, and eases the displayed value toward the target. Within 0.1 of the source it spawns
 * a burst and hides the line and overlay.
 */
package uk.seltedor.newstarcricket;

class c_AnimateProgress extends c_Doodad{
	String m_overlayRef;
	String m_highlightRef;
	String m_burstRef;
	float m_delay;
	float m_initDelay;
	c_TweakValueFloat m_source;
	c_TweakValueFloat m_sourceDisplayed;
	c_TweakValueFloat m_sourceBefore;
	c_TweakValueFloat m_sourceWrap;
	int m_highlightPadding;
	int m_min;
	int m_max;
	c_GGadget m_overlay;
	c_GGadget m_highlight;
	c_GGadget m_burst;
	/**
	 * Lerp fraction used while easing the displayed value; it grows by 0.01 per tick and is capped
	 * at 1.
	 */
	float m_progress;
	float m_currentDelay;
	/**
	 * Counts down before the line and overlay appear; it is set to -1 once they are shown so they
	 * are created only once per change.
	 */
	float m_currentInitDelay;
	/**
	 * Wrap direction captured when a change starts: positive runs the bar to fullSize and max,
	 * negative to emptySize and min, zero straight to the source value.
	 */
	int m_wrap;
	float m_finishPosX;
	float m_finishPosY;
	float m_startPosX;
	float m_emptySize;
	float m_fullSize;
	c_GColour m_highlighColour;
	c_GColour m_overlayColour;
	public c_AnimateProgress() {
		super();
		this.m_overlayRef = "";
		this.m_highlightRef = "";
		this.m_burstRef = "";
		this.m_delay = 100.0f;
		this.m_initDelay = 0.0f;
		this.m_source = null;
		this.m_sourceDisplayed = null;
		this.m_sourceBefore = null;
		this.m_sourceWrap = null;
		this.m_highlightPadding = 0;
		this.m_min = 0;
		this.m_max = 0;
		this.m_overlay = null;
		this.m_highlight = null;
		this.m_burst = null;
		this.m_progress = 0.0f;
		this.m_currentDelay = 0.0f;
		this.m_currentInitDelay = 0.0f;
		this.m_wrap = 0;
		this.m_finishPosX = 0.0f;
		this.m_finishPosY = 0.0f;
		this.m_startPosX = 0.0f;
		this.m_emptySize = 0.0f;
		this.m_fullSize = 0.0f;
		this.m_highlighColour = null;
		this.m_overlayColour = null;
	}
	public final c_AnimateProgress m_AnimateProgress_new() {
		super.m_Doodad_new();
		return this;
	}
	static c_AnimateProgress m__pool;
	/**
	 * Error reporting is suppressed only around the "_Wrap" lookup, since the wrap companion is
	 * optional and is null-checked wherever it is used; the previous flag is restored afterwards.
	 */
	public final int p_SetTweakValue(String t_valueTweakCat,String t_valueTweak) {
		this.m_source = c_TweakValueFloat.m_Get(t_valueTweakCat,t_valueTweak);
		this.m_sourceDisplayed = c_TweakValueFloat.m_Get(t_valueTweakCat,t_valueTweak+"_Displayed");
		this.m_sourceBefore = c_TweakValueFloat.m_Get(t_valueTweakCat,t_valueTweak+"_Before");
		boolean t_oldErrors = c_Language.m_suppressErrors;
		c_Language.m_suppressErrors = true;
		this.m_sourceWrap = c_TweakValueFloat.m_Get(t_valueTweakCat,t_valueTweak+"_Wrap");
		c_Language.m_suppressErrors = t_oldErrors;
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool() {
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact() {
		return new c_AnimateProgress().m_AnimateProgress_new();
	}
	@Override
	public final int p_ImprintInstance() {
		super.p_ImprintInstance();
		c_AnimateProgress t_other = bb_std_lang.as(c_AnimateProgress.class,this.m_instance);
		t_other.m_overlayRef = this.m_overlayRef;
		t_other.m_highlightRef = this.m_highlightRef;
		t_other.m_burstRef = this.m_burstRef;
		t_other.m_emptySize = this.m_emptySize;
		t_other.m_fullSize = this.m_fullSize;
		t_other.m_delay = this.m_delay;
		t_other.m_initDelay = this.m_initDelay;
		t_other.m_source = this.m_source;
		t_other.m_sourceDisplayed = this.m_sourceDisplayed;
		t_other.m_sourceBefore = this.m_sourceBefore;
		t_other.m_sourceWrap = this.m_sourceWrap;
		t_other.m_highlightPadding = this.m_highlightPadding;
		t_other.m_min = this.m_min;
		t_other.m_max = this.m_max;
		t_other.m_overlay = null;
		t_other.m_highlight = null;
		t_other.m_burst = null;
		t_other.m_progress = 0.0f;
		t_other.m_currentDelay = 0.0f;
		t_other.m_currentInitDelay = 0.0f;
		return 0;
	}
	@Override
	public final int p_Shelve() {
		super.p_Shelve();
		// Setting Before and Displayed to the source means a reused doodad sees no pending change
		// on its next Update2.
		if(this.m_source!=null && this.m_sourceBefore!=null && this.m_sourceDisplayed!=null) {
			this.m_sourceBefore.m_value = this.m_source.m_value;
			this.m_sourceDisplayed.m_value = this.m_source.m_value;
		}
		if(this.m_overlay!=null) {
			this.m_overlay.p_ShelveRoot();
			this.m_overlay = null;
		}
		if(this.m_highlight!=null) {
			this.m_highlight.p_ShelveRoot();
			this.m_highlight = null;
		}
		if(this.m_burst!=null) {
			this.m_burst.p_ShelveRoot();
			this.m_burst = null;
		}
		this.m_source = null;
		this.m_sourceBefore = null;
		this.m_sourceDisplayed = null;
		this.m_sourceWrap = null;
		this.m_wrap = 0;
		this.m_progress = 0.0f;
		this.m_currentDelay = 0.0f;
		this.m_currentInitDelay = 0.0f;
		this.m_initDelay = 0.0f;
		this.m_finishPosX = 0.0f;
		this.m_finishPosY = 0.0f;
		this.m_emptySize = 0.0f;
		this.m_fullSize = 0.0f;
		this.m_delay = 100.0f;
		return 0;
	}
	/**
	 * Builds a new pooled instance rather than configuring this one. Parameters are popped in
	 * fixed order: tweak category, tweak name, highlight, overlay and burst refs, empty size, full
	 * size, delay, initial delay, padding, min, max.
	 */
	public final c_AnimateProgress p_Configure9(c_Phrase t_params) {
		c_AnimateProgress t_anim = c_Instance121.m_Allocate();
		t_anim.p_SetTweakValue(t_params.p_PopString(""),t_params.p_PopString(""));
		t_anim.m_highlightRef = t_params.p_PopString("");
		t_anim.m_overlayRef = t_params.p_PopString("");
		t_anim.m_burstRef = t_params.p_PopString("");
		t_anim.m_emptySize = t_params.p_PopFloat(0.0f);
		t_anim.m_fullSize = t_params.p_PopFloat(0.0f);
		t_anim.m_delay = t_params.p_PopFloat(0.0f);
		t_anim.m_initDelay = t_params.p_PopFloat(0.0f);
		t_anim.m_highlightPadding = (int)t_params.p_PopFloat(0.0f);
		// m_source must be bound here, because its own min and max are the defaults for the bar's
		// range.
		t_anim.m_min = (int)t_params.p_PopFloat((float)t_anim.m_source.m_min);
		t_anim.m_max = (int)t_params.p_PopFloat((float)t_anim.m_source.m_max);
		t_anim.m_flags = c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_anim);
		t_anim.p_ParseCaveats();
		t_params.p_Shelve();
		return t_anim;
	}
	@Override
	public final int p_Parse(String t_word) {
		// Parameters come from the tuple at the current buffer position, not from the word
		// argument.
		c_Phrase t_parser = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		this.p_Configure9(t_parser);
		return 0;
	}
	public final int p_ShowLine(c_GelRect t_ge) {
		this.m_highlight = c_GGadget.m_CreateDisposable3(this.m_highlightRef,0,0);
		if(this.m_highlight==null) {
			return 0;
		}
		this.m_highlight = this.m_highlight.p_CloneDurable();
		this.m_highlighColour = new c_GColour().m_GColour_new3(255.0f,255.0f,255.0f,1.0f);
		t_ge.p_AddLocalChild(this.m_highlight.m_root);
		// The line is inset by the padding at top and bottom; for example, a gel height of 40 with
		// padding 4 gives 32.
		bb_std_lang.as(c_GelRect.class,this.m_highlight.m_graphicalElements.p_Get3(0)).m_h = t_ge.m_h-(float)(this.m_highlightPadding*2);
		this.m_highlight.p_SetPosition2(this.m_finishPosX,this.m_finishPosY+(float)this.m_highlightPadding,true);
		this.m_highlight.p_SetElementHidden(0,0);
		// Starts fully opaque white; UpdateHighlight then fades the alpha each tick.
		this.m_highlighColour.p_Set21(255.0f,255.0f,255.0f,1.0f,0.0f,0.0f,0.0f,0.0f);
		this.m_highlight.p_SetElementColour2(0,this.m_highlighColour);
		return 0;
	}
	public final int p_UpdateOverlay(c_GelRect t_ge) {
		if(this.m_overlay==null || this.m_overlayColour==null) {
			return 0;
		}
		// Maps the displayed value into pixels, which needs max different from min; for example,
		// empty 0, full 200, min 0, max 100 and displayed 25 give 50.
		float t_x = bb_functions.g_Lerp(this.m_emptySize,this.m_fullSize,(this.m_sourceDisplayed.m_value-(float)this.m_min)/(float)(this.m_max-this.m_min));
		if(t_x!=this.m_finishPosX) {
			this.m_overlay.p_SetPosition2(t_x,this.m_finishPosY,true);
		}else {
			this.m_overlay.p_SetPosition2(this.m_finishPosX,this.m_finishPosY,true);
			// Reaching the finish ends a wrap pass, and the companion is zeroed so the follow-up
			// change is not wrapped again.
			if(this.m_wrap!=0) {
				if(this.m_sourceWrap!=null) {
					this.m_sourceWrap.m_value = 0.0f;
				}
				this.m_wrap = 0;
			}
		}
		// During the delay the overlay fades in. Red means the bar is shrinking and green means it
		// is growing; afterwards it takes the highlight's fading alpha, or stays opaque if there is
		// no highlight.
		if(this.m_currentDelay>0.0f) {
			float t_alpha = 1.0f-this.m_currentDelay/this.m_delay;
			if(t_x>this.m_finishPosX) {
				this.m_overlayColour.p_Set21(255.0f,0.0f,0.0f,t_alpha,0.0f,0.0f,0.0f,0.0f);
			}else {
				this.m_overlayColour.p_Set21(0.0f,255.0f,0.0f,t_alpha,0.0f,0.0f,0.0f,0.0f);
			}
			this.m_overlay.p_SetElementColour2(1,this.m_overlayColour);
		}else {
			float t_alpha = this.m_highlighColour!=null ? this.m_highlighColour.m_a : 1.0f;
			if(t_x>this.m_finishPosX) {
				this.m_overlayColour.p_Set21(255.0f,0.0f,0.0f,t_alpha,0.0f,0.0f,0.0f,0.0f);
			}else {
				this.m_overlayColour.p_Set21(0.0f,255.0f,0.0f,t_alpha,0.0f,0.0f,0.0f,0.0f);
			}
			this.m_overlay.p_SetElementColour2(1,this.m_overlayColour);
		}
		// A shrinking bar (t_x past the finish) covers back to startPosX, and a growing one covers
		// the gap still left to finishPosX.
		if(t_x>this.m_finishPosX) {
			bb_std_lang.as(c_GelRect.class,this.m_overlay.m_graphicalElements.p_Get3(0)).m_w = this.m_startPosX-t_x;
		}else {
			bb_std_lang.as(c_GelRect.class,this.m_overlay.m_graphicalElements.p_Get3(0)).m_w = this.m_finishPosX-t_x;
		}
		return 0;
	}
	public final int p_ShowOverlay(c_GelRect t_ge) {
		this.m_overlay = c_GGadget.m_CreateDisposable3(this.m_overlayRef,0,0);
		if(this.m_overlay==null) {
			return 0;
		}
		this.m_overlay = this.m_overlay.p_CloneDurable();
		this.m_overlayColour = new c_GColour().m_GColour_new3(255.0f,0.0f,0.0f,1.0f);
		t_ge.p_AddLocalChild(this.m_overlay.m_root);
		// Sets element 0 to the gel's height and element 1 to the full width; UpdateOverlay then
		// places and colours the overlay straight away, so its first frame is correct.
		bb_std_lang.as(c_GelRect.class,this.m_overlay.m_graphicalElements.p_Get3(0)).m_h = t_ge.m_h;
		this.m_overlay.p_SetElementHidden(0,0);
		this.m_overlay.p_SetElementColour2(1,this.m_overlayColour);
		this.m_overlay.p_SetElementSize(1,this.m_fullSize,t_ge.m_h);
		this.p_UpdateOverlay(t_ge);
		return 0;
	}
	public final int p_UpdateHighlight() {
		if(this.m_highlight==null || this.m_highlighColour==null) {
			return 0;
		}
		// Loses 0.04 alpha per tick, so a fully opaque line disappears after 25 ticks.
		this.m_highlighColour.m_a = bb_math2.g_Clamp2(this.m_highlighColour.m_a-0.04f,0.0f,1.0f);
		this.m_highlight.p_SetElementColour2(0,this.m_highlighColour);
		return 0;
	}
	public final int p_ShowBurst(c_GelRect t_ge) {
		this.m_burst = c_GGadget.m_CreateDisposable3(this.m_burstRef,0,0);
		if(this.m_burst==null) {
			return 0;
		}
		// The burst is cloned as disposable and its reference is dropped at once, so Shelve never
		// touches it.
		this.m_burst = this.m_burst.p_CloneDisposable();
		t_ge.p_AddLocalChild(this.m_burst.m_root);
		this.m_burst.p_SetPosition2(this.m_finishPosX,this.m_finishPosY+t_ge.m_h*0.5f,true);
		this.m_burst.p_SetElementHidden(0,0);
		this.m_burst = null;
		return 0;
	}
	public final int p_HideLine() {
		if(this.m_highlight==null || this.m_highlighColour==null) {
			return 0;
		}
		// Makes the line transparent and drops the reference; the gadget stays a child of the gel
		// until ClearChildren runs on the next change.
		this.m_highlighColour.m_a = 0.0f;
		this.m_highlight.p_SetElementColour2(0,this.m_highlighColour);
		this.m_highlight = null;
		return 0;
	}
	public final int p_HideOverlay() {
		if(this.m_overlay==null || this.m_overlayColour==null) {
			return 0;
		}
		this.m_overlayColour.m_a = 0.0f;
		this.m_overlay.p_SetElementColour2(1,this.m_overlayColour);
		this.m_overlay = null;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_element) {
		// Does nothing until all three tweak values are bound.
		if(this.m_sourceDisplayed==null || this.m_source==null || this.m_sourceBefore==null) {
			return 0;
		}
		// Animates only while the displayed value lags the source and bit 1 of the element's flags
		// is clear.
		if(this.m_sourceDisplayed.m_value!=this.m_source.m_value && (t_element.m_flags&1)==0) {
			c_GelRect t_ge = bb_std_lang.as(c_GelRect.class,t_element);
			// A new run starts only when Before differs from the source and no wrap pass is under
			// way.
			if(this.m_sourceBefore.m_value!=this.m_source.m_value && this.m_wrap==0) {
				this.m_wrap = 0;
				if(this.m_sourceWrap!=null) {
					this.m_wrap = (int)this.m_sourceWrap.m_value;
				}
				// Removes the previous run's line and overlay gadgets.
				t_element.p_ClearChildren();
				if(this.m_wrap>0) {
					this.m_finishPosX = this.m_fullSize;
				}else {
					if(this.m_wrap<0) {
						this.m_finishPosX = this.m_emptySize;
					}else {
						this.m_finishPosX = bb_functions.g_Lerp(this.m_emptySize,this.m_fullSize,(this.m_source.m_value-(float)this.m_min)/(float)(this.m_max-this.m_min));
					}
				}
				this.m_startPosX = bb_functions.g_Lerp(this.m_emptySize,this.m_fullSize,(this.m_sourceBefore.m_value-(float)this.m_min)/(float)(this.m_max-this.m_min));
				this.m_finishPosY = 0.0f;
				// The displayed value restarts from Before. Before jumps to the opposite end on a
				// wrap, so the next run continues from there: with min 0, max 100, Before 80,
				// source 20 and wrap 1, it eases 80 to 100, then starts a new run from 0 to 20.
				this.m_sourceDisplayed.m_value = this.m_sourceBefore.m_value;
				if(this.m_wrap>0) {
					this.m_sourceBefore.m_value = (float)this.m_min;
				}else {
					if(this.m_wrap<0) {
						this.m_sourceBefore.m_value = (float)this.m_max;
					}else {
						this.m_sourceBefore.m_value = this.m_source.m_value;
					}
				}
				this.m_progress = 0.0f;
				this.m_currentDelay = this.m_delay;
				this.m_currentInitDelay = this.m_initDelay;
			}
			// Counts initDelay ticks first; then the line and overlay are shown and stay in place
			// for delay ticks.
			if(this.m_currentInitDelay>0.0f) {
				this.m_currentInitDelay-=1.0f;
			}else {
				if(this.m_currentDelay>0.0f) {
					if(this.m_currentInitDelay==0.0f) {
						this.p_ShowLine(t_ge);
						this.p_ShowOverlay(t_ge);
						this.m_currentInitDelay = -1.0f;
					}
					this.p_UpdateOverlay(t_ge);
					this.m_currentDelay-=1.0f;
				}else {
					// Each step lerps from the current displayed value, so the approach speeds up.
					// From 0 toward 100 it goes to 1, then to about 2.98, and it lands exactly on
					// the target once progress reaches 1.
					this.m_progress+=0.01f;
					if(this.m_progress>1.0f) {
						this.m_progress = 1.0f;
					}
					if(this.m_wrap>0) {
						this.m_sourceDisplayed.m_value = bb_functions.g_Lerp(this.m_sourceDisplayed.m_value,(float)this.m_max,this.m_progress);
					}else {
						if(this.m_wrap<0) {
							this.m_sourceDisplayed.m_value = bb_functions.g_Lerp(this.m_sourceDisplayed.m_value,(float)this.m_min,this.m_progress);
						}else {
							this.m_sourceDisplayed.m_value = bb_functions.g_Lerp(this.m_sourceDisplayed.m_value,this.m_source.m_value,this.m_progress);
						}
					}
					this.p_UpdateHighlight();
					this.p_UpdateOverlay(t_ge);
				}
			}
			// Within 0.1 the value snaps to the source, which also stops the branch above on later
			// ticks.
			if(bb_math2.g_Abs2(this.m_source.m_value-this.m_sourceDisplayed.m_value)<0.1f) {
				this.p_ShowBurst(t_ge);
				this.m_sourceDisplayed.m_value = this.m_source.m_value;
				this.p_HideLine();
				this.p_HideOverlay();
			}
		}else {
			// When idle or flagged, any leftover line or overlay is hidden.
			if(this.m_highlight!=null) {
				this.p_HideLine();
			}
			if(this.m_overlay!=null) {
				this.p_HideOverlay();
			}
		}
		return 0;
	}
}
