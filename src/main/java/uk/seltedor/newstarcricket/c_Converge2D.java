/*
 * Drives a gel's two-component value toward a target by a per-frame lerp whose rate itself eases
 * toward a maximum. Subclasses parse through p_Configure7, or p_Configure6 from string tokens.
 * Both fill x and y from either numbers or tweak values, call p_Configure_To or p_Configure_From
 * depending on m_direction, and then set the rate profile. p_ImprintInstance copies the configured
 * fields onto an instance. p_BakeTweaks freezes tweak outputs into constant x and y.
 */
package uk.seltedor.newstarcricket;

abstract class c_Converge2D extends c_Doodad{
	/**
	 * Zero selects p_Configure_To during configuration; any other value selects p_Configure_From.
	 */
	int m_direction=0;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_startRate=.0f;
	/**
	 * Starts at m_startRate; subclass updates lerp it toward m_maxRate by m_accel each frame, so
	 * accel 0 keeps it constant.
	 */
	float m_rate=.0f;
	float m_maxRate=.0f;
	float m_accel=.0f;
	/**
	 * When set, subclass updates reread m_x from this tweak every frame, so the target follows the
	 * tweak.
	 */
	c_TweakValueFloat m_xTweak=null;
	c_TweakValueFloat m_yTweak=null;
	public final c_Converge2D m_Converge2D_new(int t_dir){
		super.m_Doodad_new();
		m_direction=t_dir;
		return this;
	}
	public final c_Converge2D m_Converge2D_new2(){
		super.m_Doodad_new();
		return this;
	}
	abstract public int p_Configure_To();
	abstract public int p_Configure_From();
	public final int p_ImprintInstance(){
		super.p_ImprintInstance();
		c_Converge2D t_inst=bb_std_lang.as(c_Converge2D.class,m_instance);
		t_inst.m_x=m_x;
		t_inst.m_y=m_y;
		t_inst.m_startRate=m_startRate;
		t_inst.m_rate=m_rate;
		t_inst.m_maxRate=m_maxRate;
		t_inst.m_accel=m_accel;
		// Tweak references are assigned, so the instance and this object share the same tweak
		// objects.
		t_inst.m_xTweak=m_xTweak;
		t_inst.m_yTweak=m_yTweak;
		return 0;
	}
	public final int p_Shelve(){
		// Tweak references are dropped before shelving so a shelved object holds no link to them.
		m_xTweak=null;
		m_yTweak=null;
		super.p_Shelve();
		return 0;
	}
	public final int p_Configure6(String[] t_p,c_Converge2D t_new){
		t_new.m_flags=c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_new);
		int t_i=0;
		// A token starting with a digit, '-', '[' or '@' is evaluated as a number. Any other token
		// is a tweak category whose key is the next token, so that branch consumes two tokens.
		if((t_p[t_i].charAt(0)>=48 && t_p[t_i].charAt(0)<=57) || t_p[t_i].charAt(0)==45 || t_p[t_i].charAt(0)==91 || t_p[t_i].charAt(0)==64){
			t_new.m_x=c_MathUtils.m_EvalFloat2(t_p[t_i],0);
		}else{
			t_new.m_xTweak=c_TweakValueFloat.m_Get(t_p[t_i],t_p[t_i+1]);
			t_i+=1;
		}
		t_i+=1;
		if((t_p[t_i].charAt(0)>=48 && t_p[t_i].charAt(0)<=57) || t_p[t_i].charAt(0)==45 || t_p[t_i].charAt(0)==91 || t_p[t_i].charAt(0)==64){
			t_new.m_y=c_MathUtils.m_EvalFloat2(t_p[t_i],0);
		}else{
			t_new.m_yTweak=c_TweakValueFloat.m_Get(t_p[t_i],t_p[t_i+1]);
			t_i+=1;
		}
		// m_direction is read from this parser object, not from t_new, whose own m_direction is
		// never set here.
		if(m_direction==0){
			t_new.p_Configure_To();
		}else{
			t_new.p_Configure_From();
		}
		t_new.m_maxRate=.2f;
		t_new.m_startRate=.2f;
		t_new.m_accel=0.0f;
		int t_count=bb_std_lang.length(t_p);
		t_i+=1;
		// Example: tokens ["10","20","Soft"] give x=10 and y=20, and t_i reaches 2 with a count of
		// 3, so "Soft" sets start 0, accel 0.05 and keeps max 0.2. Any non-keyword token starts
		// three numeric tokens: start, max, accel.
		if(t_count>t_i){
			if(t_p[t_i].compareTo("Soft")==0){
				t_new.m_startRate=.0f;
				t_new.m_accel=.05f;
			}else{
				if(t_p[t_i].compareTo("Instant")==0){
					t_new.m_startRate=1.0f;
					t_new.m_accel=0.0f;
				}else{
					t_new.m_startRate=c_MathUtils.m_EvalFloat2(t_p[t_i],0);
					t_new.m_maxRate=c_MathUtils.m_EvalFloat2(t_p[t_i+1],0);
					t_i+=2;
					t_new.m_accel=c_MathUtils.m_EvalFloat2(t_p[t_i],0);
				}
			}
		}
		t_new.m_rate=t_new.m_startRate;
		t_new.m_ref=bb_gel.g_HashRef(c_Language.m_got_ref);
		return 0;
	}
	public final int p_Configure7(c_Converge2D t_new){
		t_new.m_flags=c_Language.m_Flags;
		m_gelForDoodads().p_AppendDoodad(t_new);
		// Each coordinate first tries a tweak from the tuple parameters; only when none is found
		// is a plain float popped, defaulting to 0.
		c_Phrase t_ph=c_Phrase.m_ParseFromBuffer(null,0).p_PopTupleContents();
		t_new.m_xTweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_ph));
		if(t_new.m_xTweak==null){
			t_new.m_x=t_ph.p_PopFloat(.0f);
		}
		t_new.m_yTweak=bb_std_lang.as(c_TweakValueFloat.class,bb_stringutils.g_GetTweakUsingParameters(t_ph));
		if(t_new.m_yTweak==null){
			t_new.m_y=t_ph.p_PopFloat(.0f);
		}
		if(m_direction==0){
			t_new.p_Configure_To();
		}else{
			t_new.p_Configure_From();
		}
		t_new.m_maxRate=.2f;
		t_new.m_startRate=.2f;
		t_new.m_accel=0.0f;
		c_EX_TempExp t_tp=bb_std_lang.as(c_EX_TempExp.class,t_ph.p_GetParameter());
		// A word-like parameter is matched against Soft or Instant, and other words leave the
		// defaults. Otherwise start, max and accel are popped, defaulting to 0.2, 0.2 and 0.
		if(t_tp!=null && !(t_tp.m_likelyFloat)){
			if(t_tp.p_CompareString("Soft")==0){
				t_new.m_startRate=.0f;
				t_new.m_accel=.05f;
			}else{
				if(t_tp.p_CompareString("Instant")==0){
					t_new.m_startRate=1.0f;
					t_new.m_accel=0.0f;
				}
			}
		}else{
			t_new.m_startRate=t_ph.p_PopFloat(t_new.m_maxRate);
			t_new.m_maxRate=t_ph.p_PopFloat(.2f);
			t_new.m_accel=t_ph.p_PopFloat(0.0f);
		}
		t_new.m_rate=t_new.m_startRate;
		t_new.p_ParseCaveats();
		t_ph.p_Shelve();
		return 0;
	}
	/**
	 * Replaces live tweaks with their current output so later updates skip the tweak rereads. The
	 * from-direction configurations call this before swapping values.
	 */
	public final int p_BakeTweaks(){
		if(m_xTweak!=null){
			m_x=m_xTweak.p_Output();
			m_xTweak=null;
		}
		if(m_yTweak!=null){
			m_y=m_yTweak.p_Output();
			m_yTweak=null;
		}
		return 0;
	}
}
