/*
 * Holds one Provider, created at class initialization and shared as INSTANCE.
 */
package providers;

import app.analytics5.Provider;

public abstract class ProviderHolder {
    public static final Provider INSTANCE;

    static {
        INSTANCE = new Provider();
    }
}
