package uk.seltedor.newstarcricket;

class bb_render_framework
{
	/**
	 * The render keywords (Draw:, Text:, Cls: and the rest) are registered by the gel framework,
	 * and the render state is set up by the module globals, so nothing is left to register here.
	 */
	public static int g_Init_Render_Framework(boolean t_forExport)
	{
		// Always returns 0 and registers nothing, whatever t_forExport is.
		return 0;
	}
}
