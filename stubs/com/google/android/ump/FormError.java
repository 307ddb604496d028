// Stand-in for Google User Messaging Platform com.google.android.ump.FormError (consent form / consent info error).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(int errorCode, String message) {
        // errorCode is dropped here; the SDK's FormError keeps it for getErrorCode().
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public @interface ErrorCode {
        int INVALID_OPERATION = 3;
    }
}
