package uk.seltedor.newstarcricket;

/**
 * Vertical copy count of a tiled element, reached as "copies.y".
 */
class ExGraphicElementTileCopiesY extends ExNonInstantiated{
	public ExGraphicElementTileCopiesY() {
	}

	static ExGraphicElementTileCopiesY pool = null;
	static ExGraphicElementTileCopiesY inst;

	public final ExGraphicElementTileCopiesY init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementTileCopiesY().init();
	}

	@Override
	public final float asFloat() {
		GraphicElementDrawTiled a_st = bb_std_lang.as(GraphicElementDrawTiled.class, ExGraphicElement.subject);
		if (a_st != null) {
			return a_st.ty;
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
			// Truncated toward zero, so 3.7 stores 3.
			a_st.ty = (int) a_exValue.asFloat();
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
		return ".y";
	}
}
