package state;

/**
 * App-wide screen flags kept for the life of the process.
 */
public final class AnimationState {
    /** Set once the premium screen has asked for its interstitial on the way out. */
    public static boolean premiumAdShown;
    /** Armed by the first back press on the home screen; the second press exits. */
    public static boolean pressedOnce;
    public static boolean speedTestScreenShown;
    public static boolean speedTestScreenReady;
    /** The connection the home screen names; nothing fills them, so it shows the mobile label. */
    public static boolean isWifi;
    public static String wifiName = "";
    /** The gauge set-up for the saved unit runs on the first positive result while this is set. */
    public static boolean showSpeedometerAnimation = true;
    public static boolean isUploadTest;
    /** The needle goes back to 0 once, when the upload samples start. */
    public static boolean resetSpeedometer = true;
    /** Set by GO while a test runs; the end of the test clears it. */
    public static boolean isRunning;
    // Settings opens the privacy screen of the app rather than the policy page in a browser
    public static boolean useInAppPrivacy = true;
    // Set by the result screen when it opens
    public static boolean isRefresh;
    public static boolean viewEnable;

    private AnimationState() {
    }
}
