/*
 * Loads or fetches the resource's model, returning it as Success, or Result.Empty when the model
 * is null.
 */
package app.conversation

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.data.repository.AbstractNetworkFetchedResource

internal suspend fun AbstractNetworkFetchedResource.load(): Result<Any> {
    val model = loadOrFetch()
    return model?.let { Result.Success(model) } ?: Result.Empty
}
