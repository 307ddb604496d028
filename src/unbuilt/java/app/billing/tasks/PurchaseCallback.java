/*
 * Passes along the outcome of a background job and gathers the results of purchase queries, using
 * four loosely typed fields whose meaning depends on which callback fires. When a job finishes,
 * handleCompletion passes the error or the result to a result callback. If the flag is set, it
 * first waits up to two seconds for a side thread. When a purchases query answers,
 * onPurchasesResponse adds the purchases to a shared list and records a success or failure state
 * for each product type. It then either chains a subs query onto the same list or copies the list
 * into the repository cache.
 */
package app.billing.tasks;

import listeners.PurchasesResponseListener;

import tasks.ResultCallback;

import background.ExecutorHolder;
import background.TaskResult;

import android.util.Log;

import app.billing.BillingState;
import app.location.TaskRunnable;

import checks.Intrinsics;

import work.WorkItem;

import com.belberen.billing.enums.ResultState;
import com.belberen.billing.repository.BillingRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import billing.ItemModel;

public final class PurchaseCallback implements PurchasesResponseListener {
    /**
     * Cast to a WorkItem in handleCompletion but to the product type string in
     * onPurchasesResponse; the other fields are also cast differently per method, so each use must
     * pass values of matching types.
     */
    public final Object repository;
    public final Object purchases;
    public final boolean includeSubs;
    public final Object productType;

    public PurchaseCallback(Object repository, Object purchases, boolean includeSubs, Object productType) {
        this.repository = repository;
        this.purchases = purchases;
        this.includeSubs = includeSubs;
        this.productType = productType;
    }

    @Override
    public void handleCompletion(Exception exception) {
        var target = (WorkItem) repository;
        var onSuccess = (ResultCallback) purchases;
        var source = (TaskResult) productType;

        if (exception != null) {
            onSuccess.setException(exception);
        } else if (includeSubs) {
            // The started runnable gets this latch; the wait below ends when the latch reaches
            // zero or after two seconds, whichever comes first.
            CountDownLatch latch = new CountDownLatch(1);
            new Thread(new TaskRunnable(18, target, latch)).start();

            long timeout = 2;
            TimeUnit unit = TimeUnit.SECONDS;
            var executor1 = ExecutorHolder.executor;

            boolean interrupted = false;
            try {
                long remainingNanos = unit.toNanos(timeout);
                long end = System.nanoTime() + remainingNanos;
                // An interrupt does not end the wait: the time left is recomputed from the fixed
                // end point and the wait is retried, and once that is zero or negative await
                // returns at once.
                while (true) {
                    try {
                        // Wait up to the timeout; after an interrupt, wait again for the
                        // remaining time and restore the interrupt flag afterwards.
                        latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = end - System.nanoTime();
                    }
                }
            } finally {
                // Restores the interrupt status that the loop absorbed, so code further up the
                // stack can still see it.
                if (interrupted) Thread.currentThread().interrupt();
            }

            // Reached whether or not the latch hit zero in time, so a timeout still delivers the
            // result.
            onSuccess.setResult(source);
        } else {
            onSuccess.setResult(source);
        }
    }

    public void onPurchasesResponse(ItemModel billingResult, List purchases) {
        ArrayList collected = (ArrayList) this.purchases;
        String type = (String) repository;
        BillingRepository repository1 = (BillingRepository) productType;

        var subList = repository1.cachedPurchases;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Log.i("BillingManager", "BillingRepository: " + type + " -> Purchases: " + purchases);
        // Only response code 0 adds purchases; any other code leaves the list unchanged but still
        // runs the cache step below.
        if (billingResult.responseCode == 0) {
            collected.addAll(purchases);
            if (type.equals("inapp")) {
                BillingState.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_SUCCESS);
            } else if (type.equals("subs")) {
                BillingState.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_SUCCESS);
            }
        } else if (type.equals("inapp")) {
            BillingState.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_INAPP_FETCHING_FAILED);
        } else if (type.equals("subs")) {
            BillingState.setResultState(ResultState.CONSOLE_PURCHASE_PRODUCTS_SUB_FETCHING_FAILED);
        }

        // An inapp query with the flag set passes the same list and false to a subs query; if that
        // answers through this class, 2 inapp items plus 1 subs item leave 3 in the list. Every
        // other case replaces the cached purchases with the list and refreshes.
        if (type.equals("inapp") && includeSubs) {
            repository1.queryPurchases(collected, "subs", false);
        } else {
            subList.clear();
            subList.addAll(collected);
            repository1.refresh();
        }
    }
}
