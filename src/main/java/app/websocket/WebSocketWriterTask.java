/*
 * An OkHttp task that sends queued frames for one RealWebSocket, one frame per run.
 */
package app.websocket;

import app.text.HashCombiner;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.ws.RealWebSocket;

public final class WebSocketWriterTask extends Task {
    public final RealWebSocket webSocket;

    public WebSocketWriterTask(RealWebSocket realWebSocket) {
        // The task name is built by HashCombiner.concat from the socket's m field and " writer",
        // and true marks the task cancelable.
        super(HashCombiner.concat(new StringBuilder(), realWebSocket.m, " writer"), true);
        this.webSocket = realWebSocket;
    }

    @Override
    public final long runOnce() {
        RealWebSocket realWebSocket = this.webSocket;
        try {
            // Returning 0 asks the task runner to run again right away while frames were written,
            // and -1 stops rescheduling.
            if (realWebSocket.writeOneFrame$okhttp()) {
                return 0;
            }
            return -1;
        } catch (IOException e) {
            // An I/O error fails the whole socket with no response, and then the task stops.
            realWebSocket.failWebSocket(e, null);
            return -1;
        }
    }
}
