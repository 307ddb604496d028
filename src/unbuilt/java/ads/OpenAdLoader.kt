/*
 * Stores kind 1, a string and a Vl owner; a loaded ad later goes to e4 with that string, and a
 * load error goes through h4 to i4.
 */
import com.google.android.gms.internal.ads.Vl
import com.google.android.gms.internal.ads.l6_2
    constructor(adapter: Vl, extra: String) : super() {
        kind = 1
        payload = extra
        owner = adapter
    }
            else -> {
                val adapter = owner as Vl
                val extra = payload as String
                adapter.e4(appOpenAd as l6_2, extra)
            }
            else -> (owner as Vl).i4(Vl.h4(loadAdError))
