/*
 * Wraps an Apache ResponseHandler so the metric is finished from the response before the wrapped
 * handler runs. It records the end time on entry, then the status code and any Content-Length or
 * Content-Type headers. Time spent inside the delegate is therefore not counted, and the metric is
 * already completed if the delegate throws.
 */
package app.perf.network;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import parcel.creators.NetworkRequestMetricBuilder;

public final class InstrumentedResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkRequestMetricBuilder metricBuilder;
    public final Timer timer;

    public InstrumentedResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metricBuilder = networkRequestMetricBuilder;
    }

    @Override
    public Object handleResponse(HttpResponse response) throws IOException {
        metricBuilder.setResponseEndTime(timer.a());
        metricBuilder.setHttpResponseCode(response.getStatusLine().getStatusCode());
        // A missing or unusable header comes back as null and is skipped, so that field is left
        // unset in the metric.
        Long contentLength = ResponseHeaders.getContentLength(response);
        if(contentLength != null) {
            metricBuilder.setResponseContentLength(contentLength);
        }
        String contentType = ResponseHeaders.getContentType(response);
        if(contentType != null) {
            metricBuilder.setContentType(contentType);
        }
        // Completes the metric before delegating, so a failure in the wrapped handler does not
        // stop it from being recorded.
        metricBuilder.complete();
        return delegate.handleResponse(response);
    }
}
