/*
 * Reads notification-related application metadata for the messaging service, and kind picks one of
 * three lookups.
 */
package ralnevik

import android.content.pm.PackageManager
import com.cymenex.zego.chat.inapp.RalneVikMessagingService

class AppMetadataLambda(
    private val service: RalneVikMessagingService,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 loads the manifest metadata Bundle through PackageManager using GET_META_DATA.
        0 -> service.applicationContext.packageManager
            .getApplicationInfo(
                service.applicationContext.packageName,
                PackageManager.GET_META_DATA,
            ).metaData
        // Kind 1 reads the default notification channel id and falls back to an empty string. Any
        // other kind reads the default notification icon, which is 0 when the key is absent.
        1 -> service.appMetadata
            .getString(
                "com.google.firebase.messaging.default_notification_channel_id",
                "",
            )
        else -> service.appMetadata
            .getInt("com.google.firebase.messaging.default_notification_icon")
    }
}
