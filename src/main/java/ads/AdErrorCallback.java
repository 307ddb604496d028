/*
 * Serves as a coroutine exception handler for ad work: an uncaught throwable in a coroutine using
 * this context element is logged under the "adStatus" tag, and its message is handed to the
 * AdResultListener's onError.
 */
package ads;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import adlisteners.AdResultListener;

public final class AdErrorCallback extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int mode;
    public final AdResultListener callback;

    public AdErrorCallback(AdResultListener callback, int mode) {
        // All instances share the CoroutineExceptionHandler.Key base.
        super(CoroutineExceptionHandler.Key);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Mode 0 and every other mode take the same path. String.valueOf turns a null throwable
        // message into the text "null", so onError always receives a non-null string.
        switch (this.mode) {
            case 0:
                Log.e("adStatus", String.valueOf(throwable.getMessage()));
                String message = String.valueOf(throwable.getMessage());
                callback.onError(message);
                return;
            default:
                Log.e("adStatus", String.valueOf(throwable.getMessage()));
                String message1 = String.valueOf(throwable.getMessage());
                callback.onError(message1);
        }
    }

}
