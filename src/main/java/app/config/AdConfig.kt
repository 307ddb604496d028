/*
 * One process-wide mutable int field, 0 at start.
 */
package app.config

/**
 * Ad placement switches. interstitialFlag 1 puts an interstitial before the result screen; nothing
 * sets it, so the result opens straight away.
 */
object AdConfig {
    var interstitialFlag = 0
}
