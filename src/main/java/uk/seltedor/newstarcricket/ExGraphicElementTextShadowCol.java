package uk.seltedor.newstarcricket;

/**
 * Shadow colour of a text element, reached as "text.shadcol" through the text property map.
 */
class ExGraphicElementTextShadowCol extends ExNonInstantiated{
	public ExGraphicElementTextShadowCol() {
	}

	static ExGraphicElementTextShadowCol pool = null;
	static ExGraphicElementTextShadowCol inst;

	public final ExGraphicElementTextShadowCol init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementTextShadowCol().init();
	}

	@Override
	public final int set(Expression a_exValue) {
		GraphicElementText a_st = bb_std_lang.as(GraphicElementText.class, ExGraphicElement.subject);
		if (a_st != null) {
			// The shadow colour is only written when the style has a following entry, so a
			// single-style text never gains a shadow this way.
			if (a_st.style != null && a_st.style.next != null) {
				// The colour object is created on first write so copyFrom has a target.
				if (a_st.style.col == null) {
					a_st.style.col = new GColour().init();
				}
				a_st.style.col.copyFrom(a_exValue.asColour());
			}
		}
		return 0;
	}

	@Override
	public final boolean isComplete() {
		return true;
	}

	@Override
	public final Expression make() {
		Phrase.toke += token().length();
		return this;
	}

	@Override
	public final GColour asColour() {
		GraphicElementText a_st = bb_std_lang.as(GraphicElementText.class, ExGraphicElement.subject);

		if (a_st != null) {
			if (a_st.style != null && a_st.style.next != null) {
				return a_st.style.col;
			}
		}
		// Falls back to the shared default when the subject has no shadow style; callers must not
		// modify the returned colour.
		return (GraphicElementText.defaultShadowCol);
	}

	@Override
	public final String token() {
		return ".shadcol";
	}

	@Override
	public final Expression evaluate() {
		return new ExColour().init(asColour());
	}
}
