package uk.seltedor.newstarcricket;

/**
 * Horizontal scale of the element's local transform.
 */
class ExGraphicElementXScale extends ExNonInstantiated{
	public ExGraphicElementXScale() {
	}

	static ExGraphicElementXScale pool = null;
	static ExGraphicElementXScale inst;

	public final ExGraphicElementXScale init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementXScale().init();
	}

	@Override
	public final float asFloat() {
		return ExGraphicElement.subject.trans.si;
	}

	@Override
	public final String asString() {
		return bb_stringutils.g_StringIntOrFloat(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		// setScale takes both axes, so the current vertical scale sj is passed back unchanged and
		// only the horizontal one moves.
		ExGraphicElement.subject.trans.setScale(a_exValue.asFloat(), ExGraphicElement.subject.trans.sj);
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
		return "scalex";
	}

	@Override
	public final Expression evaluate() {
		return new ExFloat().init(asFloat());
	}
}
