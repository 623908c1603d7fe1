/*
 * One function object holds a target and an argument and, when invoked, uses the integer kind to
 * pick what to do with them. Most kinds cast both values and run a UI side effect through
 * runAction, returning Unit. Kinds 9 and 14 to 16, and any kind above 16, return a computed value
 * instead: a text field state, a database cursor, or serialization metadata. The kind must match
 * the types actually captured, because every value is reached through an unchecked cast.
 */
package app.payments.compose

import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.accompanist.web.AccompanistWebViewClient
import com.cymenex.zego.auth.EmailTransform
import com.cymenex.zego.feature.payments.presentation.ui.PaymentViewItem
import com.cymenex.zego.feature.policies.presentation.ui.PolicyDocumentsFragment
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewAction
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import com.cymenex.zego.feature.settings.presentation.SettingsBanner
import com.cymenex.zego.feature.signin.request_link.EnterEmail
import com.cymenex.zego.feature.signin.request_link.MagicLinkViewState
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel
import com.cymenex.zego.feature.signin.request_link.ShowErrorCard
import com.cymenex.zego.feature.webview.WebViewDetailFragment
import io.sentry.android.sqlite.SentrySupportSQLiteDatabase
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.buildDeserializationNamesMap

/**
 * Parameterless callback over two captured values; [kind] selects what is done with them.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAction(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * When the third argument is a one-argument function, Kotlin picks this more specific
     * overload. It swaps the order so the function ends up in target and the other value in
     * argument.
     */
    constructor(kind: Int, argument: Any?, target: Function1<*, *>) : this(kind, target as Any?, argument)

    /**
     * A kind paired with values of the wrong class fails here with a ClassCastException when the
     * concrete cast runs. A mismatch hidden behind an erased generic function type only fails
     * later, inside the call.
     */
    override fun invoke(): Any? = when (kind) {
        // Side-effect kinds discard runAction's result and yield Unit, so the caller always
        // receives a value.
        0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
            runAction()
            Unit
        }

        9 -> {
            // initial text field state with the cursor placed at the end of the email
            val email = argument as String
            val length = email.length
            // Wrapping the value in mutable state lets a composable observe and replace it as the
            // user edits.
            mutableStateOf(
                TextFieldValue((target as EmailTransform).invoke(email), TextRange(length, length))
            )
        }

        10, 11, 12, 13 -> {
            runAction()
            Unit
        }

        // The query goes straight to the wrapped delegate database rather than through the
        // wrapper's own query method. The cursor it returns is the result.
        14 -> (target as SentrySupportSQLiteDatabase).delegate.query(argument as SupportSQLiteQuery)

        15 -> {
            val serializer = target as EnumSerializer<*>
            // An overridden descriptor wins when it is non-null. Otherwise a new descriptor is
            // built, using argument as the serial name.
            serializer.overriddenDescriptor ?: serializer.createUnmarkedDescriptor(argument as String)
        }

        // Builds the name lookup for this descriptor under the given Json configuration.
        16 -> (target as SerialDescriptor).buildDeserializationNamesMap(argument as Json)

        else -> {
            // serial names of all elements as produced by the naming strategy
            val descriptor = target as SerialDescriptor
            val elementsCount = descriptor.elementsCount
            // The array has one slot per element, and slot i holds the naming strategy's name for
            // element i. For example, a snake-case strategy turns "firstName" into "first_name".
            // With zero elements the array is empty.
            Array(elementsCount) { index ->
                val elementName = descriptor.getElementName(index)
                (argument as JsonNamingStrategy).serialNameForJson(descriptor, index, elementName)
            }
        }
    }

    /**
     * Only runs side effects. Kinds 0 to 8 and 10 to 13 reach it from invoke. Kind 13, and any
     * kind without its own branch, falls to the last branch, which unregisters the captured
     * listener from the shared preferences.
     */
    fun runAction() {
        when (kind) {
            // Hands the captured payment item to the item callback.
            0 -> (target as (PaymentViewItem) -> Unit).invoke(argument as PaymentViewItem)

            // Looks up the NavController attached to the ComposeView's view tree and passes it to
            // the fragment navigator's goBack.
            1 -> (target as PolicyDocumentsFragment).navigator.goBack(Navigation.findNavController(argument as ComposeView))

            2 -> (target as (PolicyDocument) -> Unit).invoke(argument as PolicyDocument)

            3 -> {
                // The action comes from the captured state at the moment of the click, not from a
                // fresh read.
                val action: ScoreInfoViewAction = (argument as ScoreInfoViewState).buttonAction
                (target as (ScoreInfoViewAction) -> Unit).invoke(action)
            }

            // Forwards the banner's action to the callback.
            4 -> (target as (Any?) -> Unit).invoke((argument as SettingsBanner).action)

            // popBackStack returns false when there is nothing left to pop. Only then does the
            // fallback callback run.
            5 -> if (!(target as NavHostController).popBackStack()) {
                (argument as () -> Unit).invoke()
            }

            6 -> {
                // A null intent does nothing.
                val intent = argument as Intent?
                if (intent != null) {
                    (target as (Intent) -> Unit).invoke(intent)
                }
            }

            // Focus is requested only while the email entry is in its error state.
            7 -> if ((target as EnterEmail).hadError) {
                (argument as FocusRequester).requestFocus()
            }

            // The callback runs before the keyboard is hidden. A null controller skips the hide.
            8 -> {
                (target as () -> Unit).invoke()
                (argument as SoftwareKeyboardController?)?.hide()
            }

            10 -> {
                // The state must actually be a ShowErrorCard, or the cast throws. Its email is
                // handed back so the entry screen can show it again.
                val state = argument as MagicLinkViewState
                (target as RequestMagicLinkViewModel).handleBackToEnterEmail((state as ShowErrorCard).email)
            }

            // Same steps as kind 1, but for the web view detail fragment's navigator.
            11 -> (target as WebViewDetailFragment).navigator.goBack(Navigation.findNavController(argument as ComposeView))

            12 -> {
                // go back inside the web view first, leave the screen only when there is no history
                val client = target as AccompanistWebViewClient
                // Back steps through the web view's history first. The fallback runs only once no
                // page is left to go back to.
                if (client.navigator.canGoBack) {
                    client.navigator.navigateBack()
                } else {
                    (argument as () -> Unit).invoke()
                }
            }

            else -> (target as SharedPreferences)
                .unregisterOnSharedPreferenceChangeListener(argument as SharedPreferences.OnSharedPreferenceChangeListener)
        }
    }
}
