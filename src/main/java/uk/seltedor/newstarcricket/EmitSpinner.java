package uk.seltedor.newstarcricket;

class EmitSpinner extends Spinner
{
	static EmitSpinner pool;
	public EmitSpinner()
	{
	}
	public final EmitSpinner EmitSpinner_new()
	{
		super.Spinner_new();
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
		return new EmitSpinner().EmitSpinner_new();
	}
	@Override
	public final int Parse(String fname)
	{
		EmitSpinner t = Instance55.Allocate();
		// Unlike EmitPlacer and EmitSize, this does not OR in flag bit 2.
		t.flags = Language.Flags;
		Doodad.gelForDoodads().AppendDoodad(t);
		ParseBuffer.NextLine();
		return 0;
	}
	@Override
	public final int ResolveLinks()
	{
		// Spin and drag come from the GelEmitter statics at link time, and the rest of the spinner
		// behaviour is inherited.
		spin = GelEmitter.Spin;
		angularDrag = GelEmitter.AngularDrag;
		super.ResolveLinks();
		return 0;
	}
}
