package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.GetUserIdResponse;
import com.amazon.inapp.purchasing.Item;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps Amazon in-app purchasing as a lazily created singleton. GetInstance is not synchronized.
 * Every public call except Setup does nothing until the SDK reports it is available.
 */
class AmazonBB {

	
	
	private static AmazonBB s_instance;

	private AmazonBB() {}

	public static AmazonBB GetInstance() {
		if (s_instance == null)
			s_instance = new AmazonBB();

		return s_instance;
	}

	
	private CallbackObserver m_observer = null;	
	/**
	 * Purchased SKUs as the store reports them. Non-subscription SKUs carry a ".1" suffix here,
	 * which the lookups add.
	 */
	private List<String> m_purchases = new ArrayList<String>();
	/**
	 * Rises once per purchase request and falls once per purchase response, so a value above zero
	 * means a request is still pending.
	 */
	private int m_purchasesActive = 0;
	private boolean m_setup = false;
	private String m_skus[] = null;
	private String m_subscriptionSku[];
	private Map<String, Item> m_inventory = null;

	
	
	// Setup
	public void Setup(String skus[], String subscriptionSkus[])
	{
		Activity activity = BBAndroidGame.AndroidGame().GetActivity();
		if( activity == null ){
			Log.e("AmazonIAP","Error! Invalid activity!\n");
		}

		m_skus = skus;
		m_subscriptionSku = subscriptionSkus;
		// If activity is null, this still goes ahead after the error is logged.
		m_observer = new CallbackObserver(activity);
		PurchasingManager.registerObserver(m_observer);
	}

