/*
 * Configures a navigation argument of parcelable FullScreenWebViewDest type whose default is
 * PrivacyPolicy when the route passes no value.
 */
package app.onboarding.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.cymenex.zego.navigation2.FullScreenWebViewDest

internal object PrivacyPolicyNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder) {
        it.defaultValue = FullScreenWebViewDest.PrivacyPolicy
        it.type = NavType.ParcelableType(FullScreenWebViewDest::class.java)
    }

}
