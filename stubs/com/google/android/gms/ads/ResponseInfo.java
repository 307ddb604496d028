// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.ResponseInfo (type only: no response ever exists here).
package com.google.android.gms.ads;

/**
 * Has no members here; the SDK class has getResponseId().
 */
public final class ResponseInfo {
}
