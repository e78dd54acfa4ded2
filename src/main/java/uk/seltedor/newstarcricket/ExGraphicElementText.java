package uk.seltedor.newstarcricket;

/**
 * Expression node for the "text" property of the current graphic element; reads and writes only
 * apply when the subject is a GraphicElementText.
 */
class ExGraphicElementText extends ExNonInstantiated{
	public ExGraphicElementText() {
	}

	static ExGraphicElementText pool = null;
	static ExGraphicElementText inst;

	public final ExGraphicElementText init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementText().init();
	}

	@Override
	public final float asFloat() {
		GraphicElementText a_st = bb_std_lang.as(GraphicElementText.class, ExGraphicElement.subject);
		if (a_st != null) {
			// Parses the element's text as a number, so a text like "12.5" reads as 12.5.
			return bb_numberparser.g_TryStrToFloat(a_st.text);
		} else {
			// A subject that is not a text element reads as 0 rather than failing.
			return 0.0f;
		}
	}

	@Override
	public final int set(Expression a_exValue) {
		GraphicElementText a_st = bb_std_lang.as(GraphicElementText.class, ExGraphicElement.subject);
		if (a_st != null) {
			// Non-text subjects are left untouched and the assignment is silently dropped.
			a_st.setText(a_exValue.asString());
		}
		return 0;
	}

	static StringMap propertyMap;

	@Override
	public final Expression make() {
		Phrase.toke += token().length();
		// a '.' (46) follows the token: hand over to the matching sub-property
		if (bb_std_lang.length(Phrase.line) > Phrase.toke && Phrase.line[Phrase.toke] == 46) {
			// The dot stays at Phrase.toke, so the matched sub-property token includes it, as
			// ".shadcol" does.
			return propertyMap.getNodeMatchingAt(Phrase.line, Phrase.toke, Phrase.length).value().make();
		}
		return this;
	}

	@Override
	public final boolean isComplete() {
		return true;
	}

	@Override
	public final String asString() {
		GraphicElementText a_st = bb_std_lang.as(GraphicElementText.class, ExGraphicElement.subject);
		if (a_st != null) {
			return a_st.text;
		} else {
			// A subject that is not a text element reads as the empty string.
			return "";
		}
	}

	@Override
	public final String token() {
		return "text";
	}

	@Override
	public final Expression evaluate() {
		return new ExString().init(asString());
	}
}
