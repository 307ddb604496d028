/*
 * Holds the latest billing ResultState in a static field and in a LiveData, starting at NONE with
 * the LiveData still empty.
 */
package app.billing;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.belberen.billing.enums.ResultState;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingState {
    public static ResultState currentState;
    public static final MutableLiveData<ResultState> stateLiveData;

    static {
        ResultState resultState = ResultState.NONE;
        currentState = resultState;
        stateLiveData = new MutableLiveData<>();
    }

    public static void setResultState(ResultState resultState) {
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        Log.d("BillingManager", "setResultState: " + resultState);
        currentState = resultState;
        // postValue delivers the value later on the main thread, so currentState may be ahead of
        // what observers have seen.
        stateLiveData.postValue(resultState);
    }
}
