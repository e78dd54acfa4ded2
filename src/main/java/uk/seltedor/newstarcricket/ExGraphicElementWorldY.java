package uk.seltedor.newstarcricket;

/**
 * World-space y of the element, taken from the baked transform rather than the local one.
 */
class ExGraphicElementWorldY extends ExNonInstantiated{
	public ExGraphicElementWorldY() {
	}

	static ExGraphicElementWorldY pool = null;
	static ExGraphicElementWorldY inst;

	public final ExGraphicElementWorldY init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementWorldY().init();
	}

	@Override
	public final float asFloat() {
		// Baking first makes bakedTrans current before it is read.
		ExGraphicElement.subject.bake();
		return ExGraphicElement.subject.bakedTrans.y;
	}

	@Override
	public final String asString() {
		return bb_stringutils.g_StringIntOrFloat(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		// Same bake, edit and unbake sequence as world x; the order matters or the new y never
		// reaches the local transform.
		ExGraphicElement.subject.bake();
		ExGraphicElement.subject.bakedTrans.y = a_exValue.asFloat();
		ExGraphicElement.subject.unbake(false);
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
		return "gy";
	}

	@Override
	public final Expression evaluate() {
		return new ExFloat().init(asFloat());
	}
}
