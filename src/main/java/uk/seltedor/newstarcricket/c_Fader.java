/*
 * Animates the doodad gel's colour from one colour to another over a set time. p_Parse fixes the
 * duration and the two colours. p_Update2 takes the start time on its first run, recording that in
 * flag bit 16. It then interpolates until the time is up. p_Rearm clears bit 16 so the next update
 * restarts the timing.
 */
package uk.seltedor.newstarcricket;

class c_Fader extends c_Doodad{
	c_GColour m_targetCol=(new c_GColour().m_GColour_new5());
	c_GColour m_fromCol=(new c_GColour().m_GColour_new5());
	int m_overtime=0;
	int m_startTime=0;
	
	public final c_Fader m_Fader_new(){
		super.m_Doodad_new();
		return this;
	}
	@Override
	public final int p_Parse(String tag){
		// The return value is discarded; the phrase is read back through c_Phrase.m_parsed below.
		c_Phrase.m_ParseFromBuffer(null,0);
		c_Fader elem=c_Instance51.m_Allocate();
		elem.m_flags=c_Language.m_Flags;
		c_Doodad.m_gelForDoodads().p_AppendDoodad(elem);
		c_Phrase ph=c_Phrase.m_parsed.p_PopTupleContents();
		float overTimeSecs=ph.p_PopFloat(1.0f);
		// Seconds become whole milliseconds, truncated: 1.5 gives 1500.
		elem.m_overtime=(int)(overTimeSecs*1000.0f);
		if(c_Doodad.m_gelForDoodads().m_colour!=null){
			elem.m_fromCol.p_Clone4(c_Doodad.m_gelForDoodads().m_colour);
		}else{
			elem.m_fromCol.p_SetIdentity();
			c_Doodad.m_gelForDoodads().m_colour=new c_GColour().m_GColour_new4(elem.m_fromCol);
		}
		// Two colours set both ends and one sets only the target. With none, the target comes from
		// the fixed string.
		if(ph.p_Count()>1){
			elem.m_fromCol=ph.p_PopColour(null);
			elem.m_targetCol=ph.p_PopColour(null);
		}else{
			if(ph.p_Count()>0){
				elem.m_targetCol=ph.p_PopColour(null);
			}else{
				elem.m_targetCol.p_SetFromString("FFFFFF00");
			}
		}
		ph.p_Shelve();
		elem.p_ParseCaveats();
		return 0;
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Fader tem=bb_std_lang.as(c_Fader.class,m_instance);
		tem.m_targetCol.p_Clone4(m_targetCol);
		tem.m_fromCol.p_Clone4(m_fromCol);
		tem.m_overtime=m_overtime;
		tem.m_startTime=bb_timers.g_gameMS;
		return 0;
	}
	@Override
	public final int p_Rearm(c_Gel base){
		// 239 is 255 minus 16, so only bit 16 is cleared, forcing p_Update2 to take a new start
		// time.
		m_flags&=239;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel base){
		if((m_flags&16)==0){
			m_startTime=bb_timers.g_gameMS;
			m_flags|=16;
		}
		// With start 5000, overtime 1000 and gameMS 5250, amt is 0.25. If overtime is 0 the else
		// branch runs at once, so the division never sees zero.
		if(bb_timers.g_gameMS<m_startTime+m_overtime){
			float amt=(float)(bb_timers.g_gameMS-m_startTime)/(float)(m_overtime);
			base.m_colour.p_LerpCol(m_fromCol,m_targetCol,amt);
		}else{
			base.m_colour.p_Clone4(m_targetCol);
			// 254 clears bit 1 once the target colour has been applied.
			m_flags&=254;
		}
		return 0;
	}
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_Fader().m_Fader_new();
	}
	static c_Fader m__pool;
}
