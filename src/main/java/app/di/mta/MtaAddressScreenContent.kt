/*
 * Builds the top-level Compose content for the address flow: a full-size Scaffold whose body is
 * the navigation host. The nav controller, scaffold state and view model are created here and
 * handed together to MtaAddressNavHostContent.
 */
package app.di.mta

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController

import app.animation.MtaAddressNavHostContent

import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivityViewModel

class MtaAddressScreenContent(
    private val activity: MtaAddressActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val navHostController = rememberNavController()
        val scaffoldState = rememberScaffoldState()
        // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so it lasts
        // across recomposition and configuration change.
        val viewModel = viewModel<MtaAddressActivityViewModel>()
        // The cast to a PaddingValues content lambda throws ClassCastException if the nav host
        // content is not that function type.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            content = MtaAddressNavHostContent(
                navHostController,
                viewModel,
                activity,
                scaffoldState,
            ) as @Composable (PaddingValues) -> Unit
        )
    }
}
