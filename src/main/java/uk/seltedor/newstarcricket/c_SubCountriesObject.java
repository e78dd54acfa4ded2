package uk.seltedor.newstarcricket;

/**
 * Wraps one sub-country name so c_TNation can sort the names through a c_ArrayList20; orders by
 * the name's text.
 */
class c_SubCountriesObject implements c_IDepComparable{
	String m_value="";
	public final c_SubCountriesObject m_SubCountriesObject_new(String t_value){
		m_value=t_value;
		return this;
	}
	@Override
	public final int p_Compare8(Object t_o){
		// This is case-sensitive ordinal order, so "scotland" sorts after "Wales".
		return m_value.compareTo(bb_std_lang.as(c_SubCountriesObject.class,t_o).m_value);
	}
}
