package uk.seltedor.newstarcricket;

/**
 * Visibility of the current element, exposed as a boolean that is true when the element is not
 * hidden.
 */
class ExGraphicElementVisibility extends ExNonInstantiated{
	public ExGraphicElementVisibility() {
	}

	static ExGraphicElementVisibility pool = null;
	static ExGraphicElementVisibility inst;

	public final ExGraphicElementVisibility init() {
		super.init();
		return this;
	}

	@Override
	public final Instantiatable pool() {
		return pool;
	}

	@Override
	public final Instantiatable create() {
		return new ExGraphicElementVisibility().init();
	}

	@Override
	public final boolean asBool() {
		// isHidden returns an int, and any non-zero value counts as hidden.
		return ExGraphicElement.subject.isHidden() == 0;
	}

	@Override
	public final float asFloat() {
		// Numeric form is 1 for visible and 0 for hidden.
		if (asBool()) {
			return 1.0f;
		}
		return 0.0f;
	}

	@Override
	public final String asString() {
		if (asBool()) {
			return "true";
		}
		return "false";
	}

	@Override
	public final int set(Expression a_exValue) {
		// Writing goes through show and hide rather than a field, so whatever those calls do also
		// runs here.
		if (a_exValue.asBool()) {
			ExGraphicElement.subject.show();
		} else {
			ExGraphicElement.subject.hide();
		}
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
		return "vis";
	}

	@Override
	public final Expression evaluate() {
		if (asBool()) {
			// Returns the shared boolean instances, so no new node is allocated.
			return ExTrue.inst;
		} else {
			return ExFalse.inst;
		}
	}
}
