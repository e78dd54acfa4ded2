/*
 * Every method forwards to the shared c_VirtualDisplay.m_Display object: the getters return its
 * virtual width and height, and the mouse and touch readers pass their limit flag and touch index
 * straight through. The int-returning methods always return 0. The update call also readies the
 * frame's atlases, scratch pool and fonts first.
 */
package uk.seltedor.newstarcricket;

/**
 * Static wrappers around the current virtual display.
 */
class bb_virtualdisplay {
	
	public static int g_PostUpdateVirtualDisplay(boolean zoomBorders, boolean keepBorders)
	{
		c_VirtualDisplay.m_Display.p_PostUpdateVirtualDisplay();
		return 0;
	}
	
	public static int g_SetVirtualDisplay(int width, int height, float zoom)
	{
		(new c_VirtualDisplay()).m_VirtualDisplay_new(width, height, zoom);
		return 0;
	}
	
	public static int g_UpdateVirtualDisplay(boolean zoomBorders, boolean keepBorders)
	{
		// Frame bookkeeping, atlas loading and the font bitmap flush all run before the display's
		// own update.
		c_SubSurfaceArray.m_BeginFrame();
		c_AtlasManager.m_LoadRequiredAtlases();
		c_ScratchPoolHub.m_BeginFrame();
		c_FontManagerFR.m_GetFR().p_FlushAddCharacterBitmapQueue();
		c_VirtualDisplay.m_Display.p_UpdateVirtualDisplay(zoomBorders, keepBorders);
		return 0;
	}
	
	public static float g_VDeviceHeight()
	{
		return c_VirtualDisplay.m_Display.m_vheight;
	}
	
	public static float g_VDeviceWidth()
	{
		return c_VirtualDisplay.m_Display.m_vwidth;
	}
	
	public static float g_VMouseX(boolean limit)
	{
		return c_VirtualDisplay.m_Display.p_VMouseX(limit);
	}
	
	public static  float g_VMouseY(boolean limit)
	{
		return c_VirtualDisplay.m_Display.p_VMouseY(limit);
	}
	
	public static float g_VTouchX(int index, boolean limit)
	{
		return c_VirtualDisplay.m_Display.p_VTouchX(index, limit);
	}
	
	public static float g_VTouchY(int index, boolean limit)
	{
		return c_VirtualDisplay.m_Display.p_VTouchY(index, limit);
	}
	
}
