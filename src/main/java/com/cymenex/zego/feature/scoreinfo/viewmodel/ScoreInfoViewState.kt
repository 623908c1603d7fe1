/*
 * Screen state: every page, plus the label of the single button and the action it sends when
 * pressed.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

import com.cymenex.zego.coreui.component.StringSpecification
import kotlinx.collections.immutable.ImmutableList

public data class ScoreInfoViewState(
    public val pageItems: ImmutableList<ScoreInfoPageItem>,
    public val buttonText: StringSpecification,
    public val buttonAction: ScoreInfoViewAction,
)
