package com.zaldaria.internet.speed.test.meter.speedx.adsconfig;

/**
 * Native and interstitial ad holder; two named singletons ("admobPreNativeAds",
 * "admobPreNativeAdsSec"), registered under the name NativeAdConfig.
 */
public final class AdsConfigManager {
}
