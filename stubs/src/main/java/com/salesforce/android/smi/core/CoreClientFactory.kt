// Stand-in for the in-app messaging SDK's CoreClientFactory (part of the SDK that no registry serves): what
// InternalCoreClientFactory implements.
package com.salesforce.android.smi.core

import android.content.Context

interface CoreClientFactory {
    val sdkVersion: String
    fun create(context: Context, configuration: Configuration): CoreClient
    fun destroy(context: Context)
}
