/*
 * Contract for receiving an activity result: Update gets the request code, the result code and the
 * returned Intent, and answers with a boolean.
 */
package uk.seltedor.newstarcricket;

import android.content.Intent;

interface IActivityResultCallback {
	public boolean Update(int requestCode, int resultCode, Intent data);
}
