/*
 * Singleton, in-memory store of named game events and of purchase events keyed by SKU. Events are
 * appended to a list in trigger order, and the named lookups scan it and return data from the
 * earliest match. ConsumeEvent removes that first match. Purchase events sit in a HashMap keyed by
 * SKU. Update has to be called regularly to drop entries whose spawn time is more than
 * EVENT_LIFETIME in the past.
 */
package uk.seltedor.newstarcricket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class EventListener {
	/**
	 * Created lazily by GetInstance; the constructor is private, so GetInstance is the only way
	 * in.
	 */
	static EventListener instance;
	
	/**
	 * In milliseconds, to match System.currentTimeMillis: an event stamped at 1,000 is kept while
	 * the time is at most 61,000 and is removed by the first Update after that.
	 */
	public static final long EVENT_LIFETIME = 60000; // Events can last for 1 minute then they expire.
	/**
	 * Kept in trigger order, and duplicate names are allowed; lookups and ConsumeEvent act on the
	 * earliest event with a matching name.
	 */
	private List<MonkeyEvent> triggeredEvents;
	/**
	 * One entry per SKU; triggering the same SKU again replaces the earlier event.
	 */
	private HashMap<String, MonkeyPurchaseEvent> purchasedEvents;
	
	public static EventListener GetInstance() {
		if (instance == null)
			instance = new EventListener();
		
		return instance;
	}
	
	private EventListener() {
		triggeredEvents = new ArrayList<MonkeyEvent>();
		purchasedEvents = new HashMap<String, MonkeyPurchaseEvent>();
	}
	
	
	
	private long getCurrentTime() {
		long currentTime = System.currentTimeMillis();
		return currentTime;
	}
	
	public void Update() {
		//Clean up any events that are older than 1 minute.
		
		long currentTime = getCurrentTime();
		
		{
			// Expired events are collected first and removed afterwards, because removing from
			// triggeredEvents inside the for-each would throw ConcurrentModificationException.
			List<MonkeyEvent> toDelete = new ArrayList<MonkeyEvent>();
			for (MonkeyEvent event : triggeredEvents) {
				if (event.GetSpawnTime() + EVENT_LIFETIME < currentTime)
					toDelete.add(event);
			}
			
			for (MonkeyEvent event : toDelete) {
				// Removal goes by name, so each call removes the earliest remaining event with
				// that name.
				ConsumeEvent(event.GetName());
			}
		}
		
		{
			// Keys are collected and removed after the iteration, for the same reason as the list
			// above.
			List<String> toDelete = new ArrayList<String>();
			Iterator<Map.Entry<String, MonkeyPurchaseEvent>> iterator = purchasedEvents.entrySet().iterator();
			
			while (iterator.hasNext())
			{
				Map.Entry<String, MonkeyPurchaseEvent> entry = iterator.next();
				if (entry.getValue().GetSpawnTime() + EVENT_LIFETIME < currentTime)
					toDelete.add(entry.getKey());
			}
			
			for (int i = 0; i < toDelete.size(); i++) {
				ConsumePurchaseEvent(toDelete.get(i));
			}
		}
	}
	
	public void TriggerEvent(MonkeyEvent monkeyEvent) {
		triggeredEvents.add(monkeyEvent);
		// The event just added is the last element, so its spawn time is set there, replacing any
		// time the caller set; Update measures the event's lifetime from this stamp.
		triggeredEvents.get(triggeredEvents.size()-1).spawnTime = getCurrentTime();
	}

	
	public void TriggerEventWithName(String eventName) {
		triggeredEvents.add(new MonkeyEvent(eventName));
		triggeredEvents.get(triggeredEvents.size()-1).spawnTime = getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String eventName, String val) {
		MonkeyEvent monkeyEvent = new MonkeyEvent(eventName);
		monkeyEvent.SetStringValue(val);
		
		triggeredEvents.add(monkeyEvent);
		triggeredEvents.get(triggeredEvents.size()-1).spawnTime = getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String eventName, int val) {
		MonkeyEvent monkeyEvent = new MonkeyEvent(eventName);
		monkeyEvent.SetIntValue(val);
		
		triggeredEvents.add(monkeyEvent);
	}
	
	public void TriggerEventWithNameAndValue(String eventName, float val) {
		MonkeyEvent monkeyEvent = new MonkeyEvent(eventName);
		monkeyEvent.SetFloatValue(val);
		
		triggeredEvents.add(monkeyEvent);
		triggeredEvents.get(triggeredEvents.size()-1).spawnTime = getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String eventName, boolean val) {
		MonkeyEvent monkeyEvent = new MonkeyEvent(eventName);
		monkeyEvent.SetBoolValue(val);
		
		triggeredEvents.add(monkeyEvent);
		triggeredEvents.get(triggeredEvents.size()-1).spawnTime = getCurrentTime();
	}
	
	/**
	 * Both null and non-null names are compared through Objects.equals, so a null name matches
	 * only an event whose own name is null.
	 */
	public boolean WasEventTriggered(String eventName) {
		
		for (MonkeyEvent event : triggeredEvents) {
			// Names are compared by text, so an equal but distinct String object matches.
			if (java.util.Objects.equals(event.GetName(), eventName))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Returns the earliest matching event's value, or 0 when nothing matches, so a stored 0 and a
	 * missing event look the same to the caller.
	 */
	public int GetIntValue(String eventName) {
		for (MonkeyEvent event : triggeredEvents) {
			if (java.util.Objects.equals(event.GetName(), eventName))
				return event.GetIntValue();
		}
		
		return 0;
	}
	
	public boolean GetBoolValue(String eventName) {
		for (MonkeyEvent event : triggeredEvents) {
			if (java.util.Objects.equals(event.GetName(), eventName))
				return event.GetBoolValue();
		}
		
		// false is also what a missing event gives, so check WasEventTriggered when the difference
		// matters.
		return false;
	}
	
	public float GetFloatValue(String eventName) {
		for (MonkeyEvent event : triggeredEvents) {
			if (java.util.Objects.equals(event.GetName(), eventName))
				return event.GetFloatValue();
		}
		
		return 0.0f;
	}
	
	public String GetStringValue(String eventName) {
		for (MonkeyEvent event : triggeredEvents) {
			if (java.util.Objects.equals(event.GetName(), eventName))
				return event.GetStringValue();
		}
		
		// An empty string stands for no matching event.
		return "";
	}
	
	public void ConsumeEvent(String eventName) {
		
		// The loop leaves toRemove at the first matching index, or at size() when nothing matches.
		int toRemove = 0;
		for (; toRemove < triggeredEvents.size(); ++toRemove) {
			if (java.util.Objects.equals(triggeredEvents.get(toRemove).GetName(), eventName))
				break;
		}
		
		// When toRemove equals size(), no event had the name and nothing is removed, so consuming
		// an unknown name does nothing.
		if (toRemove < triggeredEvents.size())
			triggeredEvents.remove(toRemove);
	}
	
	/**
	 * Stores the event under sku, replacing any earlier one; Update later drops it based on the
	 * event's own spawn time.
	 */
	public void TriggerPurchaseEvent(String sku, MonkeyPurchaseEvent purchaseEvent) {
		purchasedEvents.put(sku, purchaseEvent);
	}
	
	public boolean WasPurchaseEventTriggered(String sku) {
		boolean isProductPurchased = false;
		
		Iterator<Map.Entry<String, MonkeyPurchaseEvent>> iterator = purchasedEvents.entrySet().iterator();
		
		while (iterator.hasNext())
		{
			Map.Entry<String, MonkeyPurchaseEvent> entry = iterator.next();
			if (entry.getKey() == sku)
			{
				isProductPurchased = true;
				break;
			}
		}
		
		return isProductPurchased;
	}
	
	public MonkeyPurchaseEvent GetPurchaseEvent(String sku) {
		MonkeyPurchaseEvent ret = null;
		Iterator<Map.Entry<String, MonkeyPurchaseEvent>> iterator = purchasedEvents.entrySet().iterator();
		
		while (iterator.hasNext())
		{
			Map.Entry<String, MonkeyPurchaseEvent> entry = iterator.next();
			if (entry.getKey() == sku)
			{
				ret = entry.getValue();
				break;
			}
		}
		
		return ret;
	}
	
	public void ConsumePurchaseEvent(String sku) {
		// Removing an SKU that is not present does nothing.
		purchasedEvents.remove(sku);
	}
}
