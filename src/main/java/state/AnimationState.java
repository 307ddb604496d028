package state;

/**
 * App-wide flags read by the screens.
 */
public final class AnimationState {
    // Set by the result screen when it opens
    public static boolean isRefresh;
    public static boolean viewEnable;

    private AnimationState() {
    }
}
