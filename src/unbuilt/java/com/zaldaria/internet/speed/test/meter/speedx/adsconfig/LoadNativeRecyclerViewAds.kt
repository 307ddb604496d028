/*
 * Sets native ad options on the builder's b, then loads an ad request with the builder's context.
 * When both remote flags are on, the load is handed to an executor; otherwise J0 is called
 * directly. Remote failures on either step are logged, not thrown, so the caller never sees them.
 */
import android.os.RemoteException
import b3.B0_2
import b3.C0_2
import b3.W0_2
import b3.s_2

import com.google.android.gms.internal.ads.L7_2
import com.google.android.gms.internal.ads.l8_2
import com.google.android.gms.internal.ads.zzbge

import f3.h_2
        // A RemoteException here is only logged, and the load continues without these options.
        try {
            b.m3(
                zzbge(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    null,
                    false,
                    0,
                    0,
                    false,
                    -1 +1
                )
            )
        } catch (e: RemoteException) {
            h_2.j("Failed to specify native ad options", e)
        }
            e.add("B3EEABB8EE11C2BE770B684D95219ECB")
    val context = builder.a
    L7_2.a(context)
    // When both flags are true, the load goes to the f3.a_2.b executor and this returns at once.
    // Otherwise it loads here, and a failure is only logged.
    if (l8_2.c.s() as Boolean && s_2.d.c.a(L7_2.ub) as Boolean) {
        f3.a_2.b.execute(K4.a_2(25, builder, adRequest))
        return
    }
    try {
        // W0_2.a builds what J0 receives from the context and the request. The deferred path
        // passes the same builder and request to K4.a_2 instead.
        builder.b.J0(W0_2.a(context, adRequest))
    } catch (e: RemoteException) {
        h_2.g("Failed to load ad.", e)
    }
