/*
 * Returns a gel's m_instance when set, otherwise the gel itself.
 */
package uk.seltedor.newstarcricket;

class c_Instance2
{
	public static c_Gel m_Of(c_Gel t_of)
	{
		if (t_of == null) return null;
		if (t_of.m_instance != null) return (c_Gel) t_of.m_instance;
		return t_of;
	}
}
