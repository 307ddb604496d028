/*
 * Declares asynchronous HTTP verbs, each taking a URL, an options object and a Continuation and
 * returning Object; patch, post and put also send a JSON body.
 */
package http;

import org.json.JSONObject;

import di.Continuation;

public interface HttpClient {
    Object delete(String url, com.onesignal.core.internal.http.impl.c_2 options, Continuation continuation);

    Object get(String url, com.onesignal.core.internal.http.impl.c_2 options, Continuation continuation);

    Object patch(String url, JSONObject body, com.onesignal.core.internal.http.impl.c_2 options, Continuation continuation);

    Object post(String url, JSONObject body, com.onesignal.core.internal.http.impl.c_2 options, Continuation continuation);

    Object put(String url, JSONObject body, com.onesignal.core.internal.http.impl.c_2 options, Continuation continuation);
}
