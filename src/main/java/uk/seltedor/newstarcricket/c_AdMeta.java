package uk.seltedor.newstarcricket;

/**
 * One provider entry of the ad config "name,requestChance,useChance[,D]"; m_adProvider is the
 * registered component of that name, or null while none is registered.
 */
class c_AdMeta extends Object{
	String m_name="";
	float m_requestChance=.0f;
	float m_useChance=.0f;
	boolean m_canCacheBothTypes=false;
	/**
	 * Callers must check for null, since an entry can be read before its component registers.
	 */
	c_AdAbstr m_adProvider=null;
	public final c_AdMeta m_AdMeta_new(){
		return this;
	}
}
