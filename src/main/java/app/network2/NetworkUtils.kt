@file:JvmName("NetworkUtils")

package app.network2

import android.content.Context
import android.net.ConnectivityManager

fun isUnmeteredNetwork(ctx: Context) : Boolean
{
    val connectivityManager = ctx.getSystemService(
        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Unmetered means the system does not flag the active network as metered.
    return !connectivityManager.isActiveNetworkMetered
}
