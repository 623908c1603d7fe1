/*
 * Sets up a navigation argument that carries a parcelable FullScreenWebViewDest and falls back to
 * the Help destination when the caller passes none.
 */
package app.help

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.cymenex.zego.navigation2.FullScreenWebViewDest

object HelpNavArgumentLambda {
    operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.ParcelableType(FullScreenWebViewDest::class.java)
        builder.defaultValue = FullScreenWebViewDest.Help
    }
}
