/*
 * Holds an editable numeric range and turns it into random or interpolated values. The stored ends
 * are first adjusted by their own dependency lists (m_mindependencies, m_maxdependencies). The
 * inherited m_dependencies list is then applied to the interpolated or random result. p_Show draws
 * the range on a panel cloned from the template that m_Setup creates, so m_Setup must run before
 * the first p_Show. p_OnTap nudges the stored ends, and p_SaveString and p_SetFrom write the range
 * out and copy it in.
 */
package uk.seltedor.newstarcricket;

class c_TweakValueFloatRange extends c_TweakValue{
	float m_minvalue=0.0f;
	float m_maxvalue=0.0f;
	float m_scale=.0f;
	c_List3 m_mindependencies=new c_List3().m_List_new();
	c_List3 m_maxdependencies=new c_List3().m_List_new();
	public final c_TweakValueFloatRange m_TweakValueFloatRange_new(){
		super.m_TweakValue_new();
		return this;
	}
	public static c_TweakValueFloatRange m_Get(String t_cat,String t_name){
		return bb_std_lang.as(c_TweakValueFloatRange.class,c_Tweaks.m_Get2(t_cat,t_name));
	}
	public static c_TweakValueFloatRange m_Get2(c_TweakCategory t_tc,String t_name){
		return bb_std_lang.as(c_TweakValueFloatRange.class,c_Tweaks.m_Get(t_tc,t_name));
	}
	static c_GTemplate m_panelTemplate;
	public static int m_Setup(c_GScreen t_scrn){
		m_panelTemplate=c_GTemplate.m_CreateDurable(t_scrn,"FR",0,0);
		return 0;
	}
	public final float p_MinValue(){
		float t_minvalue=m_minvalue;
		// Each min dependency is applied in list order, and each one takes the result of the
		// previous one. With an empty list the stored m_minvalue is returned unchanged.
		for(c_Node18 t_node=m_mindependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_minvalue=t_node.p_Value().p_Modify(t_minvalue);
		}
		return t_minvalue;
	}
	public final float p_MaxValue(){
		float t_maxvalue=m_maxvalue;
		for(c_Node18 t_node=m_maxdependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_maxvalue=t_node.p_Value().p_Modify(t_maxvalue);
		}
		return t_maxvalue;
	}
	public final int p_RandIntInRange(){
		float t_a=p_MinValue();
		float t_b=p_MaxValue();
		// Both ends also pass through the general dependency list, and m_scale is not applied
		// here.
		for(c_Node18 t_node=m_dependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_a=t_node.p_Value().p_Modify(t_a);
			t_b=t_node.p_Value().p_Modify(t_b);
		}
		// The low end is truncated and the high end is rounded at 0.49. For example, a=2.7 and
		// b=5.6 give low=2 and (int)6.09=6, so the divisor is 6+1-2=5 and the result falls in
		// 2..6.
		int t_low=(int)(t_a);
		return t_low+c_RandUtils.m_Rand(10000000)%((int)(t_b+0.49f)+1-t_low);
	}
	public final float p_UnscaledLerpRange(float t_progress){
		float t_output=0.0f;
		// The progress value blends the dependency-adjusted min and max, and the general
		// dependencies then modify the blended value.
		t_output=bb_functions.g_Lerp(p_MinValue(),p_MaxValue(),t_progress);
		for(c_Node18 t_node=m_dependencies.p_FirstNode();t_node!=null;t_node=t_node.p_NextNode()){
			t_output=t_node.p_Value().p_Modify(t_output);
		}
		return t_output;
	}
	public final float p_LerpRange2(float t_progress){
		float t_output=0.0f;
		// The scale multiplies only after all dependencies have been applied.
		t_output=p_UnscaledLerpRange(t_progress)*m_scale;
		return t_output;
	}
	public final float p_RandInRange(){
		float t_output=0.0f;
		t_output=p_LerpRange2(c_RandUtils.m_RandFloat(0.0f,1.0f));
		return t_output;
	}
	@Override
	public final c_GGadget p_Show(){
		if(!((m_display)!=null)){
			m_display=m_panelTemplate.p_CloneDurable();
		}
		// The plain numbers are the stored ends, truncated to int. Values in angle brackets are
		// the dependency-adjusted ends, and values in parentheses are the scaled results at
		// progress 0 and 1.
		String t_outmin=String.valueOf((int)(m_minvalue));
		String t_outmax=String.valueOf((int)(m_maxvalue));
		if(m_maxdependencies.p_Count()>0){
			t_outmax=t_outmax+" <"+String.valueOf((int)(p_MaxValue()))+">";
		}
		if(m_mindependencies.p_Count()>0){
			t_outmin=t_outmin+" <"+String.valueOf((int)(p_MinValue()))+">";
		}
		if(m_dependencies.p_Count()>0){
			t_outmin=t_outmin+" ("+String.valueOf((int)(p_LerpRange2(0.0f)))+")";
			t_outmax=t_outmax+" ("+String.valueOf((int)(p_LerpRange2(1.0f)))+")";
		}
		// Elements 10, 7 and 3 are text slots in the "FR" template.
		m_display.p_SetElementText(10,t_outmax);
		m_display.p_SetElementText(7,t_outmin);
		m_display.p_SetElementText(3,m_displayName);
		return m_display;
	}
	@Override
	public final boolean p_OnTap(boolean t_held){
		boolean t_acted=super.p_OnTap(t_held);
		// A minimised panel ignores the range buttons but still reports what the base class did.
		if(m_minimised){
			return t_acted;
		}
		// Elements 5 and 6 step the stored min down and up by one, and elements 8 and 9 do the
		// same for max. Only the first element under the pointer acts.
		if((m_display.p_MouseOverElement(5))!=0){
			m_minvalue+=-1.0;
			return true;
		}else{
			if((m_display.p_MouseOverElement(6))!=0){
				m_minvalue+=1.0;
				return true;
			}else{
				if((m_display.p_MouseOverElement(8))!=0){
					m_maxvalue+=-1.0;
					return true;
				}else{
					if((m_display.p_MouseOverElement(9))!=0){
						m_maxvalue+=1.0;
						return true;
					}
				}
			}
		}
		return t_acted;
	}
	@Override
	public final String p_SaveString(){
		// m_scale is written here, but p_SetFrom copies only min and max.
		return "   Range:("+m_name+p_VersionString()+","+m_displayName+","+String.valueOf(m_minvalue)+","+String.valueOf(m_maxvalue)+","+String.valueOf(m_scale)+") TT:"+m_ToolTip;
	}
	@Override
	public final int p_SetFrom(c_TweakValue t_tv){
		c_TweakValueString t_tvs=bb_std_lang.as(c_TweakValueString.class,t_tv);
		if((t_tvs)!=null){
			// The text must have the form "min - max", which is the form
			// c_TweakValueString.p_SetFrom builds from a range. Any other number of parts leaves
			// both ends unchanged.
			String t_vals[]=bb_std_lang.split(t_tvs.m_value," - ");
			if(bb_std_lang.length(t_vals)==2){
				int t_dud=0;
				m_minvalue=c_MathUtils.m_EvalFloat2(t_vals[0],t_dud);
				m_maxvalue=c_MathUtils.m_EvalFloat2(t_vals[1],t_dud);
			}
			return 0;
		}
		// Only the stored ends are copied, not the dependencies or the scale.
		c_TweakValueFloatRange t_tvf=bb_std_lang.as(c_TweakValueFloatRange.class,t_tv);
		if((t_tvf)!=null){
			m_minvalue=t_tvf.m_minvalue;
			m_maxvalue=t_tvf.m_maxvalue;
		}
		return 0;
	}
}
