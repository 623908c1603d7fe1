/*
 * One function-object class stands in for many small callbacks. Each instance carries an integer
 * kind, and invoke switches on it to pick a behaviour. Most kinds only cast the argument to an
 * expected type and return Unit, so an argument of the wrong type throws ClassCastException. The
 * others set a Bool navigation argument type, read an Error message, configure pop-up navigation,
 * stop video playback, or set up or destroy a WebView. The companion holds one shared instance per
 * kind, and kind 21 reuses the kind-20 instance as its popUpTo block.
 */
package app.ui.actions

import android.app.Service
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

import com.apollographql.apollo3.api.Error
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDocument
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewAction
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewAction

class UiActionLambda constructor(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Returns Unit for every kind except 7, which returns the error's message.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            // The cast-only kinds do nothing beyond checking p1's type; the cast itself is the
            // only way they can fail.
            0 -> { (p1 as String); Unit }
            1 -> { (p1 as String); Unit }
            // The number is converted with toInt and the result discarded, so for example 3.7
            // becomes 3 and has no effect.
            2 -> { (p1 as Number).toInt(); Unit }
            3 -> { (p1 as Service); Unit }
            // Kinds 4, 5 and 6 all end with the argument's type set to NavType.BoolType through
            // setBoolArgType.
            4 -> { (p1 as NavArgumentBuilder).setBoolArgType() }
            5 -> { (p1 as NavArgumentBuilder).setBoolArgType() }
            6 -> { (p1 as NavArgumentBuilder).setBoolArgType() }
            7 -> { (p1 as Error).message }
            8 -> { (p1 as String); Unit }
            9 -> { (p1 as Boolean); Unit }
            10 -> {
                (p1 as ToolbarItemClicked)
                Unit
            }
            11 -> { (p1 as PolicySummary); Unit }
            12 -> { (p1 as PolicySummary); Unit }
            13 -> { (p1 as PolicySummary); Unit }
            14 -> { (p1 as PolicySummary); Unit }
            15 -> { (p1 as PolicySummary); Unit }
            16 -> { (p1 as PolicySummary); Unit }
            17 -> {
                (p1 as PolicyDocument)
                Unit
            }
            18 -> { (p1 as String); Unit }
            19 -> {
                (p1 as ScoreInfoViewAction)
                Unit
            }
            20 -> {
                (p1 as PopUpToBuilder).inclusive = false
                Unit
            }
            21 -> {
                (p1 as NavOptionsBuilder).popUpTo("sign_in_home", popUpToNotInclusive as PopUpToBuilder.() -> Unit)
            }
            22 -> { (p1 as String); Unit }
            23 -> { (p1 as String); Unit }
            24 -> {
                ((p1 as ConstraintLayout)[0] as VideoView).stopPlayback()
            }
            25 -> {
                (p1 as TooltipViewAction)
                Unit
            }
            26 -> {
                (p1 as WebView).configureWebView()
            }
            27 -> {
                (p1 as WebView).configureWebView()
            }
            28 -> { (p1 as Boolean); Unit }
            else -> { (p1 as Boolean); Unit }
        }

    /**
     * Kind 26 enables JavaScript and DOM storage and bypasses the HTTP cache. Only kind 27 reaches
     * the else branch, which destroys the WebView, and the view must not be used afterwards.
     */
    private fun WebView.configureWebView() {
        when (kind) {
            26 -> {
                settings.apply {
                    javaScriptEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    domStorageEnabled = true
                }
            }
            else -> {
                destroy()
            }
        }
    }

    /**
     * Every branch assigns the same BoolType, so kinds 4, 5 and 6 behave identically.
     */
    private fun NavArgumentBuilder.setBoolArgType() {
        when (kind) {
            4 -> { type = NavType.BoolType }
            5 -> { type = NavType.BoolType }
            else -> { type = NavType.BoolType }
        }
    }

    /**
     * Each kind from 0 to 29 has exactly one shared instance here, and kind is the only state an
     * instance holds.
     */
    companion object {
        /**
         * Passed by kind 21 as its popUpTo configuration block.
         */
        val popUpToNotInclusive = UiActionLambda(kind = 20)
        val popUpToSignInHome = UiActionLambda(kind = 21)
        val noOpStringHandlerA = UiActionLambda(kind = 0)
        val noOpStringHandlerB = UiActionLambda(kind = 1)
        val noOpNumberHandler = UiActionLambda(kind = 2)
        val noOpServiceHandler = UiActionLambda(kind = 3)
        val navBoolArgA = UiActionLambda(kind = 4)
        val navBoolArgB = UiActionLambda(kind = 5)
        val navBoolArgC = UiActionLambda(kind = 6)
        /**
         * Returns the error's message rather than Unit.
         */
        val errorMessageGetter = UiActionLambda(kind = 7)
        val noOpStringHandlerC = UiActionLambda(kind = 8)
        val noOpBooleanHandlerA = UiActionLambda(kind = 9)
        val toolbarItemClickHandler = UiActionLambda(kind = 10)
        val policySummaryHandlerA = UiActionLambda(kind = 11)
        val policySummaryHandlerB = UiActionLambda(kind = 12)
        val policySummaryHandlerC = UiActionLambda(kind = 13)
        val policySummaryHandlerD = UiActionLambda(kind = 14)
        val policySummaryHandlerE = UiActionLambda(kind = 15)
        val policySummaryHandlerF = UiActionLambda(kind = 16)
        val policyDocumentHandler = UiActionLambda(kind = 17)
        val noOpStringHandlerD = UiActionLambda(kind = 18)
        val scoreInfoActionHandler = UiActionLambda(kind = 19)
        val noOpStringHandlerE = UiActionLambda(kind = 22)
        val noOpStringHandlerF = UiActionLambda(kind = 23)
        /**
         * Stops the VideoView held as the first child of the given ConstraintLayout.
         */
        val stopVideoPlayback = UiActionLambda(kind = 24)
        val tooltipActionHandler = UiActionLambda(kind = 25)
        val webViewSetup = UiActionLambda(kind = 26)
        /**
         * Destroys the WebView it is given.
         */
        val webViewDestroy = UiActionLambda(kind = 27)
        val noOpBooleanHandlerB = UiActionLambda(kind = 28)
        val noOpBooleanHandlerC = UiActionLambda(kind = 29)
    }
}
