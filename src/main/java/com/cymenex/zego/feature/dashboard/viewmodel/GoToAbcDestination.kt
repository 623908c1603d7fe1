/*
 * A view event carrying an Android id resource for a destination; two events are equal when their
 * ids match.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import androidx.annotation.IdRes

data class GoToAbcDestination(@IdRes val destinationId: Int) : DashboardViewEvent()
