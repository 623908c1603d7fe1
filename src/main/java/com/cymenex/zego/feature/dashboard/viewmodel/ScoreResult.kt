/*
 * Pairs a MibeLorResult with a policy string, compared by value.
 */
package com.cymenex.zego.feature.dashboard.viewmodel

import com.cymenex.zego.feature.mibelor.domain.MibeLorResult

data class ScoreResult(
    val mibeLorResult: MibeLorResult,
    val policy: String,
)
