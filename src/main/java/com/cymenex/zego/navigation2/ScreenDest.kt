/*
 * Maps each fixed app screen to the navigation id it opens, with optional navigation options.
 */
package com.cymenex.zego.navigation2

import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import com.cymenex.zego.R
import com.cymenex.zego.coreui.navigation.Dest

enum class ScreenDest(
    @IdRes override val id: Int,
) : Dest {
    ACCOUNT(R.id.navigation_settings),
    PERSONAL_DETAILS(R.id.navigation_personal_details),
    REAUTHENTICATION(R.id.navigate_reauthentication_bottom_sheet),
    NPS_SURVEY(R.id.navigate_nps_survey_bottom_sheet),
    POLICY_DOCUMENTS(R.id.navigate_policy_documents),
    POLICY_RENEWAL(R.id.navigation_policy_renewal),
    HELP(R.id.navigation_help);

    /**
     * No constant overrides this, so every screen navigates with null options.
     */
    open fun getNavOptions(): NavOptions? = null
}
