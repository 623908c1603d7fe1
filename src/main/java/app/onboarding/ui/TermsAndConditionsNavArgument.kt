/*
 * Sets up the terms web-view navigation argument: a parcelable FullScreenWebViewDest that defaults
 * to TermsAndConditions when no value is given.
 */
package app.onboarding.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.cymenex.zego.navigation2.FullScreenWebViewDest

internal object TermsAndConditionsNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(it: NavArgumentBuilder) {
        it.defaultValue = FullScreenWebViewDest.TermsAndConditions
        it.type = NavType.ParcelableType(FullScreenWebViewDest::class.java)
    }

}
