/*
 * Holds the billing state that GooglePlayBB fills and queries: the configured SKU lists, the
 * product details the store returned, and purchases received but not yet consumed. Lookups scan
 * these lists linearly by product ID. The price helpers read the one-time offer for in-app
 * products, and for subscriptions the first pricing phase of the first offer.
 */
package uk.seltedor.newstarcricket;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GooglePlayInvent {
	/**
	 * Must be set before SKUList is called, since Arrays.asList needs an array.
	 */
	public String[] skus = null;
	/**
	 * Scanned by IsConsumable, so it must be set before any Consume call.
	 */
	public String[] nonConsumableSKUs = null;
	public ArrayList<ProductDetails> productDetailsList = null;
	public boolean hasInventory = false;
	/**
	 * Kept in arrival order, so GetPending returns the earliest matching purchase.
	 */
	public ArrayList<Purchase> pendingPurchases = new ArrayList<Purchase>();

	public void PrintAll() {
		if (!hasInventory) {
			GooglePlayBBUtil.Print("Can't print sku inventory - No inventory");
			return;
		}

		String toPrint = "";
		for(ProductDetails details : productDetailsList) {
			// Prices are logged in hundredths: 1,990,000 micros logs as 199.
			toPrint += details.getProductId() + " type: " + details.getProductType() + " price: " + (int)(GetPrice_getPriceAmountMicros(details)/10000) + "\n";
		}
		GooglePlayBBUtil.Print("Full inventory: \n" + toPrint);

	}

	public List<String> SKUList() {
		// Returns a fixed-size view backed by the skus array.
		return Arrays.asList(skus);
	}

	public ProductDetails GetDetails(String sku) {
		if (!hasInventory) {
			GooglePlayBBUtil.Print("Can't GetDetails - No inventory");
			return null;
		}

		for(ProductDetails details : productDetailsList) {
			if (details.getProductId().equals(sku)) {
				return details;
			}
		}
		return null;
	}

	/**
	 * Defaults to consumable: with a non-consumable list of {"unlock"}, "unlock" gives false and
	 * "coins" gives true.
	 */
	public boolean IsConsumable(String sku) {
		boolean consumable = true;
		for(int i=0;i<nonConsumableSKUs.length;i++) {
			if (nonConsumableSKUs[i].equals(sku)) {
				consumable = false;
			}
		}
		return consumable;
	}

	/**
	 * Product types other than INAPP and SUBS give 0.
	 */
	public long GetPrice_getPriceAmountMicros(ProductDetails pd) {
		if (pd.getProductType().equals(BillingClient.ProductType.INAPP)) {
			return pd.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
		} else if (pd.getProductType().equals(BillingClient.ProductType.SUBS)) {
			return pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
		}
		return 0;
	}

	/**
	 * Product types other than INAPP and SUBS give an empty string.
	 */
	public String GetPrice_getFormattedPrice(ProductDetails pd) {
		if (pd.getProductType().equals(BillingClient.ProductType.INAPP)) {
			return pd.getOneTimePurchaseOfferDetails().getFormattedPrice();
		} else if (pd.getProductType().equals(BillingClient.ProductType.SUBS)) {
			return pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
		}
		return "";
	}

	/**
	 * Product types other than INAPP and SUBS give an empty string.
	 */
	public String GetPrice_getPriceCurrencyCode(ProductDetails pd) {
		if (pd.getProductType().equals(BillingClient.ProductType.INAPP)) {
			return pd.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
		} else if (pd.getProductType().equals(BillingClient.ProductType.SUBS)) {
			return pd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
		}
		return "";
	}

	public void RecievePending(com.android.billingclient.api.Purchase purchase) {
		// Logs only the purchase's first product ID, but the whole purchase is stored.
		GooglePlayBBUtil.Print("RecievePending: Adding to pendingPurchases["+purchase.getProducts().get(0)+"]");
		pendingPurchases.add(purchase);
	}

	/**
	 * Matches when any product ID in the purchase equals the SKU, so a purchase holding several
	 * products matches each of them.
	 */
	private boolean PurchaseHasSKU(com.android.billingclient.api.Purchase p,String sku) {
		List<String> skuList = p.getProducts();
		for(int i=0;i<skuList.size();++i) {
			if (skuList.get(i).equals(sku)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drops pending purchases that contain the SKU; Consume calls it before sending the server
	 * consume.
	 */
	public void DiscardPending(String sku) {
		for(int i=0;i<pendingPurchases.size();++i) {
			com.android.billingclient.api.Purchase p = pendingPurchases.get(i);
			if (PurchaseHasSKU(p,sku)) {
				pendingPurchases.remove(p);
			}
		}
	}

	public com.android.billingclient.api.Purchase GetPending(String sku) {
		for(int i=0;i<pendingPurchases.size();++i) {
			com.android.billingclient.api.Purchase p = pendingPurchases.get(i);
			if (PurchaseHasSKU(p,sku)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * True when GetPending finds any purchase containing the SKU, in any purchase state.
	 */
	public boolean HasPending(String sku) {
		return GetPending(sku)!=null;
	}
}
