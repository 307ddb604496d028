// Stand-in for Google Mobile Ads SDK com.google.android.gms.ads.AdActivity (the activity full-screen ads run in; never started here since no ad is ever served).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
