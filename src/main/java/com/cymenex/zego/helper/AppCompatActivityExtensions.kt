/*
 * Reports whether the activity's active network, if any, has internet capability; no active
 * network or no capabilities gives false.
 */
package com.cymenex.zego.helper

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Activity.isInternetEnabled(): Boolean {
    val cm =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val network = cm.activeNetwork
    val capabilities = cm.getNetworkCapabilities(network)

    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
