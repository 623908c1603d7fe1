/*
 * One class holds every callback, and the integer variant picks its behaviour; invoke first casts
 * the argument to the type that variant expects. Most variants then discard the value, while the
 * rest set a navigation argument to string type, make a pop-up-to inclusive, pop up to the
 * "FIND_ADDRESS" route, or set up or destroy a web view. The companion gives one shared instance
 * per variant, which can be shared because variant is its only state.
 */
package app.ui.screens2

import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.cymenex.zego.coreui.base.ToolbarItemClicked
import com.cymenex.zego.feature.documents.presentation.ui.UiDocument
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType

// 30 shared single-argument lambdas: no-op callbacks, navigation argument and web view setup
class ScreenConfigLambda(private val variant: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        // A mismatched argument throws ClassCastException even for the no-op variants, because the
        // cast runs before the empty let; e.g. variant 2 given 3.7 turns it into 3 and drops it.
        // The else branch takes variant 29 and any number outside 0 to 28, all cast to
        // Transmission.
        when (variant) {
            0 -> (arg as UiDocument).let { }
            1 -> (arg as ToolbarItemClicked).let { }
            2 -> (arg as Number).toInt().let { }
            3 -> (arg as String).let { }
            4, 5, 8, 9, 13, 14, 15, 16, 17, 18 -> configureStringArgument(arg as NavArgumentBuilder)
            6 -> (arg as PopUpToBuilder).inclusive = true
            // Passes the variant 6 instance as the pop-up block, so the "FIND_ADDRESS" entry
            // itself is popped too.
            7 -> (arg as NavOptionsBuilder).popUpTo("FIND_ADDRESS", popUpToInclusive)
            10 -> (arg as String).let { }
            11, 12 -> configureWebView(arg as WebView)
            19 -> (arg as VehicleBodyType).let { }
            20, 22 -> (arg as Boolean).let { }
            21, 27, 28 -> (arg as String).let { }
            23, 24 -> (arg as Ownership).let { }
            25, 26 -> (arg as Number).toInt().let { }
            else -> (arg as Transmission).let { }
        }
    }

    /**
     * Sets only the argument type to string; default value and nullability stay as the builder had
     * them.
     */
    private fun configureStringArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }

    private fun configureWebView(webView: WebView) {
        when (variant) {
            // Variant 11 turns on JavaScript and DOM storage and makes page loads skip the cache.
            11 -> webView.apply {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.domStorageEnabled = true
            }
            else -> webView.apply {
                // Variant 12 destroys the web view, which must not be used afterwards.
                destroy()
            }
        }
    }

    /**
     * Each name maps to the variant number it passes, 0 to 29.
     */
    companion object {
        val onDocumentSelected = ScreenConfigLambda(0)
        val onToolbarItemClicked = ScreenConfigLambda(1)
        val onIndexChanged = ScreenConfigLambda(2)
        val onTitleChanged = ScreenConfigLambda(3)
        val onFlagChanged = ScreenConfigLambda(4)
        val onStringArgChanged = ScreenConfigLambda(5)
        val popUpToInclusive = ScreenConfigLambda(6)
        val popUpToFindAddress = ScreenConfigLambda(7)
        val onNavArgSetA = ScreenConfigLambda(8)
        val onNavArgSetB = ScreenConfigLambda(9)
        val onNameChanged = ScreenConfigLambda(10)
        val configureWebSettings = ScreenConfigLambda(11)
        val destroyWebView = ScreenConfigLambda(12)
        val onNavArgSetC = ScreenConfigLambda(13)
        val onNavArgSetD = ScreenConfigLambda(14)
        val onNavArgSetE = ScreenConfigLambda(15)
        val onNavArgSetF = ScreenConfigLambda(16)
        val onNavArgSetG = ScreenConfigLambda(17)
        val onNavArgSetH = ScreenConfigLambda(18)
        val onBodyTypeChanged = ScreenConfigLambda(19)
        val onBooleanChangedA = ScreenConfigLambda(20)
        val onStringChangedA = ScreenConfigLambda(21)
        val onBooleanChangedB = ScreenConfigLambda(22)
        val onOwnershipChangedA = ScreenConfigLambda(23)
        val onOwnershipChangedB = ScreenConfigLambda(24)
        val onIntChangedA = ScreenConfigLambda(25)
        val onIntChangedB = ScreenConfigLambda(26)
        val onStringChangedB = ScreenConfigLambda(27)
        val onStringChangedC = ScreenConfigLambda(28)
        val onTransmissionChanged = ScreenConfigLambda(29)
    }
}
