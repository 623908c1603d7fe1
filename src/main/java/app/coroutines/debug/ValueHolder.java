package app.coroutines.debug;

/**
 * Wraps one object in a holder that cannot be changed; null is accepted.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
