package uk.seltedor.newstarcricket;

class EmitSize extends Doodad
{
	static EmitSize pool;
	public EmitSize()
	{
	}
	public final EmitSize EmitSize_new()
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
		return new EmitSize().EmitSize_new();
	}
	boolean preserveAspect=false;
	@Override
	public final int ImprintInstance()
	{
		super.ImprintInstance();
		// Copies the parsed flag onto the live instance; without this every instance would use the
		// default of false.
		bb_std_lang.as(EmitSize.class, instance).preserveAspect = preserveAspect;
		return 0;
	}
	@Override
	public final int Parse(String fname)
	{
		Phrase.ParseFromBuffer(null,0);
		Phrase paras = Phrase.parsed.PopTupleContents();

		EmitSize t = Instance58.Allocate();
		t.flags = Language.Flags | 2;
		
		// An absent first parameter means false.
		t.preserveAspect = paras.PopBool(false);
		
		Doodad.gelForDoodads().AppendDoodad(t);
		paras.Shelve(); // the tuple is done with now
		return 0;
	}
	float w=0.0f, h=0.0f;
	@Override
	public final int ResolveLinks()
	{
		w = GelEmitter.XSize;
		h = GelEmitter.YSize;
		super.ResolveLinks();
		return 0;
	}
	@Override
	public final int Update2(Gel ge)
	{
		GelRect er = bb_std_lang.as(GelRect.class, ge);
		
		// Keeps the handle as a fraction of the size, so it stays at the same relative point after
		// resizing. If w or h is zero, the division is not finite.
		float px = er.hx/er.w;
		float py = er.hy/er.h;
		
		// With aspect kept, only the emitter width is used, and height follows the old ratio. For
		// example, 20x10 resized to w=40 gives h=20.
		if(preserveAspect){
			float aspect = er.h/er.w;
			er.w = w;
			er.h = w*aspect;
			er.hx = w*px;
			er.hy = er.h*py;
		}else{
			er.w = w;
			er.h = h;
			er.hx = w*px;
			er.hy = h*py;
		}
		return 0;
	}
}
