/*
 * Build settings held as compile-time string constants: target and language, Android packaging and
 * manifest values, asset file patterns, library paths and feature switches. Every value is text,
 * including numeric flags like "0" and "1", so a reader must compare strings or parse them, for
 * example with NumberParser.ToInt, which turns "1" into 1.
 */
package uk.seltedor.newstarcricket;

/**
 * Every field is a static final String with package access, so code in this package reads it
 * directly without creating an instance.
 */
class MonkeyConfig
{
	final static String CONFIG = "release";
	final static String TARGET = "android";
	final static String HOST = "winnt";
	final static String LANG = "java";
	final static String SAFEMODE = "0";
	final static String CRICKET_EAST = "0";
	final static String DEFAULT_TO_FR = "1";
	final static String FONTRENDERER_ENABLED = "1";
	
	/**
	 * The version code and version name are strings as well and need parsing before any numeric
	 * use.
	 */
	final static String ANDROID_VERSION_CODE = "1";
	final static String ANDROID_VERSION_NAME = "0.1";
	final static String ANDROID_SCREEN_ORIENTATION = "portrait";
	final static String ANDROID_APP_PACKAGE = "uk.seltedor.newstarcricket";
	final static String ANDROID_APP_LABEL = "Monkey Game";
	final static String ANDROID_KEY_STORE = "../../NewStarSoccer.keystore";
	final static String ANDROID_KEY_STORE_PASSWORD = "KEYSTORE_PASSWORD";
	final static String ANDROID_KEY_ALIAS = "newstarsoccer.keystore";
	final static String ANDROID_KEY_ALIAS_PASSWORD = "KEY_ALIAS_PASSWORD";
	/**
	 * Each file-type list is a set of glob patterns separated by vertical bars.
	 */
	final static String BINARY_FILES = "*.bin|*.dat|*.spinary|*.ttf|*.metrics|*.key;|*.ttf|*.metrics";
	final static String IMAGE_FILES = "*.png|*.jpg|*.gif|*.bmp";
	final static String SOUND_FILES = "*.mp3";
	final static String TEXT_FILES = "*.txt|*.xml|*.json|*.uis|*.uih;*.atlas|*.json";
	final static String MUSIC_FILES = "*.mp3";
	/**
	 * A semicolon-separated list of absolute jar file paths.
	 */
	final static String LIBS = "D:/Projects/IFH/IFH/Monkey/modules/bbd/native/src/google-play-services.jar;D:/Projects/IFH/IFH/Monkey/modules/flurry/native/android/FlurryAnalytics_6.7.0.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Chartboost/chartboost.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Chartboost/ChartboostAdapter.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Unity/UnityAdsAdapter.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Vungle/dagger-2.7.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Vungle/javax.inject-1.jar;D:/Projects/IFH/IFH/Monkey/modules/admob/native/android/Vungle/vungle-publisher-adaptive-id-4.0.3.jar";
	final static String ANDROID_SIGN_APP = "0";
	final static String ANDROID_SUPPORT_APS_DEPRECATED = "1";    
	/**
	 * Android manifest XML fragments stored as text, with escaped quotes and \n line breaks
	 * between elements.
	 */
	final static String ANDROID_MANIFEST_MAIN = "<supports-screens android:smallScreens=\"true\" android:normalScreens=\"true\" android:largeScreens=\"true\" android:xlargeScreens=\"true\"/>\n\n<uses-permission android:name=\"com.google.android.providers.gsf.permission.READ_GSERVICES\"/>\n";
	final static String ANDROID_MANIFEST_APPLICATION = "<meta-data android:name=\"com.google.android.gms.appstate.APP_ID\" android:value=\"@string/app_id\" />\n<meta-data android:name=\"com.google.android.gms.games.APP_ID\" android:value=\"@string/app_id\" />\n<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />\n<meta-data android:name=\"com.google.android.maps.v2.API_KEY\" android:value=\"MAPS_API_KEY\"/>\n";
	final static String ANDROID_MANIFEST_ACTIVITY = "\n";
	/**
	 * The rest of the flags from here on are switches written as the strings "0" or "1".
	 */
	final static String ANDROID_GAMEPAD_ENABLED = "0";
	final static String ANDROID_NATIVE_GL_ENABLED = "0";
	final static String SPINE_DEBUG_RENDER = "1";
	final static String SPINE_ATLAS_ROTATE = "0";
	final static String ADMOB_ANDROID_TEST_DEVICE1 = "TEST_EMULATOR";
	final static String ADMOB_ANDROID_TEST_DEVICE2 = "ABCDABCDABCDABCDABCDABCDABCDABCD";
	final static String ADMOB_ANDROID_TEST_DEVICE3 = "";
	final static String ADMOB_ANDROID_TEST_DEVICE4 = "";
	final static String ADMOB_PUBLISHER_ID = "abcdabcdabcdabc";
	final static String FACEBOOK_ENABLED = "0";
	final static String NOTIFY_NATIVELOCAL_AVAILABLE = "1";
	final static String NOTIFY_NATIVEMANAGER_AVAILABLE = "0";
	final static String USE_INT_REF = "0";
	final static String MOJO_HICOLOR_TEXTURES = "1";
	final static String MOJO_IMAGE_FILTERING_ENABLED = "1";
	final static String MOJO_DRIVER_IMPLEMENTED = "1";
	final static String SKN3_GRAPHICS_IMPLEMENTED = "1";
	final static String BRL_DATABUFFER_IMPLEMENTED = "1";
	final static String BRL_FILESTREAM_IMPLEMENTED = "1";
	final static String BRL_FILESYSTEM_IMPLEMENTED = "1";
	final static String BRL_GAMETARGET_IMPLEMENTED = "1";
	final static String BRL_SOCKET_IMPLEMENTED = "1";
	final static String BRL_STREAM_IMPLEMENTED = "1";
	final static String BRL_THREAD_IMPLEMENTED = "1";
	final static String FR_IMAGE_DEBUG = "0";
	final static String THREADED_RENDERING = "0";
	final static String REFLECTION_FILTER = "diddy.exception";
	final static String HATCH_ENABLED = "0";
	final static String DLCSERVICE_DEFAULT = "1";
	final static String RENDER_DIAGNOSTICS = "0";
	final static String ENABLE_CLOUD = "1";
	final static String FR_STATS_TRACKING = "0";
	final static String OPENGL_GLES20_ENABLED = "0";
}
