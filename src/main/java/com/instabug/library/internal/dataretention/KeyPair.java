/*
 * Immutable pair of key-value entries; the cleaner matches rows on first and reads second's value
 * as a Long timestamp.
 */
package com.instabug.library.internal.dataretention;

@Deprecated
public final class KeyPair {
    public final KeyValue first;
    public final KeyValue second;

    public KeyPair(KeyValue first, KeyValue second) {
        this.first = first;
        this.second = second;
    }

    public final KeyValue getFirst() {
        return first;
    }

    public final KeyValue getSecond() {
        return second;
    }

}
