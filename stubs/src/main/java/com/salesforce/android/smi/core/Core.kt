// Stand-in for the in-app messaging SDK's Core (part of the SDK that no registry serves): the calls CoreClient's
// companion forwards to the core implementation.
package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level

interface Core {
    suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String>
    suspend fun provideDeviceToken(context: Context, token: String): Result<String>
    fun setLogLevel(level: Level)
}
