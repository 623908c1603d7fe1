/*
 * Defines the fixed set of alert banners the policy details screen can show, each pairing a title
 * and message string resource with an alert style. Only the auto-renew-enabled variant carries
 * data: a renewal date inserted into its message.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

sealed class PolicyDetailsAlertBanner(
    val title: StringSpecification,
    val message: StringSpecification,
    val style: AlertStyle,
) {

    object AutoRenewDisabled : PolicyDetailsAlertBanner(
        title = StringSpecification.Resource(R.string.policy_auto_renewal_title_off_informative),
        message = StringSpecification.Resource(R.string.policy_auto_renewal_body_off_informative),
        style = AlertStyle.INFORMATIVE,
    )

    /**
     * This is a class rather than an object because its message embeds the formatted renewal date,
     * so a new instance is built for each state that needs it.
     */
    class AutoRenewEnabled(renewalDate: String) : PolicyDetailsAlertBanner(
        title = StringSpecification.Resource(R.string.policy_auto_renewal_title_on_informative),
        message = StringSpecification.Resource(R.string.policy_auto_renewal_body_on_informative, renewalDate),
        style = AlertStyle.INFORMATIVE,
    )

    /**
     * Continuous-cover banners use negative or positive styles, while the auto-renew banners are
     * informative.
     */
    object ContinuousCoverDisabled : PolicyDetailsAlertBanner(
        title = StringSpecification.Resource(R.string.policy_auto_renewal_title_off),
        message = StringSpecification.Resource(R.string.policy_auto_renewal_body_off),
        style = AlertStyle.NEGATIVE,
    )

    object ContinuousCoverEnabled : PolicyDetailsAlertBanner(
        title = StringSpecification.Resource(R.string.policy_auto_renewal_title_on),
        message = StringSpecification.Resource(R.string.policy_auto_renewal_body_on),
        style = AlertStyle.POSITIVE,
    )
}
