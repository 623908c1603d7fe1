/*
 * Builds the vehicle flow's navigation graph. invoke receives the NavGraphBuilder, casts it and
 * passes it to buildNavGraph, which registers each route with a content class built from the four
 * untyped constructor arguments: the activity, the nav controller, the view model and the scaffold
 * state. Routes with a brace placeholder declare a string argument whose block comes from
 * NavArgumentConfigs. The casts run once, when the graph is built. The content classes run later,
 * each time their destination is composed.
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
import mta.ContactUsAndUpdateContent
import mta.PreJourneyAndPayWebViewContent
import mta.RegistrationInputContent
import mta.VehicleConfirmationContent
import mta.VehicleInfoContent
import mta.VehicleInputScreenContent
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivity
import com.cymenex.zego.feature.mta.vehicle.presentation.MtaVehicleActivityViewModel
import kotlin.jvm.internal.Lambda

/**
 * Kind 10 of [NavigationDispatchLambda], in a class of its own: the vehicle flow's graph (PRE_JOURNEY to UPDATE_CONFIRMATION).
 */
class MtaVehicleNavGraph(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?)
    : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Registers the destinations of the navigation graph. */
    fun buildNavGraph(builder: NavGraphBuilder) {
            // The constructor arguments are positional and untyped. arg0 must be the activity,
            // arg1 the nav controller, arg2 the view model and arg3 the scaffold state. These
            // casts run while the graph is built, so passing them in the wrong order throws
            // ClassCastException before any screen is shown.
            val activity = arg0 as MtaVehicleActivity
            val nav = arg1 as NavHostController
            builder.composable("PRE_JOURNEY",
                content = { entry ->
                    PreJourneyAndPayWebViewContent(activity, nav)(this, entry) })
            val vmOne = arg2 as MtaVehicleActivityViewModel
            val scaffold = arg3 as ScaffoldState
            // RegistrationInputContent and VehicleConfirmationContent take the same four values in
            // the same order: scaffold, nav controller, activity, view model.
            builder.composable("REGISTRATION_INPUT",
                content = { entry ->
                    RegistrationInputContent(scaffold, nav, activity, vmOne)(this, entry) })
            // The placeholder name must equal the navArgument name. For example, navigating to
            // "VEHICLE_INFO/abc" puts "abc" under MTA_TYPE_ID_KEY in the back stack entry's
            // arguments, where the content can read it.
            builder.composable("VEHICLE_INFO/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleInfoTypeId)),
                content = { entry ->
                    VehicleInfoContent(vmOne, nav, activity)(this, entry) })
            // The last argument is the only one that differs between these input routes. Each
            // route uses a distinct value, covering 0 to 13 across the routes below.
            builder.composable("ENGINE_SIZE_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 9)(this, entry) })
            builder.composable("TRANSMISSION_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 10)(this, entry) })
            builder.composable("SEATS_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 11)(this, entry) })
            builder.composable("VALUE_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 12)(this, entry) })
            builder.composable("DRIVING_SIDE_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 13)(this, entry) })
            // The numbers do not follow route order. ENGINE_SIZE_INPUT to DRIVING_SIDE_INPUT take
            // 9 to 13, and the numbering restarts at 0 here. A new input route must use a value no
            // other route has taken.
            builder.composable("VEHICLE_IMPORTED_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 0)(this, entry) })
            builder.composable("WEIGHT_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 1)(this, entry) })
            builder.composable("OWNERSHIP_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 2)(this, entry) })
            builder.composable("REGISTERED_KEEPER_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 3)(this, entry) })
            builder.composable("DRIVING_START_DATE_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 4)(this, entry) })
            builder.composable("BODY_TYPE_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 5)(this, entry) })
            builder.composable("INTERNAL_RACKING_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 6)(this, entry) })
            // This is the only input route with a path argument. It takes OWNER_KEY, declared by
            // NavArgumentConfigs.ownerKey, yet it still uses the shared input screen content with
            // 7.
            builder.composable("BRILETIX/{OWNER_KEY}",
                listOf(navArgument("OWNER_KEY", NavArgumentConfigs.ownerKey)),
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 7)(this, entry) })
            builder.composable("CALVEREL_INPUT",
                content = { entry ->
                    VehicleInputScreenContent(vmOne, nav, 8)(this, entry) })
            builder.composable("VEHICLE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleConfirmationTypeId)),
                content = { entry ->
                    VehicleConfirmationContent(scaffold, nav, activity, vmOne)(this, entry) })
            // CONTACT_US and UPDATE_CONFIRMATION share ContactUsAndUpdateContent and differ only
            // by its second argument, 0 here and 1 below.
            builder.composable("CONTACT_US/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleContactTypeId)),
                content = { entry ->
                    ContactUsAndUpdateContent(activity, 0)(this, entry) })
            // PreJourneyAndPayWebViewContent is also used for PRE_JOURNEY, but there the activity
            // comes before the nav controller. Here the order is reversed, so keep each call
            // exactly as written.
            builder.composable("PAYMENT_WEB/{MTA_QUOTE_ID_KEY}/CHECKOUT",
                listOf(navArgument("MTA_QUOTE_ID_KEY", NavArgumentConfigs.vehicleQuoteId)),
                content = { entry ->
                    PreJourneyAndPayWebViewContent(nav, activity)(this, entry) })
            builder.composable("UPDATE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleUpdateTypeId)),
                content = { entry ->
                    ContactUsAndUpdateContent(activity, 1)(this, entry) })
    }

    /**
     * This is the Function1 entry point. Its argument must be a NavGraphBuilder, or the cast
     * throws ClassCastException. It returns Unit, so the object can stand in as a graph-building
     * block.
     */
    override fun invoke(p1: Any?): Any? {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
    }
}
