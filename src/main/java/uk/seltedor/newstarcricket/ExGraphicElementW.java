package uk.seltedor.newstarcricket;

/**
 * Width of the current element through its width and setWidth accessors.
 */
class ExGraphicElementW extends ExNonInstantiated{
	public ExGraphicElementW() {
	}

	static ExGraphicElementW pool = null;
	static ExGraphicElementW inst;

	public final ExGraphicElementW init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementW().init();
	}

	@Override
	public final float asFloat() {
		return ExGraphicElement.subject.width();
	}

	@Override
	public final String asString() {
		// Whole values print without a fraction, for example 40 rather than 40.0.
		return bb_stringutils.g_StringIntOrFloat(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		// Every subject is assumed to be present, with no type check.
		ExGraphicElement.subject.setWidth(a_exValue.asFloat());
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
		return "w";
	}

	@Override
	public final Expression evaluate() {
		return new ExFloat().init(asFloat());
	}
}
