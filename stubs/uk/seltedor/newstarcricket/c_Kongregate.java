package uk.seltedor.newstarcricket;

/**
 * Stand-in for the Kongregate API, which only web builds reach: the game never connects, has no
 * user name, and submits no stats.
 */
class c_Kongregate extends Object{
	public final c_Kongregate m_Kongregate_new(){
		return this;
	}
	public static void m_Connect(String t_apiKey){
	}
	public static boolean m_IsConnected(){
		return false;
	}
	public static String m_GetUsername(){
		return "";
	}
	public static void m_SubmitStat(String t_name,int t_value){
	}
}
