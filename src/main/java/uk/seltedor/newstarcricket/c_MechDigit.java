/*
 * Animates a rolling digit wheel. Each update takes one decimal digit of a tweak value and moves
 * the host animation's frame to that digit's position, at 200 frames per digit in a 2000-frame
 * cycle. Unless m_instant is set, the wheel only rolls forward, speeding up each game frame and
 * wrapping past 2000. The static m_settled records whether the digits updated have all arrived.
 */
package uk.seltedor.newstarcricket;

class c_MechDigit extends c_Doodad{
	c_TweakValueFloat m_src;
	int m_scale;
	float m_speed;
	static boolean m_instant;
	static boolean m_settled;
	public final c_MechDigit m_MechDigit_new(){
		super.m_Doodad_new();
		return this;
	}
	public c_MechDigit(){
		m_src=null;
		m_scale=1;
		m_speed=.0f;
	}
	public static c_MechDigit m__pool;
	@Override
	public final c_Instantiatable p__Pool(){
		return m__pool;
	}
	@Override
	public final c_Instantiatable p__Fact(){
		return new c_MechDigit().m_MechDigit_new();
	}
	@Override
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_MechDigit t_myMech=bb_std_lang.as(c_MechDigit.class,m_instance);
		t_myMech.m_src=m_src;
		t_myMech.m_scale=m_scale;
		t_myMech.m_speed=m_speed;
		return 0;
	}
	@Override
	public final int p_Shelve(){
		super.p_Shelve();
		m_src=null;
		m_scale=1;
		return 0;
	}
	@Override
	public final int p_Parse(String t_word){
		c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		c_MechDigit t_myMech=c_Instance205.m_Allocate();
		t_myMech.m_flags=c_Language.m_Flags;
		t_myMech.m_src=c_TweakValueFloat.m_Get(t_p.p_PopString(""),t_p.p_PopString(""));
		t_myMech.m_scale=(int)t_p.p_PopFloat(1.0f);
		c_Doodad.m_gelForDoodads().p_AppendDoodad(t_myMech);
		c_GelAnimInstance t_door1=bb_std_lang.as(c_GelAnimInstance.class,c_Doodad.m_gelForDoodads());
		t_door1.m_speed=.0f;
		// Frame 1800 is digit 9's position, so a first target of 0 rolls forward through the wrap.
		t_door1.m_frame=1800.0f;
		return 0;
	}
	@Override
	public final int p_Update2(c_Gel t_ge){
		c_GelAnimInstance t_mech=bb_std_lang.as(c_GelAnimInstance.class,t_ge);
		t_mech.m_speed=.0f;
		int t_tVal=(int)m_src.m_value;
		int t_newFrame=0;
		if(t_tVal>=0){
			// Integer division then modulo picks the digit: value 347 with scale 10 gives 34, then
			// 4, so frame 800. Negative values show 0, and m_scale must not be 0.
			t_newFrame=(int)((float)(t_tVal/m_scale)%10.0f);
		}
		t_newFrame*=200;
		if(m_instant){
			m_speed=.0f;
			t_mech.m_frame=(float)t_newFrame;
			return 0;
		}
		float t_frame=t_mech.m_frame%2000.0f;
		int t_arriving=1;
		int t_i=0;
		while(t_i<bb_timers.g_gameFrameDelta){
			if(t_frame>(float)t_newFrame){
				m_speed=bb_math2.g_Min2(m_speed+0.35f,30.0f);
				t_frame+=m_speed;
				if(t_frame>=2000.0f){
					t_frame-=2000.0f;
					if(t_frame>=(float)t_newFrame){
						m_speed=.0f;
						t_arriving=1;
						t_frame=(float)t_newFrame;
						break;
					}
				}
			}else{
				m_speed=bb_math2.g_Min2(m_speed+0.35f,30.0f);
				t_frame+=m_speed;
				if(t_frame>=(float)t_newFrame){
					m_speed=.0f;
					t_arriving=1;
					t_frame=(float)t_newFrame;
					break;
				}
			}
			t_i+=1;
			// t_arriving stays 1 if no step runs or a step lands on the target; each step that
			// does not land clears it.
			t_arriving=0;
		}
		t_mech.m_frame=t_frame;
		m_settled=m_settled && t_arriving!=0;
		return 0;
	}
}
