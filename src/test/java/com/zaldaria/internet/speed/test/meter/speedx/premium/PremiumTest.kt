package com.zaldaria.internet.speed.test.meter.speedx.premium

import android.os.Looper
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.belberen.billing.interfaces.BillingListener
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import di.services.ServiceContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun stop() {
        BillingClient.setPurchasedForTest()
        GlobalContext.stopKoin()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // The entrance's purchase check connects billing and loads the plans, then the main screen opens
    private fun openMain(): MainActivity {
        ServiceContainer().getSdKManagerService().startBillingConnection(
            emptyList(), listOf("com.zaldaria.internet.speed.test.meter.speedx"),
            listOf("basic_product_monthly", "basic_product_yearly"), BillingListener { _, _, _ -> })
        idle()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun MainActivity.openPaywall() {
        navController.navigate(R.id.action_global_fragmentNewPremium)
        idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.checked(id: Int) = findViewById<android.widget.CompoundButton>(id).isChecked
    private fun MainActivity.vipShown() = binding.toolbar.menu.findItem(R.id.vip).isVisible

    @Test
    fun paywallShowsPlansAndAPurchaseEndsUnpaid() {
        val activity = openMain()
        activity.openPaywall()
        assertEquals("$4.99", activity.text(R.id.monthlyPrice))
        assertEquals("$49.99", activity.text(R.id.appPrice))
        assertEquals("$29.99", activity.text(R.id.yearlyPrice))

        activity.findViewById<android.view.View>(R.id.firstPlanLayout).performClick()
        assertTrue(activity.checked(R.id.firstPlanCheck))
        activity.findViewById<android.view.View>(R.id.yearlyPlanLayout).performClick()
        assertTrue(activity.checked(R.id.yearlyPlanCheck))
        assertFalse(activity.checked(R.id.firstPlanCheck) || activity.checked(R.id.secondPlanCheck))
        assertEquals("Continue for $29.99/Yearly", activity.text(R.id.btnUnlockPrem))

        activity.findViewById<android.view.View>(R.id.btnUnlockPrem).performClick()
        idle()
        assertFalse(ServiceContainer().preferencesStore.isPremium())
        assertEquals(R.id.fragmentNewPremium, activity.navController.currentDestination!!.id)

        // The close button appears after two seconds and leaves for home, VIP item still there
        idle(2000)
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        idle(600)
        assertEquals(R.id.home, activity.navController.currentDestination!!.id)
        assertTrue(activity.vipShown())
    }

    @Test
    fun purchasedPlanShowsPurchasedScreenAndHidesVip() {
        BillingClient.setPurchasedForTest("basic_product_yearly")
        val activity = openMain()
        activity.openPaywall()
        activity.findViewById<android.view.View>(R.id.btnUnlockPrem).performClick()
        idle()
        assertTrue(ServiceContainer().preferencesStore.isPremium())
        assertEquals(R.id.fragmentPremiumPurchased, activity.navController.currentDestination!!.id)
        assertFalse(activity.vipShown())
    }
}
