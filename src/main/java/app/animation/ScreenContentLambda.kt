/*
 * Bundles several composable bodies behind one Function3 object. The bodies are a modifier factory
 * that adds an AnimatedVisibilityScope transition, snackbar content that shows dashboard banners
 * in a VerticalStack, scaffold content that hosts a NavHost for the address or vehicle flow, and
 * bottom-sheet content for choosing an owner. Callers pass the argument or receiver as p1, the
 * current Composer as p2 and the changed mask as p3, and invoke forwards all three to the body for
 * caseId. The four captured values are untyped, so each case casts them to its own types, and a
 * caseId paired with mismatched captures fails with a cast exception on first composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.createModifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.ui.BottomSheetCallback
import app.compose.ui.NavigationDispatchLambda
import app.ownership.OwnerPickedHandler
import com.zego.design.compose.verticalstack.VerticalStack
import com.cymenex.zego.R
import com.cymenex.zego.feature.dashboard.ui.mapToBanner
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardViewState
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipSelectionBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * Several composable lambda bodies sharing one class; [caseId] selects the body that [invoke] runs.
 * Each body is invoked with the caller's composer by calling its compiled (value, Composer, Int) form.
 */
class ScreenContentLambda(
    val caseId: Int,
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Shared by cases 2 and 3 of invoke. Only caseId 2 builds the address flow, so case 3 falls
     * into the else branch and builds the vehicle flow.
     */
    @Composable
    fun renderContent() {
        when (caseId) {
            // Captures arrive as controller, view model, activity and scaffold state.
            // NavigationDispatchLambda 9 receives them reordered as view model, activity,
            // controller and scaffold state, and navigation starts at FIND_ADDRESS.
            2 -> {
                val navController = captured0 as NavHostController
                NavHost(
                    navController,
                    "FIND_ADDRESS",
                    builder = NavigationDispatchLambda(
                        9,
                        captured1 as MtaAddressActivityViewModel,
                        captured2 as MtaAddressActivity,
                        navController,
                        captured3 as ScaffoldState
                    )
                )
            }
            else -> {
                // Here captured1 is the activity and captured2 the view model, the reverse of the
                // address case, and the start route is PRE_JOURNEY.
                val navController = captured0 as NavHostController
                NavHost(
                    navController,
                    "PRE_JOURNEY",
                    builder = NavigationDispatchLambda(
                        10,
                        captured1 as MtaVehicleActivity,
                        navController,
                        captured2 as MtaVehicleActivityViewModel,
                        captured3 as ScaffoldState
                    )
                )
            }
        }
    }

    /**
     * The changed mask in p3 is passed through untouched to whichever body runs. Case 0 returns
     * the built Modifier, and every other case returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (caseId) {
            0 -> {
                // then appends the transition modifier after whatever is already on the receiver
                // chain, and captured3 is the label string given to createModifier.
                val factory: @Composable Modifier.() -> Modifier = {
                    this.then(
                        (captured0 as AnimatedVisibilityScope).transition.createModifier(
                            captured1 as EnterTransition,
                            captured2 as ExitTransition,
                            captured3 as String
                        )
                    )
                }
                return (factory as (Modifier, Composer, Int) -> Modifier)(p1 as Modifier, composer, changed)
            }
            1 -> {
                // Each banner callback is wrapped in a CallbackLambda held by remember and keyed
                // on that callback, so a new wrapper is built only when the callback's identity
                // changes. The SnackbarData argument is never read.
                val content: @Composable (SnackbarData) -> Unit = {
                    val state = captured0 as DashboardViewState
                    val onBannerPrimary = captured1 as (Any?) -> Unit
                    val onBannerSecondary = captured2 as (Any?) -> Unit
                    val onStackChange = captured3 as (Any?) -> Unit
                    val banners = mapToBanner(
                        state.bannersStack.banners,
                        remember(onBannerPrimary) { CallbackLambda(14, onBannerPrimary) },
                        remember(onBannerSecondary) { CallbackLambda(15, onBannerSecondary) }
                    )
                    val stackCallback = remember(onStackChange) { CallbackLambda(16, onStackChange) }
                    VerticalStack(banners, state.bannersStack.currentIndex) { stackCallback(it) }
                }
                (content as (SnackbarData, Composer, Int) -> Unit)(p1 as SnackbarData, composer, changed)
                return Unit
            }
            2, 3 -> {
                // Cases 2 and 3 differ only inside renderContent, which chooses the NavHost by
                // caseId.
                val content: @Composable (PaddingValues) -> Unit = { renderContent() }
                (content as (PaddingValues, Composer, Int) -> Unit)(p1 as PaddingValues, composer, changed)
                return Unit
            }
            else -> {
                // Any caseId outside 0 to 3 lands here, with captured0 as the list of owner
                // options. BottomSheetCallback and OwnerPickedHandler both receive the same
                // coroutine scope and sheet state.
                val content: @Composable ColumnScope.() -> Unit = {
                    val coroutineScope = captured1 as CoroutineScope
                    val sheetState = captured2 as ModalBottomSheetState
                    OwnershipSelectionBottomSheet(
                        captured0 as List<Nothing>,
                        R.string.mta_ownership_input_who_owns_prompt,
                        BottomSheetCallback(coroutineScope, sheetState, 5),
                        OwnerPickedHandler(0, sheetState, captured3 as (Any?) -> Unit, coroutineScope)
                    )
                }
                (content as (ColumnScope, Composer, Int) -> Unit)(p1 as ColumnScope, composer, changed)
                return Unit
            }
        }
    }
}
