/*
 * A tweak modifier that adds a linearly interpolated bonus to a base value, driven by another
 * tweak value's current reading. It also shows itself as an editable panel: taps on the panel
 * nudge the input and output ends by 1 or toggle clamping. It saves itself as a LinearBuff script
 * line.
 */
package uk.seltedor.newstarcricket;

class c_LinearMod extends c_Modifier {
	String m_inputname = "";
	c_TweakValueFloat m_basedOn = null;
	float m_inputStart = .0f;
	float m_inputEnd = .0f;
	String m_outputname = "";
	float m_outputStart = .0f;
	float m_outputEnd = .0f;
	boolean m_clampLow = false;
	boolean m_clampHigh = false;
	public final c_LinearMod m_LinearMod_new() {
		super.m_Modifier_new();
		return this;
	}

	/**
	 * One panel template is shared by every instance, so m_Setup must run before any p_Show clones
	 * it.
	 */
	static c_GTemplate m_panelTemplate;
	public static int m_Setup( c_GScreen t_scrn ) {
		m_panelTemplate = c_GTemplate.m_CreateDurable( t_scrn,"LB",0,0 );
		return 0;
	}

	@Override
	public float p_Modify( float t_basevalue ) {
		// With an input range of 10 to 20 and an output range of 0 to 5, a reading of 15 gives
		// interp 0.5, so 2.5 is added. Readings outside the range leave the base value unchanged
		// unless that side is clamped, in which case they are pinned to the range end.
		float t_mv = m_basedOn.p_ModifiedValue();
		if( t_mv<m_inputStart ) {
			if( m_clampLow ) {
				t_mv = m_inputStart;
			} else {
				return t_basevalue;
			}
		}
		if( t_mv>m_inputEnd ) {
			if( m_clampHigh ) {
				t_mv = m_inputEnd;
			} else {
				return t_basevalue;
			}
		}
		final float t_interp = (t_mv-m_inputStart)/(m_inputEnd-m_inputStart);
		t_basevalue = t_basevalue+bb_functions.g_Lerp( m_outputStart,m_outputEnd,t_interp );
		return t_basevalue;
	}

	@Override
	public c_GGadget p_Show() {
		// The panel is cloned lazily on first show and then reused, with its text refreshed on
		// each call.
		if( m_display==null ) {
			m_display = m_panelTemplate.p_CloneDurable();
		}
		m_display.p_SetElementText( 3,m_displayName );
		m_display.p_SetElementText( 5,m_basedOn.m_name );
		// The "+hr" and "+lr" suffixes mark which input end is clamped.
		if( m_clampHigh ) {
			m_display.p_SetElementText( 8,String.valueOf( (int)(m_inputEnd) )+"+hr" );
		} else {
			m_display.p_SetElementText( 8,String.valueOf( (int)(m_inputEnd) ) );
		}
		if( m_clampLow ) {
			m_display.p_SetElementText( 11,String.valueOf( (int)(m_inputStart) )+"+lr" );
		} else {
			m_display.p_SetElementText( 11,String.valueOf( (int)(m_inputStart) ) );
		}
		m_display.p_SetElementText( 12,m_outputname );
		m_display.p_SetElementText( 15,String.valueOf( (int)(m_outputEnd) ) );
		m_display.p_SetElementText( 18,String.valueOf( (int)(m_outputStart) ) );
		return m_display;
	}

	@Override
	public boolean p_OnTap( boolean t_held ) {
		// The base class handles the tap first. A minimised panel ignores the element hits below.
		final boolean t_handled = super.p_OnTap( t_held );
		if( m_minimised ) {
			return t_handled;
		}
		// Elements come in pairs that lower or raise one end by 1: 6/7 for input end, 9/10 for
		// input start, 13/14 for output end and 16/17 for output start. Tapping the value elements
		// 8 and 11 toggles clamping.
		if( m_display.p_MouseOverElement( 6 )!=0 ) {
			m_inputEnd -= 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 7 )!=0 ) {
			m_inputEnd += 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 9 )!=0 ) {
			m_inputStart -= 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 10 )!=0 ) {
			m_inputStart += 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 13 )!=0 ) {
			m_outputEnd -= 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 14 )!=0 ) {
			m_outputEnd += 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 16 )!=0 ) {
			m_outputStart -= 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 17 )!=0 ) {
			m_outputStart += 1.0f;
			return true;
		}
		if( m_display.p_MouseOverElement( 8 )!=0 ) {
			m_clampHigh = !m_clampHigh;
			return true;
		}
		if( m_display.p_MouseOverElement( 11 )!=0 ) {
			m_clampLow = !m_clampLow;
			return true;
		}
		return t_handled;
	}

	@Override
	public String p_SaveString() {
		String t_subs = "";
		// Clamp flags are saved as an "HR" and/or "LR" suffix in the last tuple slot.
		if( m_clampHigh ) {
			t_subs = t_subs+"HR";
		}
		if( m_clampLow ) {
			t_subs = t_subs+"LR";
		}
		return "   LinearBuff:("+m_name+p_VersionString()+","+m_inputname+","+String.valueOf( m_inputStart )+","+String.valueOf( m_inputEnd )+","+m_outputname+","+String.valueOf( m_outputStart )+","+String.valueOf( m_outputEnd )+","+t_subs+")TT:"+m_ToolTip;
	}

	@Override
	public int p_SetFrom( c_TweakValue t_tv ) {
		bb_std_lang.print( "Cloning Buffs not supported." );
		return 0;
	}
}
