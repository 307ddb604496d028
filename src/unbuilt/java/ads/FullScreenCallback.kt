/*
 * Sends full-screen close and open events to the target, cast to Qq, by calling c or t on its b
 * field cast to Na. Each path first passes the #008 main-thread message to t_2.d and a debug text
 * to f3.h_2.d. A RemoteException goes to f3.h_2.k with the #007 message instead of propagating.
 */
import android.os.RemoteException
import com.google.android.gms.internal.ads.Na
import com.google.android.gms.internal.ads.Qq
import y3.t_2
                // Reports the close to the mediation adapter. A RemoteException is logged and not
                // rethrown.
                val adapter = target as Qq
                t_2.d("#008 Must be called on the main UI thread.")
                f3.h_2.d("Adapter called onAdClosed.")
                try {
                    (adapter.b as Na).c()
                } catch (e: RemoteException) {
                    f3.h_2.k("#007 Could not call remote method.", e)
                }
                // Mirrors the close path, reporting the open to the adapter.
                val adapter = target as Qq
                t_2.d("#008 Must be called on the main UI thread.")
                f3.h_2.d("Adapter called onAdOpened.")
                try {
                    (adapter.b as Na).t()
                } catch (e: RemoteException) {
                    f3.h_2.k("#007 Could not call remote method.", e)
                }
