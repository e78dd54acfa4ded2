/*
 * Sends analytics events to the Flurry SDK through BBFlurry and prints most calls to the console.
 * A session starts only in p_OnConsentGiven, using the key from p_SetApiKey, so the key must be
 * set first. p_OnStart only warns when the key is empty. Event overloads turn their values into
 * strings and pass flat arrays of alternating names and values to logEvent. Purchase and
 * player-stat calls send nothing and only print that they are unavailable.
 */
package uk.seltedor.newstarcricket;

class c_FlurryComponent extends c_SocialComponent implements c_AnalyticsAbstr{
	String m_apiKey="";
	/**
	 * Set when consent starts a session. p_OnEnd does not reset it.
	 */
	boolean m_inSession=false;

    public final c_FlurryComponent m_FlurryComponent_new(){
        super.m_SocialComponent_new();
        m_apiKey="";
        return this;
    }
	
	@Override
	public final String p_GetName(){
		return "Flurry";
	}
	
	@Override
	public final void p_OnStart(){
		bb_std_lang.print(p_GetName()+" OnStart");
		if((m_apiKey.compareTo("") == 0)){
			bb_std_lang.print("ERROR! "+p_GetName()+" apiKey not set. Call SetApiKey before OnStart");
		}
	}
	/**
	 * Also reached from p_OnConsentDenied.
	 */
	@Override
	public final void p_OnEnd(){
		bb_std_lang.print(p_GetName()+" OnEnd");
		BBFlurry.GetFlurry().onEndSession();
	}
	/**
	 * Unlike the other overloads, this one prints nothing to the console.
	 */
	@Override
	public final void p_RegisterEvent(String t_name){
		BBFlurry.GetFlurry().logEvent(t_name);
	}
	@Override
	public final void p_RegisterEvent2(String t_name,String t_paramName,String t_paramValue){
		bb_std_lang.print(p_GetName()+" - RegisterEvent: name: "+t_name+", paramName: "+t_paramName+", paramValue: "+t_paramValue);
		// A flat pair: {paramName, paramValue}.
		BBFlurry.GetFlurry().logEvent(t_name,new String[]{t_paramName,t_paramValue});
	}
	/**
	 * The float is formatted by String.valueOf, so 2.5f becomes "2.5" and 3f becomes "3.0".
	 */
	@Override
	public final void p_RegisterEvent3(String t_name,String t_paramName,String t_paramValue,String t_variableName,float t_variableValue){
		p_RegisterEvent7(t_name,t_paramName,t_paramValue,t_variableName,String.valueOf(t_variableValue));
	}
	/**
	 * Converts each map value with String.valueOf, then delegates to p_RegisterEvent9.
	 */
	@Override
	public final void p_RegisterEvent4(String t_name,String t_paramName,String t_paramValue,c_Map27 t_variables){
		c_StringMap3 t_stringVariableMap=(new c_StringMap3()).m_StringMap_new();
		c_KeyEnumerator5 t_keyEnum=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_keyEnum.p_HasNext()){
			String t_key=t_keyEnum.p_NextObject();
			t_stringVariableMap.p_Set4(t_key,String.valueOf(t_variables.p_Get(t_key)));
		}
		p_RegisterEvent9(t_name,t_paramName,t_paramValue,t_stringVariableMap);
	}
	@Override
	public final void p_RegisterEvent5(String t_name,String t_paramName,String t_paramValue,String t_variableName,int t_variableValue){
		p_RegisterEvent7(t_name,t_paramName,t_paramValue,t_variableName,String.valueOf(t_variableValue));
	}
	@Override
	public final void p_RegisterEvent6(String t_name,String t_paramName,String t_paramValue,c_Map10 t_variables){
		c_StringMap3 t_stringVariableMap=(new c_StringMap3()).m_StringMap_new();
		c_KeyEnumerator4 t_keyEnum=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_keyEnum.p_HasNext()){
			String t_key=t_keyEnum.p_NextObject();
			t_stringVariableMap.p_Set4(t_key,String.valueOf(t_variables.p_Get(t_key)));
		}
		p_RegisterEvent9(t_name,t_paramName,t_paramValue,t_stringVariableMap);
	}
	public final int p_RegisterEvent7(String t_name,String t_paramName,String t_paramValue,String t_variableName,String t_variableValue){
		bb_std_lang.print(p_GetName()+" - RegisterEvent: name: "+t_name+", paramName: "+t_paramName+", paramValue: "+t_paramValue+", variableName: "+t_variableName+", variableValue: "+t_variableValue);
		// Four entries in name/value order, for example {"mode","quick","score","42"}.
		BBFlurry.GetFlurry().logEvent(t_name,new String[]{t_paramName,t_paramValue,t_variableName,t_variableValue});
		return 0;
	}
	public final void p_RegisterEvent8(String t_name,String[] t_params){
		BBFlurry.GetFlurry().logEvent(t_name,t_params);
	}
	public final void p_RegisterEvent9(String t_name,String t_paramName,String t_paramValue,c_Map4 t_variables){
		// Two slots per variable plus two for the fixed pair: three variables give 8 slots, filled
		// with paramName, paramValue, then key/value pairs in the map's enumeration order.
		String[] t_eventParams=bb_std_lang.resize(bb_std_lang.emptyStringArray,t_variables.p_Count()*2+2);
		int t_index=0;
		t_eventParams[t_index]=t_paramName;
		t_index+=1;
		t_eventParams[t_index]=t_paramValue;
		t_index+=1;
		c_KeyEnumerator3 t_keyEnum=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_keyEnum.p_HasNext()){
			String t_key=t_keyEnum.p_NextObject();
			t_eventParams[t_index]=t_key;
			t_index+=1;
			t_eventParams[t_index]=t_variables.p_Get(t_key);
			t_index+=1;
		}
		bb_std_lang.print(p_GetName()+" - RegisterEvent: name: "+t_name+", params: ");
		c_KeyEnumerator3 t_printEnum=t_variables.p_Keys().p_ObjectEnumerator();
		while(t_printEnum.p_HasNext()){
			String t_key2=t_printEnum.p_NextObject();
			bb_std_lang.print(t_key2+" : "+t_variables.p_Get(t_key2)+",");
		}
		BBFlurry.GetFlurry().logEvent(t_name,t_eventParams);
	}
	@Override
	public final void p_RegisterPurchase(String t_name,String t_price,String t_currency){
		bb_std_lang.print(p_GetName()+" RegisterPurchase not available");
	}
	@Override
	public final void p_RegisterPlayerStats(int t_level,int t_starbux,int t_age,int t_mostImportantRelationship){
		bb_std_lang.print(p_GetName()+" RegisterPlayerStats not available");
	}
	@Override
	public final void p_OnConsentGiven(){
		bb_std_lang.print("Flurry OnConsentGiven - Starting session");
		// Uses the key stored by p_SetApiKey, so it must be set before consent arrives.
		BBFlurry.GetFlurry().onStartSession(m_apiKey);
		m_inSession=true;
		bb_std_lang.print(p_GetName()+": Session Started");
	}
	@Override
	public final void p_OnConsentDenied(){
		bb_std_lang.print("Flurry OnConsentDenied - Ending session");
		p_OnEnd();
	}
	public final void p_SetApiKey(String t_key){
		m_apiKey=t_key;
	}
}
