package uk.seltedor.newstarcricket;

class EmitPlacer extends Doodad
{
	static EmitPlacer pool;
	public EmitPlacer()
	{
	}
	public final EmitPlacer EmitPlacer_new()
	{
		super.Doodad_new();
		return this;
	}
	@Override
	public final Instantiatable Pool()
	{
		return ((Instantiatable)pool);
	}
	@Override
	public final Instantiatable Fact()
	{
		return new EmitPlacer().EmitPlacer_new();
	}
	float x=0.0f, y=0.0f, angle=0.0f;
	@Override
	public final int Parse(String fname)
	{
		// Parse consumes only the current line and appends a fresh pooled instance to the current
		// doodad target.
		EmitPlacer t = Instance53.Allocate();
		t.flags = Language.Flags | 2;
		Doodad.gelForDoodads().AppendDoodad(t);
		ParseBuffer.NextLine();
		return 0;
	}
	@Override
	public final int ResolveLinks()
	{
		// Copies the current GelEmitter statics here, so the values must be set before links are
		// resolved and later changes are not seen.
		x = GelEmitter.XStart;
		y = GelEmitter.YStart;
		angle = GelEmitter.Angle;
		super.ResolveLinks();
		return 0;
	}
	@Override
	public final int Update2(Gel ge)
	{
		// Offsets the transform by the start position and angle read from the emitter when links
		// were resolved.
		ge.trans.x += x;
		ge.trans.y += y;
		ge.trans.Rotate(angle);
		return 0;
	}
}
