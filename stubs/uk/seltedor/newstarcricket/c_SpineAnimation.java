// Stand-in for the outside Spine runtime (a Monkey port of the Spine 2.x runtime that the game was
// built against and that no registry serves): only the members the game calls, with the runtime's
// behaviour for them.
package uk.seltedor.newstarcricket;

/**
 * A named set of timelines. m_usedBones and m_usedSlots (the game's addition) list the bones
 * (parents first) and slots the game recomputes while this animation plays.
 */
class c_SpineAnimation{
	String m_Name="";
	float m_Duration=.0f;
	c_SpineTimeline[] m_Timelines=new c_SpineTimeline[0];
	int[] m_usedBones=bb_std_lang.emptyIntArray;
	int[] m_usedSlots=bb_std_lang.emptyIntArray;
	public final c_SpineAnimation m_SpineAnimation_new(String t_name,c_SpineTimeline[] t_timelines,float t_duration){
		m_Name=t_name;
		m_Timelines=t_timelines;
		m_Duration=t_duration;
		return this;
	}
	public final void p_Apply2(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,c_List32 t_events,boolean t_loop){
		p_Mix2(t_skeleton,t_lastTime,t_time,t_loop,t_events,1.0f);
	}
	/**
	 * Applies every timeline blended by t_alpha; a looping animation wraps both times into its
	 * duration.
	 */
	public final void p_Mix2(c_SpineSkeleton t_skeleton,float t_lastTime,float t_time,boolean t_loop,c_List32 t_events,float t_alpha){
		if(t_loop && m_Duration!=0.0f){
			t_time=t_time%m_Duration;
			if(t_lastTime>0.0f){
				t_lastTime=t_lastTime%m_Duration;
			}
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_Timelines);t_i=t_i+1){
			m_Timelines[t_i].p_Apply3(t_skeleton,t_lastTime,t_time,t_events,t_alpha);
		}
	}
	/**
	 * t_values holds keys of t_step floats, time first. Returns the index of the time of the first
	 * key after t_target; the caller has already handled times before the first and at or after
	 * the last key.
	 */
	public static int m_BinarySearch(float[] t_values,float t_target,int t_step){
		int t_low=0;
		int t_high=bb_std_lang.length(t_values)/t_step-2;
		if(t_high==0){
			return t_step;
		}
		int t_current=t_high>>>1;
		while(true){
			if(t_values[(t_current+1)*t_step]<=t_target){
				t_low=t_current+1;
			}else{
				t_high=t_current;
			}
			if(t_low==t_high){
				return (t_low+1)*t_step;
			}
			t_current=(t_low+t_high)>>>1;
		}
	}
}
