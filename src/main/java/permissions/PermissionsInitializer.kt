/*
 * Starts PermissionsAnalytics once, when the injector constructs this class.
 */
package permissions

import app.analytics2.PermissionsAnalytics

import javax.inject.Inject

internal class PermissionsInitializer @Inject constructor(
    permissionsAnalytics: PermissionsAnalytics
) {

    init {
        permissionsAnalytics.start()
    }
}
