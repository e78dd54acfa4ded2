/*
 * A branch that fires its true chain when a named event arrives, optionally only when the event
 * value matches. It then holds a latch for a set time, until it is pulsed, or with no end.
 * p_Configure5 turns parsed parameters (event name, then "Pulse" or a duration, then an optional
 * value) into a pooled instance. p_HandleEvent sets flag bit 16 and the latch deadline. p_Update2
 * pumps the chain while latched and rearms it once the deadline has passed.
 */
package uk.seltedor.newstarcricket;

class c_Trigger extends c_Branch
{
	int m_eventID;
	float m_value;
	float m_duration;
	boolean m_pulse;
	boolean m_matchValue;
	int m_latchUntil;
	public c_Trigger()
	{
		m_eventID = 0;
		m_value = 0.0f;
		m_duration = 0.0f;
		m_pulse = false;
		m_matchValue = false;
		m_latchUntil = 0;
	}
	final public c_Trigger m_Trigger_new()
	{
		super.m_Branch_new();
		return this;
	}
	static c_Trigger m__pool;
	@Override
	final public c_Instantiatable p__Pool()
	{
		return m__pool;
	}
	@Override
	final public c_Instantiatable p__Fact()
	{
		return new c_Trigger().m_Trigger_new();
	}
	@Override
	final public int p_ImprintInstance()
	{
		super.p_ImprintInstance();
		c_Trigger t_trig = bb_std_lang.as(c_Trigger.class,this.m_instance);
		t_trig.m_eventID=this.m_eventID;
		t_trig.m_value=this.m_value;
		t_trig.m_duration=this.m_duration;
		t_trig.m_pulse=this.m_pulse;
		t_trig.m_matchValue=this.m_matchValue;
		// The copy starts unlatched whatever state the template is in.
		t_trig.m_latchUntil=0;
		return 0;
	}
	final public int p_Configure5(String[] t_params)
	{
		c_Trigger t_trig = c_Instance59.m_Allocate();
		t_trig.m_flags=c_Language.m_Flags;
		t_trig.m_eventID=c_Doodad.m_AddEvent(t_params[0]);
		// A duration of -1 by default means the latch never times out, because p_HandleEvent then
		// stores -1.
		t_trig.m_duration=-1.0f;
		if(bb_std_lang.length(t_params)>1)
		{
			if(t_params[1].compareTo("Pulse")==0)
			{
				t_trig.m_pulse=true;
			}else{
				// Any non-"Pulse" second parameter is evaluated as seconds, e.g. "2.5" later
				// becomes a 2500 ms latch.
				t_trig.m_duration=c_MathUtils.m_EvalFloat2(t_params[1],0);
				t_trig.m_pulse=false;
			}
		}
		t_trig.m_matchValue=false;
		if(bb_std_lang.length(t_params)>2)
		{
			t_trig.m_matchValue=true;
			t_trig.m_value=c_MathUtils.m_EvalFloat2(t_params[2],0);
		}
		// The trigger is attached to the doodad gel and registered as the pending branch, so the
		// parsing that follows can link its chain.
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_trig);
		t_trig.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		c_ParseBranch.m_PendingBranch=t_trig;
		return 0;
	}
	@Override
	final public int p_Parse(String t_word)
	{
		String[] t_params = c_Language.m_ParseParamsFromBuffer(1,2,",");
		this.p_Configure5(t_params);
		return 0;
	}
	@Override
	final public int p_Update2(c_Gel t_ge)
	{
		// latch expired (or never set): rearm if the trigger fired, then clear the fired bit
		if(this.m_latchUntil<=bb_timers.g_gameMS && this.m_latchUntil>=0)
		{
			// Bit 16 is set by p_HandleEvent when the trigger fired.
			if((this.m_flags & 16)!=0)
			{
				this.m_trueChain.p_Rearm(t_ge);
				if((this.m_flags & 8)!=0)
				{
					// Masking with 254 clears bit 1, which p_HandleEvent requires, so a trigger
					// with bit 8 set will not fire again.
					this.m_flags &= 254;
				}
			}
			// Masking with 239 clears bit 16, so rearming happens once per firing.
			this.m_flags &= 239;
		}else{
			// Reached while the deadline lies ahead or is -1. A -1 latch fails the >=0 test above,
			// so it keeps pumping for good unless it is pulsed.
			if(this.m_trueChain!=null)
			{
				this.m_trueChain.p_Pump2(t_ge);
			}
			if(this.m_pulse)
			{
				this.m_trueChain.p_Rearm(t_ge);
				// Resetting to 0 makes the next update take the expiry branch.
				this.m_latchUntil=0;
			}
		}
		return 0;
	}
	@Override
	final public int p_HandleEvent(int t_e,float t_v)
	{
		super.p_HandleEvent(t_e,t_v);
		// Events are ignored unless flag bit 1 is set.
		if((this.m_flags & 1)==0)
		{
			return 0;
		}
		if(t_e!=this.m_eventID)
		{
			return 0;
		}
		if(this.m_matchValue)
		{
			if(t_v!=this.m_value)
			{
				return 0;
			}
		}
		this.m_flags |= 16;
		if(this.m_duration>0.0f)
		{
			// E.g. a duration of 1.5 at gameMS 10000 latches until 11500.
			this.m_latchUntil=bb_timers.g_gameMS+(int)(this.m_duration*1000.0f);
		}else{
			this.m_latchUntil=-1;
		}
		return 0;
	}
}
