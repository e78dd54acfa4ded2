// Stand-in for part of Firebase (firebase-analytics, firebase-messaging, firebase-iid), served only
// as .aar files from Google's own repository. Nothing is collected or sent: every call does nothing.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
	private static final FirebaseAnalytics instance = new FirebaseAnalytics();

	private FirebaseAnalytics() {
	}

	public static FirebaseAnalytics getInstance(Context context) {
		return instance;
	}

	public void setUserProperty(String name, String value) {
	}

	public void setAnalyticsCollectionEnabled(boolean enabled) {
	}
}
