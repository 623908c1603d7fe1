/*
 * Holds one shared AnalyticsBufferFactory, created when the class initializes.
 */
package app.factory.holder;

import app.analytics2.AnalyticsBufferFactory;

public abstract class DefaultFactoryHolder {
    public static final AnalyticsBufferFactory factory = new AnalyticsBufferFactory();
}
