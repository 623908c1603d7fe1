/*
 * Runs sendAndSave and wraps its return value in Success; any exception from it propagates to the
 * caller.
 */
package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.AbstractNetworkSentResource

internal suspend fun AbstractNetworkSentResource.send(): Result<Any> {
    return Result.Success(sendAndSave())
}
