            /**
             * Forwards ad events from this listener to the delegate, cast to Qq, with one branch
             * per event. A load error is passed to i. Impressions and clicks run the #008
             * main-thread check, then reach qq.b only when qq.d is set or qq.c holds an adapter
             * with the matching flag. Opens and closes run the thread check alone. Each call on
             * qq.b catches RemoteException and logs it with the #007 message, so a failed call
             * still ends the branch normally.
             */
            default:
                ((Qq)delegate).i(loadAdError);
                break;
            default:
                Qq qq=  (Qq)delegate;
                com.google.ads.mediation.a_2 mediationAdapter;

            // The thread check runs before any adapter state is read.
            ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                /**
                 * qq.c is cast to the adapter type, so a non-null value of another type would
                 * throw ClassCastException here.
                 */
                mediationAdapter = (com.google.ads.mediation.a_2)qq.c;
                    // When qq.d is set the impression is always forwarded. Otherwise it needs a
                    // non-null adapter with p set.
                    if((qt)qq.d == null) {
                        if(mediationAdapter == null) {
                            AdLog.warn("#007 Could not call remote method.", (Throwable)null);
                            // Returning skips both the debug log and the call on qq.b, so no
                            // impression is reported.
                            return;
                        }

                        if(!mediationAdapter.p) {
                            AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                            return;
                        }
                    }

                    /**
                     * Reached only when qq.d is set or both adapter checks passed.
                     */
                    AdLog.debug("Adapter called onAdImpression.");

                    // RemoteException is logged and swallowed, so the event is simply not
                    // delivered.
                    try {
                        ((Na)qq.b).l();
                    } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                    }
                break;
            /**
             * Click branch: the same steps as for impressions, calling b instead of l on qq.b.
             */
            case 2:
                Qq qq=  (Qq)delegate;
                com.google.ads.mediation.a_2 mediationAdapter;

                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                mediationAdapter = (com.google.ads.mediation.a_2)qq.c;
                // Same gating as for impressions, but on the adapter's q flag.
                if((qt)qq.d == null) {
                    if(mediationAdapter == null) {
                        AdLog.warn("#007 Could not call remote method.", (Throwable)null);
                        // A missing adapter ends the click here, before the log and the call.
                        return;
                    }

                    if(!mediationAdapter.q) {
                        AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }

                AdLog.debug("Adapter called onAdClicked.");

                try {
                    ((Na)qq.b).b();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
            case 2:
                Qq qq=  (Qq)delegate;

                // Open and close are forwarded without the adapter checks used for impressions and
                // clicks.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");

                try {
                    ((Na)qq.b).t();
                } catch (RemoteException e) {
                    // A failed open is only logged; the branch still breaks, so the caller sees no
                    // error.
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
            /**
             * Close branch, shaped like open but calling c on qq.b.
             */
            case 2:
                Qq qq=  (Qq)delegate;

                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");

                try {
                    ((Na)qq.b).c();
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", (Throwable)e);
                }

                break;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.Na;
import com.google.android.gms.internal.ads.Qq;
import com.google.android.gms.internal.ads.qt;
import threading.ThreadChecks;
import logging.AdLog;
