/*
 * Creates OkHttp server-sent-event streams. newEventSource adds "Accept: text/event-stream" only
 * when the request has no Accept header. It connects with the stored client before returning, so
 * listener callbacks can begin at once.
 */
package eventsource;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.sse.RealEventSource;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

public final class OkHttpEventSourceFactory implements EventSource.Factory {
    public final OkHttpClient client;

    public OkHttpEventSourceFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public EventSource newEventSource(Request request, EventSourceListener listener) {
        RealEventSource eventSource = new RealEventSource(request.header(
                "Accept") == null ? request.newBuilder().addHeader("Accept", "text/event-stream").build() : request, listener);
        eventSource.connect(this.client);
        return eventSource;
    }
}
