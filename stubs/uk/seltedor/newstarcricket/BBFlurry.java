package uk.seltedor.newstarcricket;

/**
 * Stand-in for the Flurry analytics glue and SDK (com.flurry.android:analytics, an .aar that this
 * plain-Java build cannot use): sessions and events are accepted and sent nowhere.
 */
class BBFlurry{

	static BBFlurry _flurry;

	static BBFlurry GetFlurry(){
		if( _flurry==null ) _flurry=new BBFlurry();
		return _flurry;
	}

	void onStartSession( String apiKey ){
	}

	void onEndSession(){
	}

	void logEvent( String eventId ){
	}

	void logEvent( String eventId,String[] params ){
	}
}
