package uk.seltedor.newstarcricket;

class Emitter_Factory extends SceneFactory implements BufferParsable
{
	public Emitter_Factory()
	{
	}
	public final Emitter_Factory Emitter_Factory_new()
	{
		super.SceneFactory_new();
		return this;
	}
	@Override
	public final int Parse(String fname)
	{
		Phrase paras = Phrase.ParseFromBuffer(null,0).PopTupleContents();

		ListWithIndex2 candidates = new ListWithIndex2().ListWithIndex_new();
		
		// The parameter order is fixed as tag name, template filter, then an optional "Global"
		// marker. Missing entries default to empty.
		String tagname = paras.PopString("");
		
		GScreen.loading.GetGraphicalElements(candidates, paras.PopString(""));
		// Reports a parse error when nothing matches, then still goes on to create the emitter.
		if(candidates.Count()==0){
			Language.ParseError("No matching templates for Emitter:");
		}
		GelEmitter em = GelEmitter.Create(candidates, tagname);

		// The comparison is case sensitive. Any other value leaves the emitter under its default
		// parent.
		if(paras.PopString("").compareTo("Global")==0){
			em.parentOutputTo = GScreen.loading.root;
		}
		paras.Shelve();
		
		em.ParseCaveats();

		GScreen.loading.content.AddLast5(em);

		// Makes this emitter the target for the emit doodads parsed after it.
		SetGelForDoodads(em);

		return 0;
	}
}
