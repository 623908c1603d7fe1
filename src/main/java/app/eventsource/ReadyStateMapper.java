package app.eventsource;

import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.ReadyState;

import java.util.function.UnaryOperator;

/**
 * Null input comes back as null, because null never equals OPEN. Non-ReadyState input throws
 * ClassCastException.
 */
public final class ReadyStateMapper implements UnaryOperator {
    // Turns an open state into closed and leaves every other state as it is
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ReadyState state = (ReadyState) obj;
        int i = EventSource.DEFAULT_READ_BUFFER_SIZE;
        return state == ReadyState.OPEN ? ReadyState.CLOSED : state;
    }
}
