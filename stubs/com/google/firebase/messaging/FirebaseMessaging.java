// Stand-in for part of Firebase (firebase-analytics, firebase-messaging, firebase-iid), served only
// as .aar files from Google's own repository. Nothing is collected or sent: every call does nothing.
package com.google.firebase.messaging;

public class FirebaseMessaging {
	private static final FirebaseMessaging instance = new FirebaseMessaging();

	private FirebaseMessaging() {
	}

	public static FirebaseMessaging getInstance() {
		return instance;
	}

	public void setAutoInitEnabled(boolean enable) {
	}
}
