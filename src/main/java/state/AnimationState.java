package state;

/**
 * App-wide flags read by the screens.
 */
public final class AnimationState {
    // Settings opens the privacy screen of the app rather than the policy page in a browser
    public static boolean useInAppPrivacy = true;

    private AnimationState() {
    }
}
