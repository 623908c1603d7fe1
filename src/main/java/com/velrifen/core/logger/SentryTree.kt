/*
 * Sends log calls that carry a throwable, explicit log events and user feedback to Sentry through
 * a Hub that setup() builds. setup() must run first, because every other path reads hub, which
 * reads the lateinit sentryHub. log() keeps only throwables at WARN or above and maps the Android
 * priority to a SentryLevel, while captureLogEvent() maps TYPE through mapLevel(). Before each
 * event is sent, the beforeSend callback replaces its user with one built from the current userId,
 * which updateUserId() can change at any time.
 */
package com.velrifen.core.logger

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting
import io.sentry.Hint
import io.sentry.Hub
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.UserFeedback
import io.sentry.protocol.Message
import io.sentry.protocol.User

@Keep
internal class SentryTree(
    val context: Context,
    private var userId: String?,
    private val deviceName: String,
    private val manufacturer: String,
    private val sdkVersionName: String,
    private val sentryDsn: String,
    private val buildType: String,
    private val isInTestLab: Boolean,
    private val versionName: String
) : AbstractLogEventTree() {
    /**
     * Assigned only in setup(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sentryHub: Hub

    override fun captureFeedback(
        userFeedback: String,
        context: Context
    ) {
        // The returned event id ties the feedback to this message.
        val id = hub.captureMessage(userFeedback)
        val feedback = UserFeedback(id)
        // A null userId is rendered as the text "null" by the string template.
        val backofficeUrl = "https://backoffice_url_$userId"
        feedback.comments = backofficeUrl
        hub.captureUserFeedback(feedback)
    }

    override fun captureLogEvent(
        message: String,
        type: TYPE,
        perSession: Boolean
    ) {
        // Also goes through every planted tree, with "Capturing log event" as the tag and
        // logToFile true.
        Timberish.i("Capturing log event", message, true)
        hub.captureMessage(message, mapLevel(type))
    }

    @VisibleForTesting
    internal val hub: Hub
        get() = sentryHub

    @VisibleForTesting
    internal fun mapLevel(sdkType: TYPE): SentryLevel = when (sdkType) {
        TYPE.INFO -> SentryLevel.INFO
        TYPE.WARNING -> SentryLevel.WARNING
        TYPE.ERROR -> SentryLevel.ERROR
        // Feedback has no level of its own and is reported as INFO.
        TYPE.USER_FEEDBACK -> SentryLevel.INFO
    }


    @VisibleForTesting
    internal fun populateEvent(
        sentryEvent: SentryEvent,
        userId: String?
    ): SentryEvent {
        // A fresh User always replaces any user already on the event, so with a null userId the
        // event is sent with an empty user.
        val user = User()

        if (userId != null) {
            user.id = userId
            val map = mutableMapOf<String, String>()
            map["backoffice"] = "https://backoffice.example/Logs/" + userId
            user.setData(map)
        }

        sentryEvent.user = user
        return sentryEvent
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
        logToFile: Boolean
    ) {
        if (t == null) {
            return
        }

        // Skips reporting entirely when the package name contains ".instr".
        if (context.packageName.contains(".instr")) {
            return
        }

        // DEBUG and INFO calls return here, so only WARN, ERROR and ASSERT go on.
        if (priority < Log.WARN) {
            return
        }

        val event = SentryEvent(t)
        val level: SentryLevel =
            when (priority) {
                Log.VERBOSE -> SentryLevel.DEBUG
                Log.DEBUG -> SentryLevel.DEBUG
                Log.INFO -> SentryLevel.INFO
                Log.WARN -> SentryLevel.WARNING
                Log.ERROR -> SentryLevel.ERROR
                // A priority above ASSERT reaches else and throws.
                Log.ASSERT -> SentryLevel.ERROR
                else -> throw IllegalArgumentException()
            }
        event.level = level
        val sentryMessage = Message()
        sentryMessage.message = message
        event.message = sentryMessage
        hub.captureEvent(event)
    }

    fun updateUserId(userId: String?){
        this.userId = userId
    }

    override fun setup() {
        val options = SentryOptions()
        options.apply {
            dsn = sentryDsn
            this.environment = buildType
            this.release = versionName
            setTag("package_name", context.packageName)
            setTag(
                "app_release_version",
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            )
            setTag("device", deviceName)
            setTag("device.family", manufacturer)
            setTag("os", "Android $sdkVersionName")
            setTag("is_in_test_lab", "$isInTestLab")
            // Turns off Sentry's automatic uncaught-exception capture for this hub.
            isEnableUncaughtExceptionHandler = false
        }
        sentryHub = Hub(options)
        // The lambda reads the userId field when each event is sent, so a later updateUserId()
        // call affects events sent after it.
        options.beforeSend =
            SentryOptions.BeforeSendCallback { event: SentryEvent, hint: Hint ->
                populateEvent(
                    event,
                    userId
                )
            }
    }
}
