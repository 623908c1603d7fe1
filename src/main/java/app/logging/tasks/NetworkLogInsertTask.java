/*
 * Fills the NetworkLog held in log.a with the status, current time, URL, method, duration, request
 * and response, then inserts it. A NetworkLog is created only if none is present. If setRequest or
 * setResponse throws IllegalArgumentException, the error is logged, log.a is set back to null and
 * nothing is inserted. NetworkLogUpdateTask works on the same log.a field.
 */
package app.logging.tasks;

import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.logging.InstabugNetworkLog;
import com.instabug.library.model.NetworkLog;
import com.instabug.library.util.InstabugSDKLogger;

public final class NetworkLogInsertTask implements VoidRunnable {


    public final InstabugNetworkLog log;
    public final int statusCode;
    public final String url;
    public final String method;
    public final long duration;

    public final String request;
    public final String response;

    public NetworkLogInsertTask(InstabugNetworkLog log, int statusCode, String url, String method, long duration, String request, String response) {
        this.log = log;
        this.statusCode = statusCode;
        this.url = url;
        this.method = method;
        this.duration = duration;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // Reusing an existing log.a keeps values set earlier, such as the header text
        // NetworkLogUpdateTask writes.
        if (log.a == null) {

            log.a = new NetworkLog();
        }
        log.a.i = statusCode;
        // The value is stored as the decimal string of epoch milliseconds at run time.
        log.a.a = "" + System.currentTimeMillis();
        log.a.e = url;
        log.a.b = method;
        log.a.h = duration;
        try {
            log.a.setRequest(request);
            log.a.setResponse(response);
        } catch (IllegalArgumentException e) {
            // thrown for a content type that may not be logged
            InstabugSDKLogger.e("IBG-Core", "Content-type is not allowed to be logged");
            // Clearing log.a means the next task that runs on this log builds a new NetworkLog
            // instead of reusing the rejected one.
            log.a = null;
            return;
        }
        if (log.a != null)
            log.a.insert();
    }
}
