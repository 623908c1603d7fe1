/*
 * Creates TimingStats instances from a key and a thread flag; one static instance is held.
 */
package com.velrifen.core.objects;

/**
 * Factory for producing component instances
 *
 */
public class ItemFactory {
    private static ItemFactory instance = new ItemFactory();

    public TimingStats create(String key, boolean thisThread) {
        return new TimingStats(key, thisThread);
    }
}
