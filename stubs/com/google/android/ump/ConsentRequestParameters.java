// Stand-in for Google User Messaging Platform com.google.android.ump.ConsentRequestParameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            // The flag is dropped here; the SDK sends it with the request.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
