/*
 * Singleton created the first time m_Get is called. It holds the Network/Status float tweak and
 * reports its value as an integer state. Get it through m_Get, because the tweak is only looked up
 * in m_NetworkState_new.
 */
package uk.seltedor.newstarcricket;

class c_NetworkState
{
	static c_NetworkState m_instance;
	public static c_NetworkState m_Get()
	{
		if(m_instance==null){
			m_instance=(new c_NetworkState()).m_NetworkState_new();
		}
		return m_instance;
	}
	c_TweakValueFloat m_twk_state;
	public c_NetworkState()
	{
		m_twk_state=null;
	}
	public final c_NetworkState m_NetworkState_new()
	{
		m_twk_state=c_TweakValueFloat.m_Get("Network","Status");
		return this;
	}
	public final int p_GetState()
	{
		// The float value is truncated, so 2.7 reads as state 2.
		return (int)m_twk_state.m_value;
	}
}
