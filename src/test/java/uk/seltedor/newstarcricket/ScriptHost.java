package uk.seltedor.newstarcricket;

/**
 * Test helper: a BBGame host for plain JUnit runs. The game's monkey://data/ files are read from
 * the folder the test gives; the saved state stays in memory. start() also runs bbInit.
 */
class ScriptHost extends BBGame {
	final String data;
	/**
	 * Starts as "", so the first LoadState matches a first start.
	 */
	String state = "";

	ScriptHost(String data) {
		this.data = data;
	}

	static void start(String data) {
		new ScriptHost(data);
		bb_.bbInit();
	}

	@Override int SaveState(String s) { state = s; return 0; }
	@Override String LoadState() { return state; }
	@Override int GetDeviceWidth() { return 320; }
	@Override int GetDeviceHeight() { return 480; }

	@Override String PathToFilePath(String path) {
		return path.startsWith("monkey://data/") ? data + path.substring(14) : path;
	}
}
