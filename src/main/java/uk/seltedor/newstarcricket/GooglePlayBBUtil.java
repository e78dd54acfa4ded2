/*
 * Static helpers shared by the billing classes. They fetch the game's current Activity and log
 * under one tag. Print writes only when Setup enabled debugging, PrintError always writes, and
 * WarnOnce writes only its first message.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

class GooglePlayBBUtil {

	private static String m_tag = "Monkey|GooglePlayBB";
	/**
	 * Defaults to false, so Print stays silent until EnableLog(true).
	 */
	private static boolean m_enableDebugging;

	public static String GetTag() {
		return m_tag;
	}


	public static void EnableLog(boolean enalble) {
		m_enableDebugging = enalble;
	}

	static public Activity GetActivity() {
		// A null activity is logged as an error but still returned to the caller.
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		if (activity == null) {
			PrintError("Error! Invalid activity!\n");
		}
		else {
			Print("Got activity\n");
		}
		return activity;
	}

	static public void Print(String text) {
		if (!m_enableDebugging) {
			return;
		}
		Log.v(m_tag, text);
	}

	static public void PrintError(String text) {
		Log.e(m_tag, "Error! " + text);
	}

	static public void PrintList(List<String> aList) {
		String toPrint = "";
		Iterator<String> iStrList = aList.iterator();
		while (iStrList.hasNext()) {
			toPrint += iStrList.next() + "\n";
		}
		Log.v(m_tag, toPrint);
	}

	/**
	 * Shared by all callers, so after the first WarnOnce any later text is suppressed, whatever it
	 * says.
	 */
	private static boolean warningDone = false;
	public static void WarnOnce(String text) {
		if (warningDone)
			return;

		Log.e(m_tag, "Error! " + text);
		warningDone = true;
	}
}
