/*
 * Wraps an HttpURLConnection to fill a NetworkRequestMetricBuilder while passing each call through
 * to the wrapped connection. connect() or the first read-side call records the request start time
 * once, using -1 as the "not yet set" marker. recordRequestMethod also records the HTTP method.
 * getResponseCode and getResponseMessage store a response-initiated time once. Streams are
 * returned inside InstrumentedInputStream or InstrumentedOutputStream, which share the same
 * builder and timer. Content that is not a stream completes the metric at once. Caught
 * IOExceptions go to NetworkRequestTracer.trace before they are rethrown.
 */
package app.perf.network;

import metrics.NetworkRequestMetric;

import com.google.firebase.perf.util.Timer;
import com.google.protobuf.k_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import logging.AndroidLogger;

import tracing.NetworkRequestTracer;

import parcel.creators.NetworkRequestMetricBuilder;

/**
 * The builder and timer passed in are shared with any stream wrappers this class creates, so every
 * record for one request lands in one metric.
 */
public final class InstrumentedConnection {
    public final HttpURLConnection connection;
    /**
     * Holds -1 until connect() or recordRequestMethod first stores a start time; later calls keep
     * that first value.
     */
    public long requestStartTime;
    public final NetworkRequestMetricBuilder metricBuilder;
    /**
     * Holds -1 until the first getResponseCode or getResponseMessage call.
     */
    public long responseStartTime;
    public final Timer timer;
    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public InstrumentedConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkRequestMetricBuilder networkRequestMetricBuilder) {
        this.requestStartTime = -1L;
        this.responseStartTime = -1L;
        this.connection = httpURLConnection;
        this.metricBuilder = networkRequestMetricBuilder;
        this.timer = timer;
        // The URL is recorded at construction, before any network activity, so even a failed
        // connect is reported with its URL.
        networkRequestMetricBuilder.setUrl(httpURLConnection.getURL().toString());
    }

    public void connect() throws IOException {
        // This guard repeats the one in recordRequestMethod, so calling connect() and then a read
        // method keeps the earliest start time.
        if(requestStartTime == -1L) {
            timer.c();
            requestStartTime = timer.a;
            metricBuilder.setRequestStartTime(requestStartTime);
        }
        try {
            connection.connect();
        }
        catch(IOException e) {
            // The failure is reported before it is rethrown, so the caller still gets the original
            // IOException unchanged.
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    public Object getContent() throws IOException {
        // Records the method and start time before asking for the response code.
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = connection.getContent();
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
        // The metric is left open for a stream; the builder and timer go to the wrapper with the
        // stream.
        if(content instanceof InputStream) {
            metricBuilder.setContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream)content, metricBuilder, timer);
        } else {
            metricBuilder.setContentType(connection.getContentType());
            // For content that is not a stream, the length and end time are recorded and the
            // metric is completed here, because no wrapper will follow.
            metricBuilder.setResponseContentLength(connection.getContentLength());
            metricBuilder.setResponseEndTime(timer.a());
            metricBuilder.complete();
            return content;
        }
    }

    public Object getContent(Class[] classes) throws IOException {
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);
        Object content;
        try {
            // Same flow as getContent(), but passes the accepted types through to the connection.
            content = connection.getContent(classes);
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
        if(content instanceof InputStream) {
            metricBuilder.setContentType(connection.getContentType());
            return new InstrumentedInputStream((InputStream)content, metricBuilder, timer);
        } else {
            metricBuilder.setContentType(connection.getContentType());
            metricBuilder.setResponseContentLength(connection.getContentLength());
            metricBuilder.setResponseEndTime(timer.a());
            metricBuilder.complete();
            return content;
        }
    }

    /**
     * Never throws: a failure to read the response code is only logged, and the metric keeps no
     * response code.
     */
    public InputStream getErrorStream() {
        recordRequestMethod();
        try {
            metricBuilder.setHttpResponseCode(connection.getResponseCode());
        }
        catch(IOException e) {
            logger.warn("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = connection.getErrorStream();
        // A null error stream is returned unwrapped.
        if(errorStream != null) {
            return new InstrumentedInputStream(errorStream, metricBuilder, timer);
        }
        return errorStream;
    }

    public InputStream getInputStream() throws IOException {
        recordRequestMethod();
        int responseCode = connection.getResponseCode();
        metricBuilder.setHttpResponseCode(responseCode);
        // The content type is recorded before the stream is opened, so it is kept even when
        // getInputStream throws.
        metricBuilder.setContentType(connection.getContentType());
        try {
            InputStream inputStream = connection.getInputStream();
            if(inputStream != null) {
                return new InstrumentedInputStream(inputStream, metricBuilder, timer);
            }
            return inputStream;
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    /**
     * Only wraps the stream; the start time and method are recorded by connect() or the read-side
     * methods.
     */
    public OutputStream getOutputStream() throws IOException {
        try {
            OutputStream outputStream = connection.getOutputStream();
            if(outputStream != null) {
                return new InstrumentedOutputStream(outputStream, metricBuilder, timer);
            }
            return outputStream;
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    public int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first call stores the response-initiated time, so repeated polling of the code
        // does not move it.
        if(responseStartTime == -1L) {
            responseStartTime = timer.a();
            // Store the time at which the response was first requested
            k_2 builder = metricBuilder.builder;
            builder.k();
            NetworkRequestMetric.setTimeToResponseInitiated((NetworkRequestMetric)builder.b, responseStartTime);
        }
        try {
            int responseCode = connection.getResponseCode();
            metricBuilder.setHttpResponseCode(responseCode);
            return responseCode;
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    public String getResponseMessage() throws IOException {
        recordRequestMethod();
        if(responseStartTime == -1L) {
            responseStartTime = timer.a();
            // Store the time at which the response was first requested
            k_2 builder = metricBuilder.builder;
            builder.k();
            NetworkRequestMetric.setTimeToResponseInitiated((NetworkRequestMetric)builder.b, responseStartTime);
        }
        try {
            String responseMessage = connection.getResponseMessage();
            // The response code is fetched as well, so the metric gets a code even when a caller
            // only asks for the message.
            metricBuilder.setHttpResponseCode(connection.getResponseCode());
            return responseMessage;
        }
        catch(IOException e) {
            NetworkRequestTracer.trace(timer, metricBuilder, metricBuilder);
            throw e;
        }
    }

    /**
     * Example: with no method set and getDoOutput() true, the metric records "POST"; with both
     * unset, it records "GET".
     */
    public void recordRequestMethod() {
        if(requestStartTime == -1L) {
            timer.c();
            requestStartTime = timer.a;
            metricBuilder.setRequestStartTime(requestStartTime);
        }
        String requestMethod = connection.getRequestMethod();
        if(requestMethod != null) {
            metricBuilder.setHttpMethod(requestMethod);
            return;
        }
        // No explicit method: a connection with output is a POST, otherwise a GET
        if(connection.getDoOutput()) {
            metricBuilder.setHttpMethod("POST");
            return;
        }
        metricBuilder.setHttpMethod("GET");
    }

    @Override
    public boolean equals(Object obj) {
        // Equality, hashing and toString all go to the wrapped connection.
        return connection.equals(obj);
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    @Override
    public String toString() {
        return connection.toString();
    }
}
