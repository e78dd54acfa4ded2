/*
 * Keeps one shared arrow gadget as static state. m_Init must run first, since m_Show, m_Hide,
 * m_SetPosition and m_Update use m_arrow directly, while m_CleanUp hides and drops it. m_Update
 * turns the offset between the arrow's root and the screen point into angle, length, colour, power
 * and the energy variable.
 */
package uk.seltedor.newstarcricket;

class c_MinigameArrow{
	static c_GGadget m_arrow;
	static float m_angle;
	static c_GColour m_colour;
	static c_GColour m_fromColour;
	static c_GColour m_toColour;
	public static int m_CleanUp(){
		if(m_arrow!=null){
			m_arrow.p_Hide();
		}
		m_arrow=null;
		return 0;
	}
	public static int m_Hide(){
		m_arrow.p_Hide();
		return 0;
	}
	public static int m_Init(){
		if(m_arrow==null){
			m_arrow=c_GGadget.m_CreateDurable3("Arrow",0,0);
		}
		m_colour=new c_GColour().m_GColour_new("FFFFFFFF");
		m_fromColour=c_TweakValueColour.m_Get("Minigames","ArrowColor1").m_col;
		m_toColour=c_TweakValueColour.m_Get("Minigames","ArrowColor2").m_col;
		m_validDir=false;
		m_shortenAngle=0.0f;
		m_shortenFraction=1.0f;
		return 0;
	}
	static float m_maxLength;
	static float m_minLength;
	static float m_power;
	static float m_maxpower;
	public static int m_SetPosition(float t_x,float t_y){
		m_arrow.p_SetPosition2(t_x,t_y,true);
		return 0;
	}
	public static int m_Show(){
		m_arrow.p_Show();
		return 0;
	}
	static boolean m_validDir;
	static float m_shortenAngle;
	static float m_shortenFraction;
	public static int m_Update(){
		float t_dx=m_arrow.m_root.m_trans.m_x-c_TScreen.m_mx;
		float t_dy=m_arrow.m_root.m_trans.m_y-c_TScreen.m_my;
		float t_distance=t_dx*t_dx+t_dy*t_dy;
		if(t_distance<1.0f){
			m_arrow.p_Hide();
			m_validDir=false;
			return 0;
		}
		m_arrow.p_Show();
		m_validDir=true;
		// Averages a squared and a linear term, so length grows faster than distance: maxLength
		// 100 and distance 50 give (2500/100 + 50) * 0.5 = 37.5, then 48.75 after the 1.3 scale.
		float t_length=(t_distance/m_maxLength+(float)Math.sqrt((double)(t_distance)))*0.5f;
		m_angle=bb_various.g_GetAngle(t_dx,t_dy);
		float t_invCosAngle=m_angle-m_shortenAngle;
		if(t_invCosAngle>180.0f){
			t_invCosAngle-=360.0f;
		}else{
			if(t_invCosAngle<-180.0f){
				t_invCosAngle+=360.0f;
			}
		}
		// The cosine of the angle's offset from m_shortenAngle, floored at 0, lerps the upper
		// limit from m_maxLength down to m_maxLength * m_shortenFraction as the arrow turns toward
		// that angle. Init's fraction of 1 leaves the limit unchanged.
		t_invCosAngle=bb_math2.g_Max2(0.0f,(float)Math.cos((double)(t_invCosAngle*bb_std_lang.D2R)));
		float t_maxModifiedLength=bb_functions.g_Lerp(m_maxLength,m_maxLength*m_shortenFraction,t_invCosAngle);
		m_arrow.m_root.m_trans.p_SetAngle(m_angle);
		t_length=bb_math2.g_Clamp2(t_length*1.3f,m_minLength,t_maxModifiedLength);
		m_colour.p_LerpCol(m_fromColour,m_toColour,t_length/m_maxLength);
		c_GameVariable.m_Get("Match","ExtraEnergyUsed").m_value=c_TweakValueFloatRange.m_Get("MatchTweaks","EnergyForPower").p_LerpRange2(t_length/m_maxLength);
		m_arrow.p_SetElementWidth(1,20.0f+t_length);
		m_arrow.p_SetElementColour2(1,m_colour);
		m_power=t_length*0.05f;
		// Equals 0.05 times the average of the full and shortened limits, the same scale as
		// m_power.
		m_maxpower=(m_maxLength+t_maxModifiedLength)*0.025f;
		return 0;
	}
}
