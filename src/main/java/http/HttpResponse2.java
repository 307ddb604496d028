package http;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpResponse2 {
    /**
     * A null retry field means the response carried no such value.
     */
    private final Integer retryAfterSeconds;
    private final Integer retryLimit;
    private final int statusCode;
    private final String payload;
    private final Throwable throwable;

    public final String getPayload() {
        return this.payload;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final Integer getRetryLimit() {
        return this.retryLimit;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Exactly 200, 201, 202 and 304 count as success. A 304 Not Modified reply may have no payload
     * and still succeed.
     */
    public final boolean isSuccess() {
        if (!(this.statusCode == 200 || this.statusCode == 202 || this.statusCode == 304 || this.statusCode == 201)) {
            return false;
        }
        return true;
    }

    public HttpResponse2(int statusCode, String payload, Throwable throwable, Integer retryAfterSeconds, Integer retryLimit) {
        this.statusCode = statusCode;
        this.payload = payload;
        this.throwable = throwable;
        this.retryAfterSeconds = retryAfterSeconds;
        this.retryLimit = retryLimit;
    }

    // Set bits in defaultsMask replace the matching optional argument with null.
    public HttpResponse2(int statusCode, String payload, Throwable throwable, Integer retryAfterSeconds, Integer retryLimit, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 4, 8 and 0x10 cover throwable, retryAfterSeconds and retryLimit. For example, mask
        // 0x18 keeps throwable and nulls both retry fields. Status code and payload are always
        // kept.
        this(statusCode, payload, (defaultsMask & 4) != 0 ? null : throwable, (defaultsMask & 8) != 0 ? null : retryAfterSeconds, (defaultsMask & 0x10) != 0 ? null : retryLimit);
    }
}
