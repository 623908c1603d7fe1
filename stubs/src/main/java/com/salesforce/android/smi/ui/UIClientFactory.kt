// Stand-in for the in-app messaging SDK's UIClientFactory (part of the SDK that no registry serves): what
// InternalUIClient's companion implements.
package com.salesforce.android.smi.ui

interface UIClientFactory {
    fun create(configuration: UIConfiguration): UIClient
}
