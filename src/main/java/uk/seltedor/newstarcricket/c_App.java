/*
 * Base application with no-op lifecycle hooks; its constructor registers it as the single app and
 * installs the game delegate.
 */
package uk.seltedor.newstarcricket;

class c_App{
	public c_App() {
	}
	public int p_OnClose() {
		bb_app.g_EndApp();
		return 0;
	}
	public final int p_MemoryWarning() {
		return 0;
	}
	public int p_OnCreate() {
		return 0;
	}
	public final int p_OnLoading() {
		return 0;
	}
	public int p_OnRender() {
		return 0;
	}
	public final int p_OnResize() {
		return 0;
	}
	public int p_OnResume() {
		return 0;
	}
	public int p_OnSuspend() {
		return 0;
	}
	public int p_OnUpdate() {
		return 0;
	}
	public final int p_OnBack() {
		return 0;
	}
	public final c_App m_App_new() {
		// Only one App may exist, and a second m_App_new raises an error before anything is
		// replaced.
		if(bb_app.g__app!=null) {
			bb_std_lang.error("App has already been created");
		}
		bb_app.g__app = this;
		bb_app.g__delegate = (new c_GameDelegate()).m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
}
