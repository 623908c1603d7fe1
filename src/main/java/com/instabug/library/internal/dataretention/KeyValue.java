/*
 * Immutable column name and value; the cleaner puts the key in a WHERE clause and binds the value.
 */
package com.instabug.library.internal.dataretention;

@Deprecated
public final class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }
}
