/*
 * Wraps the billing client r1.b_2 to query product details, pick a pricing phase, and acknowledge
 * or consume purchases. queryProductDetails writes connection or empty-list failures to
 * BillingState, then suspends until the client's callback returns the details.
 * checkForAcknowledgements acknowledges purchases whose c() is false and consumes each one from
 * its acknowledgement callback, while the others go to consumeProduct on an IO coroutine.
 */
package com.belberen.billing.utils

import C4.j

import F4.e_2

import android.util.Log

import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzco
import com.belberen.billing.enums.ResultState

import e9.l_2

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import r1.h_2
import r1.i_2
import r1.k_2

import app.billing.BillingState
import listeners.ConsumeResultListener

class BillingManager(
    val billingClient: r1.b_2
) {
    suspend fun queryProductDetails(ids: ArrayList<k_2>): List<r1.j_2> {
        // These failures return an empty list instead of throwing, so callers learn the cause only
        // through BillingState.
        if (!billingClient.c()) {
            BillingState.modify(ResultState.CONNECTION_INVALID)
            return emptyList()
        } else if (ids.isEmpty()) {
            BillingState.modify(ResultState.USER_QUERY_LIST_EMPTY)
            return emptyList()
        }
        // Build the query params; all products must share one type
        val paramsBuilder = k6.a_2(11, false)
        if (ids.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String>()
        for (product in ids) {
            // Entries whose b is play_pass_subs are left out of the set, so they can sit beside
            // products of any one other type.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.b = zzco.q(ids)
        if (paramsBuilder.b == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = g5.a_2(paramsBuilder)
        // Suspends until billingClient.e calls back, then resumes with the callback's second
        // argument and ignores the first.
        return suspendCancellableCoroutine {
            billingClient.e(
                params,
                { _, productDetailsList -> it.resume(productDetailsList) }
            )
        }
    }
    companion object {
        /**
         * Returns the phase with the lowest b. With phases of b 500, 0 and 300, the second one
         * wins. On a tie the first one seen is kept, and an empty list gives null.
         */
        fun cheapestPricingPhase(productDetails: i_2): h_2? {
            val offer = productDetails.c
            if (offer.a.size == 1) {
                return offer.a[0]
            }

            var price = Long.MAX_VALUE
            var cheapestPricingPhase: h_2? = null
            offer.a.forEach { pricingPhase ->
                if (pricingPhase.b < price) {
                    price = pricingPhase.b
                    cheapestPricingPhase = pricingPhase
                }
            }
            return cheapestPricingPhase
        }
    }
    fun checkForAcknowledgements(
        purchases: MutableList<Purchase>,
        consumableList: MutableList<String>
    ) {
        var unacknowledgedCount = 0
        if (purchases.isNotEmpty()) {
            purchases.forEach {
                if (!it.c()) {
                    unacknowledgedCount++
                }
            }
        }

        Log.i(
            "BillingManager",
            "checkForAcknowledgements: $unacknowledgedCount purchase(s) needs to be acknowledge"
        )

        // Each unacknowledged purchase is consumed only after its acknowledgement callback runs,
        // whatever result that callback carries.
        purchases.forEach { purchase: Purchase ->
            if (!purchase.c()) {
                val acknowledgePurchaseParams = e_2(6).apply {
                    purchase.b()?.let { b = it } ?: throw IllegalArgumentException("Purchase token must be set")
                }

                billingClient.a(
                    acknowledgePurchaseParams,
                    { _ ->
                        consumeProduct(purchase, this, consumableList)
                    }
                )
            } else CoroutineScope(Dispatchers.IO).launch {
                consumeProduct(purchase, this@BillingManager, consumableList)
            }
        }
    }
    /**
     * Sends the same billingClient.b request that consumeProduct sends, built from the purchase
     * token, but reports the outcome to a ConsumeResultListener given map, maxAttempts and
     * onFailure.
     */
    fun acknowledgePurchase(
        purchase: Purchase,
        map: HashMap<String, Any>,
        maxAttempts: Int,
        onFailure: l_2
    ) {
        billingClient.b(
            j(8).apply {
                purchase.b()?.let { b = it } ?: throw IllegalArgumentException("Purchase token must be set")
            },
            ConsumeResultListener(
                map,
                maxAttempts,
                onFailure
            )
        )
    }
}
