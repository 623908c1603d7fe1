/*
 * Implements one zero-argument function object shared by many call sites. The constructor stores
 * three untyped captures and an index, and invoke branches on that index, casts each capture to
 * the type that branch expects and runs its work. Most branches pass fields of an input state to
 * an MtaVehicleActivityViewModel update method and then run a no-argument callback. Others launch
 * coroutines, build Compose state or layout helpers, or delegate to a database query or a
 * certificate chain cleaner. Branches that only act return Unit, and branches that build something
 * return it, so callers must cast the Any? result to what their index produces.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.compose.support

import android.app.Activity
import android.content.Context
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DismissState
import androidx.compose.material3.DismissValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.w9_2
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavigatorState
import androidx.sqlite.db.SupportSQLiteQuery
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentUser
import com.amplitude.experiment.FetchOptions
import com.cymenex.zego.coreui.base.VelrifenHandler
import com.cymenex.zego.coreui.util.resolve
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel
import com.cymenex.zego.feature.dashboard.viewmodel.DashboardBanner
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.engine_size.EngineSizeInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.briletix.PurchaseInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.registered_keeper_input.RegisteredKeeperInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.seats_input.SeatsInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.transmission_input.LanlaRixViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.value_input.ValueInputState
import com.cymenex.zego.feature.signin.request_link.ContinueButtonClick
import com.cymenex.zego.feature.signin.request_link.EnterEmail
import com.cymenex.zego.feature.signin.request_link.RequestMagicLinkViewModel
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewAction
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState
import com.cymenex.zego.feature.workprovider.viewmodel.WorkProviderDetailsViewModel
import io.sentry.android.sqlite.SentrySupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import app.challenges.di.PermissionsCompletedJob
import app.workprovider.ui.CloseBottomSheetCoroutine
import app.vehicle.confirmation.FabContentLambda
import app.compose.bringintoview.BringIntoViewRelay
import app.compose.items.ItemRangeFactory
import ui.saveable.RegistryValueHolder

/**
 * Shared function object: [caseIndex] selects which action runs on the three captured values.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
class DispatchLambda(val firstCapture: Any?, val secondCapture: Any?, val caseIndex: Int, val thirdCapture: Any?) : () -> Any? {
    /**
     * Every branch returns on its own, so nothing runs after the when. A capture of the wrong type
     * for the chosen index fails with ClassCastException at its cast.
     */
    override fun invoke(): Any? {
        // The explicit branches cover every index from 0 to 27, so the else branch handles only
        // indices outside that range.
        when (caseIndex) {
            7 -> {
                // This branch uses only secondCapture, the navigator state, and thirdCapture, the
                // fragment whose ViewModel is being cleared; firstCapture is ignored.
                val navState = secondCapture as NavigatorState
                val fragment = thirdCapture as Fragment
                // The loop walks the set read once from value, so calls to markTransitionComplete
                // inside the loop do not change the set being iterated.
                navState.transitionsInProgress.value.forEach { entry ->
                    if (FragmentManager.isLoggingEnabled(2)) {
                        // The check keeps the concatenated message from being built unless
                        // FragmentManager logging is enabled at this level.
                        Log.v("FragmentNavigator", "Marking transition complete for " + "entry " + entry + " due to fragment " + fragment + " viewmodel being cleared")
                    }
                    navState.markTransitionComplete(entry)
                }
                return Unit
            }
            // secondCapture.value in the second argument compiles through the smart cast made by
            // the first argument's cast. The callback runs only after the view model has taken
            // both currency and value.
            23 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateValue((secondCapture as ValueInputState).currency, secondCapture.value)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            // This branch follows the same order as index 23: the selected driving side is stored
            // first, then the no-argument callback runs.
            14 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateLeftRightHand((secondCapture as HandDriveInputState).selectedDrivingSide)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            // invoke returns Unit right after the launch, and the job runs later on viewModelScope
            // with the model's coroutineContext added. The job receives the two-argument callback,
            // the handler and the model.
            10 -> {
                val model = firstCapture as ChallengesViewModel
                model.viewModelScope.launch(model.coroutineContext, block = PermissionsCompletedJob(secondCapture as (Any?, Any?) -> Unit, thirdCapture as VelrifenHandler, model, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            11 -> {
                (firstCapture as () -> Unit).invoke()
                val cardClickData = secondCapture as (DashboardBanner) -> Unit
                val cardViewData = thirdCapture as DashboardBanner
                cardClickData(cardViewData)
                return Unit
            }
            17 -> {
                // owner is read once and used twice: the view model gets the owner object, while
                // the callback gets only its rawApiValue. Index 20 passes the owner itself
                // instead.
                val owner = (firstCapture as OwnershipInputState).owner
                (secondCapture as MtaVehicleActivityViewModel).updateOwnership(owner)
                (thirdCapture as (Any?) -> Unit).invoke(owner.rawApiValue)
                return Unit
            }
            20 -> {
                val model = firstCapture as MtaVehicleActivityViewModel
                val state = secondCapture as RegisteredKeeperInputState
                // Ownership is stored before the registered keeper, and the callback receives the
                // owner, not the keeper.
                model.updateOwnership(state.owner)
                model.updateRegisteredKeeper(state.registeredKeeper)
                (thirdCapture as (Any?) -> Unit).invoke(state.owner)
                return Unit
            }
            18 -> {
                val self = firstCapture as MtaVehicleActivityViewModel
                // Month and year go to the view model in one call, so the start date is never
                // stored half-updated.
                self.updateStartDrivingDate((secondCapture as DrivingStartDateInputState).startDrivingMonth, secondCapture.startDrivingYear)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            19 -> {
                val typedValue = firstCapture as MtaVehicleActivityViewModel
                // The month is passed as purchaseMonthIndex, an index, together with the year.
                typedValue.updatePurchaseDate((secondCapture as PurchaseInputState).purchaseMonthIndex, secondCapture.purchaseYear)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            12 -> {
                val self = firstCapture as MtaVehicleActivityViewModel
                self.updateCalveRel((secondCapture as CalverelInputViewState).calverelInstalled)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            15 -> {
                val typedValue = firstCapture as MtaVehicleActivityViewModel
                typedValue.updateImported((secondCapture as VehicleImportedInputViewState).imported)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            16 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateInternalRacking((secondCapture as InternalRackingInputState).internalRacking)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            21 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateSeats((secondCapture as SeatsInputState).seats.toInt())
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            13 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateEngineSize((secondCapture as EngineSizeInputState).engineSize)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            22 -> {
                (firstCapture as MtaVehicleActivityViewModel).updateTransmission((secondCapture as LanlaRixViewState).transmission)
                (thirdCapture as () -> Unit).invoke()
                return Unit
            }
            8 -> {
                val client = firstCapture as DefaultExperimentClient
                // The call's result is dropped, and this branch always returns Unit.
                client.c(secondCapture as ExperimentUser, client.i, false, thirdCapture as FetchOptions)
                return Unit
            }
            0 -> {
                // The interval content is read from the State when invoke runs, not when the
                // object is built, so the provider gets the latest content. The key-to-index map
                // covers only the list state's nearestRange of that content.
                val value = (firstCapture as State<*>).value as LazyListIntervalContent
                val state = secondCapture as LazyListState
                val map = NearestRangeKeyIndexMap(state.nearestRange, value)
                val impl = thirdCapture as LazyItemScopeImpl
                return LazyKeyedItemsProvider(state, value, impl, map)
            }
            1 -> {
                val content = (firstCapture as State<*>).value as Function4<*, *, *, *, *>
                val getKey = secondCapture as (Int) -> Any
                // The count comes from calling thirdCapture at invoke time, and any Number it
                // returns is narrowed with toInt; for example a Long 5 gives 5.
                val count = ((thirdCapture as () -> Any?).invoke() as Number).toInt()
                return ItemRangeFactory(count, getKey, content)
            }
            9 -> {
                val self = firstCapture as com.instabug.bug.screenshot.f_2
                val activity = secondCapture as Activity
                val hierarchy = thirdCapture as com.instabug.bug.screenshot.viewhierarchy.b_2
                // A new FabContentLambda with index 8 captures the same self and hierarchy, and it
                // is passed as the last argument alongside them.
                com.instabug.bug.screenshot.f_2.a(self, activity, hierarchy, FabContentLambda(8, self, hierarchy))
                return Unit
            }
            26 -> {
                (firstCapture as CoroutineScope).launch(block = CloseBottomSheetCoroutine(secondCapture as ModalBottomSheetState, thirdCapture as WorkProviderDetailsViewModel, null) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            4 -> {
                // Only expands when the sheet state accepts the Expanded value
                if ((firstCapture as SheetState).c.b.invoke(SheetValue.Expanded) as Boolean) {
                    // The condition reads the state in firstCapture, while the coroutine is
                    // launched for the SheetState in thirdCapture.
                    val scope = secondCapture as CoroutineScope
                    val drawerState = thirdCapture as SheetState
                    scope.launch(block = w9_2(drawerState, null) as suspend CoroutineScope.() -> Unit)
                }
                // true is returned whether or not the expand coroutine was launched.
                return true
            }
            2 -> {
                val parent = firstCapture as BringIntoViewRelay
                // When childRectOf gives null, the branch returns null. Otherwise the responder
                // maps the child rectangle into the parent's coordinates.
                val rect = BringIntoViewRelay.childRectOf(parent, secondCapture as LayoutCoordinates, thirdCapture as () -> Rect?)
                return rect?.let { parent.responder.calculateRectForParent(it) }
            }
            3 -> {
                // Each call builds a new BottomDrawerState from the initial value, the density and
                // the confirm-change predicate; no instance is reused.
                return BottomDrawerState(firstCapture as BottomDrawerValue, secondCapture as Density, thirdCapture as (BottomDrawerValue) -> Boolean)
            }
            5 -> {
                // A new DismissState is built from the initial value, the confirm predicate and
                // the threshold function, which runs with Density as receiver.
                return DismissState(firstCapture as DismissValue, secondCapture as (DismissValue) -> Boolean, thirdCapture as Density.(Float) -> Float)
            }
            6 -> {
                // The saver is read from its State at call time, so a saver that has been replaced
                // since the object was built is the one used.
                val saver = (firstCapture as State<*>).value
                val state = secondCapture as State<*>
                val registry = thirdCapture as SaveableStateRegistry
                // Saver.save needs a SaverScope receiver, so with(saver) brings it into scope and
                // the holder wrapping the registry serves as that receiver. The saved form is
                // returned and may be null.
                return with(saver as Saver<Any?, Any>) {
                    RegistryValueHolder(registry).save(state.value)
                }
            }
            24 -> {
                (firstCapture as RequestMagicLinkViewModel).emitAction(ContinueButtonClick(resolve(secondCapture as Context, (thirdCapture as EnterEmail).email).toString()))
                return Unit
            }
            25 -> {
                // The tooltip data must have an entry for the pager's currentPage. A page beyond
                // the list throws IndexOutOfBoundsException before the callback runs.
                val buttonAction = (firstCapture as TooltipViewState).data[(secondCapture as PagerState).currentPage].buttonAction
                (thirdCapture as (TooltipViewAction) -> Unit).invoke(buttonAction)
                return Unit
            }
            // The cursor from the query is returned to the caller, and the cancellation signal is
            // passed through unchanged.
            27 -> return (firstCapture as SentrySupportSQLiteDatabase).d.query(secondCapture as SupportSQLiteQuery, thirdCapture as CancellationSignal)
            else -> return (firstCapture as CertificatePinner).certificateChainCleaner!!.clean((secondCapture as Handshake).peerCertificates, (thirdCapture as Address).url.host)
        }
    }
}
