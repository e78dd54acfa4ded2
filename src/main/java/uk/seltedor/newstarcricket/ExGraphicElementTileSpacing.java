package uk.seltedor.newstarcricket;

/**
 * Grouping node for "spacing"; it holds no value itself and only dispatches to ".x" or ".y".
 */
class ExGraphicElementTileSpacing extends ExNonInstantiated{
	public ExGraphicElementTileSpacing() {
	}

	static ExGraphicElementTileSpacing pool = null;
	static ExGraphicElementTileSpacing inst;

	public final ExGraphicElementTileSpacing init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementTileSpacing().init();
	}

	@Override
	public final int set(Expression a_exValue) {
		// Assigning to "spacing" without a sub-property is accepted and ignored.
		return 0;
	}

	static StringMap propertyMap;

	@Override
	public final Expression make() {
		Phrase.toke += token().length();
		// a '.' (46) follows the token: hand over to the matching sub-property
		if (bb_std_lang.length(Phrase.line) > Phrase.toke && Phrase.line[Phrase.toke] == 46) {
			return propertyMap.getNodeMatchingAt(Phrase.line, Phrase.toke, Phrase.length).value().make();
		}
		return this;
	}

	@Override
	public final boolean isComplete() {
		return true;
	}

	@Override
	public final String token() {
		return "spacing";
	}
}
