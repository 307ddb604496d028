package state;

/**
 * App-wide screen flags kept for the life of the process.
 */
public final class AnimationState {
    /** Set once the premium screen has asked for its interstitial on the way out. */
    public static boolean premiumAdShown;
    // Settings opens the privacy screen of the app rather than the policy page in a browser
    public static boolean useInAppPrivacy = true;
    // Set by the result screen when it opens
    public static boolean isRefresh;
    public static boolean viewEnable;

    private AnimationState() {
    }
}
