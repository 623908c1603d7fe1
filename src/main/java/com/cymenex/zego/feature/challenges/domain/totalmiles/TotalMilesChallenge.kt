/*
 * Pairs a mile target, 250 unless given, with caller-supplied progress.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles

data class TotalMilesChallenge(
    val totalMiles: Int = 250,
    val progress: Int,
)
