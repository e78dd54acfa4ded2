package uk.seltedor.newstarcricket;

/**
 * Local x of the element, read and written directly on trans with no baking.
 */
class ExGraphicElementX extends ExNonInstantiated{
	public ExGraphicElementX() {
	}

	static ExGraphicElementX pool = null;
	static ExGraphicElementX inst;

	public final ExGraphicElementX init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementX().init();
	}

	@Override
	public final float asFloat() {
		return ExGraphicElement.subject.trans.x;
	}

	@Override
	public final String asString() {
		return bb_stringutils.g_StringIntOrFloat(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		// Writes the local position only; a baked world value is not refreshed here.
		ExGraphicElement.subject.trans.x = a_exValue.asFloat();
		return 0;
	}

	@Override
	public final Expression make() {
		Phrase.toke += token().length();
		return this;
	}

	@Override
	public final boolean isComplete() {
		return true;
	}

	@Override
	public final String token() {
		return "x";
	}

	@Override
	public final Expression evaluate() {
		return new ExFloat().init(asFloat());
	}
}
