/*
 * Renders one of two end screens inside a navigation destination, chosen by the section id given
 * at construction. Both branches of invoke delegate to renderSection, which chooses again on the
 * same id. Each screen's callbacks are MtaAddressFinishAction objects bound to the activity.
 */
package app.di.mta

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.common.presentation.contact_us.WelsaLinScreen
import com.cymenex.zego.feature.mta.common.presentation.update_confirmation.UpdateConfirmationScreen

class ActivityScreenSection(
    private val activity: MtaAddressActivity,
    private val sectionId: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (sectionId) {
            SECTION_CONTACT_US -> renderSection(scope, entry)
            else -> renderSection(scope, entry)
        }
    }

    @Composable
    @Suppress("FunctionName")
    fun renderSection(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (sectionId) {
            SECTION_CONTACT_US -> WelsaLinScreen(
                onBack = remember(activity) {
                    MtaAddressFinishAction(
                        activity,
                        FINISH_ACTIVITY_AFTER_CONTACT_US
                    )
                },
                onCallUs = remember(activity) { MtaAddressFinishAction(activity, CONTACT_US) },
            )

            else -> {
                // Any id other than 0 lands here. Its back action uses id 4, which falls to the
                // else branch of MtaAddressFinishAction: that branch opens feedback, then
                // finishes.
                UpdateConfirmationScreen(
                    onBackClick = remember(activity) {
                        MtaAddressFinishAction(
                            activity,
                            FINISH_AFTER_SUCCESS_UPDATE
                        )
                    }
                )
            }
        }
    }
}

const val SECTION_CONTACT_US = 0
