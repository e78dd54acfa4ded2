package uk.seltedor.newstarcricket;

class PaddingHelper extends SceneFactory implements BufferParsable {
	
	public final PaddingHelper init() {
		super.init();
		return this;
	}
	
	// UIScript-callable...
	public final int parse (String tWord ) {
		Phrase.parseFromBuffer(null, 0);
		Phrase phrase = Phrase.parsed.popTupleContents();
		GelText text = bb_std_lang.as(GelText.class, SceneFactory.gelForDoodads);
		if (text!=null) {
			// Missing padding values default to 0.
			text.padding = phrase.popFloat(0.0F);
		}
		else {
			// Padding only applies to text elements; others are reported as script errors.
			Language.parseError("Padding attached to non-text GEL");
		}
		// The phrase is shelved after use.
		phrase.shelve();
		return 0;
	}
}
