/*
 * Wraps the Play Billing Library client for the game. Setup builds the inventory and the billing
 * client. When the connection reports OK, it marks the wrapper as set up and calls UpdateSKUOffer,
 * which fetches product details and then calls UpdateInventory to load existing purchases into the
 * inventory's pending list. Purchase launches the billing flow on the UI thread, and the purchases
 * listener made in Setup feeds each completed purchase into the same pending list. Consume then
 * either consumes that purchase or acknowledges it, depending on the SKU. Most public methods
 * check isSetup first and return an empty, zero or false value until the connection has succeeded.
 */
package uk.seltedor.newstarcricket;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Every caller shares one instance, so the setup flag, inventory and purchase counter are global
 * to the process.
 */
class GooglePlayBB {

	/**
	 * Built in Setup and shared by every later details query, purchase query, billing flow,
	 * consume and acknowledge call.
	 */
	private BillingClient billingClient = null;
	/**
	 * Holds the SKU lists, the fetched product details and the pending purchases; a new one
	 * replaces it on each Setup call.
	 */
	private GooglePlayInvent inventory = null;

	/**
	 * Set only inside the connection callback, so it turns true asynchronously some time after
	 * Setup returns; nothing shown sets it back to false.
	 */
	private boolean isSetup = false;
	/**
	 * Raised when a billing flow is posted and lowered when the purchases listener fires or the
	 * launch throws; IsPurchaseInProgress reports a negative value as invalid.
	 */
	private int purchasesActive = 0;

	/**
	 * Private so that instances come only from GetInstance.
	 */
	private GooglePlayBB() {
	}

	// This is not a thread-safe implementation of the singleton pattern (if it was, we would want to make the below call synchronised)
	private static GooglePlayBB instance;
	public static GooglePlayBB GetInstance() {
		if (instance==null) {
			instance = new GooglePlayBB();
		}
		return instance;
	}


