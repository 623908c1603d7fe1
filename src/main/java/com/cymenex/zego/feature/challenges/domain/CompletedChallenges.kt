/*
 * Sealed base for completed challenge notices, holding title and message text, an icon id,
 * optional event names and a viewed callback.
 */
package com.cymenex.zego.feature.challenges.domain

import com.cymenex.zego.coreui.component.StringSpecification

sealed class CompletedChallenges(
    open val title: StringSpecification,
    open val message: StringSpecification,
    open val icon: Int,
    open val displayEvent: String? = null,
    open val dismissEvent: String? = null,
    open val viewed: () -> Unit,
)
