/*
 * Turns the billing library's purchase check into the entrance screen's next step. The premium
 * flag is written at once on the calling thread, while the fragment's flag and the callback run
 * later on the main thread.
 */
package billing

import android.os.Handler
import android.os.Looper
import com.belberen.billing.interfaces.BillingListener
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.splash.EntranceFragment

/**
 * Billing's answer to the entrance's purchase check ([kind] 4): stores whether the user owns a
 * plan, marks the check done and hands on to [onPurchaseState] on the main thread.
 */
class PurchaseStateListener(
    val kind: Int,
    val onPurchaseState: () -> Unit,
    val fragment: EntranceFragment,
) : BillingListener {
    override fun onPurchasesChecked(isConnected: Boolean, purchasedProductIds: List<String>, message: String?) {
        // Without a store connection the stored state is kept.
        if (isConnected) {
            // Any owned product counts as premium; an empty list while connected clears it.
            fragment.serviceContainer.preferencesStore.setPremium(purchasedProductIds.isNotEmpty())
        }
        Handler(Looper.getMainLooper()).post {
            fragment.isPurchaseChecked = true
            onPurchaseState()
        }
    }
}