	/**
	 * skus lists every product ID whose details are queried. nonConsumableSKUs marks the SKUs that
	 * Consume acknowledges rather than consumes. Calling Setup again replaces the inventory and
	 * builds a new client.
	 */
	public void Setup(String base64PublicKey,boolean enableDebugging,String[] skus,String[] nonConsumableSKUs) {
		Log.i("GooglePlayBB","Setup - Start");

		// Turns on verbose Print output; error logging is unaffected.
		GooglePlayBBUtil.EnableLog(enableDebugging);

		inventory = new GooglePlayInvent();
		inventory.skus = skus;
		inventory.nonConsumableSKUs = nonConsumableSKUs;
		// Starts empty so that GetProductsDescription returns an empty string until details
		// arrive.
		inventory.productDetailsList = new ArrayList<ProductDetails>();

		Activity activity = GooglePlayBBUtil.GetActivity();

		PurchasesUpdatedListener purchasesListener = new PurchasesUpdatedListener() {
			@Override
			public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
				// Lowered on every callback whatever the response code, so a cancelled or failed
				// flow also ends the in-progress state.
				--purchasesActive;
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
					GooglePlayBBUtil.Print("onPurchasesUpdated - Purchase OK");
					for (Purchase purchase : purchases) {
						// Each purchase is stored as pending, where HasPurchased and Consume look
						// it up by SKU.
						HandlePurchase(purchase);
					}
				} else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
					GooglePlayBBUtil.Print("onPurchasesUpdated - User cancel. ResponseCode: "+billingResult.getResponseCode() + " ResponseMessage: " + billingResult.getDebugMessage());
				} else {
					// Handle any other error codes.
					GooglePlayBBUtil.Print("onPurchasesUpdated - Failed. ResponseCode: "+billingResult.getResponseCode() + " ResponseMessage: " + billingResult.getDebugMessage());
				}
			}
		};
		GooglePlayBBUtil.Print("Setup - Creating BillingClient");
		// With pending purchases enabled, a purchase paid for later arrives in PENDING state;
		// HasPurchased ignores it until it reaches PURCHASED.
		billingClient = BillingClient.newBuilder(activity).setListener(purchasesListener).enablePendingPurchases().build();

		GooglePlayBBUtil.Print("Setup - Start connection...");
		// The connection is asynchronous: isSetup and the product query happen only inside this
		// callback.
		billingClient.startConnection(new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished");
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... OK!");
					isSetup = true;
					// Chains the details fetch, which in turn chains UpdateInventory, so owned
					// purchases load right after connecting.
					UpdateSKUOffer();
				} else {
					GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... Failed, ResponseCode: "+billingResult.getResponseCode() + " ResponseMessage: " + billingResult.getDebugMessage());
				}
			}

			@Override
			public void onBillingServiceDisconnected() {
			}
		});
	}

	/**
	 * Before setup it logs the one-time warning; otherwise it returns without doing anything.
	 */
	public void Shutdown() {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return;
			}
	}

	/**
	 * Queries details for every configured SKU, treating each as a one-time in-app product. On
	 * success it replaces the inventory's detail list and then refreshes purchases.
	 */
	public void UpdateSKUOffer() {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return;
			}
		GooglePlayBBUtil.Print("Requesting UpdateSKUOffer\n");
		List<String> skuList = inventory.SKUList();
		List<QueryProductDetailsParams.Product> products = new ArrayList<QueryProductDetailsParams.Product>();
		for(String sku : skuList) {
			products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build());
		}
		QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
		billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
			@Override
			public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... OK!");

					// Builds a fresh list rather than appending, so a SKU the store did not return
					// drops out of the inventory.
					inventory.productDetailsList = new ArrayList<ProductDetails>();
					for(ProductDetails aProductDetails :	productDetailsList) {
						inventory.productDetailsList.add(aProductDetails);
					}
					// GetDetails returns null for every SKU until this flag is set.
					inventory.hasInventory = true;
					inventory.PrintAll();
					UpdateInventory();
				} else {
					GooglePlayBBUtil.Print("Setup - Start connection... onBillingSetupFinished... Failed, ResponseCode: "+billingResult.getResponseCode() + " ResponseMessage: " + billingResult.getDebugMessage());
					// On failure the details are cleared, so GetPrice, GetProductsDescription and
					// Purchase find nothing for any SKU.
					inventory.hasInventory = false;
					inventory.productDetailsList = new ArrayList<ProductDetails>();
				}
			}
		});
	}

	/**
	 * Joins the product IDs with commas inside brackets: ["a","b"] gives "[a,b]" and an empty list
	 * gives "[]".
	 */
	private String GetAllSKUString(List<String> strList) {
		String skuList = "[";
		for(int i=0;i<strList.size();i++) {
			if (i>0) {
				skuList += ",";
			}
			skuList += strList.get(i);
		}
		skuList += "]";
		return skuList;
	}

	/**
	 * Asks the client for owned in-app purchases and appends each one to the pending list; a
	 * non-OK result leaves the list unchanged.
	 */
	public void UpdateInventory() {
		GooglePlayBBUtil.Print("Requesting UpdateInventory (async, using cache)\n");
		billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
				.setProductType(BillingClient.ProductType.INAPP)
				.build(), new PurchasesResponseListener() {
			@Override
			public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
				if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
					for(int i=0;i<list.size();++i) {
						GooglePlayBBUtil.Print("... adding existing purchase to Pending inventory: ["+GetAllSKUString(list.get(i).getProducts())+"]\n");
						inventory.RecievePending(list.get(i));
					}
				}
			}
		});
	}

	/**
	 * True only when a pending purchase contains the SKU and is in PURCHASED state. A consumed SKU
	 * is removed from the list, so it stops counting after Consume.
	 */
	public boolean HasPurchased(String skuID) {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return false;
			}

		boolean result = false;
		for (Purchase p : inventory.pendingPurchases) {
			if (p.getProducts().contains(skuID) && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * Returns early without changing the counter when the SKU has no fetched details, for example
	 * before UpdateSKUOffer succeeds.
	 */
	public void Purchase(String skuID) {
		Activity activity = GooglePlayBBUtil.GetActivity();

		GooglePlayBBUtil.Print("Starting purchase for ["+skuID+"]");

		ProductDetails details = inventory.GetDetails(skuID);

		if (details == null) {
			GooglePlayBBUtil.Print("Purchase for ["+skuID+"] aborted. No valid details in inventory.");
			return;
		}
		// Raised before posting to the UI thread, so IsPurchaseInProgress reports true at once.
		++purchasesActive;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
					productDetailsParamsList.add(
							BillingFlowParams.ProductDetailsParams.newBuilder()
									.setProductDetails(details)
									.build()
					);
					BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
							.setProductDetailsParamsList(productDetailsParamsList)
							.build();
					// launchBillingFlow is called with the UI-thread activity from inside the
					// posted runnable.
					BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
					// A non-OK launch result is only logged here and does not lower the counter.
					if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
						GooglePlayBBUtil.Print("Error! launchBillingFlow failed! ResponseCode: "+billingResult.getResponseCode());
					}
				} catch (Exception e) {
					GooglePlayBBUtil.PrintError("Exception: " + e);
					// Only the exception path lowers the counter inside this runnable.
					--purchasesActive;
				}
			}
		});
	}


	/**
	 * Only records the purchase; acknowledging or consuming it is left to Consume.
	 */
	public void HandlePurchase(Purchase purchase) {
		inventory.RecievePending(purchase);
	}

	/**
	 * Runs on the UI thread. It consumes a consumable SKU's first pending purchase, or
	 * acknowledges a non-consumable one that is purchased but not yet acknowledged.
	 */
	public void Consume(final String skuID) {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return;
			}

		GooglePlayBBUtil.Print("Consume called for "+skuID);

		Activity activity = GooglePlayBBUtil.GetActivity();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Any SKU not named in nonConsumableSKUs counts as consumable.
					if (inventory.IsConsumable(skuID)) {
						GooglePlayBBUtil.Print("... is consumable ["+skuID+"] So starting server CONSUME");
						Purchase p = inventory.GetPending(skuID);
						if (p != null) {
							// Removed locally before the server call, so HasPurchased stops
							// reporting this SKU at once, whatever the consume result.
							inventory.DiscardPending(skuID);
							ConsumeParams consumeParams =
									ConsumeParams.newBuilder()
											.setPurchaseToken(p.getPurchaseToken())
											.build();
							ConsumeResponseListener listener = new ConsumeResponseListener() {
								@Override
								public void onConsumeResponse(BillingResult billingResult, String outToken) {
									if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
										GooglePlayBBUtil.Print("Consume finished for "+skuID);
									}
									else {
										// Handle the error.
										GooglePlayBBUtil.PrintError("Failed to consume " + skuID);
									}
								}
							};
							billingClient.consumeAsync(consumeParams, listener);
						} else {
							GooglePlayBBUtil.PrintError("Failed to consume "+skuID + ": No purchase in inventory");
						}
					}
					else {
						// Need to do an ACK (if not ack already)
						GooglePlayBBUtil.Print("... is NOT consumable ["+skuID+"] So starting server ACK (if not ack already)");
						Purchase p = inventory.GetPending(skuID);
						// A missing purchase, one still PENDING, or one already acknowledged leads
						// to no request, and the purchase stays in the pending list.
						if (p != null && p.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !p.isAcknowledged()) {
							GooglePlayBBUtil.Print("... ACK needed, triggering request ["+skuID+"]");
							AcknowledgePurchaseParams acknowledgePurchaseParams =
								AcknowledgePurchaseParams.newBuilder()
										.setPurchaseToken(p.getPurchaseToken())
										.build();
							AcknowledgePurchaseResponseListener listener = new AcknowledgePurchaseResponseListener() {
								@Override
								public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
									if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
										GooglePlayBBUtil.Print("Acknowledge finished for "+skuID);
									}
									else {
										// Handle the error.
										GooglePlayBBUtil.PrintError("Failed to Acknowledge " + skuID);
									}
								}
							};
							billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
						}
					}
				} catch (Exception e1) {
					GooglePlayBBUtil.PrintError("Exception: " + e1);
				}
			}
		});
	}

	//Returns one big string with an entry per product, each entry ending in ";"
	//Each entry is "|" delimited: title | formatted price | product id
	public String GetProductsDescription() {
		// Example: two fetched products give "Coins|£0.99|coins;Gold|£1.99|gold;", in the order
		// the details arrived.
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return "";
			}

		String descr = "";
		if (inventory.productDetailsList==null)
			return "";
		for(ProductDetails details : inventory.productDetailsList) {
			String nextDescription = details.getTitle() + "|" + inventory.GetPrice_getFormattedPrice(details) + "|"+details.getProductId()+";";
			descr +=nextDescription;
		}

		return descr;
	}

	/**
	 * True while at least one launched flow has not had a listener callback or an exception; a
	 * negative counter is logged and reported as false.
	 */
	public boolean IsPurchaseInProgress() {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return false;
			}

		if (purchasesActive<0) {
			GooglePlayBBUtil.PrintError("Invalid purchasesActive value: "+purchasesActive);
			return false;
		}
		return purchasesActive>0;
	}

	/**
	 * Returns the store-formatted price string, or an empty string when not set up or the SKU has
	 * no details.
	 */
	public String GetPrice(String sku) {
		if (!isSetup) {
			GooglePlayBBUtil.WarnOnce("Not yet initialized- Ignoring further calls\n");
			return "";
			}

		String price = "";
		ProductDetails details = inventory.GetDetails(sku);
		if (details!=null) {
			price = inventory.GetPrice_getFormattedPrice(details);
		}
		return price;
	}

	/**
	 * Unlike the WarnOnce checks, this logs an error on every call made before setup.
	 */
	public String GetCurrencyCode(String sku) {
		if (!isSetup) {
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return "";
		}

		String code = "";
		ProductDetails details = inventory.GetDetails(sku);
		if (details!=null) {
			code = inventory.GetPrice_getPriceCurrencyCode(details);
		}
		return code;
	}

	public int GetCurrencyAmount(String sku) {
		if (!isSetup) {
			GooglePlayBBUtil.PrintError("Not yet initialized\n");
			return 0;
		}

		int amount = 0;
		ProductDetails details = inventory.GetDetails(sku);
		if (details!=null) {
			// Truncating division: 1,234,567 micros gives 123 and 990,000 gives 99.
			amount = (int)(inventory.GetPrice_getPriceAmountMicros(details)/10000);//in Cents. i.e. $0.99 = 99
		}
		return amount;
	}


	/**
	 * Wraps the name in a MonkeyEvent and hands it to the shared EventListener.
	 */
	public void TriggerEvent(String eventName) {
		MonkeyEvent event = new MonkeyEvent(eventName);
		EventListener.GetInstance().TriggerEvent(event);
	}

	/**
	 * Same as the one-argument overload, but also attaches strVal as the event's string value.
	 */
	public void TriggerEvent(String eventName, String strVal) {
		MonkeyEvent event = new MonkeyEvent(eventName);
		event.SetStringValue(strVal);
		EventListener.GetInstance().TriggerEvent(event);
	}

}
