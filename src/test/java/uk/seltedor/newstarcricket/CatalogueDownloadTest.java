/*
 * Launches the game activity, points the download service at a file URL that has nothing behind
 * it, and asks the catalogue manager for the "Kits" assets. It then pumps async events and the
 * manager's update until the request queue drains or ten seconds pass. A failed index download
 * must leave the load state failed, nothing cached for that URL, and the manager in safe mode. The
 * listener must hear an index and a file list with zero assets plus a safe-mode notice, never an
 * index failure.
 */
package uk.seltedor.newstarcricket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CatalogueDownloadTest {

	/** Records what the catalogue manager tells its listeners. */
	static class Recorder implements c_CatalogueListener {
		List<String> calls = new ArrayList<String>();

		public int p_CatalogueIndexReady(String name, String[] assets) { calls.add("index " + name + " " + assets.length); return 0; }
		public int p_CatalogueIndexFail(String name) { calls.add("index fail " + name); return 0; }
		public int p_CatalogueSafeModeFilesReady(String[] assets) { calls.add("safe mode"); return 0; }
		public int p_CatalogueFilesReady(String name, String[] assets, boolean[] isNew) { calls.add("files " + name + " " + assets.length); return 0; }
		public int p_CatalogueFilesFail(String name) { calls.add("files fail " + name); return 0; }
		public int p_Priority() { return 0; }
	}

	@Test
	public void failedDownloadFallsBackToSafeMode() throws Exception {
		Robolectric.buildActivity(MonkeyGame.class).setup(); // bbInit and bbMain
		// A server that cannot answer, with no network needed: the index download fails.
		c_DLCService.m_defaultURL = "file:///nonexistent-cloud-server/";
		c_DLCService.m_SetLocalDLCPath("monkey://internal/dlc/");
		c_CatalogueManager manager = c_CatalogueManager.m_Get();
		manager.p_Setup();
		Recorder recorder = new Recorder();
		manager.p_AddListener(recorder);

		manager.p_DownloadAssets("Kits", false, 1.0f);
		// The deadline bounds the wait, so a request that never finishes shows up as failed
		// assertions instead of a hung test.
		long deadline = System.currentTimeMillis() + 10000;
		while (manager.m_requestQueue.p_Length2() > 0 && System.currentTimeMillis() < deadline) {
			bb_asyncevent.g_UpdateAsyncEvents(); // as c_GameEngine.p_OnUpdate, frame by frame
			manager.p_Update();
			// Gives other threads time to work between polls.
			Thread.sleep(5);
		}

		assertEquals(bb_dlcservice.g_DLC_LoadFail, c_DLCService.m_AssetsGetLoadState());
		assertFalse(c_DLCService.m_urlCacheCur.p_Contains("file:///nonexistent-cloud-server/Kits.txt"));
		assertTrue(manager.m_SafeMode);
		assertEquals(0, manager.m_requestQueue.p_Length2());
		assertTrue(recorder.calls.toString(), recorder.calls.contains("index Kits 0"));
		assertTrue(recorder.calls.toString(), recorder.calls.contains("safe mode"));
		assertTrue(recorder.calls.toString(), recorder.calls.contains("files Kits 0"));
		assertFalse(recorder.calls.toString(), recorder.calls.contains("index fail Kits"));
	}
}