	// Make the call to buy an item. This is an asynchronous call.
	public void PurchaseItem(String sku)
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return;
		}
		
		PurchasingManager.initiatePurchaseRequest(sku);
		m_purchasesActive++;
	}

	// Check if we have already purchased an item
	public boolean HasPurchased(String sku)
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return false;
		}

		// Callers pass the base SKU. Every non-subscription SKU has ".1" appended to match the
		// stored form, so "coins" is looked up as "coins.1".
		if (!Arrays.asList(m_subscriptionSku).contains(sku))
			sku += ".1";

		if (m_purchases.contains(sku) )
			return true;

		return false;
	}

	// Get the product description
	public String GetProductsDescription(){

		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return "";
		}

		if( m_inventory == null ){
			Log.w("AmazonIAP","Got no inventory.");
			return "";
		}

		String IAPProductDescription = "";
		for( String key : m_inventory.keySet() ) {
			Item i = m_inventory.get(key);
			IAPProductDescription += i.getTitle() + "|" + i.getPrice() + "|" + i.getSku() + ";";
		}
		return IAPProductDescription;
	}

	// Call to consume an item that we have already purchased
	// (This allows it to be purchased again)
	public void Consume(String sku)
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return;
		}

		if (!Arrays.asList(m_subscriptionSku).contains(sku))
			sku += ".1";

		Log.d("AmazonIAP", " CONSUMING " + sku);

		// Only one entry is removed, so a SKU bought twice stays owned after a single Consume.
		int index = m_purchases.indexOf(sku);
		if( index != -1 )
		{
			m_purchases.remove(index);
		}
		else{
			Log.e("AmazonIAP","Cannot consume: " + sku + ", not purchased");
		}
	}

	// Check if a purchase is in progress
	public boolean IsPurchaseInProgress()
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return false;
		}

		if( m_purchasesActive < 0 ){
			Log.e("AmazonIAP", "Invalid m_purchasesActive value: " + m_purchasesActive );
		}
		return m_purchasesActive > 0;
	}

	// Request to have the inventory list re-populated
	public void RequestInventoryList()
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return;
		}

		// allSku is built but never read. Only skuSet is sent.
		String allSku = "";
		for (String s: m_skus)
			allSku += (s +",");
		Set<String> skuSet = new HashSet<String>(Arrays.asList(m_skus));
		PurchasingManager.initiateItemDataRequest(skuSet);
	}

	public String GetPrice(String sku)
	{
		if( !m_setup ){
			Log.e("AmazonIAP","Not yet initialized\n");
			return "";
		}

		if (!Arrays.asList(m_subscriptionSku).contains(sku))
			sku += ".1";

		// Gives a NullPointerException if the inventory has not arrived yet or does not hold the
		// SKU.
		Item details = m_inventory.get(sku);
		return details.getPrice();
	}



	//
	// Callback implementations
	//

	class CallbackObserver extends BasePurchasingObserver{

		private static final String TAG = "AmazonObserverIAP";
		private Activity m_baseActivity = null;
		private GetUserIdResponse m_userID = null;

		public CallbackObserver( Activity activity) {
			super(activity);
			m_baseActivity = activity;

		}



		//
		// SDK Available. Initialization
		//

		@Override
		public void onSdkAvailable(final boolean isSandboxMode) {

			// Setting this before the requests below lets RequestInventoryList get past its setup
			// check.
			m_setup = true;

			/* once we know the SDK is available get the userID*/
			PurchasingManager.initiateGetUserIdRequest();

			/* get the list of items */
			RequestInventoryList();
		}


		//
		// Got user ID
		//

		@Override
		public void onGetUserIdResponse(final GetUserIdResponse getUserIdResponse) {

			// The purchase history is requested only after the user ID comes back, which keeps
			// this order of steps.
			m_userID = getUserIdResponse;
			/* got user ID, now get the users purchase updates */
	        PurchasingManager.initiatePurchaseUpdatesRequest(Offset.BEGINNING);
		}



		//
		// Got the item inventory
		//

		@Override
		public void onItemDataResponse(final ItemDataResponse itemDataResponse) {

			switch (itemDataResponse.getItemDataRequestStatus()) {
			case SUCCESSFUL_WITH_UNAVAILABLE_SKUS:
				//Skus that can not be purchased will be here.
				for (final String s : itemDataResponse.getUnavailableSkus()) {
					Log.d(CallbackObserver.TAG, "Unavailable SKU:" + s);
				}
				/* fall through to print the skus that were available. */
			case SUCCESSFUL:
				m_inventory = itemDataResponse.getItemData();
				Log.d(CallbackObserver.TAG, "Got inventory list:");
				/* Log every item in the inventory. */
				for (final String key : m_inventory.keySet()) {
					final Item i = m_inventory.get(key);



					Log.d(CallbackObserver.TAG,
					String.format("+ Item: %s\n Type: %s\n SKU: %s\n Price: %s\n Description: %s\n",
							i.getTitle(), i.getItemType(), i.getSku(), i.getPrice(), i.getDescription()));
				}


				break;

			default:
				break;
			}
		}



		//
		// Got the result of a purchase attempt
		//

		@Override
		public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
			// Decremented for every response status, including failures, so the in-progress count
			// still drains.
			m_purchasesActive--;

			final PurchaseResponse.PurchaseRequestStatus status = purchaseResponse.getPurchaseRequestStatus();

			if (status == PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL) {

				final Receipt r = purchaseResponse.getReceipt();
				switch(r.getItemType()) {

				case ENTITLED:
					// In the event the receipt returned is an entitlement, unlock the selected content.
					m_purchases.add(r.getSku());
					break;

				case CONSUMABLE:
					// A purchased consumable is made available until it is consumed.
					m_purchases.add(r.getSku());
					break;
				}
			}
		}



		//
		// Got updated purchase information
		//

		@Override
		public void onPurchaseUpdatesResponse(
				final PurchaseUpdatesResponse purchaseUpdatesResponse) {

			switch (purchaseUpdatesResponse.getPurchaseUpdatesRequestStatus()) {
			case SUCCESSFUL:
				/* restore the entitled purchases from the receipts. */
				for (final Receipt r : purchaseUpdatesResponse.getReceipts()) {
					final String sku = r.getSku();


					switch (r.getItemType()) {

					// Only entitlements are restored from history. Consumables bought earlier are
					// not added back.
					case ENTITLED:
						m_purchases.add(sku);
						break;

					case CONSUMABLE:
						break;
					}
				}
				break;
			case FAILED:
				Log.e(TAG, "Failed result in onPurchaseUpdatesResponse");
				break;

			default:
				break;
			}
		}


	}
}
