/*
 * Renders one of several screen bodies chosen by caseIndex, with firstArg and secondArg holding
 * the values each case casts back to its own types. invoke receives four untyped arguments. For
 * caseIndex 0 to 4 they are an AnimatedContentScope, a NavBackStackEntry and a Composer, and
 * renderContent picks the screen. Any larger caseIndex treats them as a LazyItemScope, an item
 * index and a Composer, and settingItem draws one settings row. Each caseIndex must be paired with
 * the constructor arguments its case expects, or the casts fail.
 */
package androidx.navigation.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cymenex.zego.coreui.component.resolve
import com.cymenex.zego.feature.mta.address.presentation.MtaAddressActivity
import com.cymenex.zego.feature.mta.common.presentation.payapp_webview.BelnoVioScreen
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingActivity
import com.cymenex.zego.feature.onboarding.presentation.ui.OnboardingReadyScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFailedScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalFragment
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalScreen
import com.cymenex.zego.feature.policies.presentation.renew.PolicyRenewalViewModel
import com.cymenex.zego.feature.settings.presentation.SettingButtonItem
import com.cymenex.zego.feature.settings.presentation.SettingItem
import com.cymenex.zego.feature.settings.presentation.SettingListItem
import com.cymenex.zego.feature.settings.presentation.SettingUiModel
import com.cymenex.zego.feature.settings.presentation.SettingsButtonListItem
import com.cymenex.zego.feature.settings.presentation.SettingsListItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.di.mta.MtaAddressFinishAction
import app.di.mta.NavigateToUpdateConfirmationAction
import app.dispatch3.DispatchLambda
import app.renewal.GoToHelpLambda
import app.renewal.NavigateToFailureLambda
import app.renewal.NavigateToSuccessLambda
import app.settings2.SettingItemClickAction

class m_2(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    @Composable
    private fun renderContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Cases 0 to 3 and the else branch cover caseIndex 0 to 4, the range that invoke routes
        // here.
        when (caseIndex) {
            0 -> {
                val list = (secondArg as State<List<NavBackStackEntry>>).value
                // Looks the entry up in the current back stack state; if it has been removed,
                // findLast returns null and nothing is drawn for it.
                val entry1 = list.findLast { it == entry }
                if (entry1 != null) {
                    // The SaveableStateHolder in firstArg lets the entry's content keep its saved
                    // state under LocalOwnersProvider.
                    LocalOwnersProvider(entry1, firstArg as SaveableStateHolder) {
                        l_2(entry1, scope).invoke(currentComposer, 0)
                    }
                }
            }
            1 -> {
                val controller = secondArg as NavHostController
                val navigationAction = j_2(controller, 2)
                val confirmationAction = NavigateToUpdateConfirmationAction(controller)
                val activity = firstArg as MtaAddressActivity
                // remember keyed on the activity keeps one finish action across recompositions and
                // builds a new one only when a different activity is passed.
                val function = remember(activity) { MtaAddressFinishAction(activity, 1) }
                BelnoVioScreen(Modifier, navigationAction, confirmationAction, function)
            }
            2 -> {
                OnboardingReadyScreen(
                    Modifier,
                    DispatchLambda(secondArg as OnboardingActivity, 2),
                    firstArg as () -> Unit,
                )
            }
            3 -> {
                val controller = secondArg as NavHostController
                PolicyRenewalScreen(
                    firstArg as PolicyRenewalViewModel,
                    NavigateToSuccessLambda(controller),
                    NavigateToFailureLambda(controller),
                )
            }
            else -> {
                val function = firstArg as () -> Unit
                // The back press and the screen's second callback both run the same firstArg
                // function, so they end in the same action.
                BackHandler { function() }
                val fragment = secondArg as PolicyRenewalFragment
                // Keyed on the fragment, so the help action is rebuilt only when a different
                // fragment is passed.
                val function2 = remember(fragment) { GoToHelpLambda(fragment) }
                PolicyRenewalFailedScreen(function2, { function() })
            }
        }
    }

    @Composable
    private fun settingItem(index: Int, scope: LazyItemScope) {
        // index comes from invoke's second argument and must lie within items, or the list lookup
        // throws.
        val item: SettingItem = (firstArg as SettingUiModel).items[index]
        // An item that is neither a SettingListItem nor a SettingButtonItem draws nothing.
        if (item is SettingListItem) {
            SettingsListItem(
                0,
                resolve(item.title),
                SettingItemClickAction(secondArg as Function1<SettingItem, Unit>, item, 0),
            )
        } else if (item is SettingButtonItem) {
            SettingsButtonListItem(
                resolve(item.title),
                SettingItemClickAction(secondArg as Function1<SettingItem, Unit>, item, 1),
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // For example, caseIndex 2 goes to renderContent with p1 as the scope and p2 as the entry,
        // while caseIndex 5 goes to settingItem with p2 read as the index and p1 as the scope.
        val content: @Composable () -> Unit = when (caseIndex) {
            in 0..4 -> { { renderContent(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } }
            else -> { { settingItem((p2 as Number).toInt(), p1 as LazyItemScope) } }
        }
        // Runs the composable body with the composer passed as the third argument.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p3 as Composer, 0)
    }
}
