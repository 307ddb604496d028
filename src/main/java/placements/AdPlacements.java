/*
 * Each constant tags the screen or flow behind one ad request; the shown code attaches no
 * behaviour to them.
 */
package placements;

/**
 * Where an ad request comes from; handed along with each native or interstitial request.
 */
public enum AdPlacements {
    STANDARD,
    HISTORY,
    NORMAL,
    LANGUAGE_NATIVE,
    LANGUAGE_INTERSTITIAL,
    PREMIUM_INTERSTITIAL,
}
