/*
 * Builds the address flow's navigation graph when invoked with a NavGraphBuilder. It casts the
 * four untyped captures to the view model, the activity, the NavHostController and the
 * ScaffoldState, and registers five routes, each with a content class that receives only the
 * captures it needs. The file-wide suppression covers those unchecked casts; a capture of the
 * wrong type fails with ClassCastException while the graph is being built.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.NavArgumentConfigs
import androidx.navigation.compose.AddressPaymentWebContent
import app.di.mta.ActivityScreenSection
import app.di.mta.ConfirmAddressScreenContent
import app.feedback.ui.FindAddressNavContent
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import kotlin.jvm.internal.Lambda

/**
 * Kind 9 of [NavigationDispatchLambda], in a class of its own: the address flow's graph (FIND_ADDRESS to UPDATE_CONFIRMATION).
 */
class MtaAddressNavGraph(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Registers the destinations of the navigation graph. */
    fun buildNavGraph(builder: NavGraphBuilder) {
            // The casts run once per graph build rather than per composition, so every destination
            // shares these same instances.
            val vm = arg0 as MtaAddressActivityViewModel
            val activity = arg1 as MtaAddressActivity
            val nav = arg2 as NavHostController
            // FIND_ADDRESS declares no argument; its content takes the view model, activity and
            // controller in that order, matching the casts in FindAddressNavContent.
            builder.composable("FIND_ADDRESS",
                content = { entry ->
                    FindAddressNavContent(vm, activity, nav)(this, entry) })
            // Each route that carries MTA_TYPE_ID_KEY declares it again with its own
            // NavArgumentConfigs entry, and that entry decides how the {MTA_TYPE_ID_KEY} segment
            // is parsed.
            val list = listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressConfirmTypeId))
            // The scaffold state is cast here, after FIND_ADDRESS is registered, because only
            // CONFIRM_ADDRESS uses it.
            val scaffold = arg3 as ScaffoldState
            builder.composable("CONFIRM_ADDRESS/{MTA_TYPE_ID_KEY}", list,
                content = { entry ->
                    ConfirmAddressScreenContent(vm, activity, scaffold, nav)(this, entry) })
            // The quote id is the segment between PAYMENT_WEB and the fixed CHECKOUT segment; the
            // activity must come before the controller because AddressPaymentWebContent casts its
            // first argument to the activity.
            builder.composable("PAYMENT_WEB/{MTA_QUOTE_ID_KEY}/CHECKOUT",
                listOf(navArgument("MTA_QUOTE_ID_KEY", NavArgumentConfigs.addressQuoteId)),
                content = { entry ->
                    AddressPaymentWebContent(activity, nav)(this, entry) })
            // CONTACT_US and UPDATE_CONFIRMATION share ActivityScreenSection and differ only in
            // its second argument, 0 here and 1 below.
            builder.composable("CONTACT_US/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressContactTypeId)),
                content = { entry ->
                    ActivityScreenSection(activity, 0)(this, entry) })
            builder.composable("UPDATE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.addressUpdateTypeId)),
                content = { entry ->
                    ActivityScreenSection(activity, 1)(this, entry) })
    }

    /**
     * Called as a Function1 with the builder, this registers every route and returns Unit, as a
     * NavGraphBuilder.() -> Unit block would.
     */
    override fun invoke(p1: Any?): Any? {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
    }
}
