/*
 * Base type for social-service components. It records the service IDs the component is active for
 * as boxed ints. Its lifecycle hooks either do nothing or print a warning until a subclass
 * overrides them. c_SocialAdManager checks p_IsActive(1) before binding a component as an ad
 * provider.
 */
package uk.seltedor.newstarcricket;

class c_SocialComponent
{
	c_ArrayList8 m_activeServices = null;
	
	public final c_SocialComponent m_SocialComponent_new()
	{
		m_activeServices = (new c_ArrayList8()).m_ArrayList_new();
		return this;
	}
	
	/**
	 * The ID is added only when p_Contains6 does not report it as already present.
	 */
	public final void p_Activate2(int t_serviceID)
	{
		if (!m_activeServices.p_Contains6((new c_IntBox()).m_IntBox_new(t_serviceID)))
		{
			m_activeServices.p_Add20((new c_IntBox()).m_IntBox_new(t_serviceID));
		}
	}
	
	public String p_GetName()
	{
		return "Unnamed Social Component";
	}
	
	/**
	 * Scans the boxed IDs linearly and compares their int values. An empty list gives false.
	 */
	public final boolean p_IsActive(int t_serviceID)
	{
		c_IDepEnumerator5 t_=m_activeServices.p_ObjectEnumerator();
		while (t_.p_HasNext())
		{
			c_IntBox t_service = t_.p_NextObject();
			if (t_service.p_ToInt() == t_serviceID)
			{
				return true;
			}
		}
		return false;
	}
	
	public void p_OnConsentDenied()
	{
	}
	
	public void p_OnConsentGiven()
	{
	}
	
	/**
	 * The warning names the component through p_GetName, which subclasses can override.
	 */
	public void p_OnEnd()
	{
		bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnEnd");
	}
	
	public void p_OnPause()
	{
		bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnPause");
	}
	
	public void p_OnResume()
	{
		bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnResume");
	}
	
	public void p_OnStart()
	{
		bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnStart");
	}
	
	public void p_Update()
	{
	}
}
