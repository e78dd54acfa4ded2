package uk.seltedor.newstarcricket;

class bb_strata_framework
{
	/**
	 * The layer keywords (SortedLayer:, UnsortedLayer:) are registered by the screen framework,
	 * which owns the screen being loaded; nothing is left to register here.
	 */
	public static int g_Init_Strata_Framework(boolean t_forExport)
	{
		// Always returns 0 and registers nothing, whatever t_forExport is.
		return 0;
	}
}
