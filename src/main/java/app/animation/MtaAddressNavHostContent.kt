/*
 * A three-argument function object for a Scaffold's content. invoke casts its arguments to padding
 * values, a Composer and a changed-flags number, then runs renderContent through a composable
 * lambda. renderContent casts the four captured values back and builds the NavHost with
 * MtaAddressNavGraph as its builder. The file-wide suppression covers those unchecked casts.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.ui.MtaAddressNavGraph
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel
import kotlin.jvm.internal.Lambda

/**
 * Case 2 of [ScreenContentLambda], in a class of its own: the address flow's Scaffold content,
 * the NavHost that starts at FIND_ADDRESS.
 */
class MtaAddressNavHostContent(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The captured values must be, in order, the NavHostController, the
     * MtaAddressActivityViewModel, the MtaAddressActivity and the ScaffoldState; any other type
     * makes a cast throw ClassCastException.
     */
    @Composable
    fun renderContent() {
                val navController = captured0 as NavHostController
                // MtaAddressNavGraph takes the view model, the activity, the controller and the
                // scaffold state, in that order, which differs from the order of the captured
                // values.
                NavHost(
                    navController,
                    "FIND_ADDRESS",
                    builder = MtaAddressNavGraph(
                        captured1 as MtaAddressActivityViewModel,
                        captured2 as MtaAddressActivity,
                        navController,
                        captured3 as ScaffoldState
                    ) as NavGraphBuilder.() -> Unit
                )
    }

    /**
     * Lambda arity 3 matches the three values a Scaffold content call supplies here: padding,
     * composer and changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The changed flags arrive boxed, so they are unboxed through Number.
        val changed = (p3 as Number).toInt()
                val content: @Composable (PaddingValues) -> Unit = { renderContent() }
                (content as ComposableLambda).invoke(p1 as PaddingValues, composer, changed)
                // The function type returns Any?, so Unit is handed back explicitly.
                return Unit
    }
}
