/*
 * Starts purchase flows for a one-time product and for a subscription, using the billing client
 * and the productEntries list inherited from the base controller. Both buy methods follow one
 * pattern. They store the callback, then check the activity, the product id and client readiness
 * in that order. On the first failure they record a ResultState in BillingState and pass the
 * message to the callback with false. Otherwise they scan productEntries for a matching entry and
 * launch the billing flow, or report that no product was found.
 */
package app.billing.purchase;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belberen.billing.dataClasses.ProductType;
import com.belberen.billing.enums.ResultState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.billing.BillingState;
import com.belberen.billing.interfaces.PurchaseCallback;
import com.belberen.billing.dataClasses.ProductEntry;
import com.belberen.billing.dataClasses.ProductInfo;

public final class PurchaseFlowController extends com.belberen.billing.controller.BillingController {
    /**
     * Holds the same context that is handed to the base constructor.
     */
    public final Context context;

    public PurchaseFlowController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Buys the one in-app product whose id is the fixed literal used below. There is no product-id
     * parameter, so only that id can be bought through this method.
     */
    public final void buyInApp(FragmentActivity activity, PurchaseCallback purchaseCallback) {
        // Replaces any callback from an earlier purchase, and is set even when a check below
        // fails.
        this.purchaseCallback = purchaseCallback;
        // Stays null unless a flow is launched, so it doubles as the found flag checked after the
        // search.
        Unit unit = null;
        String error;
        // Validate the request before looking up the product
        if (activity == null) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.ACTIVITY_REFERENCE_NOT_FOUND);
            error = "Activity reference is null";
        } else if ("com.zaldaria.internet.speed.test.meter.speedx".trim().length() == 0) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.CONSOLE_BUY_PRODUCT_EMPTY_ID);
            error = "InApp, Subs -> Product Id can't be empty";
        } else if (!getBillingClient().isReady()) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.CONNECTION_INVALID);
            error = "Billing is not ready, seems to be disconnected. Try again in a moment";
        } else {
            error = null;
        }
        // At most one error is set, from the first check that failed; the callback gets it with
        // false and no lookup is done.
        if (error != null) {
            purchaseCallback.onPurchaseResult(error, false);
            return;
        }
        // Linear search: the loop continues while the id differs or the type is not inapp, and
        // leaves next null when the list runs out. With entries [subs with this id, inapp with
        // this id], the first is skipped for its type and the second is chosen.
        Iterator it = productEntries.iterator();
        Object next;
        ProductEntry entry;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            entry = (ProductEntry) next;
        } while (!Intrinsics.areEqual(entry.productInfo.id, "com.zaldaria.internet.speed.test.meter.speedx") || entry.productInfo.type != ProductType.inapp);
        ProductEntry productEntry = (ProductEntry) next;
        if (productEntry != null) {
            // One-time products are launched with a null offer token.
            launchBillingFlow(activity, productEntry.productDetails, null);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ResultState currentState2 = BillingState.currentState;
            BillingState.setResultState(ResultState.CONSOLE_PRODUCTS_IN_APP_NOT_EXIST);
            purchaseCallback.onPurchaseResult("InApp -> No product has been found", false);
        }
    }

    /**
     * Buys the subscription that matches productId, basePlanId and type subs. productId must not
     * be null, because it is trimmed.
     */
    public final void buySubscription(FragmentActivity activity, String productId, String basePlanId, PurchaseCallback purchaseCallback) {
        this.purchaseCallback = purchaseCallback;
        String error;
        // Validate the request before looking up the product
        if (activity == null) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.ACTIVITY_REFERENCE_NOT_FOUND);
            error = "Activity reference is null";
        } else if (productId.trim().length() == 0) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.CONSOLE_BUY_PRODUCT_EMPTY_ID);
            error = "InApp, Subs -> Product Id can't be empty";
        } else if (!getBillingClient().isReady()) {
            ResultState currentState = BillingState.currentState;
            BillingState.setResultState(ResultState.CONNECTION_INVALID);
            error = "Billing is not ready, seems to be disconnected. Try again in a moment";
        } else {
            error = null;
        }
        if (error != null) {
            purchaseCallback.onPurchaseResult(error, false);
            return;
        }
        Iterator it = productEntries.iterator();
        Object next;
        ProductInfo productInfo;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            productInfo = ((ProductEntry) next).productInfo;
        } while (!Intrinsics.areEqual(productInfo.id, productId) || !Intrinsics.areEqual(productInfo.basePlanId, basePlanId) || productInfo.type != ProductType.subs);
        ProductEntry productEntry2 = (ProductEntry) next;
        // Fails both when no entry matched and when the matched entry has no offerDetails, because
        // the flow needs that offer's token.
        if ((productEntry2 != null ? productEntry2.offerDetails : null) == null) {
            ResultState currentState2 = BillingState.currentState;
            BillingState.setResultState(ResultState.CONSOLE_PRODUCTS_SUB_NOT_EXIST);
            purchaseCallback.onPurchaseResult("SUB -> No product has been found", false);
            return;
        }
        launchBillingFlow(activity, productEntry2.productDetails, productEntry2.offerDetails.getOfferToken());
    }
}
