/*
 * A dashboard view event that holds a navigation destination id, which defaults to the score info
 * resource.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import androidx.annotation.IdRes
import com.cymenex.zego.R

data class ShowScoreInfo(@IdRes val destinationId: Int = R.id.navigate_score_info) : DashboardViewEvent()
