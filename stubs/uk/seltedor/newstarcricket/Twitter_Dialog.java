package uk.seltedor.newstarcricket;

import android.app.Activity;

/**
 * Stand-in for the Twitter post dialog (a web view on twitter.com's tweet page): nothing is shown
 * and nothing is posted.
 */
class Twitter_Dialog{

	Twitter_Dialog( Activity activity,String url ){
	}

	void show(){
	}
}
