package uk.seltedor.newstarcricket;

class StarShower {
	Gadget[] emitters = new Gadget[3];

	public final StarShower init(String _refName) {
		parent = Gadget.createDurableRef(_refName, 0, 0);
		return this;
	}

	public final StarShower init(Screen _s, String _refName) {
		parent = Gadget.createDurable(_s, _refName, 0, 0);
		return this;
	}

	Gadget parent = null;

	// Only shows the shower for an amount of at least 10.
	public final int emit(int _bux) {
		if (_bux < 10) {
			return 0;
		}
		emit();
		return 0;
	}

	public final int emit() {
		for (int i = 1; i <= 3; i = i + 1) {
			// Three emitters are cloned from references numbered 1 to 3 and stored at indices 0 to
			// 2, replacing any earlier set.
			emitters[i - 1] = Gadget.createDurableRef("CoinShowerEmitter" + String.valueOf(i), 0, 0).cloneDurable();
			emitters[i - 1].root.setPosition(600.0f, 20.0f);
			// Requires init to have set parent, which needs at least one graphical element.
			emitters[i - 1].root.setParent(parent.graphicalElements.get(0));
		}
		return 0;
	}

	public final StarShower init() {
		return this;
	}
}
