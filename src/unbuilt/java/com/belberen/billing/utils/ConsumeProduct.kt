/*
 * Consumes a purchase through billingClient.b only when one of its a() entries is in
 * consumableList; otherwise it returns without calling the client.
 */
package com.belberen.billing.utils

import C4.j

import com.android.billingclient.api.Purchase

internal fun consumeProduct(
    p: Purchase,
    billingManager: BillingManager,
    consumableList: List<String>
) {
    var isConsumeable = false ;p.a().also { list -> list.forEach {
        if (it in consumableList) isConsumeable = true
    }}
    if (!isConsumeable) return
    billingManager.billingClient.b(
        j(8).apply {
            b = p.b() ?: throw IllegalArgumentException("Purchase token must be set")
        },
        { _, _ -> }
    )
}
