package ads;

import android.util.Log;

import handlers.Consumer;
import handlers.Dispatcher;

import di.BaseCallback;

import adlisteners.AdResultListener;

public final class AdErrorCallback extends BaseCallback implements Consumer {
    public final int mode;
    public final AdResultListener callback;

    public AdErrorCallback(AdResultListener callback, int mode1) {
        // All instances share the Dispatcher.INSTANCE base.
        super(Dispatcher.INSTANCE);
        mode = mode1;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Both branches do the same thing, so mode does not change behaviour. String.valueOf turns
        // a null message into "null", so the callback never gets null.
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
