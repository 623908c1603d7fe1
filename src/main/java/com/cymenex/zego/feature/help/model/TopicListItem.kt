/*
 * Describes one help topic entry: a label, an icon resource id and its HelpAction.
 */
package com.cymenex.zego.feature.help.model

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.help.HelpAction

data class TopicListItem(
    val label: StringSpecification,
    val iconRedId: Int,
    val clickAction: HelpAction,
)
