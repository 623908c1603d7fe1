/*
 * Two-state network availability, written by NetworkMonitor and mapped by collectors.
 */
package com.cymenex.zego.coreui.base

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}
