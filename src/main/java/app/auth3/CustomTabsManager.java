/*
 * Binds the Custom Tabs service of one fixed browser package with a connection whose callbacks do
 * nothing, and offers a builder for Custom Tabs intents.
 */
package app.auth3;

import android.content.Context;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

public final class CustomTabsManager {
    public CustomTabsConnection connection;
    public final Context context;

    public CustomTabsManager(Context context) {
        this.context = context;
    }

    public static CustomTabsIntent.Builder createIntentBuilder() {
        // Passing null gives a builder not tied to any Custom Tabs session.
        return new CustomTabsIntent.Builder(null);
    }

    public final boolean bindService() {
        CustomTabsConnection customTabsConnection = new CustomTabsConnection();
        // Each call replaces the stored connection; the returned flag tells whether binding
        // started.
        this.connection = customTabsConnection;
        return CustomTabsClient.bindCustomTabsService(this.context, "com.android.chrome", customTabsConnection);
    }
}
