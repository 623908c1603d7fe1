/*
 * Hosts the home screen. It inflates the layout, builds the navigation graph whose start
 * destination is the first bottom-bar item from the view model's state, and puts the Compose
 * bottom bar on the same NavController. Toolbar clicks, permission results, destination changes,
 * focus changes and new intents are forwarded to the view model as HomeViewAction values. State
 * and one-off events flow back through lifecycle-bound collectors: state toggles the loading
 * views, and events trigger navigation or dialogs. The order of steps in onCreate matters because
 * rendering, start destination and deep links each depend on an earlier step.
 */
package com.cymenex.zego.feature.home.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.cymenex.zego.R
import com.cymenex.zego.base.observeWithLifecycle
import com.cymenex.zego.coreui.base.ToolbarViewListener
import com.cymenex.zego.coreui.base.ZegoDialogFragment
import com.cymenex.zego.coreui.navigation.Navigator
import com.cymenex.zego.databinding.ActivityHomeBinding
import com.cymenex.zego.domain.featureflag.FeatureFlag
import com.cymenex.zego.feature.home.presentation.viewmodel.CompleteLoadData
import com.cymenex.zego.feature.home.presentation.viewmodel.GoToAccount
import com.cymenex.zego.feature.home.presentation.viewmodel.GoToChallenges
import com.cymenex.zego.feature.home.presentation.viewmodel.GoToDocuments
import com.cymenex.zego.feature.home.presentation.viewmodel.GoToHelpScreen
import com.cymenex.zego.feature.home.presentation.viewmodel.GoToPolicies
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewAction
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewEvent
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewModel
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewState
import com.cymenex.zego.feature.home.presentation.viewmodel.PermissionsChanged
import com.cymenex.zego.feature.home.presentation.viewmodel.ShowDialog
import com.cymenex.zego.feature.home.presentation.viewmodel.ShowDorneVo
import com.cymenex.zego.feature.home.presentation.viewmodel.ShowReauthenticationBottomSheet
import com.cymenex.zego.feature.home.presentation.viewmodel.WindowFocusChanged
import com.cymenex.zego.navigation.MainScreen
import com.cymenex.zego.navigation2.ScreenDest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity :
    Hilt_HomeActivity(),
    NavController.OnDestinationChangedListener,
    ToolbarViewListener {

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var navigator: Navigator

    /**
     * Set in onCreate and cleared in onDestroy. renderUi dereferences it with !!, so rendering
     * must happen only between those two calls.
     */
    private var binding: ActivityHomeBinding? = null

    /**
     * The same view model instance is passed to BottomNavbarScreen, so the bottom bar and this
     * activity share one state.
     */
    val viewModel by viewModels<HomeViewModel>()

    companion object {
        // Launches with a plain explicit intent, with no extras or flags.
        fun start(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Each branch looks up the NavController from the host fragment at handling time. Fixed
     * screens go through navigator.goToDestination with a ScreenDest. Tab screens go through
     * navigator.navigate with the destination id of the matching bottom-bar item.
     */
    private fun handleEvents(receivedViewEvent: HomeViewEvent) {
        when (receivedViewEvent) {
            is GoToHelpScreen -> navigator.goToDestination(
                navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment),
                dest = ScreenDest.HELP,
            )

            is GoToAccount -> navigator.goToDestination(
                navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment),
                dest = ScreenDest.ACCOUNT,
            )

            is GoToChallenges -> {
                val navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment)
                // first throws NoSuchElementException if the current bottomBarItems list has no
                // Challenges entry. The same applies to the Policies and Documents branches below.
                val challengesItem = viewModel.state.value.bottomBarItems.first { it is MainScreen.Challenges }
                navigator.navigate(
                    navController = navController,
                    destinationId = challengesItem.destinationId,
                )
            }

            is ShowDialog -> ZegoDialogFragment.newInstance(receivedViewEvent.dialogModel).show(supportFragmentManager, "Zego dialog")

            is ShowDorneVo -> navigator.goToDestination(
                navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment),
                dest = ScreenDest.NPS_SURVEY,
            )

            is GoToPolicies -> {
                val navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment)
                val policiesItem = viewModel.state.value.bottomBarItems.first { it is MainScreen.Policies }
                navigator.navigate(
                    navController = navController,
                    destinationId = policiesItem.destinationId,
                )
            }

            is GoToDocuments -> {
                val navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment)
                val documentsItem = viewModel.state.value.bottomBarItems.first { it is MainScreen.Documents }
                navigator.navigate(
                    navController = navController,
                    destinationId = documentsItem.destinationId,
                )
            }
            // These events need no reaction from the activity and are listed only so the when
            // stays exhaustive.
            CompleteLoadData -> Unit
            WindowFocusChanged -> Unit
            PermissionsChanged -> Unit
            is ShowReauthenticationBottomSheet -> {
                navigator.goToDestination(
                    navController = Navigation.findNavController(this, R.id.home_navigation_host_fragment),
                    dest = ScreenDest.REAUTHENTICATION,
                )
            }
        }
    }

    private fun renderUi(state: HomeViewState) {
        // The loading overlay and the progress bar both follow isLoading. GONE also removes them
        // from the layout, not just from view.
        binding!!.homeLoadingView.visibility =
            if (state.isLoading) View.VISIBLE
            else View.GONE
        binding!!.homeProgressBar.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
    }

    override fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // The request code, permissions and grant results are not inspected. Every result produces
        // the same PermissionsResult action.
        viewModel.emitAction(HomeViewAction.PermissionsResult)
    }

    override fun onAccountClicked() {
        viewModel.emitAction(HomeViewAction.AccountClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is stored before the collectors start, because renderUi needs it as soon as
        // the first state arrives.
        val binding = ActivityHomeBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Both collectors run only while the activity is at least STARTED.
        viewModel.state.observeWithLifecycle(this, Lifecycle.State.STARTED) {
            renderUi(it)
        }
        viewModel.viewEvents.observeWithLifecycle(this, Lifecycle.State.STARTED) {
            handleEvents(it)
        }

        // The cast throws if the container holds no NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.home_navigation_host_fragment) as NavHostFragment
        with(navHostFragment.navController) {
            // The listener is added before the graph is assigned. Setting the graph navigates to
            // the start destination, so that first destination is also reported to the view model.
            addOnDestinationChangedListener(this@HomeActivity)

            // first throws if bottomBarItems is empty, so the initial state must hold at least one
            // item. For example, items [Policies, Payments] make Policies' destinationId the start
            // destination.
            val firstDestination = viewModel.state.value.bottomBarItems.first()
            val navGraph = navInflater.inflate(R.navigation.home_navigation)
            navGraph.setStartDestination(firstDestination.destinationId)
            graph = navGraph

            binding.bottomNavComposeView.setContent {
                BottomNavbarScreen(viewModel = viewModel, navController = this)
            }

            // Runs after the graph is assigned, because deep links resolve against it. The
            // launching intent is routed here once, on creation.
            handleDeepLink(intent)
        }
        // Emitted last, so the view model sees this action only after the graph, listener, bottom
        // bar and initial deep link are in place.
        viewModel.emitAction(HomeViewAction.OnNavigationSetupFinished)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Every destination change, including the initial start destination, becomes a
        // DestinationChange action carrying the destination.
        viewModel.emitAction(HomeViewAction.DestinationChange(destination = destination))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onHelpClicked() {
        viewModel.emitAction(HomeViewAction.HelpClick)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed straight to the existing graph's deep-link handling, and then
        // the view model is told.
        Navigation.findNavController(this, R.id.home_navigation_host_fragment).handleDeepLink(intent)
        viewModel.emitAction(HomeViewAction.OnNewIntent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // hasFocus is not forwarded, so the same action is emitted both when focus is gained and
        // when it is lost.
        viewModel.emitAction(HomeViewAction.WindowFocusChange)
    }
}
