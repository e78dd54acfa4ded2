package uk.seltedor.newstarcricket;

/**
 * Stand-in for the Play Games sign-in glue: a sign-in attempt always fails (login state 2), so the
 * player is never logged in; achievements are neither unlocked nor shown.
 */
class BBGameService{

	int loginState;

	void beginUserSignIn(){
		loginState=2;
	}

	boolean isLoggedIn(){
		return false;
	}

	void signOut(){
		loginState=0;
	}

	void unlockAchievement( String id ){
	}

	int getLoginState(){
		return loginState;
	}

	void showAchievements(){
	}
}
