/*
 * Both callbacks carry no data, so the implementer must keep whatever it needs itself.
 */
package interstitial;

/**
 * Told whether a requested interstitial was shown or could not be shown.
 */
public interface InterstitialListener {
    void onShowFailed();

    void onShown();
}
