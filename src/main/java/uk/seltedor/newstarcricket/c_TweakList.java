package uk.seltedor.newstarcricket;

/**
 * The debug panel's list of shown tweaks; sorting orders them by the name the panel shows.
 */
class c_TweakList extends c_List11 {
	public final c_TweakList m_TweakList_new() {
		super.m_List_new();
		return this;
	}
	/**
	 * String.compareTo is case-sensitive, so "Zoom" sorts before "alpha".
	 */
	@Override public final int p_Compare9(c_TweakValue t_lhs,c_TweakValue t_rhs) {
		return t_lhs.m_displayName.compareTo(t_rhs.m_displayName);
	}
}
