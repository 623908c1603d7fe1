// Stand-in for the in-app messaging SDK's NetworkConnectivityStatus (part of the SDK that no registry serves):
// the device's network state as NetworkStateManager reports it.
package com.salesforce.android.smi.common.internal.util

enum class NetworkConnectivityStatus { Connected, Offline, Unknown }
