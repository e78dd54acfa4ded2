/*
 * Queues actions, each with a delay in milliseconds, and runs each one once its delay counts down
 * below zero. Update subtracts the milliseconds since its previous call from every queued action.
 */
package uk.seltedor.newstarcricket;

class c_DelayedActions {
	c_List27 m_actions = null;
	float m_lastmillis = bb_app.g_Millisecs();

	public final c_DelayedActions m_DelayedActions_new() {
		this.m_actions = new c_List27().m_List_new();
		return this;
	}

	public final int p_Add43(c_Action t_action, float t_delay) {
		t_action.m_delay = t_delay;
		this.m_actions.p_AddLast42(t_action);
		return 0;
	}

	public final int p_Update() {
		// The first Update measures from when this object's fields were initialised.
		float t_elapsedMillis = bb_app.g_Millisecs() - this.m_lastmillis;
		c_Enumerator21 t_enumerator=this.m_actions.p_ObjectEnumerator();
		while (t_enumerator.p_HasNext()) {
			c_Action t_action = t_enumerator.p_NextObject();
			t_action.m_delay -= t_elapsedMillis;
			// The test is strictly below zero, so a delay of 0 waits until some time has actually
			// elapsed.
			if (t_action.m_delay < 0.0f) {
				t_action.p_Run();
				this.m_actions.p_Remove10(t_action);
			}
		}
		this.m_lastmillis = bb_app.g_Millisecs();
		return 0;
	}
}
