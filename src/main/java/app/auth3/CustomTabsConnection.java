package app.auth3;

import android.support.customtabs.CustomTabsServiceConnection;

/**
 * Declares no members of its own; behaviour comes from the base class.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {
}
