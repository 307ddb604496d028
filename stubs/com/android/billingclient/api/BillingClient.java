// Stand-in for Google Play Billing Library com.android.billingclient.api.BillingClient (a local store: serves the plans' prices, the user owns nothing, purchases end cancelled).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The store behind this client is local. It lists three products with fixed prices:
 * <ul>
 *   <li>subscription "basic_product_monthly", base plan "basic-monthly": $4.99 every month;</li>
 *   <li>subscription "basic_product_yearly", base plan "basic-yearly": $29.99 every year;</li>
 *   <li>one-time product "com.zaldaria.internet.speed.test.meter.speedx" (lifetime): $49.99.</li>
 * </ul>
 * The user owns none of them and every purchase flow ends as cancelled by the user, so the app stays
 * unpaid. Only a test may change that, through {@link #setPurchasedForTest(String...)}.
 */
public abstract class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    /**
     * Test hook, the only way to make this store report a purchase: from now on the user owns the
     * given products (their purchases are listed, and a purchase flow for one of them completes),
     * and owns nothing else. Call with no ids to return to the unpaid state.
     */
    public static void setPurchasedForTest(String... productIds) {
        STORE.setOwned(productIds);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() never checks for it, unlike the library, whose build()
         * throws IllegalArgumentException when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new LocalStoreClient(context.getPackageName(), listener);
        }
    }

    // ---------------------------------------------------------------------------------------------

    private static final LocalStore STORE = new LocalStore();

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Product catalogue and the user's ownership, shared by every client in the process. */
    private static final class LocalStore {
        private final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();
        private final Set<String> owned = new LinkedHashSet<>();
        private final Set<String> acknowledged = new LinkedHashSet<>();

        LocalStore() {
            addSubscription("basic_product_monthly", "basic-monthly", "$4.99", 4_990_000L, "P1M");
            addSubscription("basic_product_yearly", "basic-yearly", "$29.99", 29_990_000L, "P1Y");
            catalogue.put("com.zaldaria.internet.speed.test.meter.speedx", new ProductDetails(
                    "com.zaldaria.internet.speed.test.meter.speedx", ProductType.INAPP,
                    new ProductDetails.OneTimePurchaseOfferDetails("$49.99", 49_990_000L, "USD"), null));
        }

        private void addSubscription(String productId, String basePlanId, String price, long micros, String period) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase(price, micros, "USD", period, 0,
                    ProductDetails.RecurrenceMode.INFINITE_RECURRING);
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(basePlanId, null,
                    "offer-token:" + productId + ":" + basePlanId,
                    new ProductDetails.PricingPhases(Collections.singletonList(phase)));
            catalogue.put(productId, new ProductDetails(productId, ProductType.SUBS, null, Collections.singletonList(offer)));
        }

        synchronized ProductDetails find(String productId, String productType) {
            ProductDetails details = catalogue.get(productId);
            return details != null && details.getProductType().equals(productType) ? details : null;
        }

        synchronized void setOwned(String... productIds) {
            owned.clear();
            acknowledged.clear();
            if (productIds != null) {
                Collections.addAll(owned, productIds);
            }
        }

        synchronized boolean owns(String productId) {
            return owned.contains(productId);
        }

        synchronized List<String> ownedOfType(String productType) {
            List<String> ids = new ArrayList<>();
            for (String id : owned) {
                ProductDetails details = catalogue.get(id);
                if (details != null && details.getProductType().equals(productType)) {
                    ids.add(id);
                }
            }
            return ids;
        }

        static String tokenOf(String productId) {
            return "purchase-token:" + productId;
        }

        synchronized String productOfToken(String token) {
            for (String id : owned) {
                if (tokenOf(id).equals(token)) {
                    return id;
                }
            }
            return null;
        }

        synchronized boolean acknowledge(String token) {
            if (productOfToken(token) == null) {
                return false;
            }
            acknowledged.add(token);
            return true;
        }

        synchronized boolean consume(String token) {
            String productId = productOfToken(token);
            if (productId == null) {
                return false;
            }
            owned.remove(productId);
            acknowledged.remove(token);
            return true;
        }

        synchronized Purchase purchaseOf(String productId, String packageName) {
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "GPA.local-" + productId);
                json.put("packageName", packageName);
                json.put("productIds", new JSONArray().put(productId));
                json.put("purchaseState", 0);
                json.put("purchaseToken", tokenOf(productId));
                json.put("quantity", 1);
                json.put("acknowledged", acknowledged.contains(tokenOf(productId)));
                return new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A client of the local store. Callbacks arrive on the main thread, as from the real library. */
    private static final class LocalStoreClient extends BillingClient {
        private final String packageName;
        private final PurchasesUpdatedListener purchasesUpdatedListener;
        private volatile boolean ready;

        LocalStoreClient(String packageName, PurchasesUpdatedListener purchasesUpdatedListener) {
            this.packageName = packageName;
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // The connection here always succeeds and onBillingServiceDisconnected is never
            // called, while the library's connection can fail with an error code or drop later and
            // then reports it.
            postToMain(() -> {
                ready = true;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            });
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            if (!ready) {
                postToMain(() -> listener.onProductDetailsResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."),
                        new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails details = STORE.find(product.getProductId(), product.getProductType());
                if (details != null) {
                    found.add(details);
                }
            }
            postToMain(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            if (!ready) {
                postToMain(() -> listener.onQueryPurchasesResponse(
                        result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."),
                        new ArrayList<>()));
                return;
            }
            List<Purchase> purchases = new ArrayList<>();
            for (String productId : STORE.ownedOfType(params.getProductType())) {
                purchases.add(STORE.purchaseOf(productId, packageName));
            }
            postToMain(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
        }

        /**
         * Opens the flow and reports its end to the PurchasesUpdatedListener: the purchase completes
         * only for a product a test marked as purchased; otherwise the user cancels it.
         */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
            }
            if (activity == null) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Activity is required to launch the billing flow.");
            }
            // Only the first product's details are read and the offer token is ignored, whereas
            // the library's flow opens the Play purchase screen over the activity and buys the
            // chosen offer of each product.
            ProductDetails details = params.getProductDetailsParamsList().get(0).getProductDetails();
            String productId = details.getProductId();
            postToMain(() -> {
                // A product the user already owns completes here with OK and its purchase, where
                // the library reports ITEM_ALREADY_OWNED for an item the user already holds.
                if (STORE.owns(productId)) {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(STORE.purchaseOf(productId, packageName));
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
                } else {
                    purchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null);
                }
            });
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            boolean done = ready && STORE.acknowledge(params.getPurchaseToken());
            BillingResult res = !ready ? result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
                    : done ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
            postToMain(() -> listener.onAcknowledgePurchaseResponse(res));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            boolean done = ready && STORE.consume(params.getPurchaseToken());
            BillingResult res = !ready ? result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")
                    : done ? result(BillingResponseCode.OK, "")
                    : result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
            postToMain(() -> listener.onConsumeResponse(res, params.getPurchaseToken()));
        }
    }
}
