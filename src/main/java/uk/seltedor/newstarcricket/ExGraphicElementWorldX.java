package uk.seltedor.newstarcricket;

/**
 * World-space x of the element, taken from the baked transform rather than the local one.
 */
class ExGraphicElementWorldX extends ExNonInstantiated{
	public ExGraphicElementWorldX() {
	}

	static ExGraphicElementWorldX pool = null;
	static ExGraphicElementWorldX inst;

	public final ExGraphicElementWorldX init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementWorldX().init();
	}

	@Override
	public final float asFloat() {
		// Baking first makes bakedTrans current before it is read.
		ExGraphicElement.subject.bake();
		return ExGraphicElement.subject.bakedTrans.x;
	}

	@Override
	public final String asString() {
		return bb_stringutils.g_StringIntOrFloat(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		// Bake, edit the baked x, then unbake so the change is carried back into the local
		// transform; skipping unbake would lose the write.
		ExGraphicElement.subject.bake();
		ExGraphicElement.subject.bakedTrans.x = a_exValue.asFloat();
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
		return "gx";
	}

	@Override
	public final Expression evaluate() {
		return new ExFloat().init(asFloat());
	}
}
