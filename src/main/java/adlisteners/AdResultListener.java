/*
 * Callback pair implemented by ActionListener and AdManager and passed into DefaultHelper's
 * interstitial load.
 */
package adlisteners;

/**
 * Result of one ad request: success once the ad has loaded, error with the load error's message.
 */
public interface AdResultListener {
    void onSuccess();

    void onError(String message);
}
