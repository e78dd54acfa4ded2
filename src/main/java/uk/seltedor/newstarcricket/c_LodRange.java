package uk.seltedor.newstarcricket;

/**
 * A range of levels of detail (or, for "Category", the category index in m_low). The default
 * range starts at 0 and has no upper limit.
 */
class c_LodRange
{
	int m_low=0;
	/**
	 * 0x7fffffff is Integer.MAX_VALUE, the largest int, used as no upper limit.
	 */
	int m_high=0x7fffffff;
	public final c_LodRange m_LodRange_new()
	{
		return this;
	}
	public final c_LodRange m_LodRange_new2(int t_level)
	{
		this.m_low=t_level;
		this.m_high=t_level;
		return this;
	}
	/**
	 * Bounds are stored as given; t_low above t_high is not rejected.
	 */
	public final c_LodRange m_LodRange_new3(int t_low,int t_high)
	{
		this.m_low=t_low;
		this.m_high=t_high;
		return this;
	}
}
