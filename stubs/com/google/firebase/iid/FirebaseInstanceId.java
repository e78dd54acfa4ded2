// Stand-in for part of Firebase (firebase-analytics, firebase-messaging, firebase-iid), served only
// as .aar files from Google's own repository. Nothing is collected or sent: every call does nothing.
// deleteInstanceId declares IOException, as the real one does and as Firebase.java's catch needs.
package com.google.firebase.iid;

import java.io.IOException;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId instance = new FirebaseInstanceId();

	private FirebaseInstanceId() {
	}

	public static FirebaseInstanceId getInstance() {
		return instance;
	}

	public void deleteInstanceId() throws IOException {
	}
}
