package uk.seltedor.newstarcricket;

class bb_instantiation_framework
{
	/**
	 * The instancing keywords (Instance:, Object:( and Copies() are registered by the gel
	 * framework, so nothing is left to register here.
	 */
	public static int g_Init_Instantiation_Framework(boolean t_forExport)
	{
		// Always returns 0 and registers nothing, whatever t_forExport is.
		return 0;
	}
}
