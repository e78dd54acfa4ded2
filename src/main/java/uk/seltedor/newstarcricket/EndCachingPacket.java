package uk.seltedor.newstarcricket;

class EndCachingPacket extends RenderPacket
{
	static EndCachingPacket pool;
	public EndCachingPacket()
	{
	    GelStaticRef = null;

	    x = 0.0f; y = 0.0f; ix = 0.0f; iy = 0.0f; jx = 0.0f; jy = 0.0f;
	}
	public final EndCachingPacket EndCachingPacket_new()
	{
		super.RenderPacket_new();
		return this;
	}
	GelStatic GelStaticRef=null;
	float x=0.0f, y=0.0f, ix=0.0f, iy=0.0f, jx=0.0f, jy=0.0f;
	@Override
	public final int Draw()
	{
		// Closes the cache range opened for this static and stamps it with the global key, so the
		// cache counts as current.
		GelStaticRef.endCacheIndex	= bb_graphics.g_EndRenderCaching();
		GelStaticRef.myValidationKey = GelStatic.globalValidationKey;

		ScissorAndSheet(false);

		Mat4 m = Mat4.Tmp();
		// Builds a 2D affine transform from basis vectors i and j and the translation x, y, then
		// replays the cached range through it.
		m.ix = ix; m.iy=iy; m.jx=jx; m.jy=jy; m.tx=x; m.ty=y;
		bb_graphics.g_RenderFromCaches(GelStaticRef.startCacheIndex, GelStaticRef.endCacheIndex,
			m.ToArray(), currentCamera.projview.ToArray());
		// Clears the references so that the packet, when reused, holds no stale camera, transform
		// or static.
		currentCamera = null; currentModelTrans=null;
		GelStaticRef = null;
		return 0;
	}
}
