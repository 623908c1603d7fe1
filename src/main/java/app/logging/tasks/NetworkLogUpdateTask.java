/*
 * Makes sure log.a exists, then stores the request and response header maps on it as JSON text
 * when they are given. After that it passes the URL, method, bodies, status and duration to
 * log.log. A null header map leaves the matching field as it was, which may be a value from an
 * earlier task on the same log.
 */
package app.logging.tasks;

import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.logging.InstabugNetworkLog;
import com.instabug.library.model.NetworkLog;

import java.util.Map;

import org.json.JSONObject;

public final class NetworkLogUpdateTask implements VoidRunnable {

    public final InstabugNetworkLog log;
    /**
     * These are raw maps, and JSONObject turns each entry into a key and value of the resulting
     * JSON text.
     */
    public final Map requestHeaders;
    public final Map responseHeaders;
    public final String url;
    public final String method;
    public final String requestBody;
    public final String responseBody;
    public final int statusCode;
    public final long duration;

    public NetworkLogUpdateTask(InstabugNetworkLog log, Map requestHeaders, Map responseHeaders, String url, String method, String requestBody, String responseBody, int statusCode, long duration) {
        this.log = log;
        this.requestHeaders = requestHeaders;
        this.responseHeaders = responseHeaders;
        this.url = url;
        this.method = method;
        this.requestBody = requestBody;
        this.responseBody = responseBody;
        this.statusCode = statusCode;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (log.a == null) {

            log.a = new NetworkLog();
        }

        if (requestHeaders != null)
            log.a.f = new JSONObject(requestHeaders).toString();
        if (responseHeaders != null)
            log.a.g = new JSONObject(responseHeaders).toString();
        // The headers are placed on log.a before this call, so log.a is non-null and holds them
        // when log.log runs.
        log.log(url, method, requestBody, responseBody, statusCode, duration);
    }
}
