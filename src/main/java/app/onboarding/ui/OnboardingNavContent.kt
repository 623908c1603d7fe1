/*
 * Renders one onboarding destination and picks the terms screen or the permission list by a mode
 * fixed at construction. The two public constructors differ only in parameter order: (activity,
 * onContinue, controller) selects mode 1 and (onContinue, activity, controller) selects mode 0.
 * Terms events become routes on the shared NavHostController, or a jump home through the
 * activity's navigator. The permission list sends its events to a PermissionEventHandler that
 * holds the same activity and controller.
 */
package app.onboarding.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionEventHandler
import com.cymenex.zego.feature.onboarding.presentation.ui.PermissionListScreen
import com.cymenex.zego.feature.terms.presentation.TermsScreen
import com.cymenex.zego.feature.terms.viewmodel.TermsEvent

// Mode 0 shows the terms screen, any other mode the permission list.
internal class OnboardingNavContent private constructor(
    private val mode: Int,
    private val onContinue: () -> Unit,
    private val activity: OnboardingActivity,
    private val controller: NavHostController
) {
    /**
     * Argument order alone chooses the overload, so swapping activity and onContinue at a call
     * site changes which screen appears.
     */
    constructor(activity: OnboardingActivity, onContinue: () -> Unit, controller: NavHostController) :
        this(1, onContinue, activity, controller)

    constructor(onContinue: () -> Unit, activity: OnboardingActivity, controller: NavHostController) :
        this(0, onContinue, activity, controller)

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val onContinue = onContinue
        val controller = controller
        when (mode) {
            0 -> {
                // Each listed event maps to exactly one action, and any other TermsEvent subtype
                // does nothing.
                val onEvent: (TermsEvent) -> Unit = {
                    when (it) {
                        is TermsEvent.SkipOnboardingEvent -> {
                            // Skipping leaves the nav graph entirely and starts the home screen
                            // through the activity.
                            activity.navigator.startHomeScreen(activity)
                        }
                        is TermsEvent.StartPermissionsFlowEvent -> {
                            controller.navigate("GET_STARTED")
                        }
                        is TermsEvent.ShowTermsAndConditionEvent -> {
                            controller.navigate("WEB_TERMS_AND_CONDITIONS")
                        }
                        is TermsEvent.ShowPrivacyPolicyEvent -> {
                            controller.navigate("WEB_PRIVACY_POLICY")
                        }
                        else -> {}
                    }
                }
                // onContinue acts as the terms screen's back action.
                TermsScreen(onBack = onContinue, onEvent = onEvent)
            }
            else -> {
                val onClickImage = PermissionEventHandler(activity, controller)
                // The activity itself is the handler, while screen events go through
                // PermissionEventHandler.
                PermissionListScreen(handler = activity, onBack = onContinue, onEvent = onClickImage)
            }
        }
    }

}
