/*
 * An event with a name, an optional int, bool, float and string payload, and its creation time.
 * Each payload has a matching set flag, so a value left at its default can be told apart from one
 * explicitly set to the same value.
 */
package uk.seltedor.newstarcricket;

class MonkeyEvent
{
	String name;
	
	boolean intValSet;
	int intVal;
	
	boolean boolValSet;
	boolean boolVal;
	
	boolean floatValSet;
	float floatVal ;
	
	boolean stringValSet; 
	String	stringVal;
	
	/**
	 * Comes from System.nanoTime, so it only makes sense compared with other nanoTime readings,
	 * such as another event's spawn time, not as a wall-clock time.
	 */
	long spawnTime;

	public MonkeyEvent(String nameEvent)
	{
		name = nameEvent;
		
		intVal = 0;
		intValSet = false;
		
		boolVal = false;
		boolValSet = false;
		
		floatVal = 0;
		floatValSet = false;
		
		stringVal = "";
		stringValSet = false;
		
		spawnTime = System.nanoTime();
	}
	
	public String GetName()
	{
		return name;
	}
	
	public long GetSpawnTime()
	{
		return spawnTime;
	}
	
	public boolean IsIntValueSet()
	{
		return intValSet;
	}
	
	public int GetIntValue()
	{
		return intVal;
	}
	
	/**
	 * Each setter also raises its flag; no method lowers a flag again.
	 */
	public void SetIntValue(int v)
	{
		intValSet = true;
		intVal = v;
	}
	
	public boolean IsBoolValueSet()
	{
		return boolValSet;
	}
	
	public boolean GetBoolValue()
	{
		return boolVal;
	}
	
	public void SetBoolValue(boolean v)
	{
		boolValSet = true;
		boolVal = v;
	}
	
	public boolean IsFloatValueSet()
	{
		return floatValSet;
	}
	
	public float GetFloatValue()
	{
		return floatVal;
	}
	
	public void SetFloatValue(float v)
	{
		floatValSet = true;
		floatVal = v;
	}
	
	public boolean IsStringValueSet()
	{
		return stringValSet;
	}
	
	public String GetStringValue()
	{
		return stringVal;
	}
	
	public void SetStringValue(String v)
	{
		stringValSet = true;
		stringVal = v;
	}

}
