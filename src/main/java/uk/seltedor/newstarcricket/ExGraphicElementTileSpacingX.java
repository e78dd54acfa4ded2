package uk.seltedor.newstarcricket;

/**
 * Horizontal tile spacing, reached as "spacing.x"; unlike the copy count it keeps fractions.
 */
class ExGraphicElementTileSpacingX extends ExNonInstantiated{
	public ExGraphicElementTileSpacingX() {
	}

	static ExGraphicElementTileSpacingX pool = null;
	static ExGraphicElementTileSpacingX inst;

	public final ExGraphicElementTileSpacingX init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementTileSpacingX().init();
	}

	@Override
	public final float asFloat() {
		GraphicElementDrawTiled a_st = bb_std_lang.as(GraphicElementDrawTiled.class, ExGraphicElement.subject);
		if (a_st != null) {
			return a_st.sx;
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
			// Stored as a float, so 1.5 stays 1.5.
			a_st.sx = a_exValue.asFloat();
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
		// Evaluation yields 0 regardless of the element's spacing; only asFloat and asString read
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
