/*
 * Plain mutable flags that keep their values until the process ends. @JvmField lets Java code read
 * and set them as static fields, without getters.
 */
package state

/**
 * App-wide screen flags kept for the life of the process.
 */
object AnimationState {
    /** Set once the premium screen has asked for its interstitial on the way out. */
    @JvmField
    var premiumAdShown = false
    /** Armed by the first back press on the home screen; the second press exits. */
    @JvmField
    var pressedOnce = false
    @JvmField
    var speedTestScreenShown = false
    @JvmField
    var speedTestScreenReady = false
    /** The connection the home screen names; nothing fills them, so it shows the mobile label. */
    @JvmField
    var isWifi = false
    @JvmField
    var wifiName = ""
    /** The gauge set-up for the saved unit runs on the first positive result while this is set. */
    @JvmField
    var showSpeedometerAnimation = true
    @JvmField
    var isUploadTest = false
    /** The needle goes back to 0 once, when the upload samples start. */
    @JvmField
    var resetSpeedometer = true
    /** Set by GO while a test runs; the end of the test clears it. */
    @JvmField
    var isRunning = false
    // Settings opens the privacy screen of the app rather than the policy page in a browser
    @JvmField
    var useInAppPrivacy = true
    // Set by the result screen when it opens
    @JvmField
    var isRefresh = false
    @JvmField
    var viewEnable = false
}
