package uk.seltedor.newstarcricket;

/**
 * Game clock, pumped once per rendered frame: elapsed game time in ms, the last frame's length in
 * ms and in 60 Hz frames, and the lerp matching that many frames.
 */
class bb_timers{
	static int g_millisecsCount;
	static int g_gameMS;
	static int g_gameMSDelta;
	static float g_gameFrameDelta;
	static float g_gameFrameCounter;
	static c_GLerp[] g_glerps;
	static c_GLerp g_frameLerp;
	public static int g_PumpGameTime(){
		int t_now=bb_app.g_Millisecs();
		// A zero count (start, or reset on resume) starts timing afresh, so that frame adds no time.
		if(g_millisecsCount==0){
			g_millisecsCount=t_now;
		}
		g_gameMSDelta=t_now-g_millisecsCount;
		// A clock that steps backwards adds no time rather than a negative delta.
		if(g_gameMSDelta<0){
			g_gameMSDelta=0;
		}
		g_millisecsCount=t_now;
		g_gameMS+=g_gameMSDelta;
		// At 60 Hz, 50 ms is 3.0 frames.
		g_gameFrameDelta=(float)(g_gameMSDelta)*60.0f/1000.0f;
		g_gameFrameCounter+=g_gameFrameDelta;
		// Rounded, then kept within 1..length-1: 40 ms is 2.4 frames, which picks g_glerps[2].
		int t_frames=(int)(g_gameFrameDelta+0.5f);
		if(t_frames<1){
			t_frames=1;
		}
		if(t_frames>bb_std_lang.length(g_glerps)-1){
			t_frames=bb_std_lang.length(g_glerps)-1;
		}
		g_frameLerp=g_glerps[t_frames];
		return 0;
	}
}
