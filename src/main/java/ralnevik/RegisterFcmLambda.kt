/*
 * Hands a push token to the in-app chat CoreClient. It logs a debug line before registering and an
 * error line if registration fails.
 */
package ralnevik

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.cymenex.zego.chat.inapp.RalneVikMessagingService

private const val TAG = "RalneVikMessagingService"

suspend fun registerFcmLambda(
    service: RalneVikMessagingService,
    token: String,
) {
    service.entryPoint.logger().debug(TAG, "Registering for in-app chat fcm")
    val result =
        CoreClient.provideDeviceToken(service.applicationContext, token)
    // Only the Error case is logged, so any other result passes silently.
    if (result is Result.Error) {
        service.entryPoint.logger().error(
            TAG,
            "Failed to register for in-app chat fcm",
            result.exception,
        )
    }
}
