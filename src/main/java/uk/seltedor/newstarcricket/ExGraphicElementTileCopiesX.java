package uk.seltedor.newstarcricket;

/**
 * Horizontal copy count of a tiled element, reached as "copies.x".
 */
class ExGraphicElementTileCopiesX extends ExNonInstantiated{
	public ExGraphicElementTileCopiesX() {
	}

	static ExGraphicElementTileCopiesX pool = null;
	static ExGraphicElementTileCopiesX inst;

	public final ExGraphicElementTileCopiesX init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementTileCopiesX().init();
	}

	@Override
	public final float asFloat() {
		GraphicElementDrawTiled a_st = bb_std_lang.as(GraphicElementDrawTiled.class, ExGraphicElement.subject);
		if (a_st != null) {
			return a_st.tx;
		} else {
			return 0.0f;
		}
	}

	@Override
	public final String asString() {
		return String.valueOf(asFloat());
	}

	@Override
	public final int set(Expression a_exValue) {
		GraphicElementDrawTiled a_st = bb_std_lang.as(GraphicElementDrawTiled.class, ExGraphicElement.subject);
		if (a_st != null) {
			// The count is stored as an int, so 2.9 becomes 2 and -1.5 becomes -1.
			a_st.tx = (int) a_exValue.asFloat();
		}
		return 0;
	}

	@Override
	public final Expression make() {
		Phrase.toke += token().length();
		return this;
	}

	@Override
	public final Expression evaluate() {
		// Evaluation yields 0 regardless of the element's count; only asFloat and asString read
		// the live value.
		return new ExFloat().init(0.0f);
	}

	@Override
	public final boolean isComplete() {
		return true;
	}

	@Override
	public final String token() {
		return ".x";
	}
}
