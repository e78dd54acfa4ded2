package com.zalvebex.lb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.apptracker.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "3.1";

  public static String decodeString( final String str ) {
    final int length = str.length();
    final char[] arr = new char[length];
    for ( int i = length - 1; i >= 0; i-- ) {
          arr[i] = (char) (str.charAt(i) ^ 89);
          i--;
          if ( i < 0 ) break;
          arr[i] = (char) (str.charAt(i) ^ 6);
    }
    return new String(arr);
  }
}
