/*
 * Drives a rectangle's width as a progress bar. p_Parse reads the bar's settings from a phrase
 * tuple and attaches a pooled instance to the current doodad gel. p_Update2 maps a tweak value, or
 * a fixed value, from the min..max input range onto a width between m_emptySize and m_fullSize.
 * p_ImprintInstance copies every setting onto the instance, and p_Shelve drops the tweak
 * references.
 */
package uk.seltedor.newstarcricket;

class c_ProgressBar extends c_Doodad{
	public final c_ProgressBar m_ProgressBar_new(){
		super.m_Doodad_new();
		return this;
	}
	
	c_TweakValueFloat m_sourceTweak = null;

	float m_maxInput = 0.0f;
	float m_fullSize = 0.0f;
	
	float m_emptySize = 4.0f;
	float m_minInput = 0.0f;
	
	c_TweakValueFloat m_wrapTweak = null;
	c_TweakValueFloat m_totalTweak = null;
	
	float m_fixedVal = 0.0f;

	/**
	 * An empty category or name leaves the current reference unchanged; the total and wrap setters
	 * follow the same rule.
	 */
	public final int p_SetSourceTweakValue(String t_tvc,String t_tv){
		if(t_tvc.length()>0 && t_tv.length()>0){
			m_sourceTweak = c_TweakValueFloat.m_Get(t_tvc, t_tv);
		}
		return 0;
	}
	
	static c_ProgressBar m__pool;
	
	@Override
	public final c_Instantiatable p__Pool(){return m__pool;}
	@Override
	public final c_Instantiatable p__Fact(){return new c_ProgressBar().m_ProgressBar_new();}
	
	@Override
	public final int p_ImprintInstance(){
	    super.p_ImprintInstance();
		c_ProgressBar pb = bb_std_lang.as(c_ProgressBar.class,m_instance);
		pb.m_fullSize = m_fullSize;
	    pb.m_emptySize = m_emptySize;
	    pb.m_minInput = m_minInput;
	    pb.m_maxInput = m_maxInput;
	    pb.m_sourceTweak = m_sourceTweak;
	    pb.m_wrapTweak = m_wrapTweak;
	    pb.m_totalTweak = m_totalTweak;
	    pb.m_fixedVal = m_fixedVal;
	    return 0;
	}
	
	public final int p_SetTotalTweakValue(String t_tvc,String t_tv){
		if(t_tvc.length()>0 && t_tv.length()>0){
			m_totalTweak = c_TweakValueFloat.m_Get(t_tvc, t_tv);
		}
		return 0;
	}
	
	public final int p_SetWrapTweakValue(String t_tvc,String t_tv){
		if(t_tvc.length()>0 && t_tv.length()>0){
			m_wrapTweak = c_TweakValueFloat.m_Get(t_tvc, t_tv);
		}
		return 0;
	}

	
	@Override
	public final int p_Parse(String t_word){
	    // Tuple entries are popped in order: source tweak pair, min, max, empty size, total tweak
	    // pair, then wrap tweak pair; absent entries fall back to the defaults given.
	    c_Phrase tup = c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
	    c_ProgressBar pb = c_Instance68.m_Allocate();
	    
	    //todo - check that this actually gets a value!
	    pb.p_SetSourceTweakValue(tup.p_PopString(""), tup.p_PopString(""));
	    
	    
	    // The full width is taken from the gel's width at parse time.
	    pb.m_fullSize = c_Doodad.m_gelForDoodads().p_Width();
	    pb.m_minInput = tup.p_PopFloat(0);
	    pb.m_maxInput = tup.p_PopFloat(100);
	    pb.m_emptySize = tup.p_PopFloat(4);
	    
	    pb.p_SetTotalTweakValue(tup.p_PopString(""), tup.p_PopString(""));
	    pb.p_SetWrapTweakValue(tup.p_PopString(""), tup.p_PopString(""));
	    
	    pb.m_fixedVal = 0;
	    pb.m_flags = c_Language.m_Flags;
	    c_Doodad.m_gelForDoodads().p_AppendDoodad(pb);
	    pb.p_ParseCaveats();
	    tup.p_Shelve();
	    return 0;
	}
	
	@Override
	public final int p_Update2(c_Gel t_ge){
		if(m_fixedVal>0){
			c_GelRect rect = bb_std_lang.as(c_GelRect.class,t_ge);
			// Any positive m_fixedVal overrides the tweaks; the fraction is m_fixedVal divided by
			// the input span.
			rect.m_w = bb_functions.g_Lerp(m_emptySize,m_fullSize,m_fixedVal/(m_maxInput-m_minInput));
		}else{
			if(m_totalTweak!=null) m_maxInput = m_totalTweak.p_Output();
			
			if(m_sourceTweak!=null){
				// The source is capped at the max before min is subtracted; with min 0, max 100
				// and a source of 150, s is 100 and the fraction passed to g_Lerp is 1.
				float s = bb_math2.g_Min2(m_maxInput,m_sourceTweak.p_Output())-m_minInput;
				if(t_ge!=null){
					c_GelRect rect2 = bb_std_lang.as(c_GelRect.class,t_ge);
					rect2.m_w = bb_functions.g_Lerp(m_emptySize,m_fullSize,s/(m_maxInput-m_minInput));
				}
			}
		}
	    return 0;
	}
	
	@Override
	public final int p_Shelve(){
		m_sourceTweak = null;
		m_wrapTweak = null;
		m_totalTweak = null;
		super.p_Shelve();
	    return 0;
	}
}
