/*
 * Reports whether the active network is unmetered, as ConnectivityManager judges it.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    @JvmStatic
    fun isUnmeteredNetwork(ctx: Context) : Boolean
    {
        val connectivityManager = ctx.getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Negates the platform's metered flag, so any network the system treats as unmetered
        // counts, not only Wi-Fi.
        return !connectivityManager.isActiveNetworkMetered
    }
}
