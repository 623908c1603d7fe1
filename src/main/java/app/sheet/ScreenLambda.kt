/*
 * Replays one captured call to one of eleven Compose screens, chosen by screenId, each time
 * Compose invokes it with a Composer. All three constructors fill the same seven fields, but each
 * orders its parameters so that every value lands in the slot the matching branch of invoke casts.
 * Because primary, secondary and tertiary are stored untyped, the id and the value types must
 * agree at construction. A mismatch only shows up as a ClassCastException when the screen is
 * composed. The Painter constructor fixes id 6, the WorkProviderState one fixes id 9, and the
 * generic one takes any id.
 */
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputScreen
import com.cymenex.zego.feature.mta.vehicle.presentation.weight_input.WeightInputViewModel
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionListScreen
import com.cymenex.zego.feature.onboarding.presentation.viewmodel.PermissionViewModel
import com.cymenex.zego.feature.payments.presentation.ui.SenseExplanationBottomSheet
import com.cymenex.zego.feature.signin.SignInViewModel
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentScreen
import com.cymenex.zego.feature.signin.email_sent.MagicLinkSentViewModel
import com.cymenex.zego.feature.signin.login_home.LoginScreen
import com.cymenex.zego.feature.signin.login_home.LoginViewModel
import com.cymenex.zego.feature.workprovider.ui.WorkProviderDetailsContent
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderState
import com.cymenex.zego.feature.minevia.remove.ObvoVanContent
import com.cymenex.zego.feature.minevia.remove.ObvoVanState

/**
 * A flat [Function2] lambda that delegates to the corresponding screen renderer
 * based on a [screenId] discriminator.
 */
class ScreenLambda private constructor(
    // Discriminator selecting which screen renderer to invoke
    private val screenId: Int,
    // Captured state common across all screens
    private val changedBits: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val onAction: () -> Unit,
    private val tertiary: Any?,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {

    // Secondary constructors, one per call-site shape
    constructor(
        painter: Painter,
        firstText: String,
        secondText: String,
        onAction: () -> Unit,
        changedBits: Int,
        extraFlags: Int,
    ) : this(6, changedBits, painter, secondText, onAction, firstText, extraFlags)

    /**
     * This generic shape serves the view-model screens, and the caller supplies screenId. Since
     * secondary is typed Function<*> here, it can never satisfy id 6, which casts secondary to
     * String, so that sheet must be built with the Painter constructor.
     */
    constructor(
        primary: Any?,
        tertiary: Any?,
        onAction: () -> Unit,
        secondary: Function<*>,
        changedBits: Int,
        extraFlags: Int,
        screenId: Int,
    ) : this(screenId, changedBits, primary, secondary, onAction, tertiary, extraFlags)

    /**
     * This constructor fixes id 9. Here changedBits is a plain value that branch 9 hands to
     * WorkProviderDetailsContent as its first argument, while extraFlags is the value that gets
     * the low bit set.
     */
    constructor(
        changedBits: Int,
        primary: WorkProviderState,
        secondary: (Any?) -> Unit,
        onAction: () -> Unit,
        tertiary: (Any?) -> Unit,
        extraFlags: Int,
    ) : this(9, changedBits, primary, secondary, onAction, tertiary, extraFlags)

    /**
     * The incoming flags argument is never read. Every branch derives its changed value from the
     * captured fields instead and passes the same Composer straight through.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Any id outside 0–9, including negatives, falls to ObvoVanContent, which then
        // needs a Modifier and a ObvoVanState.
        when (screenId) {
            // Id 0 is the only vehicle screen whose secondary callback takes one argument; ids 1–4
            // expect a zero-argument callback. Like them, it gets changedBits with the lowest bit
            // set, so 4 becomes updateChangedFlags(5), and it gets extraFlags unchanged.
            0 -> RegisteredKeeperInputScreen(
                primary as RegisteredKeeperInputViewModel,
                tertiary as MtaVehicleActivityViewModel,
                onAction,
                secondary as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // Ids 1–4 share one shape: a screen-specific view model in primary and the
            // MtaVehicleActivityViewModel in tertiary. An instance built with the wrong view model
            // for its id fails at the first cast.
            1 -> SeatsInputScreen(
                primary as SeatsInputViewModel,
                tertiary as MtaVehicleActivityViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // This uses the same argument layout as id 1; only the view model type expected in
            // primary differs.
            2 -> LanlaRixScreen(
                primary as LanlaRixViewModel,
                tertiary as MtaVehicleActivityViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            3 -> ValueInputScreen(
                primary as ValueInputViewModel,
                tertiary as MtaVehicleActivityViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            4 -> WeightInputScreen(
                primary as WeightInputViewModel,
                tertiary as MtaVehicleActivityViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // Unlike ids 1–4, this screen takes a VelrifenHandler, and secondary must accept one
            // argument.
            5 -> PermissionListScreen(
                primary as PermissionViewModel,
                tertiary as VelrifenHandler,
                onAction,
                secondary as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // The Painter constructor stores firstText in tertiary and secondText in secondary, so
            // this call receives painter, firstText and secondText in the order they were given.
            // Swapping the constructor order would swap the two texts on screen. Here onAction
            // moves to fourth position.
            6 -> SenseExplanationBottomSheet(
                primary as Painter,
                tertiary as String,
                secondary as String,
                onAction,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // Ids 7 and 8 take the SignInViewModel in tertiary instead of the vehicle activity
            // view model.
            7 -> MagicLinkSentScreen(
                primary as MagicLinkSentViewModel,
                tertiary as SignInViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            8 -> LoginScreen(
                primary as LoginViewModel,
                tertiary as SignInViewModel,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )

            // This branch inverts the flag handling of the others. changedBits goes through
            // untouched as the first argument, and extraFlags, not changedBits, receives the low
            // bit, so extraFlags 2 becomes updateChangedFlags(3). Both callbacks here take one
            // argument.
            9 -> WorkProviderDetailsContent(
                changedBits,
                primary as WorkProviderState,
                secondary as (Any?) -> Unit,
                onAction,
                tertiary as (Any?) -> Unit,
                composer,
                updateChangedFlags(extraFlags or 1),
            )

            else -> ObvoVanContent(
                primary as Modifier,
                tertiary as ObvoVanState,
                onAction,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changedBits or 1),
                extraFlags,
            )
        }
    }
}
