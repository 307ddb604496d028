// Stand-in for the billing wrapper's controller (connects Play Billing, checks owned purchases, publishes product prices, runs purchase flows).
package com.belberen.billing.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.belberen.billing.dataClasses.PricingPhase;
import com.belberen.billing.dataClasses.ProductDetail;
import com.belberen.billing.dataClasses.ProductEntry;
import com.belberen.billing.dataClasses.ProductInfo;
import com.belberen.billing.dataClasses.ProductType;
import com.belberen.billing.enums.RecurringMode;
import com.belberen.billing.interfaces.BillingListener;
import com.belberen.billing.interfaces.PurchaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BillingController {
    private static final String TAG = "BillingController";
    private static final Pattern PERIOD_PART = Pattern.compile("(\\d+)([YMWD])");

    /** Told how the last purchase flow ended. */
    protected PurchaseCallback purchaseCallback;

    /** Every purchasable product (and subscription offer) the store returned, filled after the connection. */
    protected final List<ProductEntry> productEntries = new CopyOnWriteArrayList<>();

    /** The products with their pricing phases, for a paywall to show; posted after each product query. */
    public final LiveData<List<ProductDetail>> billingState;

    private final MutableLiveData<List<ProductDetail>> productDetails = new MutableLiveData<>();
    private final BillingClient billingClient;
    private final List<String> consumableIds = new CopyOnWriteArrayList<>();

    public BillingController(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.billingClient = BillingClient.newBuilder(appContext)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        this.billingState = productDetails;
    }

    public BillingClient getBillingClient() {
        return billingClient;
    }

    /**
     * Connects to the store, then (1) lists the user's purchases, acknowledging new ones and
     * consuming consumables, and reports them to listener; (2) looks up the given products and
     * publishes them through {@link #billingState} and {@link #productEntries}.
     */
    public void startBillingConnection(List<String> consumables, List<String> nonConsumables, List<String> subscriptions,
                                       BillingListener listener) {
        consumableIds.clear();
        consumableIds.addAll(consumables);
        List<String> inAppIds = new ArrayList<>(nonConsumables);
        inAppIds.addAll(consumables);
        List<String> subscriptionIds = new ArrayList<>(subscriptions);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.w(TAG, "Billing setup failed: " + result);
                    listener.onPurchasesChecked(false, Collections.emptyList(), result.getDebugMessage());
                    return;
                }
                queryOwnedPurchases(listener);
                queryProducts(inAppIds, subscriptionIds);
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.w(TAG, "Billing service disconnected");
            }
        });
    }

    /** Opens the store's purchase flow for one product (offerToken: the subscription offer; null for one-time). */
    protected void launchBillingFlow(Activity activity, ProductDetails productDetails, String offerToken) {
        BillingFlowParams.ProductDetailsParams.Builder item = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails);
        if (offerToken != null) {
            item.setOfferToken(offerToken);
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(item.build()))
                .build();
        BillingResult result = billingClient.launchBillingFlow(activity, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            notifyPurchase(result.getDebugMessage(), false);
        }
    }

    // --- purchases ------------------------------------------------------------------------------

    private void queryOwnedPurchases(BillingListener listener) {
        List<Purchase> owned = new ArrayList<>();
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (inAppResult, inAppPurchases) -> {
                    if (inAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        owned.addAll(inAppPurchases);
                    }
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (subsResult, subsPurchases) -> {
                                if (subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    owned.addAll(subsPurchases);
                                }
                                List<String> ownedIds = new ArrayList<>();
                                for (Purchase purchase : owned) {
                                    settle(purchase);
                                    for (String id : purchase.getProducts()) {
                                        if (!consumableIds.contains(id)) {
                                            ownedIds.add(id);
                                        }
                                    }
                                }
                                boolean ok = inAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                        && subsResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                                listener.onPurchasesChecked(ok, ownedIds,
                                        ok ? "Purchases checked: " + ownedIds.size() + " owned"
                                                : inAppResult.getDebugMessage() + " " + subsResult.getDebugMessage());
                            });
                });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                settle(purchase);
            }
            notifyPurchase("Purchase successful", true);
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            notifyPurchase("Purchase cancelled by the user", false);
        } else {
            notifyPurchase(result.getDebugMessage(), false);
        }
    }

    /** Consumes a consumable; acknowledges anything else not yet acknowledged. */
    private void settle(Purchase purchase) {
        boolean consumable = false;
        for (String id : purchase.getProducts()) {
            consumable |= consumableIds.contains(id);
        }
        if (consumable) {
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    (res, token) -> Log.i(TAG, "consume " + token + ": " + res));
        } else if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    res -> Log.i(TAG, "acknowledge: " + res));
        }
    }

    private void notifyPurchase(String message, boolean success) {
        PurchaseCallback callback = purchaseCallback;
        if (callback != null) {
            callback.onPurchaseResult(message, success);
        }
    }

    // --- products -------------------------------------------------------------------------------

    private void queryProducts(List<String> inAppIds, List<String> subscriptionIds) {
        List<ProductDetails> collected = Collections.synchronizedList(new ArrayList<>());
        List<List<QueryProductDetailsParams.Product>> queries = new ArrayList<>();
        if (!inAppIds.isEmpty()) {
            queries.add(products(inAppIds, BillingClient.ProductType.INAPP));
        }
        if (!subscriptionIds.isEmpty()) {
            queries.add(products(subscriptionIds, BillingClient.ProductType.SUBS));
        }
        int[] pending = {queries.size()};
        for (List<QueryProductDetailsParams.Product> query : queries) {
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build(),
                    (result, details) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            collected.addAll(details);
                        } else {
                            Log.w(TAG, "Product query failed: " + result);
                        }
                        boolean last;
                        synchronized (pending) {
                            last = --pending[0] == 0;
                        }
                        if (last) {
                            publish(new ArrayList<>(collected));
                        }
                    });
        }
    }

    private static List<QueryProductDetailsParams.Product> products(List<String> ids, String type) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        }
        return products;
    }

    private void publish(List<ProductDetails> detailsList) {
        List<ProductEntry> entries = new ArrayList<>();
        List<ProductDetail> shown = new ArrayList<>();
        for (ProductDetails details : detailsList) {
            String id = details.getProductId();
            if (BillingClient.ProductType.INAPP.equals(details.getProductType())) {
                entries.add(new ProductEntry(new ProductInfo(id, null, ProductType.inapp), details, null));
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                List<PricingPhase> phases = new ArrayList<>();
                if (offer != null) {
                    phases.add(new PricingPhase(RecurringMode.ORIGINAL, offer.getFormattedPrice(),
                            offer.getPriceAmountMicros(), offer.getPriceCurrencyCode(), "", 0));
                }
                shown.add(new ProductDetail(id, null, ProductType.inapp, phases));
            } else {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers == null) {
                    continue;
                }
                // Base-plan offers (no offer id) first, so a lookup by base plan finds the plan itself.
                List<ProductDetails.SubscriptionOfferDetails> ordered = new ArrayList<>();
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    if (offer.getOfferId() == null) {
                        ordered.add(offer);
                    }
                }
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    if (offer.getOfferId() != null) {
                        ordered.add(offer);
                    }
                }
                // One paywall item per base plan: the offer with the most phases (e.g. trial + price).
                Map<String, ProductDetails.SubscriptionOfferDetails> perPlan = new LinkedHashMap<>();
                for (ProductDetails.SubscriptionOfferDetails offer : ordered) {
                    entries.add(new ProductEntry(new ProductInfo(id, offer.getBasePlanId(), ProductType.subs), details, offer));
                    ProductDetails.SubscriptionOfferDetails best = perPlan.get(offer.getBasePlanId());
                    if (best == null || phaseCount(offer) > phaseCount(best)) {
                        perPlan.put(offer.getBasePlanId(), offer);
                    }
                }
                for (Map.Entry<String, ProductDetails.SubscriptionOfferDetails> plan : perPlan.entrySet()) {
                    shown.add(new ProductDetail(id, plan.getKey(), ProductType.subs, phasesOf(plan.getValue())));
                }
            }
        }
        productEntries.clear();
        productEntries.addAll(entries);
        productDetails.postValue(shown);
    }

    private static int phaseCount(ProductDetails.SubscriptionOfferDetails offer) {
        return offer.getPricingPhases().getPricingPhaseList().size();
    }

    private static List<PricingPhase> phasesOf(ProductDetails.SubscriptionOfferDetails offer) {
        List<PricingPhase> phases = new ArrayList<>();
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            RecurringMode mode;
            if (phase.getPriceAmountMicros() == 0L) {
                mode = RecurringMode.FREE;
            } else if (phase.getRecurrenceMode() == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                mode = RecurringMode.ORIGINAL;
            } else {
                mode = RecurringMode.DISCOUNTED;
            }
            int trialDays = mode == RecurringMode.FREE
                    ? periodDays(phase.getBillingPeriod()) * Math.max(1, phase.getBillingCycleCount()) : 0;
            phases.add(new PricingPhase(mode, phase.getFormattedPrice(), phase.getPriceAmountMicros(),
                    phase.getPriceCurrencyCode(), phase.getBillingPeriod(), trialDays));
        }
        return phases;
    }

    /** Days in an ISO 8601 period such as "P3D", "P1W" or "P1M" (a month counted as 30 days, a year as 365). */
    static int periodDays(String period) {
        if (period == null) {
            return 0;
        }
        int days = 0;
        Matcher m = PERIOD_PART.matcher(period);
        while (m.find()) {
            int n = Integer.parseInt(m.group(1));
            switch (m.group(2)) {
                case "Y": days += 365 * n; break;
                case "M": days += 30 * n; break;
                case "W": days += 7 * n; break;
                default: days += n; break;
            }
        }
        return days;
    }
}
