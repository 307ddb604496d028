package app.billing;

import android.util.Log;

import androidx.lifecycle.J_2;

import com.belberen.billing.enums.ResultState;

import f9.f_2;

public abstract class BillingState {
    public static ResultState currentState;
    public static final J_2 stateLiveData;

    static {
        // Starts at NONE so readers see a state before setResultState is ever called
        ResultState resultState = ResultState.NONE;
        currentState = resultState;
        stateLiveData = new J_2();
    }

    public static void setResultState(ResultState resultState) {
        f_2.e(resultState, "resultState");
        Log.d("BillingManager", "setResultState: " + resultState);
        // The field is assigned before stateLiveData.h runs, so both hold the same state afterward
        currentState = resultState;
        stateLiveData.h(resultState);
    }
}
