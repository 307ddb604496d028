/*
 * Checks MainActivity's premium purchase screens against the billing library's test hooks.
 * startMain first opens the billing connection through the service container with the product
 * lists shown. It idles so the product details arrive, then builds MainActivity. Tests navigate to
 * a paywall, tap plans and buttons, and read prices, the preferences store's premium flag and the
 * current navigation destination. BillingClient.setPurchasedForTest with a product id makes the
 * unlock end in premium; without one, it ends unpaid. The hook is called with no product after
 * each test, and Koin is cleared.
 */
package com.zaldaria.internet.speed.test.meter.speedx.premium

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.belberen.billing.interfaces.BillingListener
import com.zaldaria.internet.speed.test.meter.speedx.R
import com.zaldaria.internet.speed.test.meter.speedx.ui.activities.MainActivity
import com.zaldaria.internet.speed.test.meter.speedx.ui.fragments.premium.PremiumFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun stop() {
        // Clears any purchase a test set, so it does not carry into the next test.
        BillingClient.setPurchasedForTest()
        GlobalContext.stopKoin()
    }

    /**
     * With 0 ms this runs every task already due. A positive ms also moves the clock on and runs
     * delayed tasks, as idle(2000) does for the paywall's two-second close button.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // The entrance's purchase check connects billing and loads the plans, then the main screen opens
    private fun openMain(): MainActivity = startMain().get()

    private fun startMain(): ActivityController<MainActivity> {
        // The listener ignores what it is given. The idle that follows is what lets the prices
        // load before any screen reads them.
        ServiceContainer().getSdKManagerService().startBillingConnection(
            emptyList(), listOf("com.zaldaria.internet.speed.test.meter.speedx"),
            listOf("basic_product_monthly", "basic_product_yearly"), BillingListener { _, _, _ -> })
        idle()
        // One more idle after setup lets the launch-time navigation settle.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    private fun MainActivity.openPaywall() {
        // A global action, so it reaches the paywall from whatever destination is current.
        navController.navigate(R.id.action_global_fragmentNewPremium)
        idle()
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.checked(id: Int) = findViewById<android.widget.CompoundButton>(id).isChecked
    /**
     * True while the toolbar's VIP item is visible, which the tests expect for non-premium users
     * only.
     */
    private fun MainActivity.vipShown() = binding.toolbar.menu.findItem(R.id.vip).isVisible

    @Test
    fun paywallShowsPlansAndAPurchaseEndsUnpaid() {
        val activity = openMain()
        activity.openPaywall()
        assertEquals("$4.99", activity.text(R.id.monthlyPrice))
        assertEquals("$49.99", activity.text(R.id.appPrice))
        assertEquals("$29.99", activity.text(R.id.yearlyPrice))

        // Choosing the yearly plan after the first must uncheck every other plan, so exactly one
        // stays checked.
        activity.findViewById<android.view.View>(R.id.firstPlanLayout).performClick()
        assertTrue(activity.checked(R.id.firstPlanCheck))
        activity.findViewById<android.view.View>(R.id.yearlyPlanLayout).performClick()
        assertTrue(activity.checked(R.id.yearlyPlanCheck))
        assertFalse(activity.checked(R.id.firstPlanCheck) || activity.checked(R.id.secondPlanCheck))
        // The button text follows the selected plan's price and period.
        assertEquals("Continue for $29.99/Yearly", activity.text(R.id.btnUnlockPrem))

        activity.findViewById<android.view.View>(R.id.btnUnlockPrem).performClick()
        idle()
        // With no purchase set, the flow ends without premium and the paywall remains the current
        // destination.
        assertFalse(ServiceContainer().preferencesStore.isPremium())
        assertEquals(R.id.fragmentNewPremium, activity.navController.currentDestination!!.id)

        // The close button appears after two seconds and leaves for home, VIP item still there
        idle(2000)
        // The close button is clicked only after the two-second delay above has run.
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        // 600 ms of looper time lets the return to home complete.
        idle(600)
        assertEquals(R.id.home, activity.navController.currentDestination!!.id)
        assertTrue(activity.vipShown())
    }

    @Test
    fun purchasedPlanShowsPurchasedScreenAndHidesVip() {
        // Set before billing connects, so the unlock below ends in a purchase of the yearly plan.
        BillingClient.setPurchasedForTest("basic_product_yearly")
        val main = startMain()
        val activity = main.get()
        activity.openPaywall()
        activity.findViewById<android.view.View>(R.id.btnUnlockPrem).performClick()
        idle()
        assertTrue(ServiceContainer().preferencesStore.isPremium())
        assertEquals(R.id.fragmentPremiumPurchased, activity.navController.currentDestination!!.id)
        // A premium user no longer gets the VIP item.
        assertFalse(activity.vipShown())

        // Back recreates the main screen, now as premium: home without the VIP item
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        idle()
        // Read through main.get() rather than activity, because the back press recreates the
        // activity and the controller then holds the new instance.
        assertEquals(R.id.home, main.get().navController.currentDestination!!.id)
        assertFalse(main.get().vipShown())
    }

    @Test
    fun oldPremiumScreensButtonBuysTheYearlyPlan() {
        BillingClient.setPurchasedForTest("basic_product_yearly")
        val activity = openMain()
        val screen = PremiumFragment()
        // Added straight over the content view, outside the nav graph. commitNow makes its binding
        // ready before the click.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        screen.binding.actionButton.performClick()
        idle()
        assertTrue(ServiceContainer().preferencesStore.isPremium())
        assertFalse(activity.vipShown())
    }

    @Test
    fun blackDayPaywallShowsEveryPriceWithItsDoubledOldPrice() {
        val activity = openMain()
        // Written after launch and still honoured, so the VIP item reads this value when tapped; 1
        // routes it to the black-day paywall.
        ServiceContainer().preferencesStore.sharedPreferences.edit().putInt("prefEventsScreen", 1).commit()
        activity.binding.toolbar.menu.performIdentifierAction(R.id.vip, 0)
        idle()
        assertEquals(R.id.fragmentBlackDayPremium, activity.navController.currentDestination!!.id)
        assertEquals("$49.99", activity.text(R.id.appPrice))
        // Each old price is double the current one: 4.99 gives USD 9.98, 49.99 gives USD 99.98 and
        // 29.99 gives USD 59.98.
        assertEquals("USD 9.98", activity.text(R.id.monthlyOldPrice))
        assertEquals("USD 99.98", activity.text(R.id.appOldPrice))
        assertEquals("USD 59.98", activity.text(R.id.yearlyOldPrice))
        assertEquals("Save 40%", activity.text(R.id.saveLabel))
    }

    @Test
    fun newUsersVipOpensOfferDialogWithTheYearlyPrice() {
        val activity = openMain()
        // Without the events preference, the VIP item opens the offer dialog instead.
        activity.binding.toolbar.menu.performIdentifierAction(R.id.vip, 0)
        idle()
        assertEquals(R.id.fragmentdailoguPremium, activity.navController.currentDestination!!.id)
        // The dialog sits in the nav host's child fragment manager. single() fails if there is
        // none or more than one.
        val dialog = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.zaldaria.internet.speed.test.meter.speedx.ui.dialoge.FragmentdailoguPremium>().single()
        assertEquals("$29.99", dialog.binding.detailText.text.toString())
        // Tapping the title closes the offer and lands on home.
        dialog.binding.titleText.performClick()
        idle()
        assertEquals(R.id.home, activity.navController.currentDestination!!.id)
    }

    @Test
    fun termsOpenFromThePaywallAndBackReturns() {
        val activity = openMain()
        activity.openPaywall()
        activity.findViewById<android.view.View>(R.id.btnTermAndCondition).performClick()
        idle()
        // The terms screen is pushed on top of the paywall, so back pops to it.
        assertEquals(R.id.termAndConditionFragmentSplash, activity.navController.currentDestination!!.id)
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        idle()
        assertEquals(R.id.fragmentNewPremium, activity.navController.currentDestination!!.id)
    }

    @Test
    fun premiumDetailsOpenTheStoreSubscriptionPage() {
        val activity = openMain()
        // Navigates by destination id, not by an action, straight to the details screen.
        activity.navController.navigate(R.id.fragmentPremiumDetails)
        idle()
        activity.findViewById<android.view.View>(R.id.btnManageDetails).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, started.action)
        // Only the start of the address is checked, so any query after the subscriptions page
        // still passes.
        assertTrue(started.dataString!!.startsWith("https://play.google.com/store/account/subscriptions"))
    }

    @Test
    fun paywallOpenedForAnInterstitialStillClosesOnNoFill() {
        val activity = openMain()
        // Even when opened with the isInterstititals argument set to "ad", the paywall must show
        // its close button after two seconds and lead home.
        activity.navController.navigate(R.id.action_global_fragmentNewPremium, Bundle().apply { putString("isInterstititals", "ad") })
        idle(2000)
        activity.findViewById<android.view.View>(R.id.btnBack).performClick()
        idle(600)
        assertEquals(R.id.home, activity.navController.currentDestination!!.id)
    }
}
