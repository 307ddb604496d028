// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.initialization.InitializationStatus (type only; no adapters exist here).
package com.google.android.gms.ads.initialization;

/**
 * Has no members here, unlike the SDK's InitializationStatus, which has getAdapterStatusMap().
 */
public interface InitializationStatus {
}
