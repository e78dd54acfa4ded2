/*
 * Central store of the tracking library's constants: lookup arrays filled at class load from the
 * two decode helpers, log tags, request paths and prefixes, record separators, storage file names,
 * timeouts, connection status codes, module message texts and cache limits.
 */
package com.zalvebex.lb.util;

/* Class to store the constant */
public class AppConstants 
{	
	/**
	 * These arrays are built when the class is first initialised, so a decode helper that throws
	 * turns the first access to any of them into an ExceptionInInitializerError.
	 */
	public static final String[] DOMAINS=
		{
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString("")
			
		};
	
	/**
	 * Fifteen entries, alternating between the two decode helpers and starting with
	 * AppDeviceParamaters.
	 */
	public static final String[] ALLOWED_FRAMEWORKS = 
		{
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""),			
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""),
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), 
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString("")			
		};
	
	/**
	 * Five entries, alternating helpers and starting with AppFileEncryption.
	 */
	public static final String[] ALLOWED_AGE_RANGE = 
		{
			AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString(""), AppDeviceParamaters.decryptString(""),
			AppFileEncryption.decryptString("")
		};
	
	

	/**
	 * Two entries, one from each helper.
	 */
	public static final String[] ALLOWED_GENDER = 
		{
			AppDeviceParamaters.decryptString(""), AppFileEncryption.decryptString("")
		};

	
	
	/**********	Log String   ****************/
	
	public static final String APPLOGTAG ="";
	
	/**
	 * Readable tag, unlike APPLOGTAG above.
	 */
	public static final String APPLOGTAGUSER ="AppTracker";
	
	/************** SDK URL and Version ******************/
	
	public static final String URL_SCHEME = "https://";

	
	public static final String SDK_VERSION = "";
	
	public static final String SDK_LEVEL = "";

	
	
	//URLs
	
	public static final String MODULE_URL = "appmodule?json=1";

	
	public static final String EVENT_URL = "";

	
	public static final String RE_URL = "";
	
	/**
	 * Plain path segments, unlike EVENT_URL and RE_URL.
	 */
	public static final String CRASH_URL = "crash";
	
	public static final String INSTALL_URL = "install";
	
	public static final String KEY = "";

	
//-------------------------------------Encryption & Decryption---------------------------------------------------------------------------------------

	// Constants for data serialization/deserialization.
	public static final String DATASEPERATOR = "";

	public static final String CRASHDATASEPERATOR = "";
		
	/**
	 * This name is spelled SEPARATOR, unlike the two SEPERATOR names above, so search for both
	 * spellings.
	 */
	public static final String WDATASEPARATOR = "" ;
	
	// File names and paths
	
	public static final String STOREPATH ="/AppData/";
	
	/**
	 * Each file name prefix ends with an underscore, leaving room for a suffix.
	 */
	public static final String STOREFILENAME ="AppData_";

	public static final String ACTIONFILENAME="ActionData_";
	
	public static final String CRASHFILENAME ="CrashData_";
	
	
	
//----------------------------------------------------------------------------------------------------------------------------------------	
	
	//Time out constant
	
	public final static int TIMEOUT_MODULE_LOAD = 10 * 1000;
	
	/**
	 * 15 * 1000 = 15000, five thousand more than the module load timeout.
	 */
	public final static int TIMEOUT_MODULE_CLICK = 15 * 1000;
	
	
//-----------------------------------------------------------------------------------------------------------------------------------------
	
	/* Keyword for window closing */
	public static final String CLOSEKEYWORD = "afclose";
	
	
	
	//Tracking constants
	public static final String MODULE_PREFIX = "";
	public static final String EVENT_PREFIX = "";
	public static final String CRASH_PREFIX = "";
	public static final String INSTALL_PREFIX = "";
	public static final String RE_PREFIX = "";
	
	
	// Timeout's
	public static final int TIMEOUT_CONNECTION = 3000;
	/**
	 * 5000, two thousand above the connection timeout.
	 */
	public static final int TIMEOUT_SOCKET = 5000;
	/**
	 * 0 marks success; 1 to 4 are four separate error codes.
	 */
	public static final int CONN_STATUS_SUCCESS = 0;
	public static final int CONN_STATUS_ERROR1 = 1;
	public static final int CONN_STATUS_ERROR2 = 2;
	public static final int CONN_STATUS_ERROR3 = 3;
	public static final int CONN_STATUS_ERROR4 = 4;
	
	 //SDK 4.2 identification constant
	public static final int JELLY_BEAN_4_2 = 17;
	
	//Module error messages
	public static final String MODULE_RESPONSE_ERROR = "error";
	/**
	 * MODULE_WELCOME sits among the error texts but is not worded as an error.
	 */
	public static final String MODULE_WELCOME = "welcome";
	public static final String MODULE_ERROR_NO_FILL = "no fill";
	public static final String MODULE_ERROR_NETWORK = "network error";
	public static final String MODULE_ERROR_TIMEOUT = "connection timeout";
	public static final String MODULE_ERROR_NO_STORAGE= "storage error";
	public static final String MODULE_ERROR_NOT_AVAILABLE = "ad not ready";
	public static final String MODULE_ERROR_VIDEO = "video error";
	public static final String MODULE_ERROR_DATA = "data error";
	public static final String MODULE_DOWNLOAD_OK = "ad download ok";
	/**
	 * Same text as MODULE_ERROR_DATA, so a string comparison cannot tell a failed download from a
	 * data error.
	 */
	public static final String MODULE_DOWNLOAD_FAILED = "data error";
	
	// Constants for server request Action counts, Try counts, caching time 
	public static final int MAX_TRY = 1;
	public static final int DEFAULT_TIMER = 60;
	/**
	 * 72 * 3600 = 259200, that is 72 hours counted in seconds.
	 */
	public static final int CACHE_EXPIRY = 72*3600;
	public static final int MAX_CACHED_VIDEO = 10;
	/**
	 * 21 * 24 * 3600 = 1814400, that is 21 days counted in seconds.
	 */
	public static final int FILE_IGNORE_TIME = 21*24*3600 ;
}
