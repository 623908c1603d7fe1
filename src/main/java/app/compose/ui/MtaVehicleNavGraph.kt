@file:Suppress("UNCHECKED_CAST")

package app.compose.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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

/** Content of a navigation destination. */
private typealias VehicleScreenContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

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
            val activity = arg0 as MtaVehicleActivity
            val nav = arg1 as NavHostController
            builder.composable("PRE_JOURNEY",
                content = composableLambdaInstance(70698000, true,
                    PreJourneyAndPayWebViewContent(activity, nav)) as VehicleScreenContent)
            val vmOne = arg2 as MtaVehicleActivityViewModel
            val scaffold = arg3 as ScaffoldState
            builder.composable("REGISTRATION_INPUT",
                content = composableLambdaInstance(-1589764167, true,
                    RegistrationInputContent(scaffold, nav, activity, vmOne)) as VehicleScreenContent)
            builder.composable("VEHICLE_INFO/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleInfoTypeId)),
                content = composableLambdaInstance(-733114024, true,
                    VehicleInfoContent(vmOne, nav, activity)) as VehicleScreenContent)
            // The last argument is the only one that differs between these input routes. Each
            // route uses a distinct value, covering 0 to 13 across the routes below.
            builder.composable("ENGINE_SIZE_INPUT",
                content = composableLambdaInstance(123536119, true,
                    VehicleInputScreenContent(vmOne, nav, 9)) as VehicleScreenContent)
            builder.composable("TRANSMISSION_INPUT",
                content = composableLambdaInstance(980186262, true,
                    VehicleInputScreenContent(vmOne, nav, 10)) as VehicleScreenContent)
            builder.composable("SEATS_INPUT",
                content = composableLambdaInstance(1836836405, true,
                    VehicleInputScreenContent(vmOne, nav, 11)) as VehicleScreenContent)
            builder.composable("VALUE_INPUT",
                content = composableLambdaInstance(-1601480748, true,
                    VehicleInputScreenContent(vmOne, nav, 12)) as VehicleScreenContent)
            builder.composable("DRIVING_SIDE_INPUT",
                content = composableLambdaInstance(-744830605, true,
                    VehicleInputScreenContent(vmOne, nav, 13)) as VehicleScreenContent)
            builder.composable("VEHICLE_IMPORTED_INPUT",
                content = composableLambdaInstance(111819538, true,
                    VehicleInputScreenContent(vmOne, nav, 0)) as VehicleScreenContent)
            builder.composable("WEIGHT_INPUT",
                content = composableLambdaInstance(968469681, true,
                    VehicleInputScreenContent(vmOne, nav, 1)) as VehicleScreenContent)
            builder.composable("OWNERSHIP_INPUT",
                content = composableLambdaInstance(-993722333, true,
                    VehicleInputScreenContent(vmOne, nav, 2)) as VehicleScreenContent)
            builder.composable("REGISTERED_KEEPER_INPUT",
                content = composableLambdaInstance(-137072190, true,
                    VehicleInputScreenContent(vmOne, nav, 3)) as VehicleScreenContent)
            builder.composable("DRIVING_START_DATE_INPUT",
                content = composableLambdaInstance(719577953, true,
                    VehicleInputScreenContent(vmOne, nav, 4)) as VehicleScreenContent)
            builder.composable("BODY_TYPE_INPUT",
                content = composableLambdaInstance(1576228096, true,
                    VehicleInputScreenContent(vmOne, nav, 5)) as VehicleScreenContent)
            builder.composable("INTERNAL_RACKING_INPUT",
                content = composableLambdaInstance(-1862089057, true,
                    VehicleInputScreenContent(vmOne, nav, 6)) as VehicleScreenContent)
            builder.composable("BRILETIX/{OWNER_KEY}",
                listOf(navArgument("OWNER_KEY", NavArgumentConfigs.ownerKey)),
                content = composableLambdaInstance(-1005438914, true,
                    VehicleInputScreenContent(vmOne, nav, 7)) as VehicleScreenContent)
            builder.composable("CALVEREL_INPUT",
                content = composableLambdaInstance(-148788771, true,
                    VehicleInputScreenContent(vmOne, nav, 8)) as VehicleScreenContent)
            builder.composable("VEHICLE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleConfirmationTypeId)),
                content = composableLambdaInstance(707861372, true,
                    VehicleConfirmationContent(scaffold, nav, activity, vmOne)) as VehicleScreenContent)
            builder.composable("CONTACT_US/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleContactTypeId)),
                content = composableLambdaInstance(1564511515, true,
                    ContactUsAndUpdateContent(activity, 0)) as VehicleScreenContent)
            builder.composable("PAYMENT_WEB/{MTA_QUOTE_ID_KEY}/CHECKOUT",
                listOf(navArgument("MTA_QUOTE_ID_KEY", NavArgumentConfigs.vehicleQuoteId)),
                content = composableLambdaInstance(-1873805638, true,
                    PreJourneyAndPayWebViewContent(nav, activity)) as VehicleScreenContent)
            builder.composable("UPDATE_CONFIRMATION/{MTA_TYPE_ID_KEY}",
                listOf(navArgument("MTA_TYPE_ID_KEY", NavArgumentConfigs.vehicleUpdateTypeId)),
                content = composableLambdaInstance(-207371676, true,
                    ContactUsAndUpdateContent(activity, 1)) as VehicleScreenContent)
    }

    override fun invoke(p1: Any?): Any? {
                buildNavGraph(p1 as NavGraphBuilder)
                return Unit
    }
}
