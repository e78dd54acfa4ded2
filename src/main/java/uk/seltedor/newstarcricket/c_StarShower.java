/*
 * Shows a coin shower by cloning three emitter gadgets and attaching them under a parent gadget
 * built by one of the constructors.
 */
package uk.seltedor.newstarcricket;

class c_StarShower {
	c_GGadget[] emitters = new c_GGadget[3];

	public final c_StarShower m_StarShower_new(String _refName) {
		parent = c_GGadget.m_CreateDurable3(_refName, 0, 0);
		return this;
	}

	public final c_StarShower m_StarShower_new2(c_GScreen _s, String _refName) {
		parent = c_GGadget.m_CreateDurable(_s, _refName, 0, 0);
		return this;
	}

	/**
	 * Set by the first two constructors; the third leaves it null, and p_Emit then fails when it
	 * reads the parent's graphical elements.
	 */
	c_GGadget parent = null;

	// Only shows the shower for an amount of at least 10.
	public final int p_Emit2(int _bux) {
		if (_bux < 10) {
			return 0;
		}
		p_Emit();
		return 0;
	}

	public final int p_Emit() {
		// Each call makes fresh clones of CoinShowerEmitter1 to 3, replacing earlier entries in
		// emitters, places them at (600, 20) and parents them to the first graphical element of
		// parent.
		for (int i = 1; i <= 3; i = i + 1) {
			emitters[i - 1] = c_GGadget.m_CreateDurable3("CoinShowerEmitter" + String.valueOf(i), 0, 0).p_CloneDurable();
			emitters[i - 1].m_root.p_SetPosition(600.0f, 20.0f);
			emitters[i - 1].m_root.p_SetParent(parent.m_graphicalElements.p_Get3(0));
		}
		return 0;
	}

	public final c_StarShower m_StarShower_new3() {
		return this;
	}
}
