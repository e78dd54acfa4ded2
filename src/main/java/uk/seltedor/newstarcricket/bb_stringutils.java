package uk.seltedor.newstarcricket;

class bb_stringutils
{
	/**
	 * Whole values print without a fraction ("40"), others as floats ("40.5").
	 */
	public static String g_StringIntOrFloat(float t_f)
	{
		// Beyond the int range the cast saturates, so this test fails and the value prints as a
		// float: 1e10 gives "1.0E10".
		if(t_f==(float)((int)t_f)){
			return String.valueOf((int)t_f);
		}
		return String.valueOf(t_f);
	}
	/**
	 * When the next parameters name a tweak (a category word, then a name), pops both and returns
	 * that tweak (null if there is none). When the next parameter is a number or missing, nothing
	 * is popped and null is returned, so the caller reads a plain value instead.
	 */
	public static c_TweakValue g_GetTweakUsingParameters(c_Phrase t_p)
	{
		// as() gives null for any other parameter type, which also ends the lookup.
		c_EX_TempExp t_tex=bb_std_lang.as(c_EX_TempExp.class,t_p.p_GetParameter());
		if(t_tex==null || t_tex.m_likelyFloat){
			return null;
		}
		String t_cat=t_p.p_PopString("");
		String t_name=t_p.p_PopString("");
		return c_TweakValue.m_Get(t_cat,t_name);
	}
}
